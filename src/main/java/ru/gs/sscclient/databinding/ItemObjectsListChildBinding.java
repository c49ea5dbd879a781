/*
 * Typed handle for the item_objects_list_child layout, exposing a child indicator image, an object
 * name text view and the row's ConstraintLayout. It carries four bindable inputs: a
 * BoundingBoxViewModelDelegate, a LayerObjects, a single LayerObject and a String title. Each
 * setter is abstract, so a subclass decides how a value reaches the views, and each getter returns
 * the last stored field, null until set. The static inflate and bind overloads all route to
 * ViewDataBinding with this layout id, using DataBindingUtil's default component when none is
 * given.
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

import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObject;
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObjects;
import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegate;

public abstract class ItemObjectsListChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView childIndicator;

  @NonNull
  public final AppCompatTextView objectName;

  @NonNull
  public final ConstraintLayout objectsListChildView;

  @Bindable
  protected BoundingBoxViewModelDelegate mViewModel;

  @Bindable
  protected LayerObjects mBboxObject;

  @Bindable
  protected LayerObject mLayerObject;

  @Bindable
  protected String mTitle;

  /**
   * Views are stored in parameter order: indicator, name, container.
   */
  protected ItemObjectsListChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView childIndicator, AppCompatTextView objectName,
      ConstraintLayout objectsListChildView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childIndicator = childIndicator;
    this.objectName = objectName;
    this.objectsListChildView = objectsListChildView;
  }

  public abstract void setViewModel(@Nullable BoundingBoxViewModelDelegate viewModel);

  @Nullable
  public BoundingBoxViewModelDelegate getViewModel() {
    return mViewModel;
  }

  public abstract void setBboxObject(@Nullable LayerObjects bboxObject);

  @Nullable
  public LayerObjects getBboxObject() {
    return mBboxObject;
  }

  public abstract void setLayerObject(@Nullable LayerObject layerObject);

  @Nullable
  public LayerObject getLayerObject() {
    return mLayerObject;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemObjectsListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObjectsListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemObjectsListChildBinding>inflateInternal(inflater, R.layout.item_objects_list_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObjectsListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObjectsListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemObjectsListChildBinding>inflateInternal(inflater, R.layout.item_objects_list_child, null, false, component);
  }

  @NonNull
  public static ItemObjectsListChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObjectsListChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_objects_list_child and casts the result to this
    // type.
    return (ItemObjectsListChildBinding)bind(component, view, R.layout.item_objects_list_child);
  }
}
