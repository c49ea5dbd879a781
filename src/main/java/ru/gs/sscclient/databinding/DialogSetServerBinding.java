/*
 * Typed access to the server address dialog layout: each inflate overload and the one-argument
 * bind pass the default binding component on to a deprecated variant, which inflates or wraps
 * R.layout.dialog_set_server through ViewDataBinding. The two final fields give callers the
 * address input and its wrapping layout without view lookups.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.gs.sscclient.R;

/**
 * Binding for dialog_set_server. It exposes the server address field and the layout that
 * wraps it.
 */
public abstract class DialogSetServerBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText setServerEditText;

  @NonNull
  public final TextInputLayout setServerLayout;

  /**
   * Subclasses pass the widgets they found in the inflated tree; _localFieldCount is the number of
   * observed fields and is forwarded unchanged to ViewDataBinding.
   */
  protected DialogSetServerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText setServerEditText, TextInputLayout setServerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setServerEditText = setServerEditText;
    this.setServerLayout = setServerLayout;
  }

  @NonNull
  public static DialogSetServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; root may be null, as the
    // annotation allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetServerBinding>inflateInternal(inflater, R.layout.dialog_set_server, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as the four-argument form with a
    // null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetServerBinding>inflateInternal(inflater, R.layout.dialog_set_server, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_set_server instead of inflating a new one.
   */
  public static DialogSetServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id, so the cast holds only for a view inflated from
    // dialog_set_server.
    return (DialogSetServerBinding)bind(component, view, R.layout.dialog_set_server);
  }
}
