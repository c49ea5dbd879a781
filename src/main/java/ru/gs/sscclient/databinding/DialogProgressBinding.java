/*
 * Abstract binding for dialog_progress, exposing its progress bar and a text view named textView9,
 * with no variables. The public inflate and bind overloads fill in the default component and
 * delegate to the deprecated overloads, which pass this layout's id to ViewDataBinding so that it
 * constructs the concrete subclass.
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
 * The views of dialog_progress.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView textView9;

  /**
   * The views arrive already cast by the subclass, which takes them from its bindings array.
   */
  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.widget.TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textView9 = textView9;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only if attachToRoot is true.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, so the caller attaches it, for example as a dialog's content view.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }

  public static DialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout; the cast narrows the base type that bind returns.
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
  }
}
