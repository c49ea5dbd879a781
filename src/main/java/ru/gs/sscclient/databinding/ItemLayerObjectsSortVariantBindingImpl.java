/*
 * Implements the sort-option row. The label's checked state follows the isChecked variable and its
 * text follows the variant's name. Setters set a dirty bit and request a rebind, and
 * executeBindings applies only the branches whose bits are set. There is no click handling here.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLayerObjectsSortVariantBindingImpl extends ItemLayerObjectsSortVariantBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLayerObjectsSortVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root itself is the CheckedTextView, so bindings[0] is both
        // the root and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLayerObjectsSortVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        this.sortVariantLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It appears in both masks 0x5 and 0x6, so every
                // branch runs after invalidateAll.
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
        // Unknown ids return false. A value of the wrong type fails at the cast.
        if (40 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (103 == variableId) {
            setVariant((ru.gs.layerobjectslib.domain.datatableobjects.sorting.ObjectSortingValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the checked flag as changed.
     */
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the variant as changed.
     */
    public void setVariant(@Nullable ru.gs.layerobjectslib.domain.datatableobjects.sorting.ObjectSortingValue Variant) {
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
        // Snapshot and clear under the lock, so changes made during the pass set a bit again and
        // are applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCheckedJavaLangBooleanFalse = false;
        java.lang.Boolean isChecked = mIsChecked;
        ru.gs.layerobjectslib.domain.datatableobjects.sorting.ObjectSortingValue variant = mVariant;

        java.lang.String variantName = null;

        // Mask 0x5 is the checked bit or a full invalidate. safeUnbox maps a null Boolean to
        // false.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isChecked
                isCheckedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null variant leaves the name null, and that null is passed to setText.
                if (variant != null) {
                    // read variant.name
                    variantName = variant.getName();
                }
        }

        // For example, after setIsChecked(true) the flags are 0x1. 0x1 & 0x5 is non-zero while 0x1
        // & 0x6 is zero, so only the checked state updates and the text stays as before.
        if ((dirtyFlags & 0x5L) != 0) {

            this.sortVariantLabel.setChecked(isCheckedJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortVariantLabel, variantName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
