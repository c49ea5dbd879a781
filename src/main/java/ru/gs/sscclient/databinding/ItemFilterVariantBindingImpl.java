/*
 * Binds one filter value to a row of input views: its name goes to a label, its value to an edit
 * field, and its field type decides which input groups are visible and how the operation, date and
 * dropdown views are set up. Setters store a variable, mark a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, derives type booleans
 * from them, and pushes the results through binding adapters to the views. The view model is
 * stored but marks no bit and is never read while binding, so setting it alone updates no view.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.gs.layerobjectslib.domain.datatableobjects.filter.FieldType;
import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterBindingAdaptersKt;
import ru.gs.sscclient.utils.ViewBindingAdaptersKt;

public class ItemFilterVariantBindingImpl extends ItemFilterVariantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get slots 8 to 10, after the bound slots
        // 0 to 7; all indices must stay below the array size of 11 passed to mapBindings.
        sViewsWithIds.put(R.id.cancel_btn, 8);
        sViewsWithIds.put(R.id.textInputLayout3, 9);
        sViewsWithIds.put(R.id.guideline5, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemFilterVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one more than the highest slot used (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFilterVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. Array slots map to base-class fields in constructor order, e.g. slot 7 is
        // autoCompleteTextView and slot 1 is textView3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the lookup tag that mapBindings used to find each bound view, so the tag is free
        // once the views are held in fields.
        this.autoCompleteTextView.setTag(null);
        this.dateBtn.setTag(null);
        this.dropDownValuesLayout.setTag(null);
        this.dropDownValuesTextView.setTag(null);
        this.enterValueEditText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textInputLayout2.setTag(null);
        this.textView3.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-invalidate bit 0x4 and drops other pending bits. That is
                // harmless because every mask tested in executeBindings (0x5) includes 0x4, so all
                // expressions are evaluated again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value that exists
            // until the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 and 104 are the variable ids; 23 is the same id setFilterVariant passes to
        // notifyPropertyChanged. Any other id returns false to tell the caller this layout has no
        // such variable.
        if (23 == variableId) {
            setFilterVariant((ru.gs.layerobjectslib.domain.datatableobjects.filter.FilterValue) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterVariant(@Nullable ru.gs.layerobjectslib.domain.datatableobjects.filter.FilterValue FilterVariant) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // value.
        this.mFilterVariant = FilterVariant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Schedules a pending rebind; several setter calls before it runs lead to one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate ViewModel) {
        // Only the field is stored: no dirty bit, no property notification and no rebind. Because
        // executeBindings never reads it, the views do not change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under one lock means a setter running during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.layerobjectslib.domain.datatableobjects.filter.FilterValue filterVariant = mFilterVariant;
        java.lang.String filterVariantFilterValueName = null;
        boolean filterVariantTypeDateTime = false;
        boolean filterVariantTypeDate = false;
        boolean filterVariantTypeStringLiteral = false;
        ru.gs.layerobjectslib.domain.datatableobjects.filter.FieldType filterVariantType = null;
        java.lang.String filterVariantValue = null;
        boolean filterVariantTypeFloat = false;
        boolean filterVariantTypeSystemcluster = false;
        boolean filterVariantTypeInteger = false;
        boolean filterVariantTypeSystemorg = false;
        boolean filterVariantTypeDateOrFilterVariantTypeDateTime = false;
        boolean filterVariantTypeStringLiteralOrFilterVariantTypeFloat = false;
        boolean filterVariantTypeSystemclusterOrFilterVariantTypeSystemorg = false;
        boolean filterVariantTypeStringLiteralOrFilterVariantTypeFloatOrFilterVariantTypeInteger = false;

        // 0x5 means filterVariant changed (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null filterVariant, the name, value and type stay null and every type
                // comparison is false. Each flag later passed to goneUnless is therefore false.
                if (filterVariant != null) {
                    // read filterVariant.filterValueName
                    filterVariantFilterValueName = filterVariant.getFilterValueName();
                    // read filterVariant.value
                    filterVariantValue = filterVariant.getValue();
                    // read filterVariant.type
                    filterVariantType = filterVariant.getType();
                }


                // read filterVariant.type == FieldType.DateTime
                filterVariantTypeDateTime = (filterVariantType) == (FieldType.DateTime);
                // read filterVariant.type == FieldType.StringLiteral
                filterVariantTypeStringLiteral = (filterVariantType) == (FieldType.StringLiteral);
                // read filterVariant.type == FieldType.Systemcluster
                filterVariantTypeSystemcluster = (filterVariantType) == (FieldType.Systemcluster);
            // Each pair of bits records which way a type test went (0x8/0x10 for DateTime,
            // 0x20/0x40 for StringLiteral, 0x80/0x100 for Systemcluster). Later blocks use them to
            // evaluate the second operand of an OR only when the first was false.
            if((dirtyFlags & 0x5L) != 0) {
                if(filterVariantTypeDateTime) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterVariantTypeStringLiteral) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(filterVariantTypeSystemcluster) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Float is compared only when the StringLiteral test was false (bit 0x20); when
        // StringLiteral was true, the OR is already decided.
        if ((dirtyFlags & 0x20L) != 0) {
            if(filterVariant != null) {
                // read filterVariant.type == FieldType.Float
                filterVariantTypeFloat = (filterVariantType) == (FieldType.Float);
            }
        }
        // Date is compared only when the DateTime test was false (bit 0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            if(filterVariant != null) {
                // read filterVariant.type == FieldType.Date
                filterVariantTypeDate = (filterVariantType) == (FieldType.Date);
            }
        }
        // Systemorg is compared only when the Systemcluster test was false (bit 0x80).
        if ((dirtyFlags & 0x80L) != 0) {
            if(filterVariant != null) {
                // read filterVariant.type == FieldType.Systemorg
                filterVariantTypeSystemorg = (filterVariantType) == (FieldType.Systemorg);
            }
        }
        // Combines the short-circuit results. For a Date variant, DateTime is false, so 0x8 is
        // set, Date is true and the date-button flag becomes true.
        if ((dirtyFlags & 0x5L) != 0) {
                // read (filterVariant.type == FieldType.DateTime) || (filterVariant.type == FieldType.Date)
                filterVariantTypeDateOrFilterVariantTypeDateTime = (filterVariantTypeDateTime) || (filterVariantTypeDate);
                // read (filterVariant.type == FieldType.StringLiteral) || (filterVariant.type == FieldType.Float)
                filterVariantTypeStringLiteralOrFilterVariantTypeFloat = (filterVariantTypeStringLiteral) || (filterVariantTypeFloat);
                // read (filterVariant.type == FieldType.Systemcluster) || (filterVariant.type == FieldType.Systemorg)
                filterVariantTypeSystemclusterOrFilterVariantTypeSystemorg = (filterVariantTypeSystemcluster) || (filterVariantTypeSystemorg);
            // Records whether StringLiteral-or-Float held (0x400) or not (0x200), so Integer is
            // tested only when neither matched.
            if((dirtyFlags & 0x5L) != 0) {
                if(filterVariantTypeStringLiteralOrFilterVariantTypeFloat) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if(filterVariant != null) {
                // read filterVariant.type == FieldType.Integer
                filterVariantTypeInteger = (filterVariantType) == (FieldType.Integer);
            }
        }
        // True for StringLiteral, Float or Integer. For Integer: StringLiteral is false, Float is
        // false, 0x200 is set, Integer is true, and the result is true.
        if ((dirtyFlags & 0x5L) != 0) {
                // read (filterVariant.type == FieldType.StringLiteral) || (filterVariant.type == FieldType.Float) || (filterVariant.type == FieldType.Integer)
                filterVariantTypeStringLiteralOrFilterVariantTypeFloatOrFilterVariantTypeInteger = (filterVariantTypeStringLiteralOrFilterVariantTypeFloat) ? (true) : (filterVariantTypeInteger);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
                // All view updates run together, only when the variant changed or everything was
                // invalidated. dateBtn receives two adapters, goneUnless first and then setType.
                FilterBindingAdaptersKt.setOperationAutoComplete(this.autoCompleteTextView, filterVariant);
                ViewBindingAdaptersKt.goneUnless(this.dateBtn,  filterVariantTypeDateOrFilterVariantTypeDateTime);
                FilterBindingAdaptersKt.setType(this.dateBtn, filterVariant);
                ViewBindingAdaptersKt.goneUnless(this.dropDownValuesLayout,  filterVariantTypeSystemclusterOrFilterVariantTypeSystemorg);
                FilterBindingAdaptersKt.setDropdownValues(this.dropDownValuesTextView, filterVariant);
                FilterBindingAdaptersKt.inputTypeBy(this.enterValueEditText, filterVariantType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterValueEditText, filterVariantValue);
                ViewBindingAdaptersKt.goneUnless(this.textInputLayout2,  filterVariantTypeStringLiteralOrFilterVariantTypeFloatOrFilterVariantTypeInteger);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, filterVariantFilterValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterVariant
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): filterVariant.type == FieldType.DateTime is false
        flag 4 (0x10L): filterVariant.type == FieldType.DateTime is true
        flag 5 (0x20L): filterVariant.type == FieldType.StringLiteral is false
        flag 6 (0x40L): filterVariant.type == FieldType.StringLiteral is true
        flag 7 (0x80L): filterVariant.type == FieldType.Systemcluster is false
        flag 8 (0x100L): filterVariant.type == FieldType.Systemcluster is true
        flag 9 (0x200L): (filterVariant.type == FieldType.StringLiteral) || (filterVariant.type == FieldType.Float) is false
        flag 10 (0x400L): (filterVariant.type == FieldType.StringLiteral) || (filterVariant.type == FieldType.Float) is true
    flag mapping end*/
}
