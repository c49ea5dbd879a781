/*
 * Connects the map users fragment layout to a MapViewModel and a loading flag: views are looked up
 * once, then each rebind reads the view model's LiveData values and pushes them into visibility,
 * refresh, count and title adapters. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits and redoes
 * only the outputs whose inputs changed. A refresh swipe and the create-user button call back into
 * the current view model through the two listener objects built in the constructor.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;

/**
 * Implements both callback Listener interfaces so the listener objects made in the constructor can
 * route refresh and click events back here by their source id.
 */
public class FragmentMapUsersBindingImpl extends FragmentMapUsersBinding implements ru.gs.sscclient.generated.callback.OnRefreshListener.Listener, ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views found by id to slots 7 to 12 of the bindings array. Slots 0 to 6 are the
        // seven views whose tags the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_header_height, 7);
        sViewsWithIds.put(R.id.open_filter_area, 8);
        sViewsWithIds.put(R.id.expand_filter_arrow, 9);
        sViewsWithIds.put(R.id.sheet_header_shadow, 10);
        sViewsWithIds.put(R.id.show_filter, 11);
        sViewsWithIds.put(R.id.collapse_arrow, 12);
    }
    // views
    @NonNull
    private final ru.gs.sscclient.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root into a 13-slot array first, so the private constructor can hand
     * finished view references to the superclass constructor before any field of this class is
     * set.
     */
    public FragmentMapUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMapUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observation slots this class uses, matching localFieldId 0
        // to 4 in onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that were used to find these views in the bindings array, now that the
        // views are held as fields.
        this.createUserBtn.setTag(null);
        this.swipeRefreshLayout = (ru.gs.sscclient.widget.SwipeRefreshLayout) bindings[3];
        this.swipeRefreshLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.usersCount.setTag(null);
        this.usersRecyclerView.setTag(null);
        this.usersSheet.setTag(null);
        this.usersTitle.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gs.sscclient.generated.callback.OnRefreshListener(this, 1);
        // mCallback1 forwards clicks with source id 2 and mCallback2 forwards refreshes with
        // source id 1. Each kind has a single listener, so the callbacks ignore the id.
        mCallback1 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
        // Runs last so the first rebind sees both listeners already assigned. It requests a full
        // pass with bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because every mask tested in executeBindings includes
                // 0x100, so this one bit already forces every output to be recomputed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings, including the 0x100 left by the
            // constructor before the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter. An id not listed returns false, so the caller learns
        // the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (54 == variableId) {
            setIsUsersFragmentLoading((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.base.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUsersFragmentLoading(@Nullable java.lang.Boolean IsUsersFragmentLoading) {
        this.mIsUsersFragmentLoading = IsUsersFragmentLoading;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x1a2, so a loading change recomputes only the
            // progress bar.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
    }
    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.base.map.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every mask, so a new view model re-reads every LiveData and
            // moves each observer registration onto the new objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each handler sets bit 1
        // shifted by that slot: slot 0 gives 0x1 and slot 4 gives 0x10. Returning true asks for a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsersCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSorting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterVariant((androidx.lifecycle.LiveData<ru.gs.sscclient.ui.base.map.users.FilterVariant>) object, fieldId);
            case 3 :
                return onChangeViewModelHasEditRights((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsUsersListRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsersCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUsersCount, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value; any other id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSorting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSorting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterVariant(androidx.lifecycle.LiveData<ru.gs.sscclient.ui.base.map.users.FilterVariant> ViewModelFilterVariant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasEditRights(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasEditRights, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUsersListRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUsersListRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsUsersFragmentLoading;
        ru.gs.sscclient.ui.base.map.MapViewModel viewModel = mViewModel;
        boolean isLoadingSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUsersCount = null;
        int viewModelUsersCountGetValueSafeUnbox = 0;
        androidx.lifecycle.LiveData<ru.gs.sscclient.ui.base.map.users.FilterVariant> viewModelFilterVariant = null;
        ru.gs.sscclient.ui.base.map.users.FilterVariant viewModelFilterVariantGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasEditRights = null;
        boolean viewModelHasEditRightsGetValueSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> isUsersListRefreshing = null;
        boolean viewModelIsUsersListRefreshingGetValue = false;
        boolean viewModelIsUsersListRefreshingGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> isSorting = null;
        boolean viewModelIsSortingGetValue = false;
        boolean viewModelIsSortingGetValueNot = false;
        boolean showUsersList = false;
        boolean showProgress = false;

        // Mask 0x1a2 covers full, view model, loading and isSorting changes, which are the inputs
        // of the progress bar. Loading true sets 0x1000. Loading false sets 0x800, meaning
        // isSorting must be read.
        if ((dirtyFlags & 0x1a2L) != 0) {

                // read isUsersFragmentLoading
                isLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            // the chosen branch decides whether viewModel.isSorting has to be read
            if (isLoadingSafeUnbox) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // Mask 0x19f covers a full pass, a view model change and the five LiveData bits. Each
        // inner mask then picks the one LiveData whose output needs redoing.
        if ((dirtyFlags & 0x19fL) != 0) {


                // A null view model or a null value leaves the count at 0 after unboxing.
                if (((dirtyFlags & 0x181L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.usersCount
                            viewModelUsersCount = viewModel.getUsersCount();
                        }
                        // Passing null drops the observer in slot 0. Passing a different LiveData
                        // moves the observer to it, so later value changes arrive as localFieldId
                        // 0.
                        updateLiveDataRegistration(0, viewModelUsersCount);


                        // read viewModel.usersCount.getValue()
                        viewModelUsersCountGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUsersCount != null ? viewModelUsersCount.getValue() : null);
                }
                if (((dirtyFlags & 0x184L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getFilterVariant
                            viewModelFilterVariant = viewModel.getFilterVariant();
                        }
                        updateLiveDataRegistration(2, viewModelFilterVariant);


                        // The filter variant stays null when the view model or its value is null,
                        // and the title adapter receives that null.
                        if (viewModelFilterVariant != null) {
                            // read viewModel.getFilterVariant.getValue()
                            viewModelFilterVariantGetValue = viewModelFilterVariant.getValue();
                        }
                }
                if (((dirtyFlags & 0x188L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.hasEditRights
                            viewModelHasEditRights = viewModel.getHasEditRights();
                        }
                        updateLiveDataRegistration(3, viewModelHasEditRights);


                        // read viewModel.hasEditRights.getValue()
                        viewModelHasEditRightsGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasEditRights != null ? viewModelHasEditRights.getValue() : null);
                }
                // Mask 0x192 includes isSorting's 0x2, so a sorting change also reruns this read
                // to pick between the 0x400 and 0x200 branches.
                if (((dirtyFlags & 0x192L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.isUsersListRefreshing()
                            isUsersListRefreshing = viewModel.isUsersListRefreshing();
                        }
                        updateLiveDataRegistration(4, isUsersListRefreshing);


                        // read viewModel.isUsersListRefreshing().getValue()
                        viewModelIsUsersListRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isUsersListRefreshing != null ? isUsersListRefreshing.getValue() : null);
                        viewModelIsUsersListRefreshingGetValueNot = !viewModelIsUsersListRefreshingGetValue;

                        // Not refreshing sets 0x400, so the list's visibility still depends on
                        // isSorting. Refreshing sets 0x200, and the list is hidden whatever
                        // isSorting holds.
                        if (viewModelIsUsersListRefreshingGetValueNot) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {

                // isSorting is read and observed only when 0x800 or 0x400 was set. With loading
                // true and refreshing true, both branch bits are unset, so this is skipped and
                // slot 1's registration is left as it was.
                if (viewModel != null) {
                    // read viewModel.isSorting
                    isSorting = viewModel.isSorting();
                }
                updateLiveDataRegistration(1, isSorting);


                // read viewModel.isSorting.getValue()
                viewModelIsSortingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isSorting != null ? isSorting.getValue() : null);

            // Only the list needs the negated value. The progress bar uses isSorting directly.
            if ((dirtyFlags & 0x400L) != 0) {
                // read viewModel.isSorting.getValue() == false
                viewModelIsSortingGetValueNot = !viewModelIsSortingGetValue;
            }
        }

        // The list shows only when neither refreshing nor sorting. Refreshing false and sorting
        // false give true. Refreshing true gives false without looking at sorting.
        if ((dirtyFlags & 0x192L) != 0) {

                // read viewModel.isUsersListRefreshing.getValue() ? false : !viewModel.isSorting.getValue()
                showUsersList = viewModelIsUsersListRefreshingGetValueNot ? viewModelIsSortingGetValueNot : false;
        }
        // Loading true always shows progress. Otherwise sorting decides: loading null unboxes to
        // false, so with sorting true the progress bar is shown.
        if ((dirtyFlags & 0x1a2L) != 0) {

                // read isUsersFragmentLoading ? true : viewModel.isSorting.getValue()
                showProgress = isLoadingSafeUnbox ? true : viewModelIsSortingGetValue;
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
                // Runs only on a full invalidation because the listeners and colors never change
                // for this binding's lifetime.
                this.createUserBtn.setOnClickListener(mCallback1);
                ru.gs.sscclient.utils.ViewBindingAdaptersKt.setSwipeRefreshColors(this.swipeRefreshLayout, this.swipeRefreshLayout.getResources().getIntArray(ru.gs.sscclient.R.array.swipe_refresh));
                this.swipeRefreshLayout.setOnRefreshListener(mCallback2);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.createUserBtn, viewModelHasEditRightsGetValueSafeUnbox);
        }
        // Mask 0x190 leaves out isSorting, so setRefreshing follows only the refreshing value,
        // which is false when the view model or the value is null.
        if ((dirtyFlags & 0x190L) != 0) {
                this.swipeRefreshLayout.setRefreshing(viewModelIsUsersListRefreshingGetValue);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
                ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.progressBar, showProgress);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                // Receives 0 when the view model, the LiveData or its value is null.
                ru.gs.sscclient.ui.base.map.layers.LayersViewBindingAdaptersKt.indicatorItemsCount(this.usersCount, viewModelUsersCountGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x192L) != 0) {
                ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.usersRecyclerView, showUsersList);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                ru.gs.sscclient.ui.base.map.users.filter.FilterDataBindingAdaptersKt.filterVariant(this.usersTitle, viewModelFilterVariantGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        ru.gs.sscclient.ui.base.map.MapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs in between. With no view model the refresh is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refreshUsersList();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gs.sscclient.ui.base.map.MapViewModel viewModel = mViewModel;



        // As with refresh, a click arriving while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCreateUserButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
