/*
 * Declares the view references and bindable bbox object for a group row of the objects list, with
 * static factories that inflate or bind the item_objects_list_group layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and the bind overloads cast what
 * the base bind returns. The concrete subclass supplies setBboxObject and the logic that pushes
 * the value into the views.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObjects;
import ru.gs.sscclient.R;

public abstract class ItemObjectsListGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupIndicator;

  @NonNull
  public final ConstraintLayout groupViewLayout;

  @NonNull
  public final AppCompatTextView layerName;

  /**
   * Returned by getBboxObject; the subclass's setBboxObject writes it and also marks the binding
   * dirty.
   */
  @Bindable
  protected LayerObjects mBboxObject;

  protected ItemObjectsListGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView groupIndicator, ConstraintLayout groupViewLayout, AppCompatTextView layerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupIndicator = groupIndicator;
    this.groupViewLayout = groupViewLayout;
    this.layerName = layerName;
  }

  public abstract void setBboxObject(@Nullable LayerObjects bboxObject);

  @Nullable
  public LayerObjects getBboxObject() {
    return mBboxObject;
  }

  @NonNull
  public static ItemObjectsListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObjectsListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemObjectsListGroupBinding>inflateInternal(inflater, R.layout.item_objects_list_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObjectsListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObjectsListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemObjectsListGroupBinding>inflateInternal(inflater, R.layout.item_objects_list_group, null, false, component);
  }

  public static ItemObjectsListGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemObjectsListGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemObjectsListGroupBinding)bind(component, view, R.layout.item_objects_list_group);
  }
}
