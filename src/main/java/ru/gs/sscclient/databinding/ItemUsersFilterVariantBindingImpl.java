/*
 * Keeps a filter check box in sync with a FilterDataItem and with the view model's
 * ObservableBoolean for filter-list readiness. The setters and the observable's change callback
 * each set one dirty bit. executeBindings clears the bits under lock and updates only the parts
 * those bits touch. The item sets the box's text and checked state, readiness sets whether it is
 * enabled, and both variables feed the click handler. Readiness is watched through observer slot
 * 0, which is pointed again at the current view model's observable on each pass that rereads it.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUsersFilterVariantBindingImpl extends ItemUsersFilterVariantBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemUsersFilterVariantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 puts the root ConstraintLayout in slot 0 and the check box in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUsersFilterVariantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, used for the readiness observable.
        super(bindingComponent, root, 1
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.checkBox3.setTag(null);
        this.mapVariantLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside each of 0xa, 0xd and 0xe, so the next pass runs every block.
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
        // Ids 55 and 104 are the ones the two setters notify; any other id returns false.
        if (55 == variableId) {
            setItem((ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in, so several setter calls made before one pass accumulate.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observer, so any other slot id returns false.
                return onChangeViewModelFilterListIsReady((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterListIsReady(androidx.databinding.ObservableBoolean ViewModelFilterListIsReady, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change that ObservableBoolean reports from set. A
            // readiness flip therefore marks bit 0x1, and returning true asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem item = mItem;
        ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate viewModel = mViewModel;
        java.lang.String itemName = null;
        androidx.databinding.ObservableBoolean viewModelFilterListIsReady = null;
        boolean itemSelected = false;
        boolean viewModelFilterListIsReadyGet = false;

        // 0xa is item plus invalidate; a null item leaves the text null and the box unchecked.
        if ((dirtyFlags & 0xaL) != 0) {



                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                        // read item.isSelected
                        itemSelected = item.isSelected();
                    }
        }
        if ((dirtyFlags & 0xfL) != 0) {


                    // 0xd is readiness, view model and invalidate. For example, when the
                    // observable flips and the flags are 0x1, 0x1 & 0xd is nonzero, so readiness
                    // is reread and applied. 0x1 & 0xa and 0x1 & 0xe are zero, so the text,
                    // checked state and click handler stay as they are.
                    if ((dirtyFlags & 0xdL) != 0) {
                            if (viewModel != null) {
                                // read viewModel.filterListIsReady
                                viewModelFilterListIsReady = viewModel.getFilterListIsReady();
                            }
                        // Called even when the observable is null, so after the view model is
                        // replaced or cleared, slot 0 no longer listens to the old observable;
                        // with null, enabled receives false.
                        updateRegistration(0, viewModelFilterListIsReady);


                        if (viewModelFilterListIsReady != null) {
                            // read viewModel.filterListIsReady.get()
                            viewModelFilterListIsReadyGet = viewModelFilterListIsReady.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.enabled(this.checkBox3, viewModelFilterListIsReadyGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox3, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox3, itemName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // 0xe is item, view model and invalidate; the handler receives both current values,
            // and either may be null.
            ru.gs.sscclient.ui.base.map.users.filter.FilterDataBindingAdaptersKt.filterCheckBoxOnClick(this.checkBox3, item, viewModel);
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterListIsReady
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
