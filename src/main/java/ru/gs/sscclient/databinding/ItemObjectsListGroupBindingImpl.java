/*
 * Binds a group row of the objects list, filling the layer name text from the bbox object through
 * setLayerGroupTitle. setBboxObject sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings clears the bits under the lock and refreshes the title when either bit
 * is present. The group indicator image is found by id and never updated here.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObjects;
import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxBindingAdaptersKt;

public class ItemObjectsListGroupBindingImpl extends ItemObjectsListGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // group_indicator has no bound expression, so it is found by its id and stored at index 2
        // of the bindings array; the bound views take indices 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_indicator, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemObjectsListGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemObjectsListGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // Only the bound views found by tag have their tags cleared; the indicator found by id is
        // left as is.
        this.groupViewLayout.setTag(null);
        this.layerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next pass to set the title even if no bbox object was ever
                // set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setBboxObject((LayerObjects) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBboxObject(@Nullable LayerObjects BboxObject) {
        this.mBboxObject = BboxObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LayerObjects bboxObject = mBboxObject;
        // 0x3 covers both bits, so any pending change sets the title; a null bboxObject is still
        // passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            BoundingBoxBindingAdaptersKt.setLayerGroupTitle(this.layerName, bboxObject);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bboxObject
        flag 1 (0x2L): null
    flag mapping end*/
}
