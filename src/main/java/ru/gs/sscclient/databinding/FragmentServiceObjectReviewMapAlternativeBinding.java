/*
 * Declares an abstract binding for fragment_service_object_review_map_alternative whose only state
 * is what ViewDataBinding keeps, such as the root view. The static factories either inflate the
 * layout or wrap a view already inflated from it; the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or bind
 * with the layout id and return the concrete binding.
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
 * Binding for fragment_service_object_review_map_alternative. It exposes no views and no variables: the map fragment inside the layout is
 * looked up through the child fragment manager.
 */
public abstract class FragmentServiceObjectReviewMapAlternativeBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the subclass declares; the concrete
   * subclass passes 0.
   */
  protected FragmentServiceObjectReviewMapAlternativeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root still supplies
   * layout params if it is not null.
   */
  @NonNull
  public static FragmentServiceObjectReviewMapAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceObjectReviewMapAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceObjectReviewMapAlternativeBinding>inflateInternal(inflater, R.layout.fragment_service_object_review_map_alternative, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout params.
   */
  @NonNull
  public static FragmentServiceObjectReviewMapAlternativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceObjectReviewMapAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceObjectReviewMapAlternativeBinding>inflateInternal(inflater, R.layout.fragment_service_object_review_map_alternative, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentServiceObjectReviewMapAlternativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceObjectReviewMapAlternativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the binding type that bind returns.
    return (FragmentServiceObjectReviewMapAlternativeBinding)bind(component, view, R.layout.fragment_service_object_review_map_alternative);
  }
}
