/*
 * Declares the typed binding for the filter variant row layout. It holds final references to its
 * ten views, among them text input layouts, auto-complete fields, a date button, a cancel button
 * and a guideline, plus two bindable values: a FilterViewModelDelegate held as the view model, and
 * a FilterValue. Setters are abstract and left to the concrete binding that tracks dirty state,
 * while getters return the stored fields. Each static factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout resource, using DataBindingUtil's default component
 * unless a caller passes one.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.gs.layerobjectslib.domain.datatableobjects.filter.FilterValue;
import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate;

public abstract class ItemFilterVariantBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteTextView;
    @NonNull
    public final AppCompatImageButton cancelBtn;
    @NonNull
    public final MaterialButton dateBtn;
    @NonNull
    public final TextInputLayout dropDownValuesLayout;
    @NonNull
    public final AppCompatAutoCompleteTextView dropDownValuesTextView;
    @NonNull
    public final EditText enterValueEditText;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final TextInputLayout textInputLayout2;
    @NonNull
    public final TextInputLayout textInputLayout3;
    @NonNull
    public final AppCompatTextView textView3;
    @Bindable
    protected FilterViewModelDelegate mViewModel;
    @Bindable
    protected FilterValue mFilterVariant;

    /**
     * The views are located and cast by the subclass before this runs, and the count of observable
     * fields goes to ViewDataBinding unchanged.
     */
    protected ItemFilterVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatAutoCompleteTextView autoCompleteTextView, AppCompatImageButton cancelBtn,
        MaterialButton dateBtn, TextInputLayout dropDownValuesLayout,
        AppCompatAutoCompleteTextView dropDownValuesTextView, EditText enterValueEditText,
        Guideline guideline5, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3,
        AppCompatTextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteTextView = autoCompleteTextView;
        this.cancelBtn = cancelBtn;
        this.dateBtn = dateBtn;
        this.dropDownValuesLayout = dropDownValuesLayout;
        this.dropDownValuesTextView = dropDownValuesTextView;
        this.enterValueEditText = enterValueEditText;
        this.guideline5 = guideline5;
        this.textInputLayout2 = textInputLayout2;
        this.textInputLayout3 = textInputLayout3;
        this.textView3 = textView3;
    }

    /**
     * Abstract: the implementation decides which dirty bit to set and whether a rebind is
     * requested.
     */
    public abstract void setViewModel(@Nullable FilterViewModelDelegate viewModel);

    @Nullable
    public FilterViewModelDelegate getViewModel() {
        return mViewModel;
    }

    /**
     * Declared here so callers holding only this base type can supply the value, while storage and
     * rebinding live in the subclass.
     */
    public abstract void setFilterVariant(@Nullable FilterValue filterVariant);

    @Nullable
    public FilterValue getFilterVariant() {
        return mFilterVariant;
    }

    /**
     * Uses the default component from DataBindingUtil; root supplies layout params and the view is
     * attached to it only when attachToRoot is true.
     */
    @NonNull
    public static ItemFilterVariantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload taking an explicit component, for bindings whose adapters are supplied through a
     * DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemFilterVariantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterVariantBinding>inflateInternal(inflater, R.layout.item_filter_variant, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFilterVariantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflation with root null and attachToRoot false, so the returned view has no
     * parent.
     */
    @NonNull
    @Deprecated
    public static ItemFilterVariantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemFilterVariantBinding>inflateInternal(inflater, R.layout.item_filter_variant, null, false, component);
    }

    /**
     * Binds to an existing view inflated from this layout rather than inflating a new one.
     */
    @NonNull
    public static ItemFilterVariantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilterVariantBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing R.layout.item_filter_variant selects which binding class is created for the
        // view, and the cast relies on that id mapping to this type.
        return (ItemFilterVariantBinding)bind(component, view, R.layout.item_filter_variant);
    }
}
