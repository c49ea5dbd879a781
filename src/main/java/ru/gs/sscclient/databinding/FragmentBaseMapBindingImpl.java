/*
 * Concrete binding for the base map screen: it maps the inflated views, tracks changed inputs in a
 * bitmask, and in executeBindings copies view-model state into the views. Setters and observer
 * callbacks only set bits and request a rebind. executeBindings takes and clears the mask under
 * the lock, then recomputes only the values whose bits are set. Six view-model sources (selected
 * layers, marker, content alpha, layers-button visibility, filter state, users permission) are
 * observed under local field ids 0 to 5. They are re-registered on each pass, so a new or null
 * view model moves the observers. Clicks on the layers and users buttons come back through
 * _internalCallbackOnClick and are forwarded to the view model.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public class FragmentBaseMapBindingImpl extends FragmentBaseMapBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds lists the three views that carry an id but no
     * binding expression, placing them at slots 9 to 11 of the bindings array, after the tagged
     * views 0 to 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 9);
        sViewsWithIds.put(R.id.find_me_fab, 10);
        sViewsWithIds.put(R.id.space, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners wrap this binding with a source id: 1 for the layers button (mCallback2) and
     * 2 for the users button (mCallback3). _internalCallbackOnClick switches on that id, and the
     * listeners are attached only in the full-rebind pass.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBaseMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 12 views into an array indexed by tag number or by
        // sViewsWithIds slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBaseMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange.
        // The array indexes below must stay in step with the tag numbers in the layout.
        super(bindingComponent, root, 6
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.Space) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            );
        // Clears the tags that mapBindings read to place each view, so they do not stay on the
        // views.
        this.filterIndicator.setTag(null);
        this.layersGroupCountIndicator.setTag(null);
        this.map.setTag(null);
        this.mapContainer.setTag(null);
        this.mapLayersFab.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navigationButton.setTag(null);
        this.usersCountIndicator.setTag(null);
        this.usersFab.setTag(null);
        // Records this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        mCallback3 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x400, so the first
        // executeBindings applies every value and attaches the fixed click listeners.
        invalidateAll();
    }

    /**
     * Dirty bits are laid out as follows: 0x1 to 0x20 are the six observed view-model sources,
     * 0x80 the users count, 0x100 the navigation listener, 0x200 the view model itself, and 0x400
     * a full rebind. 0x800 and 0x1000 exist only in the local copy inside executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every input-driven block in executeBindings
                // tests a mask that includes 0x400, so this bit alone reaches all of them.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even when the new input equals the old one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setters. The ids for users count, navigation
        // listener and view model are the same ones those setters pass to notifyPropertyChanged.
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. The Integer casts unbox, so a null count throws NullPointerException, and a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (58 == variableId) {
            setLayerGroupsCount((java.lang.Integer) variable);
        }
        else if (102 == variableId) {
            setUsersCount((java.lang.Integer) variable);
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

    @Override
    public void setLayerGroupsCount(int LayerGroupsCount) {
        this.mLayerGroupsCount = LayerGroupsCount;
    }
    /**
     * Sets bit 0x80 and requests a rebind, after which executeBindings writes the count into
     * usersCountIndicator. The property notification lets observers of this binding see the
     * change.
     */
    @Override
    public void setUsersCount(int UsersCount) {
        this.mUsersCount = UsersCount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setNavigationOnClickListener(@Nullable android.view.View.OnClickListener NavigationOnClickListener) {
        this.mNavigationOnClickListener = NavigationOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every view-model mask. A new view model, or null, therefore makes the next
     * pass reread all six sources and register observers on the objects it now returns.
     */
    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.base.map.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    /**
     * Called when an observed source changes, and the local field id picks the bit to set. Only a
     * fieldId of 0 marks the source dirty. Returning true tells ViewDataBinding a rebind is
     * needed, while other field ids return false and are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedLayers((androidx.lifecycle.LiveData<java.util.List<ru.gs.layerobjectslib.domain.datatables.model.LayerInfo>>) object, fieldId);
            case 1 :
                return onChangeViewModelMarker((androidx.lifecycle.LiveData<com.google.android.gms.maps.model.LatLng>) object, fieldId);
            case 2 :
                return onChangeViewModelContentAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelIsLayersBtnVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFilterActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCanShowUsers((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 drives the layer count shown on layersGroupCountIndicator.
     */
    private boolean onChangeViewModelSelectedLayers(androidx.lifecycle.LiveData<java.util.List<ru.gs.layerobjectslib.domain.datatables.model.LayerInfo>> ViewModelSelectedLayers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarker(androidx.lifecycle.LiveData<com.google.android.gms.maps.model.LatLng> ViewModelMarker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentAlpha(androidx.databinding.ObservableFloat ViewModelContentAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLayersBtnVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLayersBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of mask 0x630, so a filter change recomputes the filter indicator together
     * with the users flag.
     */
    private boolean onChangeViewModelFilterActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanShowUsers(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCanShowUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so changes that arrive during this pass set
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees one consistent value.
        int usersCount = mUsersCount;
        android.view.View.OnClickListener navigationOnClickListener = mNavigationOnClickListener;
        androidx.databinding.ObservableFloat viewModelContentAlpha = null;
        boolean viewModelIsLayersBtnVisibleValue = false;
        boolean viewModelIsCanShowUsersValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLayersBtnVisible = null;
        java.lang.Boolean viewModelFilterActiveGetValue = null;
        ru.gs.sscclient.ui.base.map.MapViewModel viewModel = mViewModel;
        int layerInfoListSize = 0;
        androidx.lifecycle.LiveData<java.util.List<ru.gs.layerobjectslib.domain.datatables.model.LayerInfo>> viewModelSelectedLayers = null;
        boolean navigationOnClickListenerJavaLangObjectNull = false;
        java.lang.Boolean viewModelIsCanShowUsersGetValue = null;
        boolean floatGtFloatValue = false;
        androidx.lifecycle.LiveData<com.google.android.gms.maps.model.LatLng> viewModelMarker = null;
        java.lang.Boolean viewModelIsLayersBtnVisibleGetValue = null;
        boolean filterIndicatorVisible = false;
        boolean viewModelFilterActiveValue = false;
        java.util.List<ru.gs.layerobjectslib.domain.datatables.model.LayerInfo> viewModelSelectedLayersGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterActive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCanShowUsers = null;
        com.google.android.gms.maps.model.LatLng viewModelMarkerGetValue = null;
        float viewModelContentAlphaGet = 0;

        // Mask 0x500 means a full rebind or a changed navigation listener.
        if ((dirtyFlags & 0x500L) != 0) {

                // read navigationOnClickListener != null
                navigationOnClickListenerJavaLangObjectNull = (navigationOnClickListener) != (null);
        }
        // Mask 0x63f covers a full rebind, a view-model change, or any of the six sources. Inside,
        // each source is read only when its own bit or one of those two bits is set.
        if ((dirtyFlags & 0x63fL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedLayers
                        viewModelSelectedLayers = viewModel.getSelectedLayers();
                    }


                    // Re-registering on every pass keeps the observer on whatever LiveData the
                    // current view model returns, under local field id 0.
                    updateLiveDataRegistration(0, viewModelSelectedLayers);


                    if (viewModelSelectedLayers != null) {
                        // read viewModel.selectedLayers.getValue()
                        viewModelSelectedLayersGetValue = viewModelSelectedLayers.getValue();
                    }


                    // A missing view model, LiveData or list leaves the count at 0, so no
                    // selection and no view model both pass 0 to the indicator.
                    if (viewModelSelectedLayersGetValue != null) {
                        // read viewModel.selectedLayers.getValue().size()
                        layerInfoListSize = viewModelSelectedLayersGetValue.size();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marker
                        viewModelMarker = viewModel.getMarker();
                    }


                    updateLiveDataRegistration(1, viewModelMarker);


                    if (viewModelMarker != null) {
                        // read viewModel.marker.getValue()
                        viewModelMarkerGetValue = viewModelMarker.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ContentAlpha
                        viewModelContentAlpha = viewModel.getContentAlpha();
                    }


                    // This is the ObservableFloat counterpart of updateLiveDataRegistration, under
                    // local field id 2.
                    updateRegistration(2, viewModelContentAlpha);


                    // Only whether alpha is above zero reaches the view. An alpha of 0.0 or a
                    // missing source gives false, while 0.3 gives true.
                    if (viewModelContentAlpha != null) {
                        // read viewModel.ContentAlpha.get()
                        viewModelContentAlphaGet = viewModelContentAlpha.get();
                    }


                    // read viewModel.ContentAlpha.get() > 0.0F
                    floatGtFloatValue = viewModelContentAlphaGet > 0.0f;
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLayersBtnVisible
                        viewModelIsLayersBtnVisible = viewModel.isLayersBtnVisible();
                    }


                    updateLiveDataRegistration(3, viewModelIsLayersBtnVisible);


                    // safeUnbox turns a null value into false, so an unset LiveData hides the
                    // layers button and its counter.
                    if (viewModelIsLayersBtnVisible != null) {
                        // read viewModel.isLayersBtnVisible.getValue()
                        viewModelIsLayersBtnVisibleGetValue = viewModelIsLayersBtnVisible.getValue();

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLayersBtnVisible.getValue())
                        viewModelIsLayersBtnVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLayersBtnVisibleGetValue);
                    }
            }
            if ((dirtyFlags & 0x630L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterActive
                        viewModelFilterActive = viewModel.getFilterActive();
                    }


                    updateLiveDataRegistration(4, viewModelFilterActive);


                    if (viewModelFilterActive != null) {
                        // read viewModel.filterActive.getValue()
                        viewModelFilterActiveGetValue = viewModelFilterActive.getValue();

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filterActive.getValue())
                        viewModelFilterActiveValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterActiveGetValue);
                    }
                    // Picks which branch of the filter-indicator conditional is needed. 0x1000
                    // means the filter is active and the users flag must be read. 0x800 means the
                    // result is false without reading it. These bits go only into the local copy,
                    // never into mDirtyFlags.
                    if (((dirtyFlags & 0x630L) != 0)) {
                        if (viewModelFilterActiveValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            // Bit 0x20 reaches this read directly. A filter-only change reaches the same read
            // through 0x1000 below.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanShowUsers()
                        viewModelIsCanShowUsers = viewModel.isCanShowUsers();
                    }


                    updateLiveDataRegistration(5, viewModelIsCanShowUsers);


                    if (viewModelIsCanShowUsers != null) {
                        // read viewModel.isCanShowUsers().getValue()
                        viewModelIsCanShowUsersGetValue = viewModelIsCanShowUsers.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanShowUsers().getValue())
                    viewModelIsCanShowUsersValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanShowUsersGetValue);
            }
        }
        // Trace: if only filterActive changes, to true, dirtyFlags is 0x10. The 0x620 block above
        // is skipped, 0x1000 gets set, and this block reads isCanShowUsers so the AND below uses
        // its current value. Had the filter turned false, 0x800 would be set instead and this read
        // skipped.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCanShowUsers()
                    viewModelIsCanShowUsers = viewModel.isCanShowUsers();
                }


                updateLiveDataRegistration(5, viewModelIsCanShowUsers);


                if (viewModelIsCanShowUsers != null) {
                    // read viewModel.isCanShowUsers().getValue()
                    viewModelIsCanShowUsersGetValue = viewModelIsCanShowUsers.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCanShowUsers().getValue())
                viewModelIsCanShowUsersValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCanShowUsersGetValue);
        }
        // The filter icon shows only when the filter is active and users may be shown; if either
        // is false, the icon is hidden.
        if ((dirtyFlags & 0x630L) != 0) {

                // read viewModel.filterActive.getValue() ? viewModel.isCanShowUsers().getValue() : false
                filterIndicatorVisible = (viewModelFilterActiveValue) ? (viewModelIsCanShowUsersValue) : (false);
        }

            // Both layers controls follow one flag, which is false when the view model or its
            // value is missing.
            if ((dirtyFlags & 0x608L) != 0) {

                ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.layersGroupCountIndicator, viewModelIsLayersBtnVisibleValue);
                ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.mapLayersFab, viewModelIsLayersBtnVisibleValue);
            }
            if ((dirtyFlags & 0x601L) != 0) {

                ru.gs.sscclient.ui.base.map.layers.LayersViewBindingAdaptersKt.indicatorItemsCount(this.layersGroupCountIndicator, layerInfoListSize);
            }
            // Runs only on a full rebind. It turns off the map toolbar and attaches the button
            // listeners, which do not depend on any changing value.
            if ((dirtyFlags & 0x400L) != 0) {

                ru.gs.sscclient.ui.base.map.MapViewBindingAdaptersKt.isMapToolbarEnabled(this.map, false);
                this.mapLayersFab.setOnClickListener(mCallback2);
                this.usersFab.setOnClickListener(mCallback3);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                ru.gs.sscclient.ui.base.map.MapViewBindingAdaptersKt.mapMarkerPoint(this.map, viewModelMarkerGetValue);
            }
            // The content frame receives only the above-zero boolean, not the alpha value itself.
            if ((dirtyFlags & 0x604L) != 0) {

                ru.gs.sscclient.ui.base.map.users.MapUsersBindingAdaptersKt.alphaContent(this.mboundView1, floatGtFloatValue);
            }
            // A null listener hides the navigation button and clears its click handler in the same
            // pass.
            if ((dirtyFlags & 0x500L) != 0) {

                ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.navigationButton, navigationOnClickListenerJavaLangObjectNull);
                this.navigationButton.setOnClickListener(navigationOnClickListener);
            }
            if ((dirtyFlags & 0x630L) != 0) {

                ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.filterIndicator, filterIndicatorVisible);
            }
            // The users indicator and users button share the permission flag. On a filter-only
            // change this block is skipped because no bit of 0x620 is set, even though 0x1000 read
            // the flag.
            if ((dirtyFlags & 0x620L) != 0) {

                ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.usersCountIndicator, viewModelIsCanShowUsersValue);
                ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.usersFab, viewModelIsCanShowUsersValue);
            }
            // Mask 0x480 means the count is pushed on every full rebind and after each
            // setUsersCount call.
            if ((dirtyFlags & 0x480L) != 0) {

                ru.gs.sscclient.ui.base.map.layers.LayersViewBindingAdaptersKt.indicatorItemsCount(this.usersCountIndicator, usersCount);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the layers button and 2 the users button. mViewModel is read into a local
        // once so the null check and the call use the same object. A click before any view model
        // is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.gs.sscclient.ui.base.map.MapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLayersFabClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.gs.sscclient.ui.base.map.MapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUsersFabClicked();
                }
                break;
            }
        }
    }
}
