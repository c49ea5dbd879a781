/*
 * Declares the single label view and the two bindable variables of a sort-option row in the object
 * list, plus static helpers that inflate item_layer_objects_sort_variant or bind to an existing
 * view. The setters are abstract, and the getters return the last stored values.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.layerobjectslib.domain.datatableobjects.sorting.ObjectSortingValue;
import ru.gs.sscclient.R;

/**
 * The constructor receives the label view already cast.
 */
public abstract class ItemLayerObjectsSortVariantBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView sortVariantLabel;

  /**
   * Holds the sorting value last passed to setVariant.
   */
  @Bindable
  protected ObjectSortingValue mVariant;

  /**
   * A nullable Boolean. The subclass unboxes it, so null is treated as false.
   */
  @Bindable
  protected Boolean mIsChecked;

  protected ItemLayerObjectsSortVariantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView sortVariantLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortVariantLabel = sortVariantLabel;
  }

  public abstract void setVariant(@Nullable ObjectSortingValue variant);

  @Nullable
  public ObjectSortingValue getVariant() {
    return mVariant;
  }

  /**
   * The subclass stores the flag and schedules a rebind.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ItemLayerObjectsSortVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayerObjectsSortVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_layer_objects_sort_variant and returns its binding cast to this type.
    return ViewDataBinding.<ItemLayerObjectsSortVariantBinding>inflateInternal(inflater, R.layout.item_layer_objects_sort_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayerObjectsSortVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayerObjectsSortVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned view is detached.
    return ViewDataBinding.<ItemLayerObjectsSortVariantBinding>inflateInternal(inflater, R.layout.item_layer_objects_sort_variant, null, false, component);
  }

  @NonNull
  public static ItemLayerObjectsSortVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayerObjectsSortVariantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding located for the view and layout is cast to this type.
    return (ItemLayerObjectsSortVariantBinding)bind(component, view, R.layout.item_layer_objects_sort_variant);
  }
}
