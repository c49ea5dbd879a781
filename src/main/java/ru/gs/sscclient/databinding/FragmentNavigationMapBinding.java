/*
 * Exposes the single FrameLayout root of fragment_navigation_map and supplies static helpers that
 * inflate that layout or wrap an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts call
 * ViewDataBinding with the layout id.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class FragmentNavigationMapBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  /**
   * Only the container is held. The field count goes straight to ViewDataBinding.
   */
  protected FragmentNavigationMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentNavigationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added under root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentNavigationMapBinding>inflateInternal(inflater, R.layout.fragment_navigation_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller has to place the returned root.
    return ViewDataBinding.<FragmentNavigationMapBinding>inflateInternal(inflater, R.layout.fragment_navigation_map, null, false, component);
  }

  public static FragmentNavigationMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_navigation_map.
    return (FragmentNavigationMapBinding)bind(component, view, R.layout.fragment_navigation_map);
  }
}
