/*
 * Implements the avatar binding. Setters record which inputs changed as bits in mDirtyFlags and
 * schedule a rebind; executeBindings later reads and clears those bits and refreshes only the
 * views whose inputs changed. Two LiveData<Boolean> values from the view model, hasEditRights and
 * isMyAccount, are observed in local slots 0 and 1, so their changes reach onFieldChange and set
 * bits 0x1 and 0x2. Inside executeBindings the code first computes intermediate booleans, records
 * their outcomes in higher bits from 0x200 upward, and then applies visibility, text and image
 * adapters. Clicks on the two action buttons come back through _internalCallbackOnClick, which
 * forwards them to the view model read at click time.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.generated.callback.OnClickListener;

/**
 * Implements the listener interface so the two OnClickListener instances built in the constructor
 * can forward clicks, tagged with their source id, to _internalCallbackOnClick.
 */
public class ItemUserInfoAvatarBindingImpl extends ItemUserInfoAvatarBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no extra id-only views, mapBindings fills the bindings array
     * from the layout's tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1 hasEditRights, 0x2 isMyAccount, 0x4 batteryPercentage, 0x8 user, 0x10 position,
    // 0x20 speed, 0x40 userLocation, 0x80 viewModel, 0x100 invalidateAll
    private long mDirtyFlags = -1L;
    /**
     * Click forwarders: source id 2 is set on extendedFloatingActionButton2 and id 1 on
     * showTrackFab. Both are final and built once, so a rebind does not create new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Maps the eleven views of the layout into an array whose indexes the private constructor
     * below casts to the field types.
     */
    public ItemUserInfoAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemUserInfoAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 2 reserves local field ids 0 and 1 for the hasEditRights and isMyAccount
        // LiveData. Index 0 is the root ConstraintLayout, and the other indexes are passed in the
        // parameter order the base constructor expects.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each view, now that the views are held
        // in fields.
        this.batteryValueTextView.setTag(null);
        this.editFab.setTag(null);
        this.extendedFloatingActionButton2.setTag(null);
        this.farFromMeTv.setTag(null);
        this.lastSessionTv.setTag(null);
        this.selectedUserAvatarImageView.setTag(null);
        this.showTrackFab.setTag(null);
        this.speedValueTextView.setTag(null);
        this.textView12.setTag(null);
        this.userInfoSheetLayout.setTag(null);
        this.userNameTv.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 1);
        // Marks everything dirty and requests a rebind, so the first pass sets every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x100 appears in every mask that gates a view update
                // in executeBindings, so any other pending bits add nothing once it is set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by onFieldChange, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the one the matching setter passes to notifyPropertyChanged, for example
        // 95 for user; a value of the wrong type makes the cast throw ClassCastException.
        if (4 == variableId) {
            setBatteryPercentage((java.lang.Integer) variable);
        }
        else if (95 == variableId) {
            setUser((ru.gs.sscclient.jext.multi.User) variable);
        }
        else if (68 == variableId) {
            setPosition((com.google.android.gms.maps.model.LatLng) variable);
        }
        else if (76 == variableId) {
            setSpeed((java.lang.Integer) variable);
        }
        else if (97 == variableId) {
            setUserLocation((ru.gs.sscclient.ui.base.map.users.UserLocation) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate) variable);
        }
        else {
            // Unknown ids leave the state untouched and return false, so the caller can tell this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters follow the same steps. They store the field, then OR in the variable's bit
     * under the lock so a concurrent executeBindings cannot lose it. Then they notify observers of
     * the property id and schedule a rebind.
     */
    public void setBatteryPercentage(@Nullable java.lang.Integer BatteryPercentage) {
        //  is batteryPercentage
        mBatteryPercentage = BatteryPercentage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds the masks for the avatar, name, user type, showTrackFab, the edit button and
     * the location button, since each of them reads user.
     */
    public void setUser(@Nullable ru.gs.sscclient.jext.multi.User User) {
        //  is user
        mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setPosition(@Nullable com.google.android.gms.maps.model.LatLng Position) {
        //  is position
        mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setSpeed(@Nullable java.lang.Integer Speed) {
        //  is speed
        mSpeed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setUserLocation(@Nullable ru.gs.sscclient.ui.base.map.users.UserLocation UserLocation) {
        //  is userLocation
        mUserLocation = UserLocation;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every visibility mask. A new view model therefore re-reads both LiveData,
     * moves the slot 0 and slot 1 observers to them, and recomputes all button and text
     * visibility.
     */
    public void setViewModel(@Nullable ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate ViewModel) {
        //  is viewModel
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed slot changes; slot 0 is viewModel.hasEditRights and slot 1 is
        // viewModel.isMyAccount. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasEditRights((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMyAccount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasEditRights(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasEditRights, int fieldId) {
        // fieldId 0 signals a change of the whole LiveData value; bit 0x1 then reruns the
        // edit-button logic on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above for isMyAccount, setting bit 0x2, which every visibility mask except the edit
     * button's includes.
     */
    private boolean onChangeViewModelIsMyAccount(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMyAccount, int fieldId) {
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
        // Takes and clears the pending bits atomically. A setter running during this pass sets
        // fresh bits and requests another pass, so its change is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass working on one consistent set of values even if a
        // setter replaces a field meanwhile.
        java.lang.Integer batteryPercentage = mBatteryPercentage;
        ru.gs.sscclient.jext.multi.User user = mUser;
        com.google.android.gms.maps.model.LatLng position = mPosition;
        java.lang.Integer speed = mSpeed;
        ru.gs.sscclient.ui.base.map.users.UserLocation userLocation = mUserLocation;
        ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate viewModel = mViewModel;
        java.lang.Boolean viewModelIsMyAccountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMyAccount = null;
        // Starts true because having edit rights leaves it untouched below; only the no-rights
        // path overrides it.
        boolean editFabVisible = true;
        boolean batteryVisible = false;
        long userUserId;
        boolean userIsTracking;
        java.lang.String userFio;
        boolean userHasId;

        // 0x18a covers invalidateAll, viewModel, user or isMyAccount, which are the inputs of the
        // user-derived values and of the location button.
        if ((dirtyFlags & 0x18aL) != 0) {
            // 0x108 narrows this to a user change or a full invalidation; the name and id are
            // needed only by the views updated under that same mask.
            if ((dirtyFlags & 0x108L) != 0) {
                if (user != null) {
                    // read user.fio
                    userFio = user.getFio();
                    // read user.userId
                    userUserId = user.getUserId();
                }
                else {
                    // A null user yields id 0, so userHasId is false and showTrackFab is hidden; a
                    // null userFio clears the name text.
                    userUserId = 0L;
                    userFio = null;
                }
                // read user.userId != 0L
                userHasId = userUserId != 0L;
            }
            else {
                userUserId = 0L;
                userHasId = false;
                userFio = null;
            }
            if (user != null) {
                // read user.tracking
                userIsTracking = user.isTracking();
            }
            else {
                userIsTracking = false;
            }
            // Records the tracking outcome as 0x10000 (tracking) or 0x8000 (not tracking); only
            // 0x10000 is tested later, to re-read isMyAccount.
            if((dirtyFlags & 0x18aL) != 0) {
                if(userIsTracking) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            userUserId = 0L;
            userIsTracking = false;
            userHasId = false;
            userFio = null;
        }

        boolean viewModelHasEditRightsValue;
        boolean viewModelIsMyAccountValue;
        boolean notMyAccount;
        // 0x1ff covers any of the nine named inputs, so any pending change enters the view-model
        // block.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x189 covers invalidateAll, viewModel, user or hasEditRights, which are the inputs
            // of the edit button.
            if ((dirtyFlags & 0x189L) != 0) {
                    // read viewModel.hasEditRights
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasEditRights = null;
                    if (viewModel != null) {
                        viewModelHasEditRights = viewModel.getHasEditRights();
                    }
                    // Moves slot 0 to the current hasEditRights LiveData, or clears it when that
                    // is null, so only that instance's changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelHasEditRights);
                // read safeUnbox(viewModel.hasEditRights.getValue())
                viewModelHasEditRightsValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasEditRights != null ? viewModelHasEditRights.getValue() : null);
                // 0x200 (no edit rights) later triggers the own-user check; 0x400 (has rights) is
                // not read again.
                if((dirtyFlags & 0x189L) != 0) {
                    if(viewModelHasEditRightsValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            else {
                viewModelHasEditRightsValue = false;
            }
            // 0x1f6 leaves out user and hasEditRights. A change to the user alone therefore skips
            // this block, and isMyAccount is handled by the re-read further down.
            if ((dirtyFlags & 0x1f6L) != 0) {
                    // read viewModel.isMyAccount
                    if (viewModel != null) {
                        viewModelIsMyAccount = viewModel.isMyAccount();
                    }
                    else {
                        viewModelIsMyAccount = null;
                    }
                    updateLiveDataRegistration(1, viewModelIsMyAccount);
                    if (viewModelIsMyAccount != null) {
                        viewModelIsMyAccountGetValue = viewModelIsMyAccount.getValue();
                    }
                // read safeUnbox(viewModel.isMyAccount.getValue())
                viewModelIsMyAccountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMyAccountGetValue);
                // read !safeUnbox(viewModel.isMyAccount.getValue())
                notMyAccount = !viewModelIsMyAccountValue;
                // Each pair stores notMyAccount for one view: 0x1000 for last session, 0x4000 for
                // battery, 0x40000 for speed and 0x100000 for distance. Each is tested with its
                // own mask, so an unrelated change does not set it.
                if((dirtyFlags & 0x1c2L) != 0) {
                    if(notMyAccount) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x186L) != 0) {
                    if(notMyAccount) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1a2L) != 0) {
                    if(notMyAccount) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x192L) != 0) {
                    if(notMyAccount) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            else {
                viewModelIsMyAccountValue = false;
                notMyAccount = false;
                viewModelIsMyAccountGetValue = null;
            }
        }
        else {
            viewModelHasEditRightsValue = false;
            viewModelIsMyAccountValue = false;
            notMyAccount = false;
            viewModelIsMyAccountGetValue = null;
        }

        // read batteryPercentage != null
        boolean hasBatteryPercentage = (dirtyFlags & 0x4000L) != 0 && batteryPercentage != null;
        boolean isOwnUser;
        // The own-user check runs only without edit rights. It compares the user's id with
        // AppAccount.get().getUserId(); for example, user id 42 and account id 42 make isOwnUser
        // true. A null user compares 0 against the account id.
        if ((dirtyFlags & 0x200L) != 0) {
            // read user.userId == AppAccount.get().getUserId()
            long appAccountUserId = ru.gs.sscclient.mymodels.AppAccount.get().getUserId();
            isOwnUser = (user != null ? user.getUserId() : userUserId) == appAccountUserId;
        }
        else {
            isOwnUser = false;
        }
        // read position != null
        boolean hasPosition = (dirtyFlags & 0x100000L) != 0 && position != null;
        // Runs when the user is tracking. It covers passes where the 0x1f6 block was skipped, such
        // as a change to user alone, by fetching isMyAccount again and re-registering slot 1. The
        // location button then sees the real value instead of the false default.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read viewModel.isMyAccount for a tracked user
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMyAccount1 = viewModel != null ? viewModel.isMyAccount() : viewModelIsMyAccount;
            updateLiveDataRegistration(1, viewModelIsMyAccount1);
            viewModelIsMyAccountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMyAccount1 != null ? viewModelIsMyAccount1.getValue() : viewModelIsMyAccountGetValue);
        }
        // read speed != null
        boolean hasSpeed = (dirtyFlags & 0x40000L) != 0 && speed != null;
        // read userLocation != null
        boolean lastSessionVisible = (dirtyFlags & 0x1000L) != 0 && userLocation != null;

        // edit button: edit rights or own user
        if ((dirtyFlags & 0x189L) != 0) {
            // With edit rights the button stays visible; without them it shows only for the user's
            // own account. Outside mask 0x189 the value is unused, because the editFab update
            // below uses the same mask.
            if (!viewModelHasEditRightsValue) {
                editFabVisible = isOwnUser;
            }
        }
        else {
            editFabVisible = false;
        }
        // Forces the last-session text hidden when its mask is clean or isMyAccount is true. For
        // example, isMyAccount false together with a non-null userLocation leaves it visible.
        if ((dirtyFlags & 0x1c2L) == 0 || !notMyAccount) {
            lastSessionVisible = false;
        }
        if ((dirtyFlags & 0x186L) != 0) {
            // Battery shows only when isMyAccount is false and the percentage is non-null. For
            // example, false and 75 give true, while isMyAccount true gives false whatever the
            // value.
            batteryVisible = notMyAccount ? hasBatteryPercentage : false;
        }
        boolean locationButtonVisible;
        if ((dirtyFlags & 0x18aL) != 0) {
            // The location button needs both a tracking user and isMyAccount true.
            locationButtonVisible = userIsTracking ? viewModelIsMyAccountValue : false;
        }
        else {
            locationButtonVisible = false;
        }
        boolean speedVisible;
        if ((dirtyFlags & 0x1a2L) != 0) {
            speedVisible = notMyAccount ? hasSpeed : false;
        }
        else {
            speedVisible = false;
        }
        // Speed and distance follow the battery rule: they are hidden when isMyAccount is true or
        // their value is null.
        boolean distanceVisible = (dirtyFlags & 0x192L) != 0 ? (notMyAccount ? hasPosition : false) : false;

        // Apply phase: each view is touched only when its mask has a dirty bit, so unchanged views
        // keep their state; goneUnless receives the visibility flag computed above.
        if ((dirtyFlags & 0x186L) != 0) {
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.batteryValueTextView, batteryVisible);
        }
        // The battery text is set on a battery change or full invalidation, independently of its
        // visibility, so a hidden view still holds the latest value.
        if ((dirtyFlags & 0x104L) != 0) {
            ru.gs.sscclient.ui.userinfo.UserInfoBindingAdaptersKt.selectedUserBatteryValue(this.batteryValueTextView, batteryPercentage);
        }
        if ((dirtyFlags & 0x189L) != 0) {
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.editFab, editFabVisible);
        }
        // Listeners are attached only on full invalidation. They read mViewModel at click time, so
        // a later view model change needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            this.extendedFloatingActionButton2.setOnClickListener(mCallback42);
            this.showTrackFab.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.extendedFloatingActionButton2, locationButtonVisible);
        }
        if ((dirtyFlags & 0x192L) != 0) {
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.farFromMeTv, distanceVisible);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            ru.gs.sscclient.ui.userinfo.UserInfoBindingAdaptersKt.selectedUserDistanceToMeText(this.farFromMeTv, position);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.lastSessionTv, lastSessionVisible);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ru.gs.sscclient.ui.userinfo.UserInfoBindingAdaptersKt.selectedUserLastKnowLocationDate(this.lastSessionTv, userLocation);
        }
        // Everything here is read from user: the avatar image, the track button's visibility from
        // a non-zero id, the user type text and the full name.
        if ((dirtyFlags & 0x108L) != 0) {
            ru.gs.sscclient.ui.userinfo.UserInfoBindingAdaptersKt.setAccountAvatar(this.selectedUserAvatarImageView, user);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.showTrackFab, userHasId);
            ru.gs.sscclient.ui.userinfo.UserInfoBindingAdaptersKt.setupUserType(this.textView12, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, userFio);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.speedValueTextView, speedVisible);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            ru.gs.sscclient.ui.userinfo.UserInfoBindingAdaptersKt.selectedUserSpeedValue(this.speedValueTextView, speed);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate viewModel = mViewModel;



        // Reads mViewModel at click time and does nothing when it is null; source ids other than 1
        // and 2 are ignored.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCheckMyLocationButtonClicked();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMovementHistoryButtonClicked();
                }
                break;
            }
        }
    }
}
