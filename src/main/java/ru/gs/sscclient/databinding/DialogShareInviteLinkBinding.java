/*
 * Exposes the views of the share-invite-link dialog layout as typed final fields. Its static
 * factories either inflate that layout or attach to a view already inflated from it, and each one
 * ends in a call that passes R.layout.dialog_share_invite_link. DialogShareInviteLinkBindingImpl
 * finds the views and hands them to the protected constructor. No bindable variables are declared,
 * so callers only read the view fields.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class DialogShareInviteLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView shareButton;

  @NonNull
  public final View view2;

  @NonNull
  public final AppCompatTextView welcome;

  /**
   * Receives views the subclass has already located. The argument order must match the order in
   * which DialogShareInviteLinkBindingImpl passes its binding slots, or a view lands in the wrong
   * field or a cast fails.
   */
  protected DialogShareInviteLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView closeButton, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatTextView message, AppCompatTextView shareButton, View view2,
      AppCompatTextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.message = message;
    this.shareButton = shareButton;
    this.view2 = view2;
    this.welcome = welcome;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogShareInviteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareInviteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareInviteLinkBinding>inflateInternal(inflater, R.layout.dialog_share_invite_link, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the default binding component.
   */
  @NonNull
  public static DialogShareInviteLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareInviteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareInviteLinkBinding>inflateInternal(inflater, R.layout.dialog_share_invite_link, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating; the view is expected to be the root of
   * dialog_share_invite_link, the layout id the overload below passes.
   */
  public static DialogShareInviteLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareInviteLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareInviteLinkBinding)bind(component, view, R.layout.dialog_share_invite_link);
  }
}
