/*
 * Keeps the views of the osmdroid map fragment layout in step with a MapViewModel and with two
 * plain variables, the users count and the navigation click listener. Setters and the callbacks
 * for observed values only set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes a copy of those bits and clears them, re-reads only the values whose bits are set, and
 * pushes visibility, counts, alpha and click listeners into the views. Clicks on the layers and
 * users buttons come back through two callback objects into _internalCallbackOnClick, which
 * forwards them to whichever view model is current at click time.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

/**
 * Implements the callback Listener interface so that the two OnClickListener objects built in the
 * constructor can route clicks back here with source ids 1 and 2.
 */
public class FragmentBaseOsmdroidMapBindingImpl extends FragmentBaseOsmdroidMapBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to fixed slots in the bindings array:
     * map 8, coordinatorLayout 9, find_me_fab 10, space 11. The constructor casts the views out of
     * exactly these slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 8);
        sViewsWithIds.put(R.id.coordinatorLayout, 9);
        sViewsWithIds.put(R.id.find_me_fab, 10);
        sViewsWithIds.put(R.id.space, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Click listener for mapLayersFab with source id 1; mCallback80 below is the one for usersFab
     * with id 2. Both are created once and attached whenever bit 0x200 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public FragmentBaseOsmdroidMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 12-slot array: tagged views go to
        // slots 0–7 and the ids in sViewsWithIds go to 8–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBaseOsmdroidMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed-value slots, matching local field ids 0–4 in
        // onFieldChange. Each cast must match the slot that mapBindings gave that view, or a
        // ClassCastException follows.
        super(bindingComponent, root, 5
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (ru.gs.sscclinet.shared.widget.osmdroid.SscClientMapView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.Space) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.filterIndicator.setTag(null);
        this.layersGroupCountIndicator.setTag(null);
        this.mapContainer.setTag(null);
        this.mapLayersFab.setTag(null);
        // Slot 1 is not passed to the superclass constructor, so this class keeps its own
        // reference for the contentAlpha binding.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navigationButton.setTag(null);
        this.usersCountIndicator.setTag(null);
        this.usersFab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        mCallback80 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first binding pass, so the views get their
        // values before first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 9 (0x200) instead of OR-ing it in. Every mask tested in
                // executeBindings contains 0x200, so this single bit rebinds all views. It also
                // replaces the all-ones start value from the field initializer.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable id: 58 layer groups count, 102 users count, 64 navigation
     * listener, 104 view model. An unknown id returns false, telling the caller this layout has no
     * such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            // The Integer is auto-unboxed into setLayerGroupsCount(int), so a null value throws
            // NullPointerException; the (int) cast below behaves the same way.
            setLayerGroupsCount((java.lang.Integer) variable);
        }
        else if (102 == variableId) {
            setUsersCount((int) variable);
        }
        else if (64 == variableId) {
            setNavigationOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.base.map.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayerGroupsCount(int LayerGroupsCount) {
        this.mLayerGroupsCount = LayerGroupsCount;
    }
    /**
     * Sets bit 6 (0x40), notifies property 102 and requests a rebind. The 0x240 mask in
     * executeBindings then refreshes usersCountIndicator.
     */
    public void setUsersCount(int UsersCount) {
        this.mUsersCount = UsersCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Sets bit 7 (0x80). The 0x280 mask in executeBindings then updates both the visibility and
     * the listener of navigationButton.
     */
    public void setNavigationOnClickListener(@Nullable android.view.View.OnClickListener NavigationOnClickListener) {
        this.mNavigationOnClickListener = NavigationOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Sets bit 8 (0x100). Every view-model mask (0x301, 0x302, 0x304, 0x310, 0x318) contains it,
     * so a new view model causes all five observed values to be fetched again and re-registered.
     */
    public void setViewModel(@Nullable ru.gs.sscclient.ui.base.map.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedLayers((androidx.lifecycle.LiveData<java.util.List<ru.gs.layerobjectslib.domain.datatables.model.LayerInfo>>) object, fieldId);
            case 1 :
                return onChangeViewModelContentAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModelIsLayersBtnVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFilterActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCanShowUsers((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLayers(androidx.lifecycle.LiveData<java.util.List<ru.gs.layerobjectslib.domain.datatables.model.LayerInfo>> ViewModelSelectedLayers, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts. Any other id returns false and sets
        // no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentAlpha(androidx.databinding.ObservableFloat ViewModelContentAlpha, int fieldId) {
        // Sets bit 1 (0x2), which the 0x302 block in executeBindings reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLayersBtnVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLayersBtnVisible, int fieldId) {
        // Sets bit 2 (0x4), read by the 0x304 block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterActive, int fieldId) {
        // Sets bit 3 (0x8). It sits in mask 0x318 because filterIndicator depends on both
        // filterActive and isCanShowUsers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanShowUsers(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCanShowUsers, int fieldId) {
        // Sets bit 4 (0x10), read by the 0x310 and 0x318 masks.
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
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int usersCount = 0;
        android.view.View.OnClickListener navigationOnClickListener = null;
        ru.gs.sscclient.ui.base.map.MapViewModel viewModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFilterActiveGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContentAlphaGet0f = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanShowUsersGetValue = false;
        boolean filterActiveAndCanShowUsers = false;
        float viewModelContentAlphaGet = 0f;
        androidx.lifecycle.LiveData<java.util.List<ru.gs.layerobjectslib.domain.datatables.model.LayerInfo>> viewModelSelectedLayers = null;
        int layersGroupCount = 0;
        java.util.List<ru.gs.layerobjectslib.domain.datatables.model.LayerInfo> viewModelSelectedLayersGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLayersBtnVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterActive = null;
        androidx.databinding.ObservableFloat viewModelContentAlpha = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCanShowUsers = null;
        java.lang.Boolean viewModelIsLayersBtnVisibleGetValue = null;
        java.lang.Boolean viewModelIsCanShowUsersGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLayersBtnVisibleGetValue = false;
        java.lang.Boolean viewModelFilterActiveGetValue = null;

        usersCount = mUsersCount;
        navigationOnClickListener = mNavigationOnClickListener;
        viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFilterActiveGetValueViewModelIsCanShowUsersGetValueNavigationOnClickListener = false;

        // 0x280 is the navigation listener bit or full invalidation. The button's visibility flag
        // is true only when a listener is set.
        if ((dirtyFlags & 0x280L) != 0) {
            if (navigationOnClickListener != null) {
                // read navigationOnClickListener
                androidxDatabindingViewDataBindingSafeUnboxViewModelFilterActiveGetValueViewModelIsCanShowUsersGetValueNavigationOnClickListener = true;
            }
        }


        // 0x31f covers bits 0–4, the view model (0x100) and full invalidation (0x200). When none
        // of these is set, all view-model reads are skipped.
        if ((dirtyFlags & 0x31fL) != 0) {


            // Each block fetches its value from the view model again because a new view model may
            // hand out a different object. Registering slot 0 moves the observer to that object,
            // or removes it when the value is null.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel.selectedLayers
                    viewModelSelectedLayers = null;
                    if (viewModel != null) {
                        // read viewModel.selectedLayers
                        viewModelSelectedLayers = viewModel.getSelectedLayers();
                    }
                    updateLiveDataRegistration(0, viewModelSelectedLayers);


                    if (viewModelSelectedLayers != null) {
                        // read viewModel.selectedLayers.getValue()
                        viewModelSelectedLayersGetValue = viewModelSelectedLayers.getValue();
                    }

                    // The count stays 0 if the view model, its LiveData or the list is null. A
                    // list of three LayerInfo gives 3.
                    if (viewModelSelectedLayersGetValue != null) {
                        // read viewModel.selectedLayers.getValue().size()
                        layersGroupCount = viewModelSelectedLayersGetValue.size();
                    }
            }
            // contentAlpha is reduced to a boolean that is true only above zero: 0.5f gives true,
            // while 0f or a missing ObservableFloat gives false. Slot 1 uses updateRegistration
            // because the value is an ObservableFloat, not LiveData.
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.contentAlpha
                    viewModelContentAlpha = null;
                    if (viewModel != null) {
                        // read viewModel.contentAlpha
                        viewModelContentAlpha = viewModel.getContentAlpha();
                    }
                    updateRegistration(1, viewModelContentAlpha);


                    // read viewModel.contentAlpha.get()
                    viewModelContentAlphaGet = 0f;
                    if (viewModelContentAlpha != null) {
                        // read viewModel.contentAlpha.get()
                        viewModelContentAlphaGet = viewModelContentAlpha.get();
                    }


                    // read (viewModel.contentAlpha.get()) > (0.0f)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentAlphaGet0f = (viewModelContentAlphaGet) > (0.0f);
            }
            // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
            // value gives false for both the layers button and its indicator.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.isLayersBtnVisible
                    viewModelIsLayersBtnVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isLayersBtnVisible
                        viewModelIsLayersBtnVisible = viewModel.isLayersBtnVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsLayersBtnVisible);


                    // read viewModel.isLayersBtnVisible.getValue()
                    viewModelIsLayersBtnVisibleGetValue = null;
                    if (viewModelIsLayersBtnVisible != null) {
                        // read viewModel.isLayersBtnVisible.getValue()
                        viewModelIsLayersBtnVisibleGetValue = viewModelIsLayersBtnVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLayersBtnVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLayersBtnVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLayersBtnVisibleGetValue);
            }
            if ((dirtyFlags & 0x318L) != 0) {

                    // read viewModel.filterActive
                    viewModelFilterActive = null;
                    if (viewModel != null) {
                        // read viewModel.filterActive
                        viewModelFilterActive = viewModel.getFilterActive();
                    }
                    updateLiveDataRegistration(3, viewModelFilterActive);


                    // read viewModel.filterActive.getValue()
                    viewModelFilterActiveGetValue = null;
                    if (viewModelFilterActive != null) {
                        // read viewModel.filterActive.getValue()
                        viewModelFilterActiveGetValue = viewModelFilterActive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filterActive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFilterActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterActiveGetValue);

                // Marks bit 11 (0x800) on the local copy when the filter is active, otherwise bit
                // 10 (0x400). Bit 11 forces the isCanShowUsers read below even when its own block
                // was skipped.
                if((dirtyFlags & 0x318L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFilterActiveGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.isCanShowUsers
                    viewModelIsCanShowUsers = null;
                    if (viewModel != null) {
                        // read viewModel.isCanShowUsers
                        viewModelIsCanShowUsers = viewModel.isCanShowUsers();
                    }
                    updateLiveDataRegistration(4, viewModelIsCanShowUsers);


                    // read viewModel.isCanShowUsers.getValue()
                    viewModelIsCanShowUsersGetValue = null;
                    if (viewModelIsCanShowUsers != null) {
                        // read viewModel.isCanShowUsers.getValue()
                        viewModelIsCanShowUsersGetValue = viewModelIsCanShowUsers.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanShowUsers.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanShowUsersGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanShowUsersGetValue);
            }
        }
        // Example: dirtyFlags is 0x8 and filterActive turns true. The 0x318 block adds 0x800, the
        // 0x310 test fails on 0x808, and this block supplies isCanShowUsers for the combined
        // value.
        if ((dirtyFlags & 0x800L) != 0) {

                // read viewModel.isCanShowUsers
                viewModelIsCanShowUsers = null;
                if (viewModel != null) {
                    // read viewModel.isCanShowUsers
                    viewModelIsCanShowUsers = viewModel.isCanShowUsers();
                }
                updateLiveDataRegistration(4, viewModelIsCanShowUsers);


                // read viewModel.isCanShowUsers.getValue()
                viewModelIsCanShowUsersGetValue = null;
                if (viewModelIsCanShowUsers != null) {
                    // read viewModel.isCanShowUsers.getValue()
                    viewModelIsCanShowUsersGetValue = viewModelIsCanShowUsers.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanShowUsers.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanShowUsersGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanShowUsersGetValue);
        }

        // True only when both values are true. filterActive true with isCanShowUsers false or null
        // gives false, and filterActive false always gives false.
        if ((dirtyFlags & 0x318L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filterActive.getValue()) ? viewModel.isCanShowUsers.getValue() : false
                filterActiveAndCanShowUsers = androidxDatabindingViewDataBindingSafeUnboxViewModelFilterActiveGetValue ? androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanShowUsersGetValue : false;
        }
        if ((dirtyFlags & 0x318L) != 0) {

            // filterIndicator follows the combined value, not filterActive alone.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.filterIndicator, filterActiveAndCanShowUsers);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The layers button and its count indicator share the single isLayersBtnVisible value.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.layersGroupCountIndicator, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLayersBtnVisibleGetValue);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.mapLayersFab, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLayersBtnVisibleGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The indicator shows the size of the selected layers list, worked out in the 0x301
            // block.
            ru.gs.sscclient.ui.base.map.layers.LayersViewBindingAdaptersKt.indicatorItemsCount(this.layersGroupCountIndicator, layersGroupCount);
        }
        // Listeners are attached only on full invalidation. They look up mViewModel at click time,
        // so swapping the view model needs no re-attachment.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mapLayersFab.setOnClickListener(mCallback79);
            this.usersFab.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Receives the boolean contentAlpha > 0, not the raw float.
            ru.gs.sscclient.ui.base.map.users.MapUsersBindingAdaptersKt.alphaContent(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelContentAlphaGet0f);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.navigationButton, androidxDatabindingViewDataBindingSafeUnboxViewModelFilterActiveGetValueViewModelIsCanShowUsersGetValueNavigationOnClickListener);
            // A null listener here clears any earlier listener on the button.
            this.navigationButton.setOnClickListener(navigationOnClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The users button and its count indicator share the single isCanShowUsers value.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.usersCountIndicator, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanShowUsersGetValue);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.usersFab, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCanShowUsersGetValue);
        }
        // 0x240 is the usersCount bit or full invalidation.
        if ((dirtyFlags & 0x240L) != 0) {

            ru.gs.sscclient.ui.base.map.layers.LayersViewBindingAdaptersKt.indicatorItemsCount(this.usersCountIndicator, usersCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gs.sscclient.ui.base.map.MapViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        ru.gs.sscclient.ui.base.map.MapViewModel viewModel1 = null;


        // Id 1 comes from mCallback79 (mapLayersFab) and id 2 from mCallback80 (usersFab); other
        // ids do nothing. The view model is read at click time, and a null view model makes the
        // click do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                    viewModel.onLayersFabClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);



                if (viewModelJavaLangObjectNull1) {




                    viewModel1.onUsersFabClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedLayers
        flag 1 (0x2L): viewModel.contentAlpha
        flag 2 (0x4L): viewModel.isLayersBtnVisible
        flag 3 (0x8L): viewModel.filterActive
        flag 4 (0x10L): viewModel.isCanShowUsers
        flag 5 (0x20L): layerGroupsCount
        flag 6 (0x40L): usersCount
        flag 7 (0x80L): navigationOnClickListener
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filterActive.getValue()) ? false : false
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filterActive.getValue()) ? viewModel.isCanShowUsers.getValue() : false
    flag mapping end*/
}
