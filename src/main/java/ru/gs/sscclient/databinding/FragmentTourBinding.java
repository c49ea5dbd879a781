/*
 * Declares the fragment_tour views, a ViewPager with its CirclePageIndicator, an image and two
 * buttons, and two bindable variables: a TourViewModel and a Boolean. The getters return the last
 * value stored, or null before any call; the setters are abstract and implemented by the concrete
 * subclass, which also wires the buttons to the view model. The static factories inflate the
 * layout or wrap an inflated view through inflateInternal or bind with R.layout.fragment_tour.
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
 * Binding for R.layout.fragment_tour. The two buttons call the tour view model; registration shows only when it is available.
 */
public abstract class FragmentTourBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter writes it directly; the subclass also reads it at click time.
   */
  @Bindable
  protected ru.gs.sscclient.ui.tour.TourViewModel mViewModel;

  /**
   * Boxed Boolean, so null is a possible value separate from false.
   */
  @Bindable
  protected java.lang.Boolean mIsMapinformer;

  @NonNull
  public final androidx.viewpager.widget.ViewPager container;

  /**
   * The subclass installs its click listener on every full refresh, which replaces any listener
   * set directly before that pass.
   */
  @NonNull
  public final android.widget.Button continueButton;

  @NonNull
  public final android.widget.ImageView dynamicImage;

  /**
   * Its visibility is rewritten by the subclass on each pass that follows a new viewModel or a
   * change in the observed value, so setting it by hand does not last.
   */
  @NonNull
  public final android.widget.Button registrationButton;

  @NonNull
  public final com.viewpagerindicator.CirclePageIndicator titles;

  /**
   * Each view argument is stored unchanged; the concrete subclass passes 1 as _localFieldCount.
   */
  protected FragmentTourBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager container, android.widget.Button continueButton, android.widget.ImageView dynamicImage, android.widget.Button registrationButton, com.viewpagerindicator.CirclePageIndicator titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.continueButton = continueButton;
    this.dynamicImage = dynamicImage;
    this.registrationButton = registrationButton;
    this.titles = titles;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies listeners and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ru.gs.sscclient.ui.tour.TourViewModel viewModel);

  @Nullable
  public ru.gs.sscclient.ui.tour.TourViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsMapinformer(@Nullable java.lang.Boolean isMapinformer);

  @Nullable
  public java.lang.Boolean getIsMapinformer() {
    return mIsMapinformer;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; a non-null root still
   * supplies layout params.
   */
  @NonNull
  public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTourBinding>inflateInternal(inflater, R.layout.fragment_tour, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent layout params.
   */
  @NonNull
  public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTourBinding>inflateInternal(inflater, R.layout.fragment_tour, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_tour, using the default component.
   */
  public static FragmentTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTourBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTourBinding)bind(component, view, R.layout.fragment_tour);
  }
}
