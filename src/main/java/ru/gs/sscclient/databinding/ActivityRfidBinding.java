/*
 * Declares the typed binding for the activity_rfid layout, which exposes a container and a
 * progress bar and has no bindable variables. The static inflate and bind factories pick the
 * default binding component and delegate to ViewDataBinding with this layout id, giving callers
 * both views without findViewById. The views are assigned once in the constructor and never
 * change.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class ActivityRfidBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount counts the observable slots the subclass tracks; both views arrive already
   * located.
   */
  protected ActivityRfidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRfidBinding>inflateInternal(inflater, R.layout.activity_rfid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRfidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; attaching the root is left to the caller.
    return ViewDataBinding.<ActivityRfidBinding>inflateInternal(inflater, R.layout.activity_rfid, null, false, component);
  }

  public static ActivityRfidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRfidBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_rfid.
    return (ActivityRfidBinding)bind(component, view, R.layout.activity_rfid);
  }
}
