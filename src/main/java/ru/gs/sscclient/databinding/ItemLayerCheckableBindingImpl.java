/*
 * Binds one checkable layer row: a checkbox shows a data table's title, and an image button's
 * visibility and click action come from bound variables. Each setter stores its variable, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the lock and pushes only the affected values into the views. A click on the image button
 * goes through mCallback120 into _internalCallbackOnClick, which reads the current row and view
 * model at click time and opens the layer only when both are non-null.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener interface so that mCallback120 can forward clicks to
 * _internalCallbackOnClick on this instance.
 */
public class ItemLayerCheckableBindingImpl extends ItemLayerCheckableBinding  implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback120;

    public ItemLayerCheckableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array that the private constructor
        // casts by index: 0 is the root ConstraintLayout, 1 the checkbox and 2 the image button.
        // The null sIncludes and sViewsWithIds mean there are no included layouts and no views
        // found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayerCheckableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.checkBox2.setTag(null);
        this.imageButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings runs every branch, including
        // the one that attaches the button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough because every mask in executeBindings
                // (0xa, 0x9, 0xd, 0x8) contains 0x8.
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // A value of the wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (92 == variableId) {
            setUiDataTable((ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem) variable);
        }
        else if (50 == variableId) {
            setIsShowItemsButtonVisible((java.lang.Boolean) variable);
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
     * Bit 0x1 marks uiDataTable as changed. The id sent to notifyPropertyChanged is the same one
     * setVariable matches for this variable.
     */
    public void setUiDataTable(@Nullable ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem UiDataTable) {
        this.mUiDataTable = UiDataTable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the button-visibility flag as changed.
     */
    public void setIsShowItemsButtonVisible(@Nullable Boolean IsShowItemsButtonVisible) {
        this.mIsShowItemsButtonVisible = IsShowItemsButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the view model as changed. Only the checkbox click branch (mask 0xd) reacts to
     * it.
     */
    public void setViewModel(@Nullable ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate ViewModel) {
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
        // Snapshots and clears the flags in one locked step. A setter that runs during the pass
        // sets its bit again and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem uiDataTable = mUiDataTable;
        java.lang.Boolean isShowItemsButtonVisible = mIsShowItemsButtonVisible;
        ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate viewModel = mViewModel;

        java.lang.String javaLangStringUiDataTableDataTableInfoTitle = null;
        boolean isShowItemsButtonVisibleJavaLangBooleanFalse = false;
        ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo uiDataTableDataTableInfo = null;

        // 0xa is the visibility bit 0x2 plus the full-invalidate bit 0x8. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0xaL) != 0) {

                // read isShowItemsButtonVisible
                isShowItemsButtonVisibleJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isShowItemsButtonVisible);
        }
        // 0x9 covers uiDataTable (0x1) or a full invalidate. If the row or its dataTableInfo is
        // null, the title stays null and that null is passed to setText.
        if ((dirtyFlags & 0x9L) != 0) {



                if (uiDataTable != null) {
                        // read uiDataTable.dataTableInfo
                        uiDataTableDataTableInfo = uiDataTable.getDataTableInfo();
                }


                if (uiDataTableDataTableInfo != null) {
                        // read uiDataTable.dataTableInfo.title
                        javaLangStringUiDataTableDataTableInfoTitle = uiDataTableDataTableInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox2, javaLangStringUiDataTableDataTableInfoTitle);
        }
        // The checkbox click wiring depends on both the row and the view model, so it reruns when
        // either changes. For example, if only setViewModel ran, the flags are 0x4 and 0x4 & 0xd
        // is non-zero, so only this branch runs and the title and button stay untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                ru.gs.sscclient.ui.base.map.layers.LayersViewBindingAdaptersKt.layerCheckBoxOnClick(this.checkBox2, uiDataTable, viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null visibility flag has already been unboxed to false, so in that case the button
            // is passed false.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.imageButton, isShowItemsButtonVisibleJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidate.
            this.imageButton.setOnClickListener(mCallback120);
        }
    }
    /**
     * Reads the fields at click time rather than the values from the last bind. The row's
     * dataTableInfo is passed to openLayer exactly as returned.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // uiDataTable
        ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem uiDataTable = mUiDataTable;
        // viewModel
        ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate viewModel = mViewModel;



        // viewModel != null && uiDataTable != null
        boolean viewModelJavaLangObjectNullUiDataTableJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // uiDataTable != null
        boolean uiDataTableJavaLangObjectNull = false;



        // uiDataTable is tested only once the view model is known to be non-null, so the combined
        // flag stays false when either one is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            uiDataTableJavaLangObjectNull = (uiDataTable) != (null);
            viewModelJavaLangObjectNullUiDataTableJavaLangObjectNull = (viewModelJavaLangObjectNull) && (uiDataTableJavaLangObjectNull);
        }


        if (viewModelJavaLangObjectNullUiDataTableJavaLangObjectNull) {

            // invoke ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate.openLayer(ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo)
            viewModel.openLayer(uiDataTable.getDataTableInfo());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
