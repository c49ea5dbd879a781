/*
 * Declares the views of the item_rfid layout, three text views and two guidelines, as public final
 * references, with static factories that inflate the layout or bind an existing view. There are no
 * bindable variables, so this binding only gives typed access to the views. The overloads without
 * a component use DataBindingUtil's default component, and every inflate path ends in
 * ViewDataBinding.inflateInternal.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class ItemRfidBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countTextView;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final AppCompatTextView rfidIdTextView;

  @NonNull
  public final AppCompatTextView rssi;

  /**
   * Each view is assigned once, from the subclass constructor, which must pass the views in this
   * parameter order.
   */
  protected ItemRfidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countTextView, Guideline guideline11, Guideline guideline9,
      AppCompatTextView rfidIdTextView, AppCompatTextView rssi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTextView = countTextView;
    this.guideline11 = guideline11;
    this.guideline9 = guideline9;
    this.rfidIdTextView = rfidIdTextView;
    this.rssi = rssi;
  }

  @NonNull
  public static ItemRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemRfidBinding>inflateInternal(inflater, R.layout.item_rfid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRfidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRfidBinding>inflateInternal(inflater, R.layout.item_rfid, null, false, component);
  }

  public static ItemRfidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRfidBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRfidBinding)bind(component, view, R.layout.item_rfid);
  }
}
