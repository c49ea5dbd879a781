/*
 * Keeps the monitoring control in step with a UserInfoViewModel. The caption text, the switch's
 * setup and checked state, and the sheet background all come from three LiveData values read from
 * the model. setViewModel and invalidateAll set dirty bits and request a rebind. Each LiveData is
 * registered in a numbered slot, and when one emits, onFieldChange turns its slot into its own
 * bit. executeBindings then re-reads only the sources whose bits are set, re-registers them, and
 * calls only the adapters whose inputs changed.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.gs.draralor.tracker.core.providersStatus.ProvidersStatusType;
import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.userinfo.UserInfoBindingAdaptersKt;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModel;

public class ItemUserInfoMonitoringControlBindingImpl extends ItemUserInfoMonitoringControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id. The caption, the switch and the root are located through
        // binding tags as bindings[1], bindings[2] and bindings[0].
        sViewsWithIds.put(R.id.geo_monitoring_title, 3);
    }

    public ItemUserInfoMonitoringControlBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 is the size of the bindings array, covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserInfoMonitoringControlBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 3 local fields match the three LiveData slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (SwitchMaterial) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.geoMonitoringCaption.setTag(null);
        this.switchMaterial.setTag(null);
        this.userInfoSheetLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x10, which lies inside every mask in executeBindings. The first
        // pass with a model therefore reads all three LiveData and calls every adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (104 == variableId) {
            setViewModel((UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside masks 0x1b, 0x1c, 0x1a and 0x18. A new model therefore re-reads
            // all three LiveData, moves their registrations to the new instances and reruns every
            // adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData emits. localFieldId is the slot given to
        // updateLiveDataRegistration, and a true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                // These casts hold because slot 0 is registered only with
                // observeMonitoringState(), slot 1 only with observeMonitoringOn() and slot 2 only
                // with isMonitoringOn().
                return onChangeViewModelObserveMonitoringState((LiveData<ProvidersStatusType>) object, fieldId);
            case 1 :
                return onChangeViewModelObserveMonitoringOn((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMonitoringOn((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserveMonitoringState(LiveData<ProvidersStatusType> ViewModelObserveMonitoringState, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id leaves the bits alone and returns false,
        // so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelObserveMonitoringOn(LiveData<Boolean> ViewModelObserveMonitoringOn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsMonitoringOn(LiveData<Boolean> ViewModelIsMonitoringOn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
        boolean viewModelIsMonitoringOnBoolean = false;
        boolean viewModelObserveMonitoringOnReadMonitoringOn = false;
        LiveData<Boolean> viewModelIsMonitoringOn = null;
        // The model is read once into a local, so this whole pass works against a single instance.
        UserInfoViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelObserveMonitoringOn = null;
        LiveData<ProvidersStatusType> viewModelObserveMonitoringState = null;
        ProvidersStatusType viewModelObserveMonitoringStateGetValue = null;

        // 0x1f covers all five bits, so nothing is read when no bit is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is bits 0x1, 0x2, 0x8 and 0x10: one of these two sources emitting, a new model,
            // or a full invalidate. For example, if only isMonitoringOn emits, dirtyFlags is 0x4,
            // 0x4 & 0x1b is zero, and these two sources are not re-read.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observeMonitoringState()
                        viewModelObserveMonitoringState = viewModel.observeMonitoringState();
                        // read viewModel.observeMonitoringOn()
                        viewModelObserveMonitoringOn = viewModel.observeMonitoringOn();
                    }
                    // Registration also runs with a null model. Passing null clears that slot, so
                    // the previous model's LiveData stops requesting rebinds.
                    updateLiveDataRegistration(0, viewModelObserveMonitoringState);
                    updateLiveDataRegistration(1, viewModelObserveMonitoringOn);


                    // When the model or its LiveData is null, the defaults of null and false
                    // stand. safeUnbox turns a null Boolean value into false.
                    if (viewModelObserveMonitoringState != null) {
                        // read viewModel.observeMonitoringState().getValue()
                        viewModelObserveMonitoringStateGetValue = viewModelObserveMonitoringState.getValue();
                    }
                    if (viewModelObserveMonitoringOn != null) {
                        // read viewModel.observeMonitoringOn().getValue()
                        viewModelObserveMonitoringOnReadMonitoringOn = ViewDataBinding.safeUnbox(viewModelObserveMonitoringOn.getValue());
                    }
            }
            // 0x1c is bits 0x4, 0x8 and 0x10, so the checked state is re-read only when
            // isMonitoringOn emits, the model changes or the binding is invalidated.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMonitoringOn()
                        viewModelIsMonitoringOn = viewModel.isMonitoringOn();
                    }
                    updateLiveDataRegistration(2, viewModelIsMonitoringOn);


                    if (viewModelIsMonitoringOn != null) {
                        // read viewModel.isMonitoringOn().getValue()
                        viewModelIsMonitoringOnBoolean = ViewDataBinding.safeUnbox(viewModelIsMonitoringOn.getValue());
                    }
            }
        }
        // 0x1a leaves out bit 0x1. A change in observeMonitoringState alone does not redraw the
        // caption, which takes only the monitoring-on flag.
        if ((dirtyFlags & 0x1aL) != 0) {
            UserInfoBindingAdaptersKt.textByMonitoringState(this.geoMonitoringCaption, viewModelObserveMonitoringOnReadMonitoringOn);
        }
        // This block runs only for a new model or an invalidate, bits 0x8 and 0x10, and never for
        // a LiveData emission.
        if ((dirtyFlags & 0x18L) != 0) {
            UserInfoBindingAdaptersKt.setupMonitoring(this.switchMaterial, viewModel);
        }
        // Example: isMonitoringOn emitting true sets 0x4. Only the isMonitoringOn read above and
        // this block run, and the switch is checked.
        if ((dirtyFlags & 0x1cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchMaterial, viewModelIsMonitoringOnBoolean);
        }
        // Takes both values read in the 0x1b block, so it reruns when either observed source emits
        // or when the model changes.
        if ((dirtyFlags & 0x1bL) != 0) {
            UserInfoBindingAdaptersKt.setupBackgroundByMonitoringState(this.userInfoSheetLayout, viewModelObserveMonitoringOnReadMonitoringOn, viewModelObserveMonitoringStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observeMonitoringState
        flag 1 (0x2L): viewModel.observeMonitoringOn
        flag 2 (0x4L): viewModel.isMonitoringOn
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
