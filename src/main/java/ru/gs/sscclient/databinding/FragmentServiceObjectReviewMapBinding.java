/*
 * Declares an abstract binding for fragment_service_object_review_map with no view fields and no
 * variables, so its state is only what ViewDataBinding holds. Its static factories inflate the
 * layout or wrap an inflated view; those without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which call inflateInternal or bind with
 * R.layout.fragment_service_object_review_map.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

/**
 * Binding for fragment_service_object_review_map. It exposes no views and no variables: the map fragment inside the layout is
 * looked up through the child fragment manager.
 */
public abstract class FragmentServiceObjectReviewMapBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 for _localFieldCount because nothing here is observed.
   */
  protected FragmentServiceObjectReviewMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the new view is added to root; a non-null root still supplies
   * layout params either way.
   */
  @NonNull
  public static FragmentServiceObjectReviewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceObjectReviewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceObjectReviewMapBinding>inflateInternal(inflater, R.layout.fragment_service_object_review_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout params.
   */
  @NonNull
  public static FragmentServiceObjectReviewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceObjectReviewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceObjectReviewMapBinding>inflateInternal(inflater, R.layout.fragment_service_object_review_map, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentServiceObjectReviewMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceObjectReviewMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes bind return this binding type, so the cast holds.
    return (FragmentServiceObjectReviewMapBinding)bind(component, view, R.layout.fragment_service_object_review_map);
  }
}
