/*
 * Declares the typed binding for the creatable custom-field filter row layout, giving final
 * references to its ten views and holding three bindable values: the filterable entry, its field
 * metadata and the view model. The setters are abstract and left to the concrete binding, which
 * tracks dirty state, while the getters here just return the stored fields. Every static factory
 * funnels into ViewDataBinding's inflateInternal or bind with this one layout resource, filling in
 * DataBindingUtil's default component when none is given.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsViewModel;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.CustomFieldFilterable;

public abstract class ItemFilterCustomFieldCreatableBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxValue;
    @NonNull
    public final AppCompatSpinner conditionSpinner;
    @NonNull
    public final AppCompatSpinner customFieldSpinner;
    @NonNull
    public final EditText decimalEditText;
    @NonNull
    public final Button deleteBtn;
    @NonNull
    public final AppCompatSpinner listSpinner;
    @NonNull
    public final EditText numberEditText;
    @NonNull
    public final EditText stringEditText;
    @NonNull
    public final EditText telephoneEditText;
    @NonNull
    public final Button updateDateFromSort;
    @Bindable
    protected CustomFieldFilterable mCustomFieldFilterable;
    @Bindable
    protected CustomFieldMeta mCustomFieldMeta;
    @Bindable
    protected ChooseCustomFieldsViewModel mViewModel;

    /**
     * The views arrive already located and cast by the subclass, and _localFieldCount, the number
     * of observable fields the subclass may register, goes straight to ViewDataBinding.
     */
    protected ItemFilterCustomFieldCreatableBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBoxValue, AppCompatSpinner conditionSpinner, AppCompatSpinner customFieldSpinner,
        EditText decimalEditText, Button deleteBtn, AppCompatSpinner listSpinner, EditText numberEditText,
        EditText stringEditText, EditText telephoneEditText, Button updateDateFromSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxValue = checkBoxValue;
        this.conditionSpinner = conditionSpinner;
        this.customFieldSpinner = customFieldSpinner;
        this.decimalEditText = decimalEditText;
        this.deleteBtn = deleteBtn;
        this.listSpinner = listSpinner;
        this.numberEditText = numberEditText;
        this.stringEditText = stringEditText;
        this.telephoneEditText = telephoneEditText;
        this.updateDateFromSort = updateDateFromSort;
    }

    /**
     * Abstract so the implementation can both store the value and flag it for rebinding.
     */
    public abstract void setCustomFieldFilterable(
        @Nullable CustomFieldFilterable customFieldFilterable);

    @Nullable
    public CustomFieldMeta getCustomFieldMeta() {
        return mCustomFieldMeta;
    }

    public abstract void setCustomFieldMeta(@Nullable CustomFieldMeta customFieldMeta);

    public abstract void setViewModel(@Nullable ChooseCustomFieldsViewModel viewModel);

    @Nullable
    public ChooseCustomFieldsViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public CustomFieldFilterable getCustomFieldFilterable() {
        return mCustomFieldFilterable;
    }

    /**
     * Inflates the row layout and binds it; with attachToRoot false, root only supplies layout
     * params and the returned root view is not added to it.
     */
    @NonNull
    public static ItemFilterCustomFieldCreatableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that lets a caller pass its own DataBindingComponent, whereas the
     * non-deprecated overloads pass the default one.
     */
    @NonNull
    @Deprecated
    public static ItemFilterCustomFieldCreatableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterCustomFieldCreatableBinding>inflateInternal(inflater, R.layout.item_filter_custom_field_creatable, root, attachToRoot, component);
    }

    /**
     * For callers with no parent: inflates without a parent's layout params and without attaching.
     */
    @NonNull
    public static ItemFilterCustomFieldCreatableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilterCustomFieldCreatableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemFilterCustomFieldCreatableBinding>inflateInternal(inflater, R.layout.item_filter_custom_field_creatable, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this same layout, so the returned binding
     * reaches its child views without inflating anything new.
     */
    @NonNull
    public static ItemFilterCustomFieldCreatableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFilterCustomFieldCreatableBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which binding class gets built for the view, and the cast relies
        // on that id mapping to this type.
        return (ItemFilterCustomFieldCreatableBinding)bind(component, view, R.layout.item_filter_custom_field_creatable);
    }
}
