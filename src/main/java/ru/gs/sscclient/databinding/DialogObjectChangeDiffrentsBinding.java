/*
 * Abstract binding for dialog_object_change_diffrents, which exposes a single text view,
 * changesTv, and declares no variables. The overloads without a component delegate to the
 * deprecated ones with the default component, and those pass this layout's id to ViewDataBinding,
 * which creates the concrete subclass.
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
 * The views of dialog_object_change_diffrents.
 */
public abstract class DialogObjectChangeDiffrentsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView changesTv;

  /**
   * The subclass supplies changesTv after casting it from its bindings array.
   */
  protected DialogObjectChangeDiffrentsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView changesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changesTv = changesTv;
  }

  @NonNull
  public static DialogObjectChangeDiffrentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogObjectChangeDiffrentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogObjectChangeDiffrentsBinding>inflateInternal(inflater, R.layout.dialog_object_change_diffrents, root, attachToRoot, component);
  }

  @NonNull
  public static DialogObjectChangeDiffrentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogObjectChangeDiffrentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogObjectChangeDiffrentsBinding>inflateInternal(inflater, R.layout.dialog_object_change_diffrents, null, false, component);
  }

  public static DialogObjectChangeDiffrentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogObjectChangeDiffrentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, and the cast narrows the base ViewDataBinding that bind
    // returns.
    return (DialogObjectChangeDiffrentsBinding)bind(component, view, R.layout.dialog_object_change_diffrents);
  }
}
