/*
 * Declares the typed handle for the item_map_user layout: eleven public view references plus two
 * bindable variables, a MapUser and a MapViewModel. The constructor stores views already resolved
 * by a subclass. The abstract setters leave it to that subclass how a value reaches the views,
 * while the getters return the last stored field. The static inflate and bind methods are the
 * entry points; every overload ends in ViewDataBinding.inflateInternal or bind with the
 * item_map_user layout id, using DataBindingUtil's default component when none is given.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.map.MapViewModel;
import ru.gs.sscclient.ui.base.map.users.MapUser;

public abstract class ItemMapUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final AppCompatTextView distanceToMeTv;

  @NonNull
  public final AppCompatTextView monitoringInfo;

  @NonNull
  public final LinearLayout nameTypeLayout;

  @NonNull
  public final AppCompatTextView pastTimeTextView;

  @NonNull
  public final LinearLayout tagsHolder;

  @NonNull
  public final AppCompatTextView textView10;

  @NonNull
  public final AppCompatTextView textView18;

  @NonNull
  public final AppCompatTextView textView20;

  @NonNull
  public final AppCompatTextView userNameTextView;

  @NonNull
  public final FrameLayout userTypeLabel;

  /**
   * Set through setUser; getUser returns it as stored, possibly null.
   */
  @Bindable
  protected MapUser mUser;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the views are stored in parameter
   * order, so a caller must pass them in exactly this sequence.
   */
  protected ItemMapUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleView, AppCompatTextView distanceToMeTv, AppCompatTextView monitoringInfo,
      LinearLayout nameTypeLayout, AppCompatTextView pastTimeTextView, LinearLayout tagsHolder,
      AppCompatTextView textView10, AppCompatTextView textView18, AppCompatTextView textView20,
      AppCompatTextView userNameTextView, FrameLayout userTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.distanceToMeTv = distanceToMeTv;
    this.monitoringInfo = monitoringInfo;
    this.nameTypeLayout = nameTypeLayout;
    this.pastTimeTextView = pastTimeTextView;
    this.tagsHolder = tagsHolder;
    this.textView10 = textView10;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.userNameTextView = userNameTextView;
    this.userTypeLabel = userTypeLabel;
  }

  public abstract void setUser(@Nullable MapUser user);

  @Nullable
  public MapUser getUser() {
    return mUser;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the inflated layout to root; the binding is returned either
   * way.
   */
  @NonNull
  public static ItemMapUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapUserBinding>inflateInternal(inflater, R.layout.item_map_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemMapUserBinding>inflateInternal(inflater, R.layout.item_map_user, null, false, component);
  }

  @NonNull
  public static ItemMapUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_map_user and casts the result to this type.
    return (ItemMapUserBinding)bind(component, view, R.layout.item_map_user);
  }
}
