/*
 * Holds the handles of the field_news_type layout: a LinearLayout and the binding of an included
 * item_task_field_with_image layout. The inflate overloads build a new tree from
 * R.layout.field_news_type with inflateInternal, and bind wraps an existing one. Overloads without
 * a component supply DataBindingUtil.getDefaultComponent() to the deprecated variants. The
 * concrete subclass fills both fields once through the protected constructor.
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
 * The views of field_news_type.
 */
public abstract class FieldNewsTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout chooseContractLayout;

  /**
   * A nested binding rather than a view, so the included layout's own views are reached through
   * its fields.
   */
  @NonNull
  public final ru.gs.sscclient.databinding.ItemTaskFieldWithImageBinding fieldLayout;

  protected FieldNewsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout chooseContractLayout, ru.gs.sscclient.databinding.ItemTaskFieldWithImageBinding fieldLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseContractLayout = chooseContractLayout;
    this.fieldLayout = fieldLayout;
  }

  @NonNull
  public static FieldNewsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldNewsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldNewsTypeBinding>inflateInternal(inflater, R.layout.field_news_type, root, attachToRoot, component);
  }

  @NonNull
  public static FieldNewsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldNewsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root comes back unattached and the caller places it.
    return ViewDataBinding.<FieldNewsTypeBinding>inflateInternal(inflater, R.layout.field_news_type, null, false, component);
  }

  public static FieldNewsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldNewsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a field_news_type tree; the cast narrows the library's result to
    // this type.
    return (FieldNewsTypeBinding)bind(component, view, R.layout.field_news_type);
  }
}
