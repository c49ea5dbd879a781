/*
 * Declares the views and bindable variables of the item_users_filter_variant layout: a check box,
 * its enclosing ConstraintLayout, a FilterDataItem and a MapUsersViewModelDelegate. Subclasses
 * implement the setters, and the static inflate and bind methods either build a new instance for
 * that layout or attach one to an existing view.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate;
import ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem;

public abstract class ItemUsersFilterVariantBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox3;

  @NonNull
  public final ConstraintLayout mapVariantLabel;

  @Bindable
  protected FilterDataItem mItem;

  @Bindable
  protected MapUsersViewModelDelegate mViewModel;

  /**
   * The local field count tells the base class how many observer slots to reserve for change
   * listeners.
   */
  protected ItemUsersFilterVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox3, ConstraintLayout mapVariantLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox3 = checkBox3;
    this.mapVariantLabel = mapVariantLabel;
  }

  /**
   * Left to the subclass so that storing the value can also mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable FilterDataItem item);

  @Nullable
  public FilterDataItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable MapUsersViewModelDelegate viewModel);

  @Nullable
  public MapUsersViewModelDelegate getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUsersFilterVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsersFilterVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot set to false, the root still supplies layout
    // parameters but the view is not added to it.
    return ViewDataBinding.<ItemUsersFilterVariantBinding>inflateInternal(inflater, R.layout.item_users_filter_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsersFilterVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsersFilterVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ItemUsersFilterVariantBinding>inflateInternal(inflater, R.layout.item_users_filter_variant, null, false, component);
  }

  @NonNull
  public static ItemUsersFilterVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsersFilterVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (ItemUsersFilterVariantBinding)bind(component, view, R.layout.item_users_filter_variant);
  }
}
