/*
 * Exposes the description and problems text views of item_import_success_baner, and creates or
 * attaches the binding. Each inflate overload without a component passes DataBindingUtil's default
 * component to its deprecated twin, which inflates the layout by resource id. bind wraps a view
 * already inflated from it. No variable is declared, so the texts are set through the fields.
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
 * The views of item_import_success_baner: the import result and its failures.
 */
public abstract class ItemImportSuccessBanerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found by id.
   */
  @NonNull
  public final android.widget.TextView cardDescription;

  /**
   * Assigned once in the constructor; it is the second of the two located text views.
   */
  @NonNull
  public final android.widget.TextView problems;

  protected ItemImportSuccessBanerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cardDescription, android.widget.TextView problems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDescription = cardDescription;
    this.problems = problems;
  }

  /**
   * A given root supplies the layout parameters, and with attachToRoot true the inflated view is
   * also added to it.
   */
  @NonNull
  public static ItemImportSuccessBanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportSuccessBanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImportSuccessBanerBinding>inflateInternal(inflater, R.layout.item_import_success_baner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemImportSuccessBanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportSuccessBanerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImportSuccessBanerBinding>inflateInternal(inflater, R.layout.item_import_success_baner, null, false, component);
  }

  /**
   * The view must be the root of an item_import_success_baner layout, because the result is cast
   * to this type.
   */
  public static ItemImportSuccessBanerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportSuccessBanerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImportSuccessBanerBinding)bind(component, view, R.layout.item_import_success_baner);
  }
}
