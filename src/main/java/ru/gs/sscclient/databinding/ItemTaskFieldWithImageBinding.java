/*
 * Declares the binding for the item_task_field_with_image layout, exposing an ImageView and an
 * AppCompatTextView and declaring no bindable variables. The constructor only stores the two view
 * references it receives. The static inflate and bind overloads create or attach a binding. The
 * overloads without a component argument use DataBindingUtil's default component, and the
 * deprecated ones forward an explicit component.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class ItemTaskFieldWithImageBinding extends ViewDataBinding {
  /**
   * The implementation takes this view from bindings slot 1, found through its view id.
   */
  @NonNull
  public final ImageView image;

  /**
   * The implementation takes this view from bindings slot 2, found through its view id.
   */
  @NonNull
  public final AppCompatTextView title;

  protected ItemTaskFieldWithImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ItemTaskFieldWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskFieldWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemTaskFieldWithImageBinding>inflateInternal(inflater, R.layout.item_task_field_with_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskFieldWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskFieldWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent-based layout parameters are produced for the root view.
    return ViewDataBinding.<ItemTaskFieldWithImageBinding>inflateInternal(inflater, R.layout.item_task_field_with_image, null, false, component);
  }

  @NonNull
  public static ItemTaskFieldWithImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskFieldWithImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_task_field_with_image, whose layout id
    // is passed here.
    return (ItemTaskFieldWithImageBinding)bind(component, view, R.layout.item_task_field_with_image);
  }
}
