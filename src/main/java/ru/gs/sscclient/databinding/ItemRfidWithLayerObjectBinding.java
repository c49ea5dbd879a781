/*
 * Declares the seven views of the item_rfid_with_layer_object layout, six text views and one table
 * row, plus two bindable variables: a UiRFIDListItem and an RFIDTagReadViewModel. The subclass
 * implements setItem and setViewModel and does the rebinding; the getters here return the stored
 * values, which stay null until set. Static factories inflate the layout or bind an existing view,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel;
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel.UiRFIDListItem;

public abstract class ItemRfidWithLayerObjectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView attachedTextView;

  @NonNull
  public final AppCompatTextView countTextView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final TableRow objectInfoTableRow;

  @NonNull
  public final AppCompatTextView objectTitleTextView;

  @NonNull
  public final AppCompatTextView rfidIdTextView;

  @NonNull
  public final AppCompatTextView rssiTextView;

  @Bindable
  protected UiRFIDListItem mItem;

  @Bindable
  protected RFIDTagReadViewModel mViewModel;

  /**
   * The views arrive from the subclass after it maps the layout; the parameters follow the
   * alphabetical order of the field names.
   */
  protected ItemRfidWithLayerObjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView attachedTextView, AppCompatTextView countTextView,
      AppCompatTextView dateTextView, TableRow objectInfoTableRow,
      AppCompatTextView objectTitleTextView, AppCompatTextView rfidIdTextView,
      AppCompatTextView rssiTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachedTextView = attachedTextView;
    this.countTextView = countTextView;
    this.dateTextView = dateTextView;
    this.objectInfoTableRow = objectInfoTableRow;
    this.objectTitleTextView = objectTitleTextView;
    this.rfidIdTextView = rfidIdTextView;
    this.rssiTextView = rssiTextView;
  }

  /**
   * Abstract: the subclass decides how a new item reaches mItem and the views.
   */
  public abstract void setItem(@Nullable UiRFIDListItem item);

  @Nullable
  public UiRFIDListItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable RFIDTagReadViewModel viewModel);

  @Nullable
  public RFIDTagReadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRfidWithLayerObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRfidWithLayerObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemRfidWithLayerObjectBinding>inflateInternal(inflater, R.layout.item_rfid_with_layer_object, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRfidWithLayerObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRfidWithLayerObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRfidWithLayerObjectBinding>inflateInternal(inflater, R.layout.item_rfid_with_layer_object, null, false, component);
  }

  public static ItemRfidWithLayerObjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRfidWithLayerObjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; the view must be the root of an item_rfid_with_layer_object
    // layout.
    return (ItemRfidWithLayerObjectBinding)bind(component, view, R.layout.item_rfid_with_layer_object);
  }
}
