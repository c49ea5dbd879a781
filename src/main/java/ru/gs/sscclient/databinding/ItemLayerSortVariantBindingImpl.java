/*
 * Binds one CheckedTextView, the layout root, to a Boolean that sets its checked state and a
 * SortDirection whose label resource id becomes its text. Each setter stores its value, sets its
 * own dirty bit, notifies listeners and requests a rebind. executeBindings later takes and clears
 * the bits under the object lock and writes only the properties whose bit was set. The
 * invalidate-all bit 0x4 matches both masks, so the first pass writes both properties.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.ui.base.map.layers.SortDirection;

public class ItemLayerSortVariantBindingImpl extends ItemLayerSortVariantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemLayerSortVariantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLayerSortVariantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[0]
            );
        this.mapVariantLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 40 and 103 are the same ones the two setters pass to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (40 == variableId) {
            setIsChecked((Boolean) variable);
        }
        else if (103 == variableId) {
            setVariant((SortDirection) variable);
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
    public void setVariant(@Nullable SortDirection Variant) {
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
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isChecked = mIsChecked;
        SortDirection variant = mVariant;
        int variantLabelValue = 0;

        boolean isCheckedJavaLangBooleanFalse = false;

        // Mask 0x5 means isChecked changed or everything was invalidated; safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isChecked
            isCheckedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isChecked);
        }
        // Mask 0x6 covers a variant change or full invalidation; a null variant yields resource id
        // 0. Example: after only setVariant the flags are 0x2, so the text is rewritten and the
        // checked state is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // read variant
            variantLabelValue = (variant != null) ? variant.getLabelResId() : 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mapVariantLabel.setChecked(isCheckedJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mapVariantLabel.setText(variantLabelValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): variant
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
