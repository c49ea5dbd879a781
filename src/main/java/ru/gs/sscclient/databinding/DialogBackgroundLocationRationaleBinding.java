/*
 * Declares the binding for the background location rationale dialog layout. Final fields hold its
 * image, text views, guidelines, a plain View and the follow view, and the constructor fills them
 * once. There are no bindable variables, so callers only read the views. Instances come from
 * inflate or bind, which resolve R.layout.dialog_background_location_rationale through
 * ViewDataBinding with DataBindingUtil's default component.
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

public abstract class DialogBackgroundLocationRationaleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  /**
   * Typed as AppCompatTextView, not as a button class.
   */
  @NonNull
  public final AppCompatTextView followButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView signIn;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final AppCompatTextView welcome;

  /**
   * The Impl constructor passes views in exactly this order. Several share the AppCompatTextView
   * type, so a misordered argument would compile and bind the wrong view.
   */
  protected DialogBackgroundLocationRationaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2,
      AppCompatTextView followButton, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatTextView message, AppCompatTextView signIn, AppCompatTextView textView4,
      AppCompatTextView textView5, AppCompatTextView textView6, View view2,
      AppCompatTextView welcome) {
    // The Impl passes zero local fields, so nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.followButton = followButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.message = message;
    this.signIn = signIn;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view2 = view2;
    this.welcome = welcome;
  }

  @NonNull
  public static DialogBackgroundLocationRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward to the deprecated ones with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBackgroundLocationRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBackgroundLocationRationaleBinding>inflateInternal(inflater, R.layout.dialog_background_location_rationale, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackgroundLocationRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBackgroundLocationRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<DialogBackgroundLocationRationaleBinding>inflateInternal(inflater, R.layout.dialog_background_location_rationale, null, false, component);
  }

  @NonNull
  public static DialogBackgroundLocationRationaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBackgroundLocationRationaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of this layout.
    return (DialogBackgroundLocationRationaleBinding)bind(component, view, R.layout.dialog_background_location_rationale);
  }
}
