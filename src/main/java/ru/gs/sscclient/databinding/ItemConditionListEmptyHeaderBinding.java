/*
 * Gives typed access to the one text view of the item_condition_list_empty_header layout, and
 * creates or attaches the binding for it. Each inflate overload without a component fetches
 * DataBindingUtil's default component and passes it to its deprecated twin. That twin inflates the
 * layout by resource id. bind wraps a view that was already inflated from this layout.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

/**
 * The views of item_condition_list_empty_header: the header shown while a configuration has no conditions.
 */
public abstract class ItemConditionListEmptyHeaderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the concrete binding located, and kept for the
   * binding's whole life.
   */
  @NonNull
  public final android.widget.TextView headerTextView;

  protected ItemConditionListEmptyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView headerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
  }

  /**
   * A given root supplies the layout parameters, and with attachToRoot true the inflated view is
   * also added to it.
   */
  @NonNull
  public static ItemConditionListEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConditionListEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConditionListEmptyHeaderBinding>inflateInternal(inflater, R.layout.item_condition_list_empty_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the returned view stands alone.
   */
  @NonNull
  public static ItemConditionListEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConditionListEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemConditionListEmptyHeaderBinding>inflateInternal(inflater, R.layout.item_condition_list_empty_header, null, false, component);
  }

  /**
   * The view must be the root of an item_condition_list_empty_header layout, because the result is
   * cast to this type.
   */
  public static ItemConditionListEmptyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConditionListEmptyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConditionListEmptyHeaderBinding)bind(component, view, R.layout.item_condition_list_empty_header);
  }
}
