/*
 * Concrete binding for the creatable custom-field filter row. Whenever the field metadata or the
 * filterable entry changes, it hands both to eight binding adapters in
 * ChooseCustomFieldsBindingAdapterKt, one per input widget, which set up the checkbox, spinners,
 * edit texts and date button for that field; a full invalidate also attaches the delete click
 * listener. Setters mark bits in a shared dirty mask under the object's lock and executeBindings
 * consumes them. The delete click reads the current view model and filterable at click time and
 * asks the view model to delete that entry.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;

public class ItemFilterCustomFieldCreatableBindingImpl extends ItemFilterCustomFieldCreatableBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The custom field spinner has an id but no binding expression, so it is located through
        // this table and lands in slot 10, the last of the eleven slots passed to mapBindings.
        sViewsWithIds.put(R.id.custom_field_spinner, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public ItemFilterCustomFieldCreatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFilterCustomFieldCreatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slots 1 to 9 hold the views with binding expressions, and
        // slot 10 holds the spinner found by id; each is cast to the type the superclass expects.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[8]
            );
        // Tags are cleared only on views mapped through binding expressions and on the root; the
        // custom field spinner is left as is.
        this.checkBoxValue.setTag(null);
        this.conditionSpinner.setTag(null);
        this.decimalEditText.setTag(null);
        this.deleteBtn.setTag(null);
        this.listSpinner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberEditText.setTag(null);
        this.stringEditText.setTag(null);
        this.telephoneEditText.setTag(null);
        this.updateDateFromSort.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8, so the first pass both runs the adapters and attaches the delete
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls in both masks checked by executeBindings (0xb and 0x8), which is
                // why a full rebind re-runs every adapter and re-sets the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a matched id given an object of the wrong type fails at the
        // cast.
        if (12 == variableId) {
            setCustomFieldFilterable((ru.gs.sscclient.ui.tasks.filter.choosecustomfields.CustomFieldFilterable) variable);
        }
        else if (13 == variableId) {
            setCustomFieldMeta((ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter ORs in its own bit, so several changes made before the next pass collapse into
     * one rebind.
     */
    public void setCustomFieldFilterable(@Nullable ru.gs.sscclient.ui.tasks.filter.choosecustomfields.CustomFieldFilterable CustomFieldFilterable) {
        this.mCustomFieldFilterable = CustomFieldFilterable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setCustomFieldMeta(@Nullable ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta CustomFieldMeta) {
        this.mCustomFieldMeta = CustomFieldMeta;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, but neither mask in executeBindings includes it, so changing only the view
     * model updates no view; the click handler still picks up the new value because it reads the
     * field when clicked.
     */
    public void setViewModel(@Nullable ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.ui.tasks.filter.choosecustomfields.CustomFieldFilterable customFieldFilterable = mCustomFieldFilterable;
        ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta customFieldMeta = mCustomFieldMeta;
        ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsViewModel viewModel = mViewModel;

        // 0xb is filterable 0x1 plus meta 0x2 plus full 0x8. Example: after setCustomFieldMeta
        // alone the flags are 0x2, and 0x2 & 0xb = 2, so all eight adapters run with the new meta
        // and the current filterable; 0x2 & 0x8 = 0, so the listener is not re-set. Either
        // argument may be null.
        if ((dirtyFlags & 0xbL) != 0) {

                ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsBindingAdapterKt.determineBooleanCheckBox(this.checkBoxValue, customFieldMeta, customFieldFilterable);
                ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsBindingAdapterKt.determineConditionSpinner(this.conditionSpinner, customFieldMeta, customFieldFilterable);
                ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsBindingAdapterKt.determineDecimalEditText(this.decimalEditText, customFieldMeta, customFieldFilterable);
                ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsBindingAdapterKt.determineType(this.listSpinner, customFieldMeta, customFieldFilterable);
                ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsBindingAdapterKt.determineIntEditTextAndVisibility(this.numberEditText, customFieldMeta, customFieldFilterable);
                ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsBindingAdapterKt.determineStringEditTextAndVisibility(this.stringEditText, customFieldMeta, customFieldFilterable);
                ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsBindingAdapterKt.determinePhoneEditText(this.telephoneEditText, customFieldMeta, customFieldFilterable);
                ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsBindingAdapterKt.determineDateButton(this.updateDateFromSort, customFieldMeta, customFieldFilterable);
        }
        // Only a full invalidate reattaches the listener, and since the listener instance never
        // changes, attaching it once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteBtn.setOnClickListener(mCallback119);
        }
    }
    /**
     * sourceId is not checked because this binding has a single callback, and both fields are read
     * at click time, so a view model set after binding is still used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.gs.sscclient.ui.tasks.filter.choosecustomfields.CustomFieldFilterable customFieldFilterable = mCustomFieldFilterable;
        ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click does nothing; the filterable, even if null, is passed to
        // deleteItem as is.
        if (viewModelJavaLangObjectNull) {




            viewModel.deleteItem(customFieldFilterable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customFieldFilterable
        flag 1 (0x2L): customFieldMeta
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
