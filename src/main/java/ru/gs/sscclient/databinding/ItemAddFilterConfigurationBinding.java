/*
 * Gives typed access to the item_add_filter_configuration layout through its single id-bearing
 * view, the title text, and declares no bindable variables. The inflate and bind overloads without
 * a component argument pass the default binding component to their deprecated twins, which inflate
 * or bind by this layout's id.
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
 * The views of item_add_filter_configuration: the button row that adds a filter configuration.
 */
public abstract class ItemAddFilterConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTextView;

  protected ItemAddFilterConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemAddFilterConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddFilterConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddFilterConfigurationBinding>inflateInternal(inflater, R.layout.item_add_filter_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddFilterConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddFilterConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row's root gets no layout parameters from a container.
    return ViewDataBinding.<ItemAddFilterConfigurationBinding>inflateInternal(inflater, R.layout.item_add_filter_configuration, null, false, component);
  }

  public static ItemAddFilterConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddFilterConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree already inflated from this layout instead of creating one.
    return (ItemAddFilterConfigurationBinding)bind(component, view, R.layout.item_add_filter_configuration);
  }
}
