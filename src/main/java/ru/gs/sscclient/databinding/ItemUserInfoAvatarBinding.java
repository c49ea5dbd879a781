/*
 * Declares the binding for the item_user_info_avatar layout. It keeps final references to the
 * eleven views of R.layout.item_user_info_avatar and six bindable values: the selected User, its
 * position, speed, battery percentage and UserLocation, and a UserInfoViewModelDelegate. Callers
 * get an instance through inflate or bind, which pass the layout id to ViewDataBinding and return
 * the result typed as this class. Data then goes in through the abstract setters.
 * ItemUserInfoAvatarBindingImpl implements those setters: it stores each value in the protected
 * m-field that the getters here return and schedules a rebind that refreshes the views.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.gs.sscclient.R;
import ru.gs.sscclient.jext.multi.User;
import ru.gs.sscclient.ui.base.map.users.UserLocation;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate;

@SuppressWarnings("unchecked")
public abstract class ItemUserInfoAvatarBinding extends ViewDataBinding {

  /**
   * Filled by selectedUserBatteryValue from mBatteryPercentage; the Impl shows it only when
   * viewModel.isMyAccount is false and the percentage is non-null.
   */
  @NonNull
  public final AppCompatTextView batteryValueTextView;

  @NonNull
  public final FloatingActionButton editFab;

  /**
   * Clicking it calls viewModel.onCheckMyLocationButtonClicked; the Impl shows it only for a
   * tracking user when viewModel.isMyAccount is true.
   */
  @NonNull
  public final ExtendedFloatingActionButton extendedFloatingActionButton2;

  /**
   * Like speedValueTextView and lastSessionTv, this stays hidden unless viewModel.isMyAccount is
   * false and its own value is non-null; here that value is mPosition.
   */
  @NonNull
  public final AppCompatTextView farFromMeTv;

  @NonNull
  public final AppCompatTextView lastSessionTv;

  @NonNull
  public final AppCompatImageView selectedUserAvatarImageView;

  /**
   * Shown when the bound user has a non-zero userId; clicking it calls
   * viewModel.onMovementHistoryButtonClicked.
   */
  @NonNull
  public final FloatingActionButton showTrackFab;

  @NonNull
  public final AppCompatTextView speedValueTextView;

  /**
   * Filled by setupUserType from mUser.
   */
  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final ConstraintLayout userInfoSheetLayout;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * The m-fields hold the last values passed to the setters. The Impl writes them and marks a
   * dirty bit, and the getters below return them as they stand, without waiting for a rebind.
   */
  @Bindable
  protected Integer mBatteryPercentage;

  @Bindable
  protected User mUser;

  @Bindable
  protected LatLng mPosition;

  @Bindable
  protected Integer mSpeed;

  @Bindable
  protected UserLocation mUserLocation;

  @Bindable
  protected UserInfoViewModelDelegate mViewModel;

  /**
   * Takes the views in the same order as the fields; _localFieldCount is the number of observable
   * slots the subclass watches, and the Impl passes two.
   */
  protected ItemUserInfoAvatarBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatTextView batteryValueTextView,
      @NonNull FloatingActionButton editFab,
      @NonNull ExtendedFloatingActionButton extendedFloatingActionButton2,
      @NonNull AppCompatTextView farFromMeTv, @NonNull AppCompatTextView lastSessionTv,
      @NonNull AppCompatImageView selectedUserAvatarImageView,
      @NonNull FloatingActionButton showTrackFab, @NonNull AppCompatTextView speedValueTextView,
      @NonNull AppCompatTextView textView12, @NonNull ConstraintLayout userInfoSheetLayout,
      @NonNull AppCompatTextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryValueTextView = batteryValueTextView;
    this.editFab = editFab;
    this.extendedFloatingActionButton2 = extendedFloatingActionButton2;
    this.farFromMeTv = farFromMeTv;
    this.lastSessionTv = lastSessionTv;
    this.selectedUserAvatarImageView = selectedUserAvatarImageView;
    this.showTrackFab = showTrackFab;
    this.speedValueTextView = speedValueTextView;
    this.textView12 = textView12;
    this.userInfoSheetLayout = userInfoSheetLayout;
    this.userNameTv = userNameTv;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted; the
   * Impl treats a null battery, speed, position or location as a reason to hide the matching text
   * view.
   */
  public abstract void setBatteryPercentage(@Nullable Integer batteryPercentage);

  public abstract void setUser(@Nullable User user);

  public abstract void setPosition(@Nullable LatLng position);

  public abstract void setSpeed(@Nullable Integer speed);

  public abstract void setUserLocation(@Nullable UserLocation userLocation);

  public abstract void setViewModel(@Nullable UserInfoViewModelDelegate viewModel);

  @Nullable
  public UserInfoViewModelDelegate getViewModel() {
    return mViewModel;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public LatLng getPosition() {
    return mPosition;
  }

  @Nullable
  public Integer getSpeed() {
    return mSpeed;
  }

  @Nullable
  public Integer getBatteryPercentage() {
    return mBatteryPercentage;
  }

  @Nullable
  public UserLocation getUserLocation() {
    return mUserLocation;
  }

  /**
   * Inflates with DataBindingUtil's default component; when attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemUserInfoAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to ViewDataBinding.inflateInternal, which inflates it and binds the
   * resulting views with the given component.
   */
  @NonNull
  @Deprecated
  public static ItemUserInfoAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserInfoAvatarBinding>inflateInternal(inflater, R.layout.item_user_info_avatar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemUserInfoAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserInfoAvatarBinding>inflateInternal(inflater, R.layout.item_user_info_avatar, null, false, component);
  }

  /**
   * Binds a view already inflated from item_user_info_avatar, using the default component.
   */
  @NonNull
  public static ItemUserInfoAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (ItemUserInfoAvatarBinding)bind(component, view, R.layout.item_user_info_avatar);
  }
}
