/*
 * Holds the handle of the field_service_object layout's one TextView and the static ways to obtain
 * it. The inflate overloads build a new tree from R.layout.field_service_object through
 * inflateInternal, and bind wraps a tree already inflated from that layout. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones. The concrete
 * subclass sets title once through the protected constructor.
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
 * The views of field_service_object.
 */
public abstract class FieldServiceObjectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * _localFieldCount is how many observable slots the subclass tracks;
   * FieldServiceObjectBindingImpl passes 0.
   */
  protected FieldServiceObjectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static FieldServiceObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldServiceObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldServiceObjectBinding>inflateInternal(inflater, R.layout.field_service_object, root, attachToRoot, component);
  }

  @NonNull
  public static FieldServiceObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldServiceObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false: the root is returned unattached.
    return ViewDataBinding.<FieldServiceObjectBinding>inflateInternal(inflater, R.layout.field_service_object, null, false, component);
  }

  public static FieldServiceObjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldServiceObjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library result to this type for a view inflated from
    // field_service_object.
    return (FieldServiceObjectBinding)bind(component, view, R.layout.field_service_object);
  }
}
