/*
 * Links the data-table objects screen to a DataTableObjectsViewModel and six boolean flags. It
 * decides which views are shown and sends four button clicks back to the view model. Each setter
 * and each observed LiveData change sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs are
 * dirty. Bits from 0x2000 upward are scratch bits that executeBindings sets to record which branch
 * of a condition was taken, so later steps know which values to read.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

/**
 * Implements the click Listener so that a single method, keyed by source id 1 to 4, serves all
 * four clickable views.
 */
public class FragmentDataTableObjectsBindingImpl extends FragmentDataTableObjectsBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that are looked up by ID, mapped to slots 10 to 16 of the bindings array. Slots
     * 0 to 9 are found by their tags, which gives the 17 slots requested in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.filter_layout, 12);
        sViewsWithIds.put(R.id.sort_button_width_guideline, 13);
        sViewsWithIds.put(R.id.filter_button_width_guideline, 14);
        sViewsWithIds.put(R.id.cache_layout, 15);
        sViewsWithIds.put(R.id.swipe_refresh, 16);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // click listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback forwards to _internalCallbackOnClick with a fixed source id: mCallback4 is 1,
     * mCallback5 is 2, mCallback6 is 3 and mCallback7 is 4.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Finds the 17 views under root, tagged ones by tag and the rest by the IDs in sViewsWithIds,
     * then hands the array to the private constructor.
     */
    public FragmentDataTableObjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the superclass is the number of LiveData fields this binding observes. It
     * matches the local ids 0 to 4 used in onFieldChange and updateLiveDataRegistration.
     */
    private FragmentDataTableObjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (ru.gs.sscclient.widget.SwipeRefreshLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.Button) bindings[8]
            );
        // Clears the lookup tags that mapBindings used to find these views.
        this.coordinatorLayout.setTag(null);
        this.createServiceObjectFloatingBtn.setTag(null);
        this.empty.setTag(null);
        this.errorHappened.setTag(null);
        this.filterBy.setTag(null);
        // The progress bar is not one of the superclass fields, so this class keeps it in its own
        // field, taken from slot 4.
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerviewServiceObjects.setTag(null);
        this.serviceObjectsButton.setTag(null);
        this.sortBy.setTag(null);
        this.updateDataTablesButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 3);
        mCallback5 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
        mCallback4 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        mCallback7 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x1000, which every input mask in executeBindings includes.
     * The next pass therefore recomputes all views and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings
        // or with the |= updates in the setters.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. executeBindings resets the field to 0, so after a pass
     * this stays false until a setter or a LiveData change sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter, using the same ids that each setter passes to
     * notifyPropertyChanged. Unknown ids return false and change nothing. The boolean casts unbox
     * the argument, so a null variable for ids 45, 43, 44, 42, 38 or 39 throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (43 == variableId) {
            setIsError((boolean) variable);
        }
        else if (44 == variableId) {
            setIsErrorDataTablesNotFound((boolean) variable);
        }
        else if (42 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (38 == variableId) {
            setIsCerebellumSupportCreating((boolean) variable);
        }
        else if (39 == variableId) {
            setIsCerebellumSupportMultiServiceObject((boolean) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own dirty bit (here 0x20), announces the change and
     * schedules a rebind. The views change only when executeBindings runs.
     */
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds three groups: the error view through 0x1040, the empty view and list through
     * 0x1140, and the create button through 0x1a61.
     */
    @Override
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears only in mask 0x1080, so this flag affects only the update-data-tables
     * button.
     */
    @Override
    public void setIsErrorDataTablesNotFound(boolean IsErrorDataTablesNotFound) {
        this.mIsErrorDataTablesNotFound = IsErrorDataTablesNotFound;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in mask 0x1140 but not in 0x1a61, so isEmpty drives the empty view and the
     * list, not the create button.
     */
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is part of mask 0x1a61, so toggling it re-evaluates whether the create button may
     * show.
     */
    @Override
    public void setIsCerebellumSupportCreating(boolean IsCerebellumSupportCreating) {
        this.mIsCerebellumSupportCreating = IsCerebellumSupportCreating;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x400 appears only in mask 0x1400, which shows or hides the service objects button.
     */
    @Override
    public void setIsCerebellumSupportMultiServiceObject(boolean IsCerebellumSupportMultiServiceObject) {
        this.mIsCerebellumSupportMultiServiceObject = IsCerebellumSupportMultiServiceObject;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in every mask that reads the view model, so the next pass reads LiveData from
     * the new view model and moves the registrations to it. A null view model is allowed: the
     * registrations are passed null, and clicks are ignored.
     */
    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the id given to
     * updateLiveDataRegistration: 0 mainDataTable, 1 uploadingTaskOnWork, 2
     * isLayerObjectsDownloading, 3 selectedSorting, 4 hasFilter. Returning true asks the
     * superclass for a rebind, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMainDataTable((androidx.lifecycle.LiveData<ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelUploadingTaskOnWork((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLayerObjectsDownloading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedSorting((androidx.lifecycle.LiveData<ru.gs.layerobjectslib.domain.datatableobjects.sorting.ObjectSortingValue>) object, fieldId);
            case 4 :
                return onChangeViewModelHasFilter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other field id is ignored and returns false. The next four
     * handlers follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelMainDataTable(androidx.lifecycle.LiveData<ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo> ViewModelMainDataTable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadingTaskOnWork(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUploadingTaskOnWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLayerObjectsDownloading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLayerObjectsDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSorting(androidx.lifecycle.LiveData<ru.gs.layerobjectslib.domain.datatableobjects.sorting.ObjectSortingValue> ViewModelSelectedSorting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFilter(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, then works only from the local copy. A
     * setter that runs meanwhile sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The boolean fields are copied to locals once, so the whole pass works from one
        // consistent set of values.
        boolean isLoading = mIsLoading;
        boolean isError = mIsError;
        boolean isErrorDataTablesNotFound = mIsErrorDataTablesNotFound;
        boolean isEmpty = mIsEmpty;
        boolean isCerebellumSupportCreating = mIsCerebellumSupportCreating;
        boolean isCerebellumSupportMultiServiceObject = mIsCerebellumSupportMultiServiceObject;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUploadingTaskOnWork = null;
        java.lang.Boolean viewModelHasFilterGetValue = null;
        androidx.lifecycle.LiveData<ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo> viewModelMainDataTable = null;
        java.lang.Boolean viewModelUploadingTaskOnWorkGetValue = null;
        boolean viewModelHasFilterGetValueUnboxed = false;
        ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo viewModelMainDataTableGetValue = null;
        java.lang.Boolean viewModelIsLayerObjectsDownloadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLayerObjectsDownloading = null;
        ru.gs.layerobjectslib.domain.datatables.model.Access viewModelMainDataTableAccess = null;
        ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ru.gs.layerobjectslib.domain.datatableobjects.sorting.ObjectSortingValue> viewModelSelectedSorting = null;
        boolean viewModelUploadingTaskOnWorkGetValueUnboxed = false;
        boolean viewModelMainDataTableAccessWrite = false;
        boolean viewModelIsLayerObjectsDownloadingGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasFilter = null;
        ru.gs.layerobjectslib.domain.datatableobjects.sorting.ObjectSortingValue viewModelSelectedSortingGetValue = null;
        boolean notIsError = false;
        boolean notIsEmpty = false;
        boolean emptyVisible = false;
        boolean recyclerVisible = false;
        boolean progressVisible = false;
        boolean notIsLoading = false;
        boolean notIsErrorAndNotIsLoading = false;
        boolean canCreateObject = false;

        // Mask 0x1a61 holds every input of the create button: invalidate-all, viewModel,
        // isCerebellumSupportCreating, isError, isLoading and the mainDataTable LiveData. The
        // branch taken is recorded as 0x100000 when there is no error, or 0x80000 when there is.
        if ((dirtyFlags & 0x1a61L) != 0) {
            // read !isError
            notIsError = !isError;
            if (notIsError) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
        }
        // Mask 0x1140 covers isEmpty, isError and invalidate-all. Either 0x4000 or 0x1000000 is
        // always set here, so the 0x1004000 block below recomputes notIsError even when the 0x1a61
        // block was skipped. Example: only setIsEmpty(true) ran, giving bits 0x100; 0x4000 is set
        // here, and notIsError is computed before emptyVisible uses it.
        if ((dirtyFlags & 0x1140L) != 0) {
            if (isEmpty) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            // read !isEmpty
            notIsEmpty = !isEmpty;
            if (notIsEmpty) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
        }
        // Groups the three LiveData behind the progress bar, sort button and filter button. Each
        // inner mask adds only its own LiveData bit to invalidate-all and viewModel, so a change
        // in one LiveData re-reads only that one.
        if ((dirtyFlags & 0x181eL) != 0) {
            if ((dirtyFlags & 0x1806L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uploadingTaskOnWork
                    viewModelUploadingTaskOnWork = viewModel.getUploadingTaskOnWork();
                }
                // Registering under local id 1 sends later changes to onFieldChange. Passing null,
                // as happens when viewModel is null, drops any earlier registration for that id.
                updateLiveDataRegistration(1, viewModelUploadingTaskOnWork);
                if (viewModelUploadingTaskOnWork != null) {
                    // read viewModel.uploadingTaskOnWork.getValue()
                    viewModelUploadingTaskOnWorkGetValue = viewModelUploadingTaskOnWork.getValue();
                }
                // safeUnbox turns a null value, including the case where there is no LiveData,
                // into false.
                viewModelUploadingTaskOnWorkGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadingTaskOnWorkGetValue);
                // Records whether an upload is running, 0x400000 for yes and 0x200000 for no. Only
                // the no branch reads the downloading LiveData below.
                if (viewModelUploadingTaskOnWorkGetValueUnboxed) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedSorting
                    viewModelSelectedSorting = viewModel.getSelectedSorting();
                }
                updateLiveDataRegistration(3, viewModelSelectedSorting);
                if (viewModelSelectedSorting != null) {
                    // read viewModel.selectedSorting.getValue()
                    viewModelSelectedSortingGetValue = viewModelSelectedSorting.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasFilter
                    viewModelHasFilter = viewModel.getHasFilter();
                }
                updateLiveDataRegistration(4, viewModelHasFilter);
                if (viewModelHasFilter != null) {
                    // read viewModel.hasFilter.getValue()
                    viewModelHasFilterGetValue = viewModelHasFilter.getValue();
                }
                viewModelHasFilterGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasFilterGetValue);
            }
        }
        // 0x1004000 is set whenever the isEmpty block ran, so notIsError is ready for emptyVisible
        // and recyclerVisible. The inner branch bits repeat what the first block already recorded.
        if ((dirtyFlags & 0x1004000L) != 0) {
            // read !isError
            notIsError = !isError;
            if ((dirtyFlags & 0x1a61L) != 0) {
                if (notIsError) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // the downloading state is only read while no upload is running
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLayerObjectsDownloading
                viewModelIsLayerObjectsDownloading = viewModel.isLayerObjectsDownloading();
            }
            updateLiveDataRegistration(2, viewModelIsLayerObjectsDownloading);
            if (viewModelIsLayerObjectsDownloading != null) {
                // read viewModel.isLayerObjectsDownloading.getValue()
                viewModelIsLayerObjectsDownloadingGetValue = viewModelIsLayerObjectsDownloading.getValue();
            }
            viewModelIsLayerObjectsDownloadingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLayerObjectsDownloadingGetValue);
        }
        if ((dirtyFlags & 0x1140L) != 0) {
            // The empty view shows only when the list is empty and there is no error, and the list
            // shows only when it is not empty and there is no error. Example: isEmpty false and
            // isError true give false for both, so only the error view remains visible.
            emptyVisible = isEmpty ? notIsError : false;
            recyclerVisible = notIsEmpty ? notIsError : false;
        }
        if ((dirtyFlags & 0x1806L) != 0) {
            // The progress bar shows while either an upload or a download is running. During an
            // upload the downloading value stays at its default false and is not needed.
            progressVisible = viewModelUploadingTaskOnWorkGetValueUnboxed ? true : viewModelIsLayerObjectsDownloadingGetValueUnboxed;
        }
        // notIsLoading is computed only on the no-error branch. On the error branch it stays
        // false, which the next step ignores because notIsErrorAndNotIsLoading is already false
        // there.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read !isLoading
            notIsLoading = !isLoading;
        }
        if ((dirtyFlags & 0x1a61L) != 0) {
            notIsErrorAndNotIsLoading = notIsError ? notIsLoading : false;
            if (notIsErrorAndNotIsLoading) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
        }
        if ((dirtyFlags & 0x1a61L) != 0) {
            // canCreateObject is true only when there is no error, nothing is loading and creating
            // is supported. Its true branch, 0x10000, is the only path that reads mainDataTable.
            // Example: false, false and true give true, so the table's access is read next.
            canCreateObject = notIsErrorAndNotIsLoading ? isCerebellumSupportCreating : false;
            if (canCreateObject) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }
        // Walks from mainDataTable to its value, its access and the write flag, stopping at the
        // first null, so any missing link leaves write false. The mainDataTable LiveData is
        // registered under id 0 only on this branch.
        if ((dirtyFlags & 0x10000L) != 0) {
                if(viewModel != null) {
                    // read viewModel.mainDataTable
                    viewModelMainDataTable = viewModel.getMainDataTable();
                }


                updateLiveDataRegistration(0, viewModelMainDataTable);


                if (viewModelMainDataTable != null) {
                    // read viewModel.mainDataTable.getValue()
                    viewModelMainDataTableGetValue = viewModelMainDataTable.getValue();
                }


                if (viewModelMainDataTableGetValue != null) {
                    // read viewModel.mainDataTable.getValue().access
                    viewModelMainDataTableAccess = viewModelMainDataTableGetValue.getAccess();
                }


                if (viewModelMainDataTableAccess != null) {
                    // read viewModel.mainDataTable.getValue().access.write
                    viewModelMainDataTableAccessWrite = viewModelMainDataTableAccess.getWrite();
                }
        }
        // Forces write to false when creating is not allowed. The create button therefore shows
        // only when canCreateObject holds and the table grants write access.
        if ((dirtyFlags & 0x1a61L) == 0 || !canCreateObject) {
            viewModelMainDataTableAccessWrite = false;
        }
        // The click listeners never change, so they are attached only when 0x1000 is set, as after
        // invalidateAll in the constructor.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.createServiceObjectFloatingBtn.setOnClickListener(mCallback7);
            this.filterBy.setOnClickListener(mCallback6);
            this.serviceObjectsButton.setOnClickListener(mCallback4);
            this.sortBy.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1a61L) != 0) {
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.createServiceObjectFloatingBtn, viewModelMainDataTableAccessWrite);
        }
        if ((dirtyFlags & 0x1140L) != 0) {
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.empty, emptyVisible);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.recyclerviewServiceObjects, recyclerVisible);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.errorHappened, isError);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // filterActive receives the unboxed hasFilter value, which is false when the value is
            // null.
            ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsBindingAdaptersKt.filterActive(this.filterBy, viewModelHasFilterGetValueUnboxed);
        }
        if ((dirtyFlags & 0x1806L) != 0) {
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.mboundView4, progressVisible);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.serviceObjectsButton, isCerebellumSupportMultiServiceObject);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // currentSorting receives the raw selectedSorting value, which is null when there is
            // no view model or no value.
            ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsBindingAdaptersKt.currentSorting(this.sortBy, viewModelSelectedSortingGetValue);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.updateDataTablesButton, isErrorDataTablesNotFound);
        }
    }

    /**
     * Runs the view-model action for the clicked view. Source 1, the service objects button, opens
     * the layers sheet; 2, sortBy, opens the sorting dialog; 3, filterBy, opens the filter sheet;
     * 4, the floating button, creates a new object. Clicks do nothing while no view model is set,
     * and an unknown source id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.openLayersSheet();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.openSortingDialog();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.openFilterSheet();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.createNewObject();
                }
                break;
            }
        }
    }
}
