/*
 * Gives typed access to the dialog_edit_tag layout: the TextInputEditText setServerEditText and
 * the TextInputLayout setServerLayout. A caller gets an instance by inflating the layout through
 * an inflate overload or by wrapping an existing view with bind, with
 * DataBindingUtil.getDefaultComponent() filled in wherever no component is passed. No bindable
 * variable is declared, so only these two view references are held.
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

public abstract class DialogEditTagBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText setServerEditText;

  @NonNull
  public final TextInputLayout setServerLayout;

  /**
   * Both views arrive already found by the subclass and are stored once; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogEditTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText setServerEditText, TextInputLayout setServerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setServerEditText = setServerEditText;
    this.setServerLayout = setServerLayout;
  }

  @NonNull
  public static DialogEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and returns what the four-argument overload returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal together with this layout's resource id.
    return ViewDataBinding.<DialogEditTagBinding>inflateInternal(inflater, R.layout.dialog_edit_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot leave the returned tree unattached.
    return ViewDataBinding.<DialogEditTagBinding>inflateInternal(inflater, R.layout.dialog_edit_tag, null, false, component);
  }

  public static DialogEditTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Links an existing view to this layout id and casts the result to this type.
    return (DialogEditTagBinding)bind(component, view, R.layout.dialog_edit_tag);
  }
}
