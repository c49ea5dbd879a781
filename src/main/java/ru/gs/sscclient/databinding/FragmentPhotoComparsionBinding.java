/*
 * Declares the typed view fields and the two bindable variables of the fragment_photo_comparsion
 * layout, plus static factories that inflate the layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_photo_comparsion, which returns the concrete binding for that layout. The
 * setters are abstract: the concrete subclass stores the value, marks the binding dirty and
 * requests a rebind, while the getters here return whatever was last stored, or null before any
 * call.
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
 * The views of fragment_photo_comparsion and the values bound to them.
 */
public abstract class FragmentPhotoComparsionBinding extends ViewDataBinding {
  /**
   * Final fields, each assigned once by the constructor from the view the subclass found for it in
   * the layout.
   */
  @NonNull
  public final ru.gs.cameralibrary.camerawithpattern.views.EnumerableRadioGroup modes;

  @NonNull
  public final ru.gs.sscclient.widget.CompareComponentsContainer compareView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView percentTextView;

  @Bindable
  protected ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonViewModel mVm;

  /**
   * Boxed Float, so null is allowed and is passed on unchanged when the percentage view is bound.
   */
  @Bindable
  protected java.lang.Float mAllowablePercentage;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument is
   * stored as given.
   */
  protected FragmentPhotoComparsionBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gs.cameralibrary.camerawithpattern.views.EnumerableRadioGroup modes, ru.gs.sscclient.widget.CompareComponentsContainer compareView, android.widget.ProgressBar progressBar, android.widget.TextView percentTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modes = modes;
    this.compareView = compareView;
    this.progressBar = progressBar;
    this.percentTextView = percentTextView;
  }

  /**
   * The subclass stores the value, sets its dirty flag and schedules executeBindings.
   */
  public abstract void setVm(@Nullable ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonViewModel vm);

  @Nullable
  public ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonViewModel getVm() {
    return mVm;
  }

  public abstract void setAllowablePercentage(@Nullable java.lang.Float allowablePercentage);

  @Nullable
  public java.lang.Float getAllowablePercentage() {
    return mAllowablePercentage;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentPhotoComparsionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoComparsionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoComparsionBinding>inflateInternal(inflater, R.layout.fragment_photo_comparsion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static FragmentPhotoComparsionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoComparsionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoComparsionBinding>inflateInternal(inflater, R.layout.fragment_photo_comparsion, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentPhotoComparsionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoComparsionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotoComparsionBinding)bind(component, view, R.layout.fragment_photo_comparsion);
  }
}
