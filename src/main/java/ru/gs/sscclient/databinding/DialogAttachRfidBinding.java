/*
 * Declares the binding for the RFID attach dialog layout: one final field per id'd view of
 * R.layout.dialog_attach_rfid, plus two bindable variables, the view model and a debug-list flag.
 * Callers get an instance through inflate or bind. Each of these routes to its deprecated overload
 * with DataBindingUtil's default component, and then on to ViewDataBinding's inflateInternal or
 * bind. The variable setters are abstract: the Impl subclass stores the value, marks it dirty and
 * schedules a rebind, while the getters here only return the stored field.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel;

/**
 * Subclasses hand over the views already cast in the constructor; these fields stay fixed for the
 * binding's life, and only the two variables change.
 */
public abstract class DialogAttachRfidBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton againButton;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final MaterialButton attachButton;

  @NonNull
  public final AppCompatImageView avdImageView;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatTextView countTextView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatImageButton dismissButton;

  @NonNull
  public final AppCompatTextView foundEpc;

  @NonNull
  public final AppCompatTextView getCloserTextView;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Guideline guidelineDown;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Typed as a plain View, so callers must cast it to reach anything beyond View methods.
   */
  @NonNull
  public final View includeRangeSlider;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final AppCompatTextView objectInfoTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Its visibility follows isUseDebugList in the Impl class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView rfidIdTextView;

  @NonNull
  public final AppCompatTextView rssiTextView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Set through setViewModel and may be null; in that case the Impl pass reads no flows and uses
   * false for every derived flag.
   */
  @Bindable
  protected AttachRFIDTagViewModel mViewModel;

  /**
   * A boxed Boolean, and a null value counts as false when the Impl unboxes it for the recycler.
   */
  @Bindable
  protected Boolean mIsUseDebugList;

  /**
   * The Impl constructor passes its casts from the bindings array in exactly this order; swapping
   * two views of the same type would still compile and bind the wrong view.
   */
  protected DialogAttachRfidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton againButton, AppCompatTextView appCompatTextView,
      MaterialButton attachButton, AppCompatImageView avdImageView,
      ConstraintLayout confirmLayout, ConstraintLayout constraintLayout3,
      AppCompatTextView countTextView, AppCompatTextView dateTextView,
      AppCompatImageButton dismissButton, AppCompatTextView foundEpc,
      AppCompatTextView getCloserTextView, Guideline guideline11, Guideline guideline9,
      Guideline guidelineDown, Guideline guidelineEnd, Guideline guidelineHalf,
      Guideline guidelineStart, Guideline guidelineTop, View includeRangeSlider,
      FrameLayout mainContainer, AppCompatTextView objectInfoTextView, ProgressBar progressBar,
      RecyclerView recycler, AppCompatTextView rfidIdTextView, AppCompatTextView rssiTextView,
      ConstraintLayout searchLayout, AppCompatTextView titleTextView) {
    // _localFieldCount sizes the parent's table of observed fields; the Impl passes 3, one slot
    // per view model flow.
    super(_bindingComponent, _root, _localFieldCount);
    this.againButton = againButton;
    this.appCompatTextView = appCompatTextView;
    this.attachButton = attachButton;
    this.avdImageView = avdImageView;
    this.confirmLayout = confirmLayout;
    this.constraintLayout3 = constraintLayout3;
    this.countTextView = countTextView;
    this.dateTextView = dateTextView;
    this.dismissButton = dismissButton;
    this.foundEpc = foundEpc;
    this.getCloserTextView = getCloserTextView;
    this.guideline11 = guideline11;
    this.guideline9 = guideline9;
    this.guidelineDown = guidelineDown;
    this.guidelineEnd = guidelineEnd;
    this.guidelineHalf = guidelineHalf;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.includeRangeSlider = includeRangeSlider;
    this.mainContainer = mainContainer;
    this.objectInfoTextView = objectInfoTextView;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.rfidIdTextView = rfidIdTextView;
    this.rssiTextView = rssiTextView;
    this.searchLayout = searchLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * The Impl implementation also fires a property change and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AttachRFIDTagViewModel viewModel);

  @Nullable
  public AttachRFIDTagViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsUseDebugList(@Nullable Boolean isUseDebugList);

  @Nullable
  public Boolean getIsUseDebugList() {
    return mIsUseDebugList;
  }

  @NonNull
  public static DialogAttachRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true, LayoutInflater adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAttachRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAttachRfidBinding>inflateInternal(inflater, R.layout.dialog_attach_rfid, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAttachRfidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAttachRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes have no container to resolve against,
    // and the caller must add the returned root itself.
    return ViewDataBinding.<DialogAttachRfidBinding>inflateInternal(inflater, R.layout.dialog_attach_rfid, null, false, component);
  }

  @NonNull
  public static DialogAttachRfidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAttachRfidBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_attach_rfid layout, because the cast relies on that
    // layout id matching this binding type.
    return (DialogAttachRfidBinding)bind(component, view, R.layout.dialog_attach_rfid);
  }
}
