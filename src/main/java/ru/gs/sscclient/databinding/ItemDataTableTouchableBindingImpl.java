/*
 * Shows a UiDataTableItem's selection state as the checked state of the title CheckedTextView.
 * setUiItem sets bit 0x1 and asks for a rebind, and invalidateAll sets 0x2 for a full refresh.
 * executeBindings takes and clears the bits under the lock and calls setChecked when either bit is
 * set. This class binds no text and no click handling, only the checked state.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem;

public class ItemDataTableTouchableBindingImpl extends ItemDataTableTouchableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemDataTableTouchableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps just one view: the root CheckedTextView, which goes into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDataTableTouchableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 93 is the uiItem variable id; any other id returns false.
        if (93 == variableId) {
            setUiItem((ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiItem(@Nullable UiDataTableItem UiItem) {
        this.mUiItem = UiItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that uiItem changed before the rebind is scheduled.
        notifyPropertyChanged(93);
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
        boolean uiItemSelected = false;
        ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem uiItem = mUiItem;

        // For example, dirty 0x1 or 0x2 & 0x3 is non-zero, so the selected state is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (uiItem != null) {
                    // read uiItem.selected
                    uiItemSelected = uiItem.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null uiItem leaves uiItemSelected false, so the row shows as unchecked.
            this.title.setChecked(uiItemSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiItem
        flag 1 (0x2L): null
        flag mapping end*/
}
