/*
 * Implements the expandable layer-group row. When the group changes, the title, counts, checked
 * states, subtitle visibility and arrow animation are refreshed. Setters mark bits in mDirtyFlags
 * and request a rebind, and executeBindings consumes those bits under the lock. Clicks on the
 * header container reach _internalCallbackOnClick through mCallback29 and ask the view model to
 * expand the current group.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLayerGroupExpandableBindingImpl extends ItemLayerGroupExpandableBinding  implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback29;

    public ItemLayerGroupExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: 0 is the root, 1 the clickable container, 2 the title, 3 the
        // subtitle, 4 the selected-layers subtitle and 5 the arrow. The constructor casts each one
        // by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLayerGroupExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[2]
            );
        this.collapseArrow.setTag(null);
        this.constraintLayout2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedLayersSubTitle.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It is part of every mask used in
                // executeBindings.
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
        // Returns false for ids this layout does not declare.
        if (57 == variableId) {
            setLayerGroup((ru.gs.sscclient.ui.base.map.layers.ExpandableDataTableGroup) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the group as changed.
     */
    public void setLayerGroup(@Nullable ru.gs.sscclient.ui.base.map.layers.ExpandableDataTableGroup LayerGroup) {
        this.mLayerGroup = LayerGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not part of any mask in executeBindings. Setting only the view model therefore
     * changes no view, because the view model is read only when the container is clicked.
     */
    public void setViewModel(@Nullable ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reads and clears the flags together under the lock, so a concurrent setter triggers a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.ui.base.map.layers.ExpandableDataTableGroup layerGroup = mLayerGroup;
        ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate viewModel = mViewModel;

        java.lang.String layerGroupName = null;
        int layerGroupDataTablesCount = 0;
        boolean selected = false;
        int layerGroupSelectedDataTablesCount = 0;

        // 0x5 is the group bit or a full invalidate. A null group leaves the name null and both
        // counts 0, so selected is false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (layerGroup != null) {
                    // read layerGroup.name
                    layerGroupName = layerGroup.getName();
                    // read layerGroup.dataTablesCount
                    layerGroupDataTablesCount = layerGroup.getDataTablesCount();
                    // read layerGroup.selectedDataTablesCount
                    layerGroupSelectedDataTablesCount = layerGroup.getSelectedDataTablesCount();
                }


                // read layerGroup.selectedDataTablesCount != 0
                selected = (layerGroupSelectedDataTablesCount) != (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The arrow adapter receives the group as is, null included.
            ru.gs.sscclient.ui.base.map.layers.LayersViewBindingAdaptersKt.expandableAnim(this.collapseArrow, layerGroup);
            ru.gs.sscclient.ui.base.map.layers.LayersViewBindingAdaptersKt.selectedLayersCount(this.selectedLayersSubTitle, layerGroupSelectedDataTablesCount);
            this.selectedLayersSubTitle.setChecked(selected);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.selectedLayersSubTitle, selected);
            this.subTitle.setChecked(selected);
            ru.gs.sscclient.ui.base.map.layers.LayersViewBindingAdaptersKt.layersCount(this.subTitle, layerGroupDataTablesCount);
            this.title.setChecked(selected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, layerGroupName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, because mCallback29 never changes.
            this.constraintLayout2.setOnClickListener(mCallback29);
        }
    }
    /**
     * Reads the fields at click time. Only the view model is null-checked, and the group is passed
     * to expandGroup as is, even when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // layerGroup
        ru.gs.sscclient.ui.base.map.layers.ExpandableDataTableGroup layerGroup = mLayerGroup;
        // viewModel
        ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate viewModel = mViewModel;



        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // invoke ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate.expandGroup(ru.gs.sscclient.ui.base.map.layers.ExpandableDataTableGroup)
            viewModel.expandGroup(layerGroup);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
