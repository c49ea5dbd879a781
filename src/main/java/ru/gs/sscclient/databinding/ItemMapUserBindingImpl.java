/*
 * Fills one map user row from a MapUser and a MapViewModel and sends row clicks to the view model.
 * setUser and setViewModel store their value, set bits 0x1 and 0x2, and request a rebind.
 * executeBindings then takes the bits, reads the user's fields once, and derives visibility flags
 * from location permission and monitoring state. It hands each value to binding adapters. The
 * click listener is created once in the constructor and attached only on a full invalidation; its
 * callback reads the current fields at click time.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.gs.sscclient.R;
import ru.gs.sscclient.generated.callback.OnClickListener;
import ru.gs.sscclient.ui.base.map.MapViewModel;
import ru.gs.sscclient.ui.base.map.users.MapUser;
import ru.gs.sscclient.ui.base.map.users.MapUsersBindingAdaptersKt;
import ru.gs.sscclient.utils.ViewBindingAdaptersKt;

public class ItemMapUserBindingImpl extends ItemMapUserBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views 12 and 13 are located by id rather than by binding tag; no expression uses them,
        // so the constructor leaves their tags untouched.
        sViewsWithIds.put(R.id.name_type_layout, 12);
        sViewsWithIds.put(R.id.user_type_label, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final AppCompatTextView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback30;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemMapUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMapUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (LinearLayout) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (FrameLayout) bindings[13]
            );
        this.circleView.setTag(null);
        this.distanceToMeTv.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.monitoringInfo.setTag(null);
        this.pastTimeTextView.setTag(null);
        this.tagsHolder.setTag(null);
        this.textView10.setTag(null);
        this.textView18.setTag(null);
        this.textView20.setTag(null);
        this.userNameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 satisfies masks 0x7, 0x5 and 0x4 in executeBindings, and the 0x30 bits
                // are then derived from the user, so a full invalidation rewrites every view and
                // attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // 95 and 104 match the ids the setters pass to notifyPropertyChanged; unknown ids return
        // false.
        if (95 == variableId) {
            setUser((MapUser) variable);
        }
        else if (104 == variableId) {
            setViewModel((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable MapUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapUser user = mUser;
        MapViewModel viewModel = mViewModel;
        String userName = null;
        String userOrganization = null;
        String userRole = null;
        int userBattery = 0;
        boolean userLocationDisabled = false;
        boolean isVisibleMonitoringInfo = false;
        boolean monitoringDisabled = false;
        boolean monitoringEnabled = false;
        boolean userLocationEnabled = false;
        boolean isVisibleOrganization = false;

        // Mask 0x7 means any change, but the inner 0x5 test limits user reads to a user change or
        // full invalidation. A view model change alone leaves every user-derived view as it was.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null user every field keeps its default: name, organization and role
                // null, battery 0, permission-denied false.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.organizationName
                    userOrganization = user.getOrganizationName();
                    // read user.locationPermissionDenied
                    userLocationDisabled = user.getLocationPermissionDenied();
                    // read user.roleName
                    userRole = user.getRoleName();
                    // read user.batteryPercentage
                    userBattery = user.getBatteryPercentage();
                }
                // Records the permission outcome as bit 0x40 (denied) or 0x20 (not denied); these
                // extra bits live only in the local copy and decide whether monitoring state is
                // read below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(userLocationDisabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read !user.locationPermissionDenied
                    userLocationEnabled = !userLocationDisabled;
                // Mirrors the check for the negated value as 0x10 or 0x8; since it is the exact
                // negation, 0x10 and 0x20 are always set together.
                if((dirtyFlags & 0x5L) != 0) {
                    if(userLocationEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
        }
        // Reads monitoringDisabled only when permission is not denied. With permission denied the
        // value stays false and is not needed, because the monitoring info is then shown
        // regardless.
        if ((dirtyFlags & 0x30L) != 0) {

                if (user != null) {
                    // read user.monitoringDisabled
                    monitoringDisabled = user.getMonitoringDisabled();
                }

                if ((dirtyFlags & 0x10L) != 0) {
                    // read !user.monitoringDisabled
                    monitoringEnabled = !monitoringDisabled;
                }
        }

        // Example: permission denied hides the organization and shows the monitoring info.
        // Permission granted with monitoring disabled gives the same result. Permission granted
        // with monitoring on gives the reverse. A null user counts as granted with monitoring on,
        // so the organization line is visible and the monitoring info is not.
        if ((dirtyFlags & 0x5L) != 0) {

                    isVisibleOrganization = (userLocationEnabled) ? monitoringEnabled : false;
                    isVisibleMonitoringInfo = (userLocationDisabled) ? true : monitoringDisabled;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The avatar depends on both variables, so it is the only adapter rerun when just the
            // view model changes.
            MapUsersBindingAdaptersKt.userAvatar(this.circleView, user, viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            MapUsersBindingAdaptersKt.distanceToMeText(this.distanceToMeTv, user);
            MapUsersBindingAdaptersKt.isIntervalActive(this.mboundView0, user);
            MapUsersBindingAdaptersKt.userType(this.mboundView5, user);
            // monitoringInfo, textView10 and textView20 get the derived flags through goneUnless,
            // the last one following userLocationEnabled directly.
            ViewBindingAdaptersKt.goneUnless(this.monitoringInfo, isVisibleMonitoringInfo);
            MapUsersBindingAdaptersKt.monitoringInfoText(this.monitoringInfo, user);
            MapUsersBindingAdaptersKt.lastKnowLocationDate(this.pastTimeTextView, user);
            MapUsersBindingAdaptersKt.tags(this.tagsHolder, user);
            ViewBindingAdaptersKt.goneUnless(this.textView10, isVisibleOrganization);
            TextViewBindingAdapter.setText(this.textView10, userOrganization);
            MapUsersBindingAdaptersKt.batteryValue(this.textView18, userBattery);
            ViewBindingAdaptersKt.goneUnless(this.textView20, userLocationEnabled);
            TextViewBindingAdapter.setText(this.textView20, userRole);
            TextViewBindingAdapter.setText(this.userNameTextView, userName);
        }
        // The listener object never changes, so it is attached only on a full invalidation, not on
        // every data change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the fields at click time, so a click uses the latest user and view model; with no
        // view model the click does nothing, while a null user is still passed to showDetail.
        MapViewModel viewModel = mViewModel;
        MapUser user = mUser;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showDetail(user);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): !user.locationPermissionDenied is false
        flag 4 (0x10L): !user.locationPermissionDenied is true
        flag 5 (0x20L): user.locationPermissionDenied is false
        flag 6 (0x40L): user.locationPermissionDenied is true
    flag mapping end*/
}
