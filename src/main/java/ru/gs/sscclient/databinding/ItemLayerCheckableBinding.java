/*
 * Holds the check box and image button of the item_layer_checkable layout, plus three values shown
 * with them: a data table item, a flag for the items button and a layers view model delegate. The
 * setters are abstract, so a subclass stores each value and redraws the views. The getters here
 * only return what was last stored. The static inflate and bind methods create or attach the
 * layout and return it typed as this class.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem;
import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate;

/**
 * Typed holder for the views of R.layout.item_layer_checkable and its variables. A subclass applies
 * the bindings.
 */
public abstract class ItemLayerCheckableBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned once in the constructor, from views already found in
   * the layout.
   */
  @NonNull
  public final MaterialCheckBox checkBox2;

  @NonNull
  public final ImageButton imageButton;

  /**
   * Written only by the subclass setters; the getters below just read these fields back.
   */
  @Bindable
  protected UiDataTableItem mUiDataTable;

  @Bindable
  protected Boolean mIsShowItemsButtonVisible;

  @Bindable
  protected LayersViewModelDelegate mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and tells it how many observable values this binding
   * may watch.
   */
  protected ItemLayerCheckableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox2, ImageButton imageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox2 = checkBox2;
    this.imageButton = imageButton;
  }

  public abstract void setUiDataTable(@Nullable UiDataTableItem uiDataTable);

  @Nullable
  public UiDataTableItem getUiDataTable() {
    return mUiDataTable;
  }

  public abstract void setIsShowItemsButtonVisible(@Nullable Boolean isShowItemsButtonVisible);

  @Nullable
  public Boolean getIsShowItemsButtonVisible() {
    return mIsShowItemsButtonVisible;
  }

  public abstract void setViewModel(@Nullable LayersViewModelDelegate viewModel);

  @Nullable
  public LayersViewModelDelegate getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only lends layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemLayerCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayerCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayerCheckableBinding>inflateInternal(inflater, R.layout.item_layer_checkable, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static ItemLayerCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayerCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayerCheckableBinding>inflateInternal(inflater, R.layout.item_layer_checkable, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_layer_checkable, as the overload below casts the
   * result to this type.
   */
  @NonNull
  public static ItemLayerCheckableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayerCheckableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayerCheckableBinding)bind(component, view, R.layout.item_layer_checkable);
  }
}
