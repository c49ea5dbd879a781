/*
 * Declares the typed binding for the item_user_info_role layout. It exposes two guidelines and two
 * text views as final fields, and it holds the nullable role string that a subclass writes in
 * setRole and pushes into the views. Callers get an instance from the inflate or bind factories.
 * Each factory ends in a ViewDataBinding call keyed by R.layout.item_user_info_role, so this class
 * only fits views inflated from that layout.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class ItemUserInfoRoleBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView roleTextView;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  /**
   * Backing store for the bindable role variable. Only the subclass setter assigns it, and getRole
   * returns it unchanged, null included.
   */
  @Bindable
  protected String mRole;

  /**
   * Takes views the subclass has already located and stores them in the final fields.
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size observer tracking.
   */
  protected ItemUserInfoRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, AppCompatTextView roleTextView,
      AppCompatTextView subTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.roleTextView = roleTextView;
    this.subTitleTextView = subTitleTextView;
  }

  public abstract void setRole(@Nullable String role);

  @Nullable
  public String getRole() {
    return mRole;
  }

  @NonNull
  public static ItemUserInfoRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so callers of this overload need not carry
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used only if attachToRoot is true. Otherwise it just lets the inflater build
    // layout params for the root view.
    return ViewDataBinding.<ItemUserInfoRoleBinding>inflateInternal(inflater, R.layout.item_user_info_role, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserInfoRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no layout params from a parent.
    return ViewDataBinding.<ItemUserInfoRoleBinding>inflateInternal(inflater, R.layout.item_user_info_role, null, false, component);
  }

  public static ItemUserInfoRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInfoRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_user_info_role; for any other
    // layout the returned binding is of another type.
    return (ItemUserInfoRoleBinding)bind(component, view, R.layout.item_user_info_role);
  }
}
