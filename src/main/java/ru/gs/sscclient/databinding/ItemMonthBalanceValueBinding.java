/*
 * Typed handle for the item_month_balance_value layout, exposing its image view and two text
 * views; it declares no bindable variables. The constructor stores views resolved by a subclass.
 * The static inflate and bind overloads all route to ViewDataBinding with this layout id, filling
 * in DataBindingUtil's default component when none is passed.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class ItemMonthBalanceValueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView balanceImageView;

  @NonNull
  public final AppCompatTextView balanceNameTextView;

  @NonNull
  public final AppCompatTextView balanceValueTextView;

  /**
   * Views are assigned in parameter order (image, name text, value text), so a subclass must pass
   * them in that sequence.
   */
  protected ItemMonthBalanceValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView balanceImageView, AppCompatTextView balanceNameTextView,
      AppCompatTextView balanceValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceImageView = balanceImageView;
    this.balanceNameTextView = balanceNameTextView;
    this.balanceValueTextView = balanceValueTextView;
  }

  @NonNull
  public static ItemMonthBalanceValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; the binding is returned in both
    // cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthBalanceValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonthBalanceValueBinding>inflateInternal(inflater, R.layout.item_month_balance_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthBalanceValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthBalanceValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemMonthBalanceValueBinding>inflateInternal(inflater, R.layout.item_month_balance_value, null, false, component);
  }

  @NonNull
  public static ItemMonthBalanceValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthBalanceValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_month_balance_value and casts the result to this
    // type.
    return (ItemMonthBalanceValueBinding)bind(component, view, R.layout.item_month_balance_value);
  }
}
