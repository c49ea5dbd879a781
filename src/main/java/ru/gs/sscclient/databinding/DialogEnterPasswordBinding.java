/*
 * Holds the password layout and field of dialog_enter_password and offers ways to get a binding
 * for them. The inflate overloads build the layout and bind it, while bind attaches to a view that
 * is already inflated. Each overload without a component passes DataBindingUtil's default
 * component to the deprecated overload that does the work.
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
 * The views of dialog_enter_password.
 */
public abstract class DialogEnterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText passwordEditText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * DialogEnterPasswordBindingImpl passes 0.
   */
  protected DialogEnterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout passwordLayout, com.google.android.material.textfield.TextInputEditText passwordEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordLayout = passwordLayout;
    this.passwordEditText = passwordEditText;
  }

  @NonNull
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged; with attachToRoot false, the view is
    // returned unattached.
    return ViewDataBinding.<DialogEnterPasswordBinding>inflateInternal(inflater, R.layout.dialog_enter_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is attached to nothing.
    return ViewDataBinding.<DialogEnterPasswordBinding>inflateInternal(inflater, R.layout.dialog_enter_password, null, false, component);
  }

  public static DialogEnterPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is built for view, and the cast relies on view being the
    // root of dialog_enter_password.
    return (DialogEnterPasswordBinding)bind(component, view, R.layout.dialog_enter_password);
  }
}
