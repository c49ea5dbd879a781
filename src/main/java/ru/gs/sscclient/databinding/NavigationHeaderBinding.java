/*
 * Declares the typed handle for the navigation_header layout: public final references to its
 * views, handed in by a subclass constructor, and two bindable inputs, an AppAccount and a
 * MainActivityViewModel, kept in protected fields. The setters are abstract and
 * NavigationHeaderBindingImpl implements them, while the getters return the last stored value.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.navigation_header,
 * and bind casts the binding for a view already inflated from that layout.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.MainActivityViewModel;

public abstract class NavigationHeaderBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final CircleImageView monitoringIndicator;

  @NonNull
  public final AppCompatTextView monitoringStatus;

  @NonNull
  public final ConstraintLayout navigationHeader;

  @NonNull
  public final AppCompatTextView organizationName;

  @NonNull
  public final AppCompatTextView serverName;

  @NonNull
  public final AppCompatTextView serverVersion;

  @NonNull
  public final CoordinatorLayout userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final FrameLayout userPhoto;

  /**
   * This is null until setAccount runs. The subclass reads it for the text, tracking and avatar
   * values.
   */
  @Bindable
  protected AppAccount mAccount;

  /**
   * This is null until setViewModel runs. While it stays null, the subclass registers no LiveData
   * and the avatar receives null.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots. NavigationHeaderBindingImpl passes 2, one for each
   * LiveData it watches.
   */
  protected NavigationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline guideline3, CircleImageView monitoringIndicator,
      AppCompatTextView monitoringStatus, ConstraintLayout navigationHeader,
      AppCompatTextView organizationName, AppCompatTextView serverName,
      AppCompatTextView serverVersion, CoordinatorLayout userAvatar, AppCompatTextView userName,
      FrameLayout userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guideline3 = guideline3;
    this.monitoringIndicator = monitoringIndicator;
    this.monitoringStatus = monitoringStatus;
    this.navigationHeader = navigationHeader;
    this.organizationName = organizationName;
    this.serverName = serverName;
    this.serverVersion = serverVersion;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  /**
   * The subclass version stores the value, sets the account dirty bit and requests a rebind.
   */
  public abstract void setAccount(@Nullable AppAccount account);

  @Nullable
  public AppAccount getAccount() {
    return mAccount;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root or only uses its layout
    // params.
    return ViewDataBinding.<ru.gs.sscclient.databinding.NavigationHeaderBinding>inflateInternal(inflater, ru.gs.sscclient.R.layout.navigation_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false means no parent layout params are applied to the root.
    return ViewDataBinding.<ru.gs.sscclient.databinding.NavigationHeaderBinding>inflateInternal(inflater, ru.gs.sscclient.R.layout.navigation_header, null, false, bindingComponent);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from navigation_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result of the library's bind is cast to this type for typed access.
    return (NavigationHeaderBinding)bind(bindingComponent, view, ru.gs.sscclient.R.layout.navigation_header);
  }
}
