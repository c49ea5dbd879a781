/*
 * Declares the two views of the dialog_ask_for_root_access layout, a text input and its wrapping
 * layout, plus static methods that inflate the layout or bind to an already inflated view. The
 * fields are final and are set once from the views a subclass passes to the constructor.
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

public abstract class DialogAskForRootAccessBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText setCodeEditText;

  @NonNull
  public final TextInputLayout setCodeLayout;

  /**
   * setCodeLayout wraps setCodeEditText in the layout; both are stored as given.
   */
  protected DialogAskForRootAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText setCodeEditText, TextInputLayout setCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setCodeEditText = setCodeEditText;
    this.setCodeLayout = setCodeLayout;
  }

  @NonNull
  public static DialogAskForRootAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the new view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAskForRootAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAskForRootAccessBinding>inflateInternal(inflater, R.layout.dialog_ask_for_root_access, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAskForRootAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAskForRootAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<DialogAskForRootAccessBinding>inflateInternal(inflater, R.layout.dialog_ask_for_root_access, null, false, component);
  }

  public static DialogAskForRootAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAskForRootAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from dialog_ask_for_root_access.
    return (DialogAskForRootAccessBinding)bind(component, view, R.layout.dialog_ask_for_root_access);
  }
}
