/*
 * Declares the typed handle for the item_user_info_main_organization layout. It holds six non-null
 * view references fixed at construction, one bindable organization name, and static entry points
 * that either inflate the layout or wrap a view that is already inflated. A concrete subclass
 * supplies setOrganizationName and the binding logic. Callers get an instance only through inflate
 * or bind, which pass this layout's resource id to ViewDataBinding, and then push the name in
 * through the setter.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class ItemUserInfoMainOrganizationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatTextView subTitleTextView;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final ConstraintLayout userInfoOrganizationLayout;

    /**
     * getOrganizationName reads this field back. The subclass's setOrganizationName writes it and
     * also flags a rebind, so assigning the field alone updates no view.
     */
    @Bindable
    protected String mOrganizationName;

    /**
     * The views arrive already resolved from the inflated hierarchy. _localFieldCount is the
     * number of observable slots the base class tracks, and the subclass passes zero.
     */
    protected ItemUserInfoMainOrganizationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView arrowIcon, Guideline guidelineEnd,
        Guideline guidelineStart, AppCompatTextView subTitleTextView,
        AppCompatTextView titleTextView, ConstraintLayout userInfoOrganizationLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
        this.userInfoOrganizationLayout = userInfoOrganizationLayout;
    }

    public abstract void setOrganizationName(@Nullable String organizationName);

    @Nullable
    public String getOrganizationName() {
        return mOrganizationName;
    }

    @NonNull
    public static ItemUserInfoMainOrganizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so any adapters set with
        // setDefaultComponent apply here as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserInfoMainOrganizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // returned root view itself.
        return ViewDataBinding.<ItemUserInfoMainOrganizationBinding>inflateInternal(inflater, R.layout.item_user_info_main_organization, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserInfoMainOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserInfoMainOrganizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root view gets layout params only once the caller adds it to
        // a parent.
        return ViewDataBinding.<ItemUserInfoMainOrganizationBinding>inflateInternal(inflater, R.layout.item_user_info_main_organization, null, false, component);
    }

    public static ItemUserInfoMainOrganizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserInfoMainOrganizationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated item_user_info_main_organization layout,
        // because this layout id decides which binding class is built.
        return (ItemUserInfoMainOrganizationBinding)bind(component, view, R.layout.item_user_info_main_organization);
    }
}
