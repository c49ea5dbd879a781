/*
 * Declares the view fields of the dialog_activity_recognition_rationale layout, plus static
 * methods that inflate that layout or attach to an already inflated view. Those methods return the
 * binding object built for the layout. Each field is final and is set once in the constructor from
 * the views that the subclass passes in.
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

/**
 * Exposes one final field per view with an id, so callers reach views without calling
 * findViewById.
 */
public abstract class DialogActivityRecognitionRationaleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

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

  @NonNull
  public final View view2;

  @NonNull
  public final AppCompatTextView welcome;

  /**
   * Subclasses pass the views already found in the layout, in this parameter order; the base class
   * receives only the component, the root and the field count.
   */
  protected DialogActivityRecognitionRationaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2,
      AppCompatTextView followButton, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatTextView message, AppCompatTextView signIn, AppCompatTextView textView4,
      AppCompatTextView textView5, AppCompatTextView textView6, View view2,
      AppCompatTextView welcome) {
    // _localFieldCount is the number of observable slots the base class reserves.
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

  /**
   * Uses the default component set through DataBindingUtil. attachToRoot decides whether the new
   * view is added to root.
   */
  @NonNull
  public static DialogActivityRecognitionRationaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityRecognitionRationaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding built for it.
    return ViewDataBinding.<DialogActivityRecognitionRationaleBinding>inflateInternal(inflater, R.layout.dialog_activity_recognition_rationale, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivityRecognitionRationaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityRecognitionRationaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it.
    return ViewDataBinding.<DialogActivityRecognitionRationaleBinding>inflateInternal(inflater, R.layout.dialog_activity_recognition_rationale, null, false, component);
  }

  /**
   * Binds to a view that was inflated from this layout elsewhere.
   */
  public static DialogActivityRecognitionRationaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityRecognitionRationaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the layout id; the cast requires the view to come
    // from dialog_activity_recognition_rationale.
    return (DialogActivityRecognitionRationaleBinding)bind(component, view, R.layout.dialog_activity_recognition_rationale);
  }
}
