/*
 * Binding for an organization header row with a single text view and no bindable variables, so
 * there is no setter and nothing to rebind from data. The static inflate and bind overloads create
 * or attach it for the item_header_organization layout, using DataBindingUtil's default component
 * when none is given.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderOrganizationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView organizationNameTextView;

    /**
     * The view arrives already located by the subclass, and the local field count goes to the base
     * class unchanged.
     */
    protected ItemHeaderOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView organizationNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.organizationNameTextView = organizationNameTextView;
    }

    @NonNull
    public static ItemHeaderOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the binding is returned
        // either way.
        return ViewDataBinding.inflateInternal(inflater, ru.gs.sscclient.R.layout.item_header_organization, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHeaderOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the view to a container.
        return ViewDataBinding.<ItemHeaderOrganizationBinding>inflateInternal(inflater, ru.gs.sscclient.R.layout.item_header_organization, null, false, component);
    }
    public static ItemHeaderOrganizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHeaderOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a new binding to an already inflated header view and casts the result to this
        // type.
        return (ItemHeaderOrganizationBinding)bind(component, view, ru.gs.sscclient.R.layout.item_header_organization);
    }

}
