/*
 * Declares the single label view and the bindable sort direction and checked flag of a layer
 * sort-option row, plus static helpers that inflate item_layer_sort_variant or bind to an existing
 * view. Change tracking is left to the subclass through the abstract setters, while the getters
 * return the stored fields.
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

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.map.layers.SortDirection;

/**
 * The constructor receives the label view already cast.
 */
public abstract class ItemLayerSortVariantBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView mapVariantLabel;

  /**
   * Holds the direction last passed to setVariant.
   */
  @Bindable
  protected SortDirection mVariant;

  /**
   * A nullable Boolean that the getter returns unchanged, including null.
   */
  @Bindable
  protected Boolean mIsChecked;

  protected ItemLayerSortVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView mapVariantLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapVariantLabel = mapVariantLabel;
  }

  /**
   * The subclass stores the direction and schedules a rebind.
   */
  public abstract void setVariant(@Nullable SortDirection variant);

  @Nullable
  public SortDirection getVariant() {
    return mVariant;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ItemLayerSortVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayerSortVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_layer_sort_variant and returns its binding cast to this type.
    return ViewDataBinding.<ItemLayerSortVariantBinding>inflateInternal(inflater, R.layout.item_layer_sort_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayerSortVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayerSortVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned view is detached.
    return ViewDataBinding.<ItemLayerSortVariantBinding>inflateInternal(inflater, R.layout.item_layer_sort_variant, null, false, component);
  }

  @NonNull
  public static ItemLayerSortVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayerSortVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding located for the view and this layout is cast to this type.
    return (ItemLayerSortVariantBinding)bind(component, view, R.layout.item_layer_sort_variant);
  }
}
