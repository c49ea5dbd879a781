/*
 * Holds the title and organizations text views of item_user_info_additional_organizations and two
 * values for them: a UserInfoViewModelDelegate and a list of Department. Both setters are
 * abstract; a subclass stores the value and schedules a rebind, while the getters return what was
 * stored. The static factories inflate the layout or attach to an existing view and return it
 * typed as this class.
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
 * The views of item_user_info_additional_organizations: the user's further organisations.
 */
public abstract class ItemUserInfoAdditionalOrganizationsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView organizationsTextView;

  @Bindable
  protected ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate mViewModel;

  /**
   * Written by the subclass setter; while it is null, the subclass shows an empty organizations
   * text.
   */
  @Bindable
  protected java.util.List<ru.gs.sscclient.jext.multi.Department> mDepartments;

  /**
   * The two view fields are final, taken once from views already found in the layout.
   */
  protected ItemUserInfoAdditionalOrganizationsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleTextView, android.widget.TextView organizationsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.organizationsTextView = organizationsTextView;
  }

  public abstract void setViewModel(@Nullable ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate viewModel);

  @Nullable
  public ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the list reference as given, so later edits to it appear only when a
   * following pass reads it.
   */
  public abstract void setDepartments(@Nullable java.util.List<ru.gs.sscclient.jext.multi.Department> departments);

  @Nullable
  public java.util.List<ru.gs.sscclient.jext.multi.Department> getDepartments() {
    return mDepartments;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemUserInfoAdditionalOrganizationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoAdditionalOrganizationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserInfoAdditionalOrganizationsBinding>inflateInternal(inflater, R.layout.item_user_info_additional_organizations, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static ItemUserInfoAdditionalOrganizationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoAdditionalOrganizationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserInfoAdditionalOrganizationsBinding>inflateInternal(inflater, R.layout.item_user_info_additional_organizations, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_user_info_additional_organizations.
   */
  public static ItemUserInfoAdditionalOrganizationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInfoAdditionalOrganizationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserInfoAdditionalOrganizationsBinding)bind(component, view, R.layout.item_user_info_additional_organizations);
  }
}
