/*
 * Keeps the data tables sheet in step with a DataTablesViewModelDelegate and a few plain values,
 * using one long of dirty bits so that only the views whose inputs changed are rewritten. Each
 * setter and each LiveData change handler ORs its own bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the whole word under the lock, reads only the inputs its
 * bits select, and pushes the results through binding adapters. Four LiveData values from the view
 * model are observed in slots 0 to 3 and re-registered whenever they are read again. A change to
 * the service-objects switch flows back through a callback into the view model's
 * toggleOnlyServiceDataTables.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;

public class FragmentDatatablesSheetBindingImpl extends FragmentDatatablesSheetBinding implements ru.gs.sscclient.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and stored at fixed slots 8 to
        // 14 of the bindings array. Slots 0 to 7 hold the root and the views that expressions
        // touch, which the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_header_height, 8);
        sViewsWithIds.put(R.id.sheet_header_shadow, 9);
        sViewsWithIds.put(R.id.textInputLayout, 10);
        sViewsWithIds.put(R.id.searchView, 11);
        sViewsWithIds.put(R.id.buttons_layout, 12);
        sViewsWithIds.put(R.id.show_more, 13);
        sViewsWithIds.put(R.id.collapse_arrow, 14);
    }
    // views
    @Nullable
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Created once in the constructor with source id 1. It routes the switch's checked changes to
     * _internalCallbackOnCheckedChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback116;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentDatatablesSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total number of view slots, indices 0 to 14, matching the highest index used
        // in sViewsWithIds and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDatatablesSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed-field slots, one for each LiveData case handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Views 0 to 7 have their tags reset to null once they are captured here, so the tags play
        // no further part after mapping.
        this.dataTablesSheet.setTag(null);
        this.expandableLayerRecyclerView.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.onlyServiceObjectsSwitch.setTag(null);
        this.showActiveLayersButton.setTag(null);
        this.sortButton.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new ru.gs.sscclient.generated.callback.OnCheckedChangeListener(this, 1);
        // Nothing in the views reflects the inputs until this scheduled full pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending bits are replaced. Every mask in
                // executeBindings except the lone 0x2000 one contains 0x800, and the 0x2000 block
                // is reached through the isEmpty step, which 0x800 also selects.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts as pending, including the initial -1 before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each accepted id is the same number the matching setter passes to notifyPropertyChanged.
        // An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (15 == variableId) {
            // setDataTablesCount and setGroupsCount take int, so a null passed for id 15 or 26
            // throws NullPointerException while unboxing.
            setDataTablesCount((java.lang.Integer) variable);
        }
        else if (49 == variableId) {
            setIsServiceDataTablesSwitchVisible((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setIsResetButtonVisible((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setIsShowSelectedButtonVisible((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setGroupsCount((java.lang.Integer) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataTablesCount(int DataTablesCount) {
        this.mDataTablesCount = DataTablesCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsServiceDataTablesSwitchVisible(@Nullable java.lang.Boolean IsServiceDataTablesSwitchVisible) {
        this.mIsServiceDataTablesSwitchVisible = IsServiceDataTablesSwitchVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setIsResetButtonVisible(@Nullable java.lang.Boolean IsResetButtonVisible) {
        this.mIsResetButtonVisible = IsResetButtonVisible;
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        // A change here also sets 0x1000 or 0x2000 in executeBindings. With true, the loading
        // LiveData is read again so the empty-state text can weigh the current loading value.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIsShowSelectedButtonVisible(@Nullable java.lang.Boolean IsShowSelectedButtonVisible) {
        this.mIsShowSelectedButtonVisible = IsShowSelectedButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setGroupsCount(int GroupsCount) {
        this.mGroupsCount = GroupsCount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate ViewModel) {
        // Bit 0x400 appears in every LiveData mask (0xc01, 0xc02, 0xc04, 0xc08, 0xc88), so a new
        // view model makes the next pass read and register all four of its LiveData values again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true reports a
        // change so the base class schedules a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOnlySelectedDataTables((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListSortDirection((androidx.lifecycle.LiveData<ru.gs.sscclient.ui.base.map.layers.SortDirection>) object, fieldId);
            case 2 :
                return onChangeViewModelIsOnlyServiceDataTables((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDataTablesLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOnlySelectedDataTables(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOnlySelectedDataTables, int fieldId) {
        // Only fieldId 0 is handled. Any other id returns false and sets no bit, and the same rule
        // holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListSortDirection(androidx.lifecycle.LiveData<ru.gs.sscclient.ui.base.map.layers.SortDirection> ViewModelListSortDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnlyServiceDataTables(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOnlyServiceDataTables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataTablesLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDataTablesLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that flags a bit while this pass runs
        // leaves it for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals first so that every block in this pass works from the same
        // set of values.
        int dataTablesCount = mDataTablesCount;
        java.lang.Boolean isServiceDataTablesSwitchVisible = mIsServiceDataTablesSwitchVisible;
        java.lang.Boolean isEmpty = mIsEmpty;
        java.lang.Boolean isShowSelectedButtonVisible = mIsShowSelectedButtonVisible;
        int groupsCount = mGroupsCount;
        ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsServiceDataTablesSwitchVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowSelectedButtonVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOnlySelectedDataTables = null;
        java.lang.Boolean viewModelIsOnlySelectedDataTablesGetValue = null;
        boolean viewModelIsOnlySelectedDataTablesJavaLangBooleanFalse = false;
        androidx.lifecycle.LiveData<ru.gs.sscclient.ui.base.map.layers.SortDirection> viewModelListSortDirection = null;
        ru.gs.sscclient.ui.base.map.layers.SortDirection viewModelListSortDirectionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOnlyServiceDataTables = null;
        java.lang.Boolean viewModelIsOnlyServiceDataTablesGetValue = null;
        boolean viewModelIsOnlyServiceDataTablesJavaLangBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDataTablesLoading = null;
        java.lang.Boolean viewModelIsDataTablesLoadingGetValue = null;
        boolean viewModelIsDataTablesLoadingJavaLangBooleanFalse = false;
        boolean notViewModelIsDataTablesLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotViewModelIsDataTablesLoading = false;
        boolean isEmptyNotViewModelIsDataTablesLoadingBooleanFalse = false;

        // safeUnbox turns a null Boolean into false, so a null switch-visibility value drives
        // goneUnless with false.
        if ((dirtyFlags & 0x820L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isServiceDataTablesSwitchVisible)
                androidxDatabindingViewDataBindingSafeUnboxIsServiceDataTablesSwitchVisible = androidx.databinding.ViewDataBinding.safeUnbox(isServiceDataTablesSwitchVisible);
        }
        // Example: setIsEmpty(true) sets 0x80, so this block unboxes true and adds 0x2000. The
        // 0x2000 block below then reads loading again, and the value at 388 becomes !loading. With
        // false, 0x1000 is added instead, and that bit selects no block in this method.
        if ((dirtyFlags & 0xc88L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
                androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);

            // the loading state is read again below only when the list is empty
            if (androidxDatabindingViewDataBindingSafeUnboxIsEmpty) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x900L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowSelectedButtonVisible)
                androidxDatabindingViewDataBindingSafeUnboxIsShowSelectedButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(isShowSelectedButtonVisible);
        }
        // With a null view model the LiveData stays null, and registering null in slot 0 stops
        // observing whatever was there. The flag then unboxes to false.
        if ((dirtyFlags & 0xc01L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isOnlySelectedDataTables
                    viewModelIsOnlySelectedDataTables = viewModel.isOnlySelectedDataTables();
                }
                updateLiveDataRegistration(0, viewModelIsOnlySelectedDataTables);


                if (viewModelIsOnlySelectedDataTables != null) {
                    // read viewModel.isOnlySelectedDataTables.getValue()
                    viewModelIsOnlySelectedDataTablesGetValue = viewModelIsOnlySelectedDataTables.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnlySelectedDataTables.getValue())
                viewModelIsOnlySelectedDataTablesJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOnlySelectedDataTablesGetValue);
        }
        // The sort direction is passed on as is and can be null when the view model, its LiveData
        // or the current value is null.
        if ((dirtyFlags & 0xc02L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listSortDirection
                    viewModelListSortDirection = viewModel.getListSortDirection();
                }
                updateLiveDataRegistration(1, viewModelListSortDirection);


                if (viewModelListSortDirection != null) {
                    // read viewModel.listSortDirection.getValue()
                    viewModelListSortDirectionGetValue = viewModelListSortDirection.getValue();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isOnlyServiceDataTables
                    viewModelIsOnlyServiceDataTables = viewModel.isOnlyServiceDataTables();
                }
                updateLiveDataRegistration(2, viewModelIsOnlyServiceDataTables);


                if (viewModelIsOnlyServiceDataTables != null) {
                    // read viewModel.isOnlyServiceDataTables.getValue()
                    viewModelIsOnlyServiceDataTablesGetValue = viewModelIsOnlyServiceDataTables.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnlyServiceDataTables.getValue())
                viewModelIsOnlyServiceDataTablesJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOnlyServiceDataTablesGetValue);
        }
        // Runs for a loading change, a new view model or a full rebind. It computes both loading
        // and its negation, because the recycler and the progress bar take opposite values.
        if ((dirtyFlags & 0xc08L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDataTablesLoading
                    viewModelIsDataTablesLoading = viewModel.isDataTablesLoading();
                }
                updateLiveDataRegistration(3, viewModelIsDataTablesLoading);


                if (viewModelIsDataTablesLoading != null) {
                    // read viewModel.isDataTablesLoading.getValue()
                    viewModelIsDataTablesLoadingGetValue = viewModelIsDataTablesLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataTablesLoading.getValue())
                viewModelIsDataTablesLoadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataTablesLoadingGetValue);
            // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataTablesLoading.getValue()))
            notViewModelIsDataTablesLoading = !(viewModelIsDataTablesLoadingJavaLangBooleanFalse);


            // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataTablesLoading.getValue())))
            androidxDatabindingViewDataBindingSafeUnboxNotViewModelIsDataTablesLoading = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notViewModelIsDataTablesLoading));
        }
        // Reached only when isEmpty unboxed to true in this pass. Reading loading again here keeps
        // notLoading current even when the 0xc08 block above was skipped, for example when only
        // 0x80 was set.
        if ((dirtyFlags & 0x2000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDataTablesLoading
                    viewModelIsDataTablesLoading = viewModel.isDataTablesLoading();
                }
                updateLiveDataRegistration(3, viewModelIsDataTablesLoading);


                if (viewModelIsDataTablesLoading != null) {
                    // read viewModel.isDataTablesLoading.getValue()
                    viewModelIsDataTablesLoadingGetValue = viewModelIsDataTablesLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataTablesLoading.getValue())
                viewModelIsDataTablesLoadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataTablesLoadingGetValue);
            // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataTablesLoading.getValue()))
            notViewModelIsDataTablesLoading = !(viewModelIsDataTablesLoadingJavaLangBooleanFalse);
        }
        // When isEmpty is false the result is false whatever the loading state. When it is true
        // the result is !loading, and a null loading value counts as not loading, so the result is
        // true.
        if ((dirtyFlags & 0xc88L) != 0) {

            // read (androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)) ? (!(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataTablesLoading.getValue()))) : (false)
            isEmptyNotViewModelIsDataTablesLoadingBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpty) ? (notViewModelIsDataTablesLoading) : (false));
        }

        // The recycler view receives !loading and the progress bar receives loading, so the two
        // always get opposite values in the same pass.
        if ((dirtyFlags & 0xc08L) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.expandableLayerRecyclerView, androidxDatabindingViewDataBindingSafeUnboxNotViewModelIsDataTablesLoading);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.mboundView2, viewModelIsDataTablesLoadingJavaLangBooleanFalse);
        }
        // Mask 0xa10 covers groups count (0x200), data tables count (0x10) and a full rebind. Both
        // counts are always passed together, even when only one changed.
        if ((dirtyFlags & 0xa10L) != 0) {

            ru.gs.sscclient.ui.base.map.layers.LayersViewBindingAdaptersKt.groupItemsCount(this.mboundView5, groupsCount, dataTablesCount);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.onlyServiceObjectsSwitch, androidxDatabindingViewDataBindingSafeUnboxIsServiceDataTablesSwitchVisible);
        }
        // The checked state comes from the view model's only-service LiveData, and a null value
        // sets the switch unchecked.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onlyServiceObjectsSwitch, viewModelIsOnlyServiceDataTablesJavaLangBooleanFalse);
        }
        // The listener is installed only in a full pass. The inverse listener is null, so changes
        // go back to the view model only through mCallback116.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onlyServiceObjectsSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback116, (androidx.databinding.InverseBindingListener)null);
        }
        // The icon for showActiveLayersButton is chosen from the only-selected flag, and a null
        // value is passed as false.
        if ((dirtyFlags & 0xc01L) != 0) {

            ru.gs.sscclient.ui.base.map.layers.LayersViewBindingAdaptersKt.selectedLayersButtonIcon(this.showActiveLayersButton, viewModelIsOnlySelectedDataTablesJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.showActiveLayersButton, androidxDatabindingViewDataBindingSafeUnboxIsShowSelectedButtonVisible);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            ru.gs.sscclient.ui.base.map.layers.LayersViewBindingAdaptersKt.setSortVariantIcon(this.sortButton, viewModelListSortDirectionGetValue);
        }
        // Same mask as the step at 388 that computed the value, so the text is updated in exactly
        // the passes that recompute it.
        if ((dirtyFlags & 0xc88L) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.textView7, isEmptyNotViewModelIsDataTablesLoadingBooleanFalse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate viewModel = mViewModel;

        // sourceId and the CompoundButton are not used, and only the new checked state is
        // forwarded. With a null view model the change is dropped, and the switch keeps its new
        // state until a pass with 0xc04 sets it from the view model again.
        if (viewModel != null) {
            viewModel.toggleOnlyServiceDataTables(callbackArg_1);
        }
    }
}
