/*
 * Declares the views and bindable variables of the expandable layer-group row and provides static
 * ways to inflate the item_layer_group_expandable layout or bind to an existing view. The abstract
 * setters leave change tracking to the subclass, while the getters return whatever was last stored
 * in the protected fields.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.map.layers.ExpandableDataTableGroup;
import ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate;

/**
 * The constructor receives the views already cast, and the public final fields give callers direct
 * access to them.
 */
public abstract class ItemLayerGroupExpandableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView collapseArrow;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final CheckedTextView selectedLayersSubTitle;

  @NonNull
  public final CheckedTextView subTitle;

  @NonNull
  public final CheckedTextView title;

  /**
   * Holds the group last passed to setLayerGroup. The getter returns it unchanged, including null.
   */
  @Bindable
  protected ExpandableDataTableGroup mLayerGroup;

  /**
   * Holds the view model last passed to setViewModel.
   */
  @Bindable
  protected LayersViewModelDelegate mViewModel;

  protected ItemLayerGroupExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView collapseArrow, LinearLayout constraintLayout2,
      CheckedTextView selectedLayersSubTitle, CheckedTextView subTitle,
      CheckedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseArrow = collapseArrow;
    this.constraintLayout2 = constraintLayout2;
    this.selectedLayersSubTitle = selectedLayersSubTitle;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * The subclass stores the value and schedules a rebind.
   */
  public abstract void setLayerGroup(@Nullable ExpandableDataTableGroup layerGroup);

  @Nullable
  public ExpandableDataTableGroup getLayerGroup() {
    return mLayerGroup;
  }

  public abstract void setViewModel(@Nullable LayersViewModelDelegate viewModel);

  @Nullable
  public LayersViewModelDelegate getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLayerGroupExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root and attachToRoot have their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayerGroupExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_layer_group_expandable and returns its binding cast
    // to this type.
    return ViewDataBinding.<ItemLayerGroupExpandableBinding>inflateInternal(inflater, R.layout.item_layer_group_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayerGroupExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayerGroupExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view is not added to any
    // ViewGroup.
    return ViewDataBinding.<ItemLayerGroupExpandableBinding>inflateInternal(inflater, R.layout.item_layer_group_expandable, null, false, component);
  }

  @NonNull
  public static ItemLayerGroupExpandableBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayerGroupExpandableBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view and layout is cast to this type.
    return (ItemLayerGroupExpandableBinding)bind(component, view, R.layout.item_layer_group_expandable);
  }
}
