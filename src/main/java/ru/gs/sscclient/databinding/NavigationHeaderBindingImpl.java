/*
 * Drives the navigation header views from an AppAccount and a MainActivityViewModel. Setting
 * either input ORs a bit into mDirtyFlags and schedules a rebind, and so does a change in one of
 * two LiveData values that executeBindings registers from the view model. executeBindings then
 * takes and clears the bits, computes only the values whose inputs are dirty and pushes them to
 * the views through binding adapters. Account fields feed the text views and the monitoring views'
 * visibility. The view model turns the account into a user for the avatar, and its two LiveData
 * values feed setMonitoringStatus and statusTextColor.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;

public class NavigationHeaderBindingImpl extends NavigationHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 8 to 11 are views with ids only, and slots 0 to 7 are found through binding tags.
        // The array size 12 passed to mapBindings covers slots 0 to 11.
        sViewsWithIds.put(R.id.user_avatar, 8);
        sViewsWithIds.put(R.id.user_photo, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
    }
    // views
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;

    public NavigationHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NavigationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches isMonitoringOn and slot 1 watches
        // observeMonitoringStateColor. These match the indices used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Slot 1 has no public field; it is kept privately as the target for userAvatar.
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.monitoringIndicator.setTag(null);
        this.monitoringStatus.setTag(null);
        this.navigationHeader.setTag(null);
        this.organizationName.setTag(null);
        this.serverName.setTag(null);
        this.serverVersion.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and lies inside every mask in executeBindings, so
                // the pass that follows rewrites every bound view.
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
        // Ids 1 and 104 are the same ids the matching setters pass to notifyPropertyChanged.
        if (1 == variableId) {
            setAccount((ru.gs.sscclient.mymodels.AppAccount) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable ru.gs.sscclient.mymodels.AppAccount Account) {
        this.mAccount = Account;
        synchronized(this) {
            // 0x4 marks the account. It reaches the text, visibility and avatar blocks but not the
            // LiveData block (0x4 & 0x1b is 0), so a new account leaves the observers as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model. It falls inside masks 0x1c and 0x1b, so a new view model
            // refreshes the avatar and re-registers both observers on its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot is reported
        // as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMonitoringOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObserveMonitoringStateColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMonitoringOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMonitoringOn, int fieldId) {
        // Bit 0x1 only reaches blocks whose mask contains it, which here means the statusTextColor
        // block (0x1b).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserveMonitoringStateColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelObserveMonitoringStateColor, int fieldId) {
        // A colour change sets 0x2, which both 0x1a and 0x1b contain, so the indicator and the
        // status text colour are refreshed together.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cerebellumServerVersion = null;
        ru.gs.sscclient.mymodels.AppAccount account = mAccount;
        java.lang.String fio = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMonitoringOn = null;
        java.lang.Boolean viewModelIsMonitoringOnGetValue = null;
        boolean viewModelIsMonitoringOnBoolean = false;
        ru.gs.sscclient.ui.MainActivityViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelObserveMonitoringStateColor = null;
        java.lang.Integer viewModelObserveMonitoringStateColorGetValue = null;
        int viewModelObserveMonitoringStateColorInt = 0;
        ru.gs.sscclient.jext.multi.User viewModelToUserAccount = null;
        boolean accountTrackingEnabled = false;

        // 0x1f is the union of all five bits, so the value reads are skipped only when nothing at
        // all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x14 is the account bit 0x4 plus the full-refresh bit 0x10. With a null account the
            // three values keep their defaults, null text and false tracking, and those defaults
            // are still written below.
            if ((dirtyFlags & 0x14L) != 0) {

                if (account != null) {
                    // read account.cerebellumServerVersion
                    cerebellumServerVersion = account.getCerebellumServerVersion();
                    // read account.fio
                    fio = account.getFio();
                    // read account.trackingEnabled
                    accountTrackingEnabled = account.isTrackingEnabled();
                }
            }
            // 0x1c adds the view model bit because toUser depends on both inputs. With a null view
            // model the avatar adapter receives null.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.toUser(account)
                    viewModelToUserAccount = viewModel.toUser(account);
                }
            }
            // 0x1b groups both LiveData bits, the view model bit and full refresh. Registration
            // runs even with a null view model and passes null, which moves the slots off any
            // LiveData of a previous view model.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMonitoringOn
                        viewModelIsMonitoringOn = viewModel.isMonitoringOn();
                        // read viewModel.observeMonitoringStateColor()
                        viewModelObserveMonitoringStateColor = viewModel.observeMonitoringStateColor();
                    }
                    updateLiveDataRegistration(0, viewModelIsMonitoringOn);
                    updateLiveDataRegistration(1, viewModelObserveMonitoringStateColor);

                    // A LiveData without a value gives null, and safeUnbox below turns that into
                    // false or 0.
                    if (viewModelIsMonitoringOn != null) {
                        // read viewModel.isMonitoringOn.getValue()
                        viewModelIsMonitoringOnGetValue = viewModelIsMonitoringOn.getValue();
                    }
                    if (viewModelObserveMonitoringStateColor != null) {
                        // read viewModel.observeMonitoringStateColor().getValue()
                        viewModelObserveMonitoringStateColorGetValue = viewModelObserveMonitoringStateColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMonitoringOn.getValue())
                    viewModelIsMonitoringOnBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMonitoringOnGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observeMonitoringStateColor().getValue())
                    viewModelObserveMonitoringStateColorInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObserveMonitoringStateColorGetValue);
            }
        }
        // The avatar is rewritten when the account, the view model or full refresh is dirty.
        if ((dirtyFlags & 0x1cL) != 0) {

                ru.gs.sscclient.ui.users.UserAvatarKt.userAvatar(this.mboundView1, viewModelToUserAccount);
        }
        // 0x1a leaves out the isMonitoringOn bit because setMonitoringStatus uses only the colour.
        // Example: with only 0x1 dirty, 0x1 & 0x1a is 0 and the indicator is not touched.
        if ((dirtyFlags & 0x1aL) != 0) {

                ru.gs.sscclient.ui.NavigationHeaderBindingAdaptersKt.setMonitoringStatus(this.monitoringIndicator, viewModelObserveMonitoringStateColorInt);
        }
        // This is the account-only block; the tracking flag is applied to both monitoring views
        // through goneUnless.
        if ((dirtyFlags & 0x14L) != 0) {

                ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.monitoringIndicator, accountTrackingEnabled);
                ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.monitoringStatus, accountTrackingEnabled);
                ru.gs.sscclient.ui.NavigationHeaderBindingAdaptersKt.setOrganizationName(this.organizationName, account);
                ru.gs.sscclient.ui.NavigationHeaderBindingAdaptersKt.setServerName(this.serverName, account);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverVersion, cerebellumServerVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, fio);
        }
        // statusTextColor takes both LiveData values, so a change in either one (mask 0x1b)
        // refreshes it.
        if ((dirtyFlags & 0x1bL) != 0) {

                ru.gs.sscclient.ui.NavigationHeaderBindingAdaptersKt.statusTextColor(this.monitoringStatus, viewModelObserveMonitoringStateColorInt, viewModelIsMonitoringOnBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMonitoringOn
        flag 1 (0x2L): viewModel.observeMonitoringStateColor()
        flag 2 (0x4L): account
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
