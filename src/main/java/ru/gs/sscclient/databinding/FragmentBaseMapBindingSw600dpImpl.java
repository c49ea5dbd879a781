/*
 * Binds the map screen's views to a MapViewModel, a users count and a navigation click listener.
 * Setters and observable change callbacks only set bits in a shared dirty mask and request a
 * rebind. executeBindings later takes and clears that mask, then pushes only the affected values
 * into the views through binding adapters. Each observed LiveData or ObservableFloat of the view
 * model is registered under a local slot from 0 to 5, and onFieldChange maps that slot back to its
 * dirty bit. The two floating buttons report clicks through _internalCallbackOnClick, which
 * forwards them to the current view model.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo;
import ru.gs.sscclient.R;
import ru.gs.sscclient.generated.callback.OnClickListener;
import ru.gs.sscclient.ui.base.map.MapViewBindingAdaptersKt;
import ru.gs.sscclient.ui.base.map.MapViewModel;
import ru.gs.sscclient.ui.base.map.layers.LayersViewBindingAdaptersKt;
import ru.gs.sscclient.ui.base.map.users.MapUsersBindingAdaptersKt;
import ru.gs.sscclient.utils.ViewBindingAdaptersKt;

/**
 * Implementing OnClickListener.Listener lets the two button listeners built in the constructor,
 * each tagged with a source id, call back into _internalCallbackOnClick.
 */
@SuppressWarnings("unchecked")
public class FragmentBaseMapBindingSw600dpImpl extends FragmentBaseMapBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViewsWithIds puts views that have no bound expression into fixed slots 9, 10 and 11 of the
     * bindings array: the coordinator layout, the find-me button and the space. The constructor
     * reads them from there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 9);
        sViewsWithIds.put(R.id.find_me_fab, 10);
        sViewsWithIds.put(R.id.space, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback43;
    /**
     * These are the listeners for the users button (source id 1) and the layers button (source id
     * 2). They are attached only on a full rebind.
     */
    private final View.OnClickListener mCallback44;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 12 view slots, indices 0 to 11, and the private constructor
     * casts each slot to its concrete view type.
     */
    public FragmentBaseMapBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBaseMapBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to the base class is the number of observable slots, matching registration
        // ids 0 to 5 in executeBindings and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.Space) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            );
        // Each bound view has its tag cleared once it is found, and the root receives the
        // binding's own tag through setRootTag.
        this.filterIndicator.setTag(null);
        this.layersGroupCountIndicator.setTag(null);
        this.map.setTag(null);
        this.mapContainer.setTag(null);
        this.mapLayersFab.setTag(null);
        // Slot 1 is a frame layout held only by this class; it is the target of the content alpha
        // adapter.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navigationButton.setTag(null);
        this.usersCountIndicator.setTag(null);
        this.usersFab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are the two cases that _internalCallbackOnClick switches on.
        mCallback44 = new OnClickListener(this, 2);
        // Marking everything dirty makes the first executeBindings set every view, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so after this call every branch runs. Bits 0x1 to 0x20 stand for the six
                // view model observables, 0x80 for the users count, 0x100 for the navigation
                // listener and 0x200 for the view model itself. Bits 0x800 and 0x1000 are set only
                // inside executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a recorded change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These are the same ids the setters pass to notifyPropertyChanged: 102 for the users
        // count, 64 for the navigation listener and 104 for the view model. 58 goes to
        // setLayerGroupsCount. Any other id returns false, telling the caller this binding has no
        // such variable.
        boolean variableSet = true;
        if (58 == variableId) {
            setLayerGroupsCount((int) variable);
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

    @Override
    public void setLayerGroupsCount(int LayerGroupsCount) {
        this.mLayerGroupsCount = LayerGroupsCount;
    }
    @Override
    public void setUsersCount(int UsersCount) {
        this.mUsersCount = UsersCount;
        synchronized(this) {
            // Bit 0x80 drives only the users count indicator, through mask 0x480.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setNavigationOnClickListener(@Nullable android.view.View.OnClickListener NavigationOnClickListener) {
        this.mNavigationOnClickListener = NavigationOnClickListener;
        synchronized(this) {
            // Bit 0x100 drives the navigation button's visibility and its click listener, through
            // mask 0x500.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.base.map.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every view model mask (0x601 to 0x630). A new view model therefore
            // makes executeBindings re-read all six observables and move each slot's registration
            // to the new model's observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Returning true reports a real change, so the base class schedules a rebind.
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
    private boolean onChangeViewModelSelectedLayers(androidx.lifecycle.LiveData<java.util.List<ru.gs.layerobjectslib.domain.datatables.model.LayerInfo>> ViewModelSelectedLayers, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit. Any other id is reported as
        // no change.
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
                    // Slot 1 maps to bit 0x2, which only the map marker branch (mask 0x602) reads.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentAlpha(androidx.databinding.ObservableFloat ViewModelContentAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 2 is an ObservableFloat, so it is registered with updateRegistration
                    // rather than the LiveData variant. Its bit 0x4 feeds the alpha adapter.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLayersBtnVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLayersBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 controls the visibility of both the layers button and its count
                    // indicator.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is part of mask 0x630, so a filter change recomputes the filter
                    // indicator.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanShowUsers(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCanShowUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 appears in both 0x620 (users button and indicator) and 0x630
                    // (filter indicator).
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change recorded while this pass runs
            // sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        int usersCount = mUsersCount;
        android.view.View.OnClickListener navigationOnClickListener = mNavigationOnClickListener;
        ru.gs.sscclient.ui.base.map.MapViewModel viewModel = mViewModel;
        boolean navigationOnClickListenerNotNull = false;
        int viewModelSelectedLayersSize = 0;
        LatLng viewModelMarkerGetValue = null;
        boolean viewModelContentAlphaPositive = false;
        boolean viewModelIsLayersBtnVisibleGetValue = false;
        boolean viewModelFilterActiveGetValue = false;
        LiveData<Boolean> viewModelIsCanShowUsers = null;
        Boolean viewModelIsCanShowUsersValue = null;
        boolean viewModelIsCanShowUsersGetValue = false;
        boolean filterIndicatorVisible = false;

        // Mask 0x500 is the full-rebind bit or the navigation listener bit.
        if ((dirtyFlags & 0x500L) != 0) {
            // read navigationOnClickListener != null
            navigationOnClickListenerNotNull = (navigationOnClickListener) != (null);
        }
        // 0x63f combines the full-rebind, view model and six observable bits, so the view model is
        // consulted only when one of them is set.
        if ((dirtyFlags & 0x63fL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                // read viewModel.selectedLayers
                LiveData<List<LayerInfo>> viewModelSelectedLayers = (viewModel != null) ? viewModel.getSelectedLayers() : null;
                // Registering even a null LiveData replaces slot 0's previous observer. After
                // this, a new list value reaches onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelSelectedLayers);
                // read viewModel.selectedLayers.getValue()
                List<LayerInfo> viewModelSelectedLayersGetValue = (viewModelSelectedLayers != null) ? viewModelSelectedLayers.getValue() : null;
                // A null view model, LiveData or list leaves the count at 0, so the indicator
                // receives 0.
                if (viewModelSelectedLayersGetValue != null) {
                    // read viewModel.selectedLayers.getValue().size()
                    viewModelSelectedLayersSize = viewModelSelectedLayersGetValue.size();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.marker
                LiveData<LatLng> viewModelMarker = (viewModel != null) ? viewModel.getMarker() : null;
                updateLiveDataRegistration(1, viewModelMarker);
                // With no marker LiveData, the marker adapter receives null.
                if (viewModelMarker != null) {
                    // read viewModel.marker.getValue()
                    viewModelMarkerGetValue = viewModelMarker.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read viewModel.contentAlpha
                ObservableFloat viewModelContentAlpha = (viewModel != null) ? viewModel.getContentAlpha() : null;
                updateRegistration(2, viewModelContentAlpha);
                // read viewModel.contentAlpha.get() > 0
                viewModelContentAlphaPositive = ((viewModelContentAlpha != null) ? viewModelContentAlpha.get() : 0F) > 0F;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read viewModel.isLayersBtnVisible
                LiveData<Boolean> viewModelIsLayersBtnVisible = (viewModel != null) ? viewModel.isLayersBtnVisible() : null;
                updateLiveDataRegistration(3, viewModelIsLayersBtnVisible);
                // read viewModel.isLayersBtnVisible.getValue()
                viewModelIsLayersBtnVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsLayersBtnVisible != null ? viewModelIsLayersBtnVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x630L) != 0) {
                // read viewModel.filterActive
                LiveData<Boolean> viewModelFilterActive = (viewModel != null) ? viewModel.getFilterActive() : null;
                updateLiveDataRegistration(4, viewModelFilterActive);
                // read viewModel.filterActive.getValue()
                viewModelFilterActiveGetValue = ViewDataBinding.safeUnbox(viewModelFilterActive != null ? viewModelFilterActive.getValue() : null);
                // These two bits live only within this pass. 0x1000 asks the block below to load
                // the users flag when the filter is on; 0x800 records the off case and is not read
                // again.
                if (viewModelFilterActiveGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // This block runs for 0x20 but not for 0x10 alone. A filter-only change would
            // otherwise leave the users flag at its default false.
            if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.isCanShowUsers
                viewModelIsCanShowUsers = (viewModel != null) ? viewModel.isCanShowUsers() : null;
                updateLiveDataRegistration(5, viewModelIsCanShowUsers);
                if (viewModelIsCanShowUsers != null) {
                    // read viewModel.isCanShowUsers.getValue()
                    viewModelIsCanShowUsersValue = viewModelIsCanShowUsers.getValue();
                }
                viewModelIsCanShowUsersGetValue = ViewDataBinding.safeUnbox(viewModelIsCanShowUsersValue);
            }
        }
        // the users flag is also needed by the filter indicator when the filter is active
        if ((dirtyFlags & 0x1000L) != 0) {
            // For example, with dirty 0x10 and filterActive true, 0x1000 is set and the 0x620
            // block was skipped. This block then re-reads isCanShowUsers and registers slot 5
            // again, so the indicator can become visible when both values are true.
            if (viewModel != null) {
                viewModelIsCanShowUsers = viewModel.isCanShowUsers();
            }
            updateLiveDataRegistration(5, viewModelIsCanShowUsers);
            // If no LiveData is available, this falls back to the value read earlier in the pass,
            // and a null value unboxes to false.
            viewModelIsCanShowUsersGetValue = ViewDataBinding.safeUnbox(viewModelIsCanShowUsers != null ? viewModelIsCanShowUsers.getValue() : viewModelIsCanShowUsersValue);
        }
        if ((dirtyFlags & 0x630L) != 0) {
            // read viewModel.filterActive && viewModel.isCanShowUsers
            filterIndicatorVisible = viewModelFilterActiveGetValue ? viewModelIsCanShowUsersGetValue : false;
        }

        // Each view write below is guarded by the same mask used when its value was read, so views
        // whose inputs did not change are not touched.
        if ((dirtyFlags & 0x630L) != 0) {
            ViewBindingAdaptersKt.goneUnless(this.filterIndicator, filterIndicatorVisible);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Passing one flag to both calls keeps the layers button and its count indicator shown
            // or hidden together.
            ViewBindingAdaptersKt.goneUnless(this.layersGroupCountIndicator, viewModelIsLayersBtnVisibleGetValue);
            ViewBindingAdaptersKt.goneUnless(this.mapLayersFab, viewModelIsLayersBtnVisibleGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            LayersViewBindingAdaptersKt.indicatorItemsCount(this.layersGroupCountIndicator, viewModelSelectedLayersSize);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // This runs only on a full rebind (0x400), because the toolbar setting and the two
            // button listeners depend on no variable.
            MapViewBindingAdaptersKt.isMapToolbarEnabled(this.map, false);
            this.mapLayersFab.setOnClickListener(mCallback44);
            this.usersFab.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            MapViewBindingAdaptersKt.mapMarkerPoint(this.map, viewModelMarkerGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The adapter receives only whether alpha is positive, not the alpha value itself.
            MapUsersBindingAdaptersKt.alphaContent(this.mboundView1, viewModelContentAlphaPositive);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // The navigation button is hidden when no listener is set, and that null listener is
            // also passed to setOnClickListener.
            ViewBindingAdaptersKt.goneUnless(this.navigationButton, navigationOnClickListenerNotNull);
            this.navigationButton.setOnClickListener(navigationOnClickListener);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewBindingAdaptersKt.goneUnless(this.usersCountIndicator, viewModelIsCanShowUsersGetValue);
            ViewBindingAdaptersKt.goneUnless(this.usersFab, viewModelIsCanShowUsersGetValue);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // The users count goes through the same indicator adapter as the layers count. Mask
            // 0x480 also covers a full rebind.
            LayersViewBindingAdaptersKt.indicatorItemsCount(this.usersCountIndicator, usersCount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the users
        // button, 2 for the layers button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.gs.sscclient.ui.base.map.MapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model is read once into a local, and a click while no view model is set
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUsersFabClicked();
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
                    // The layers button takes the same null check and forwards to
                    // onLayersFabClicked.
                    viewModel.onLayersFabClicked();
                }
                break;
            }
        }
    }
}
