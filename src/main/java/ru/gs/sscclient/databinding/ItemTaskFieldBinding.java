/*
 * Declares the binding for the item_task_field layout. Its only view reference is the
 * AppCompatTextView named title, and it declares no bindable variables. The static inflate and
 * bind overloads build or attach a binding. The overloads without a component argument delegate
 * with DataBindingUtil's default component, and the deprecated ones pass the component straight
 * through.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class ItemTaskFieldBinding extends ViewDataBinding {
  /**
   * Filled by the constructor with the layout's text view, which the implementation takes from
   * slot 0, the root of the layout.
   */
  @NonNull
  public final AppCompatTextView title;

  protected ItemTaskFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemTaskFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers do not need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // view is not added.
    return ViewDataBinding.<ItemTaskFieldBinding>inflateInternal(inflater, R.layout.item_task_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters are generated from a parent.
    return ViewDataBinding.<ItemTaskFieldBinding>inflateInternal(inflater, R.layout.item_task_field, null, false, component);
  }

  @NonNull
  public static ItemTaskFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_task_field, the layout id passed here.
    return (ItemTaskFieldBinding)bind(component, view, R.layout.item_task_field);
  }
}
