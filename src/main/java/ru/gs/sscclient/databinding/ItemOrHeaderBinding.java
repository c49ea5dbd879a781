/*
 * Declares a binding for the item_or_header layout that exposes no views and no variables, only
 * static factories. The inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout id. Overloads without a component use DataBindingUtil's default component, and bind
 * attaches the binding to a view that is already inflated.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class ItemOrHeaderBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the subclass passes 0, so no observables are
   * tracked.
   */
  protected ItemOrHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrHeaderBinding>inflateInternal(inflater, R.layout.item_or_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root itself.
    return ViewDataBinding.<ItemOrHeaderBinding>inflateInternal(inflater, R.layout.item_or_header, null, false, component);
  }

  public static ItemOrHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrHeaderBinding)bind(component, view, R.layout.item_or_header);
  }
}
