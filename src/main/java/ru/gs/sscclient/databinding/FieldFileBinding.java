/*
 * Holds the handles of the field_file layout, a LinearLayout and a Button, and the static ways to
 * obtain them. The inflate overloads build a fresh view tree from R.layout.field_file through
 * ViewDataBinding.inflateInternal, while bind wraps a tree already inflated from it. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the deprecated one that
 * takes it. The fields are filled only through the protected constructor, which the concrete
 * subclass calls with the views it has located.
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
 * The views of field_file.
 */
public abstract class FieldFileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.Button addFileButton;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * are stored exactly as given.
   */
  protected FieldFileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearLayout, android.widget.Button addFileButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.addFileButton = addFileButton;
  }

  @NonNull
  public static FieldFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldFileBinding>inflateInternal(inflater, R.layout.field_file, root, attachToRoot, component);
  }

  @NonNull
  public static FieldFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach nothing, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<FieldFileBinding>inflateInternal(inflater, R.layout.field_file, null, false, component);
  }

  public static FieldFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FieldFileBinding)bind(component, view, R.layout.field_file);
  }
}
