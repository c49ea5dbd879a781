/*
 * Declares the typed binding for the item_users_divider layout. It holds two bindable variables, a
 * UserDivider and a MapUsersViewModelDelegate, and it exposes no views as fields, so callers reach
 * the layout only through those variables or getRoot. Both setters are abstract, so a subclass
 * decides how the values reach the views. Instances come from the inflate and bind factories,
 * which key ViewDataBinding on R.layout.item_users_divider.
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
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate;
import ru.gs.sscclient.ui.base.map.users.UserDivider;

public abstract class ItemUsersDividerBinding extends ViewDataBinding {
  /**
   * Backing store for the divider variable. Only the subclass setter writes it, and getDivider
   * returns it unchanged, null included.
   */
  @Bindable
  protected UserDivider mDivider;

  /**
   * Backing store for the view model variable, returned as is by getViewModel.
   */
  @Bindable
  protected MapUsersViewModelDelegate mViewModel;

  /**
   * Takes no view arguments, since the layout has no views for this class to expose.
   */
  protected ItemUsersDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDivider(@Nullable UserDivider divider);

  @Nullable
  public UserDivider getDivider() {
    return mDivider;
  }

  public abstract void setViewModel(@Nullable MapUsersViewModelDelegate viewModel);

  @Nullable
  public MapUsersViewModelDelegate getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUsersDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsersDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used only for layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemUsersDividerBinding>inflateInternal(inflater, R.layout.item_users_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsersDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsersDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root without parent layout params.
    return ViewDataBinding.<ItemUsersDividerBinding>inflateInternal(inflater, R.layout.item_users_divider, null, false, component);
  }

  public static ItemUsersDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsersDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes item_users_divider was the source layout; a view inflated from another
    // layout yields another binding type.
    return (ItemUsersDividerBinding)bind(component, view, R.layout.item_users_divider);
  }
}
