/*
 * Holds the name and info text views of item_user, together with the User shown and the
 * UsersFragmentViewModel that handles it. The setters are abstract and left to a subclass, which
 * stores the value and schedules a redraw; the getters return the stored values. The static
 * factories inflate or attach item_user and return it typed as this class.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

/**
 * The views of item_user: one user of the list, opened on a tap.
 */
public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView userNameTextView;

  @NonNull
  public final android.widget.TextView userInfoTextView;

  /**
   * Both stay null until their setters run, and the subclass needs both of them to make the row
   * react to taps.
   */
  @Bindable
  protected ru.gs.sscclient.jext.multi.User mUser;

  @Bindable
  protected ru.gs.sscclient.ui.users.UsersFragmentViewModel mVm;

  /**
   * The view references are final, assigned once from views already found in the layout.
   */
  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView userNameTextView, android.widget.TextView userInfoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userNameTextView = userNameTextView;
    this.userInfoTextView = userInfoTextView;
  }

  public abstract void setUser(@Nullable ru.gs.sscclient.jext.multi.User user);

  @Nullable
  public ru.gs.sscclient.jext.multi.User getUser() {
    return mUser;
  }

  public abstract void setVm(@Nullable ru.gs.sscclient.ui.users.UsersFragmentViewModel vm);

  @Nullable
  public ru.gs.sscclient.ui.users.UsersFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters and the caller adds the row
   * itself.
   */
  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_user.
   */
  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
