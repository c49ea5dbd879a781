/*
 * Declares the binding for the item_time_header layout. It holds no view references and has one
 * bindable value, a TimeHeader, whose setter a subclass implements. The static inflate and bind
 * overloads create or attach a binding for that layout. The overloads without a component argument
 * pass DataBindingUtil's default component, and the deprecated ones take the component explicitly.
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
import ru.gs.sscclient.ui.trackmap.TimeHeader;

public abstract class ItemTimeHeaderBinding extends ViewDataBinding {
  /**
   * Read back by getTimeHeader. It may be null until setTimeHeader is called.
   */
  @Bindable
  protected TimeHeader mTimeHeader;

  /**
   * Takes no view arguments, because the layout exposes no views as fields.
   */
  protected ItemTimeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass stores the header and schedules a rebind.
   */
  public abstract void setTimeHeader(@Nullable TimeHeader timeHeader);

  @Nullable
  public TimeHeader getTimeHeader() {
    return mTimeHeader;
  }

  @NonNull
  public static ItemTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added.
    return ViewDataBinding.<ItemTimeHeaderBinding>inflateInternal(inflater, R.layout.item_time_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ItemTimeHeaderBinding>inflateInternal(inflater, R.layout.item_time_header, null, false, component);
  }

  @NonNull
  public static ItemTimeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_time_header, the layout id passed here.
    return (ItemTimeHeaderBinding)bind(component, view, R.layout.item_time_header);
  }
}
