/*
 * Drives the one CheckedTextView from two values: its checked state from isChecked and its text
 * from the variant's label resource. setIsChecked sets bit 0x1, setVariant sets bit 0x2 and
 * invalidateAll sets bit 0x4. executeBindings updates the check state when 0x1 or 0x4 is set (mask
 * 0x5) and the text when 0x2 or 0x4 is set (mask 0x6), so each setter refreshes only its own part.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTaskDataTypeVariantBindingImpl extends ItemTaskDataTypeVariantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the root CheckedTextView is the only bound view and it is found through its
        // tag.
        sViewsWithIds = null;
    }

    public ItemTaskDataTypeVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which holds the root CheckedTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTaskDataTypeVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        this.mapVariantLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which lies in both masks, so the next bind
                // refreshes both the checked state and the text.
                mDirtyFlags = 0x4L;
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
        // Id 40 is routed to setIsChecked and id 103 to setVariant. Any other id returns false, so
        // the caller can tell the layout does not declare it.
        if (40 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (103 == variableId) {
            setVariant((ru.gs.sscclient.ui.tasks.TaskDataType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setVariant(@Nullable ru.gs.sscclient.ui.tasks.TaskDataType Variant) {
        this.mVariant = Variant;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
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
            // Zeroing the flags under the lock keeps changes made during this bind for the next
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean isChecked = mIsChecked;
        boolean isCheckedMapVariantLabelIsCheckedBoolean = false;
        ru.gs.sscclient.ui.tasks.TaskDataType variant = mVariant;
        int variantLabelResId = 0;

        // safeUnbox maps null to false. For example, setIsChecked(null) sets flag 0x1, 0x1 & 0x5
        // is nonzero, and the label ends up unchecked.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
                    isCheckedMapVariantLabelIsCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        // A null variant gives a resource id of 0, which is then passed to setText as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read variant != null
                    boolean variantJavaLangObjectNull = false;
                    // read variant
                    variantJavaLangObjectNull = (variant) != (null);
                    // read variant != null ? variant.getLabelResId() : 0
                    variantLabelResId = ((variantJavaLangObjectNull) ? (variant.getLabelResId()) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.mapVariantLabel.setChecked(isCheckedMapVariantLabelIsCheckedBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mapVariantLabel.setText(variantLabelResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): variant
        flag 2 (0x4L): null
    flag mapping end*/
}
