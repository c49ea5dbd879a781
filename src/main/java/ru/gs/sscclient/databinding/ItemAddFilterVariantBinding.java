/*
 * Gives typed access to the item_add_filter_variant layout through its one id-bearing view, a
 * check box, and declares no bindable variables. Overloads without a component argument pass the
 * default binding component to their deprecated twins, which inflate or bind by this layout's id.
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
 * The views of item_add_filter_variant: the row that adds a condition to a configuration.
 */
public abstract class ItemAddFilterVariantBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  protected ItemAddFilterVariantBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static ItemAddFilterVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the new row is left for
    // the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddFilterVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddFilterVariantBinding>inflateInternal(inflater, R.layout.item_add_filter_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddFilterVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddFilterVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ItemAddFilterVariantBinding>inflateInternal(inflater, R.layout.item_add_filter_variant, null, false, component);
  }

  public static ItemAddFilterVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddFilterVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout rather than creating a new one.
    return (ItemAddFilterVariantBinding)bind(component, view, R.layout.item_add_filter_variant);
  }
}
