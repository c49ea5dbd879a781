/*
 * Declares the typed binding for the activity_invite_mail layout, exposing the container, the
 * progress bar and a nullable bindable isLoading flag. Static inflate and bind factories resolve
 * the default component and delegate to ViewDataBinding with this layout id. The abstract
 * setIsLoading lets the concrete class record the change and schedule a rebind, while getIsLoading
 * just returns the stored value.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class ActivityInviteMailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout inviteMailContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Boxed, so it can be null; the concrete binding unboxes null as false.
   */
  @Bindable
  protected Boolean mIsLoading;

  protected ActivityInviteMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout inviteMailContainer, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteMailContainer = inviteMailContainer;
    this.progressBar = progressBar;
  }

  /**
   * Implementations must mark the value dirty and request a rebind, not only store it.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ActivityInviteMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteMailBinding>inflateInternal(inflater, R.layout.activity_invite_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root.
    return ViewDataBinding.<ActivityInviteMailBinding>inflateInternal(inflater, R.layout.activity_invite_mail, null, false, component);
  }

  public static ActivityInviteMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_invite_mail.
    return (ActivityInviteMailBinding)bind(component, view, R.layout.activity_invite_mail);
  }
}
