/*
 * Binds the user-info layout to a UserInfoViewModel, keeping a status layout, its title and its
 * action button in step with two LiveData values from the view model and with the current
 * AppAccount. Setters, LiveData change callbacks and invalidateAll only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock and
 * re-applies only the adapters whose inputs are marked. The meaning of each bit is in the mapping
 * at the end of the class.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag, each with its slot in the bindings array;
        // slots 4 and 5 are passed to the superclass but never bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's six views into an array indexed by slot, which the private
        // constructor then casts and hands on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields and matches the two LiveData slots handled in
        // onFieldChange; each cast must match the slot that mapBindings filled.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the root and the three bound views, then links the root back to this
        // binding.
        this.mboundView0.setTag(null);
        this.monitoringStatusLayout.setTag(null);
        this.monitoringStatusTitle.setTag(null);
        this.snackbarAction.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this replaces rather than ORs it with 0x8,
                // the full-rebind bit, which lies inside every mask executeBindings tests (0xf,
                // 0xd and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or change callback until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false and changes nothing, and a
        // value of another type makes the cast throw.
        if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.userinfo.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gs.sscclient.ui.userinfo.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads and re-registers both LiveData values, but it does not recompute
            // the tracking visibility, which depends on bit 0x8 alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // the monitoring state, 1 for the monitoring-on flag; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserveMonitoringState((androidx.lifecycle.LiveData<ru.gs.draralor.tracker.core.providersStatus.ProvidersStatusType>) object, fieldId);
            case 1 :
                return onChangeViewModelObserveMonitoringOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserveMonitoringState(androidx.lifecycle.LiveData<ru.gs.draralor.tracker.core.providersStatus.ProvidersStatusType> ViewModelObserveMonitoringState, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; returning true tells the
        // caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserveMonitoringOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelObserveMonitoringOn, int fieldId) {
        // Same rule for the monitoring-on LiveData, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so flags set while this pass runs are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.gs.draralor.tracker.core.providersStatus.ProvidersStatusType> viewModelObserveMonitoringState = null;
        ru.gs.sscclient.ui.userinfo.UserInfoViewModel viewModel = mViewModel;
        ru.gs.draralor.tracker.core.providersStatus.ProvidersStatusType viewModelObserveMonitoringStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelObserveMonitoringOn = null;
        java.lang.Boolean viewModelObserveMonitoringOnGetValue = null;
        boolean viewModelObserveMonitoringOnGetValueUnboxed = false;
        boolean appGetIsTrackingEnabled = false;
        boolean appGetIsTrackingEnabledViewModelGoneAppAccountGetNull = false;

        // On a full rebind, record whether an account exists as bit 0x20 or 0x10 in the local copy
        // only; these bits never reach mDirtyFlags.
        if ((dirtyFlags & 0x8L) != 0) {
                // choose the branch of AppAccount.get() != null
                if ((ru.gs.sscclient.mymodels.AppAccount.get()) != (null)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // Any of bits 0x1, 0x2, 0x4 or 0x8 re-reads both LiveData values; with no view model both
        // stay null and safeUnbox turns the missing flag into false.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observeMonitoringState()
                    viewModelObserveMonitoringState = viewModel.observeMonitoringState();
                    // read viewModel.observeMonitoringOn()
                    viewModelObserveMonitoringOn = viewModel.observeMonitoringOn();
                }
                // Registration makes later value changes arrive in onFieldChange under slots 0 and
                // 1.
                updateLiveDataRegistration(0, viewModelObserveMonitoringState);
                updateLiveDataRegistration(1, viewModelObserveMonitoringOn);


                if (viewModelObserveMonitoringState != null) {
                    // read viewModel.observeMonitoringState().getValue()
                    viewModelObserveMonitoringStateGetValue = viewModelObserveMonitoringState.getValue();
                }

                if (viewModelObserveMonitoringOn != null) {
                    // read viewModel.observeMonitoringOn().getValue()
                    viewModelObserveMonitoringOnGetValue = viewModelObserveMonitoringOn.getValue();
                }


                // read safeUnbox(viewModel.observeMonitoringOn().getValue())
                viewModelObserveMonitoringOnGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObserveMonitoringOnGetValue);
        }
        // isTrackingEnabled is read only when the account was non-null above.
        if ((dirtyFlags & 0x20L) != 0) {



                // read AppAccount.get().isTrackingEnabled()
                appGetIsTrackingEnabled = ru.gs.sscclient.mymodels.AppAccount.get().isTrackingEnabled();
        }
        // Example: an account with tracking enabled sets bit 0x20, appGetIsTrackingEnabled becomes
        // true and goneUnless receives true; with no account it receives false.
        if ((dirtyFlags & 0x8L) != 0) {



                // read AppAccount.get() != null
                appGetIsTrackingEnabledViewModelGoneAppAccountGetNull = (ru.gs.sscclient.mymodels.AppAccount.get()) != (null);


                // read (AppAccount.get() != null) ? (AppAccount.get().isTrackingEnabled()) : (false)
                appGetIsTrackingEnabledViewModelGoneAppAccountGetNull = ((appGetIsTrackingEnabledViewModelGoneAppAccountGetNull) ? (appGetIsTrackingEnabled) : (false));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.monitoringStatusLayout, appGetIsTrackingEnabledViewModelGoneAppAccountGetNull);
        }
        // Runs even when only monitoring-on changed (0x2), because this adapter takes both the
        // state value and the unboxed flag.
        if ((dirtyFlags & 0xfL) != 0) {

            ru.gs.sscclient.ui.userinfo.UserInfoBindingAdaptersKt.setupSnackBarByMonitoringState(this.monitoringStatusLayout, viewModelObserveMonitoringStateGetValue, viewModelObserveMonitoringOnGetValueUnboxed);
        }
        // Mask 0xd leaves out bit 0x2: a change of only monitoring-on gives 0x2 & 0xd == 0, so the
        // title and button, which use only the state, are not reapplied.
        if ((dirtyFlags & 0xdL) != 0) {

            ru.gs.sscclient.ui.userinfo.UserInfoBindingAdaptersKt.setupSnackBarTextByMonitoringState(this.monitoringStatusTitle, viewModelObserveMonitoringStateGetValue);
            ru.gs.sscclient.ui.userinfo.UserInfoBindingAdaptersKt.setupSnackBarActionBtnByMonitoringState(this.snackbarAction, viewModelObserveMonitoringStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observeMonitoringState()
        flag 1 (0x2L): viewModel.observeMonitoringOn()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): AppAccount.get() == null
        flag 5 (0x20L): AppAccount.get() != null
    flag mapping end*/
}
