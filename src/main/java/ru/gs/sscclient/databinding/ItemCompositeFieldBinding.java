/*
 * Gives typed access to the item_composite_field layout: a LinearLayout container and an add
 * button as public fields, plus the Boolean that decides whether the button is enabled. Overloads
 * without a component argument pass the default binding component to their deprecated twins, which
 * inflate or bind by this layout's id. The subclass stores setIsButtonEnabled's argument, and
 * getIsButtonEnabled returns it, or null before any call.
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
 * The views of item_composite_field and the values bound to them.
 */
public abstract class ItemCompositeFieldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.Button addButton;

  @Bindable
  protected java.lang.Boolean mIsButtonEnabled;

  protected ItemCompositeFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.Button addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.addButton = addButton;
  }

  /**
   * Implementations store the value and schedule a rebind, so the button changes only when
   * bindings run.
   */
  public abstract void setIsButtonEnabled(@Nullable java.lang.Boolean isButtonEnabled);

  @Nullable
  public java.lang.Boolean getIsButtonEnabled() {
    return mIsButtonEnabled;
  }

  @NonNull
  public static ItemCompositeFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompositeFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompositeFieldBinding>inflateInternal(inflater, R.layout.item_composite_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompositeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompositeFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<ItemCompositeFieldBinding>inflateInternal(inflater, R.layout.item_composite_field, null, false, component);
  }

  public static ItemCompositeFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompositeFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCompositeFieldBinding)bind(component, view, R.layout.item_composite_field);
  }
}
