/*
 * Gives typed access to the views of the dialog_background_location_requset layout, together with
 * the static ways of getting that access. A caller either inflates the layout through one of the
 * inflate overloads or wraps an already inflated view with bind. Every overload resolves to this
 * same layout resource, and those without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The view references are set once in the constructor and
 * are final, so they stay fixed for the binding's lifetime.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class DialogBackgroundLocationRequsetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView followButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView linkMessage;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final View view2;

  /**
   * The subclass passes in views it has already found in the inflated tree, and each one is stored
   * in its matching final field; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogBackgroundLocationRequsetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2,
      AppCompatTextView followButton, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatTextView linkMessage, AppCompatTextView message, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.followButton = followButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.linkMessage = linkMessage;
    this.message = message;
    this.view2 = view2;
  }

  @NonNull
  public static DialogBackgroundLocationRequsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one, and returns whatever the
    // four-argument overload returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackgroundLocationRequsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal together with this layout's resource id.
    return ViewDataBinding.<DialogBackgroundLocationRequsetBinding>inflateInternal(inflater, R.layout.dialog_background_location_requset, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackgroundLocationRequsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackgroundLocationRequsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot mean the returned tree is not attached, so the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<DialogBackgroundLocationRequsetBinding>inflateInternal(inflater, R.layout.dialog_background_location_requset, null, false, component);
  }

  public static DialogBackgroundLocationRequsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBackgroundLocationRequsetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view against this layout id and casts the result to
    // this type.
    return (DialogBackgroundLocationRequsetBinding)bind(component, view, R.layout.dialog_background_location_requset);
  }
}
