/*
 * Base binding for a horizontal spacer layout that holds no view fields and no variables. Its
 * static factories inflate R.layout.item_space_horizontal or attach to an existing view. The plain
 * overloads add DataBindingUtil.getDefaultComponent() and call the deprecated Object-typed ones,
 * which reach ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class ItemSpaceHorizontalBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, and ItemSpaceHorizontalBindingImpl passes a local field
   * count of 0.
   */
  protected ItemSpaceHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSpaceHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSpaceHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the spacer is added to root as well as
    // returned.
    return ViewDataBinding.<ItemSpaceHorizontalBinding>inflateInternal(inflater, R.layout.item_space_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpaceHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSpaceHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and no attachment.
    return ViewDataBinding.<ItemSpaceHorizontalBinding>inflateInternal(inflater, R.layout.item_space_horizontal, null, false, component);
  }

  public static ItemSpaceHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSpaceHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from item_space_horizontal.
    return (ItemSpaceHorizontalBinding)bind(component, view, R.layout.item_space_horizontal);
  }
}
