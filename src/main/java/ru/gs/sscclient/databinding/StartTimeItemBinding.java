/*
 * Base binding for the start_time_item layout. It exposes the guideline, delete button, on/off
 * switch and time text view as final fields, and holds a bindable view model and Time whose
 * setters the concrete subclass implements. The static inflate and bind factories all go through
 * ViewDataBinding with R.layout.start_time_item, and they use DataBindingUtil's default component
 * when none is passed.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.gs.sscclient.R;
import ru.gs.sscclient.model.schedule.Time;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel;

public abstract class StartTimeItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageButton startTimeDeleteButton;

  @NonNull
  public final SwitchMaterial startTimeSwitch;

  @NonNull
  public final AppCompatTextView startTimeTv;

  /**
   * Assigned by the subclass's setViewModel and read back unchanged by getViewModel.
   */
  @Bindable
  protected ScheduleDetailViewModel mViewModel;

  /**
   * The item's Time, assigned by setTime; getTime returns it, or null before it is set.
   */
  @Bindable
  protected Time mTime;

  /**
   * The subclass maps the views from the layout and passes them in here. _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected StartTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, ImageButton startTimeDeleteButton, SwitchMaterial startTimeSwitch,
      AppCompatTextView startTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.startTimeDeleteButton = startTimeDeleteButton;
    this.startTimeSwitch = startTimeSwitch;
    this.startTimeTv = startTimeTv;
  }

  public abstract void setViewModel(@Nullable ScheduleDetailViewModel viewModel);

  @Nullable
  public ScheduleDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete implementation stores the value, marks it dirty and schedules a rebind, so the
   * switch and text view update on the next frame.
   */
  public abstract void setTime(@Nullable Time time);

  @Nullable
  public Time getTime() {
    return mTime;
  }

  @NonNull
  public static StartTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates start_time_item and builds its binding. attachToRoot behaves as it does for
    // LayoutInflater.inflate, and root may be null.
    return ViewDataBinding.<StartTimeItemBinding>inflateInternal(inflater, R.layout.start_time_item, root, attachToRoot, component);
  }

  @NonNull
  public static StartTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no layout params are taken from a parent view.
    return ViewDataBinding.<StartTimeItemBinding>inflateInternal(inflater, R.layout.start_time_item, null, false, component);
  }

  public static StartTimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated start_time_item layout. The generic binding
    // returned is cast to this type.
    return (StartTimeItemBinding)bind(component, view, R.layout.start_time_item);
  }
}
