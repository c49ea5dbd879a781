/*
 * Abstract binding for R.layout.item_data_table_touchable that exposes its CheckedTextView as
 * title and holds one UiDataTableItem variable. The subclass implements setUiItem, which stores
 * into mUiItem, and getUiItem reads that field. The inflate and bind overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which
 * call inflateInternal or bind with this layout id.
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

import ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem;
import ru.gs.sscclient.R;

public abstract class ItemDataTableTouchableBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView title;

  @Bindable
  protected UiDataTableItem mUiItem;

  protected ItemDataTableTouchableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setUiItem(@Nullable UiDataTableItem uiItem);

  @Nullable
  public UiDataTableItem getUiItem() {
    return mUiItem;
  }

  @NonNull
  public static ItemDataTableTouchableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataTableTouchableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflateInternal together with this layout id.
    return ViewDataBinding.<ItemDataTableTouchableBinding>inflateInternal(inflater, R.layout.item_data_table_touchable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDataTableTouchableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataTableTouchableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row.
    return ViewDataBinding.<ItemDataTableTouchableBinding>inflateInternal(inflater, R.layout.item_data_table_touchable, null, false, component);
  }

  @NonNull
  public static ItemDataTableTouchableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataTableTouchableBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view by this layout id and casts it to this type.
    return (ItemDataTableTouchableBinding)bind(component, view, R.layout.item_data_table_touchable);
  }
}
