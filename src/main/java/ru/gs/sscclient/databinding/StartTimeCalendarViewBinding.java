/*
 * Declares the binding for a calendar layout: a reference to one CalendarView plus two bindable
 * variables, a ScheduleDetailViewModel and a Boolean timesListEmpty. Abstract setters leave the
 * rebind logic to a subclass, and the getters return the stored fields. Static inflate and bind
 * factories create instances for start_time_calendar_view through ViewDataBinding.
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

import ru.gs.calendarlibrary.CalendarView;
import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel;

public abstract class StartTimeCalendarViewBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @Bindable
  protected ScheduleDetailViewModel mViewModel;

  /**
   * A boxed Boolean, so null (never set) can be told apart from false.
   */
  @Bindable
  protected Boolean mTimesListEmpty;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected StartTimeCalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
  }

  public abstract void setViewModel(@Nullable ScheduleDetailViewModel viewModel);

  @Nullable
  public ScheduleDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind.
   */
  public abstract void setTimesListEmpty(@Nullable Boolean timesListEmpty);

  @Nullable
  public Boolean getTimesListEmpty() {
    return mTimesListEmpty;
  }

  @NonNull
  public static StartTimeCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartTimeCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given this class's own layout id.
    return (StartTimeCalendarViewBinding)ViewDataBinding.<StartTimeCalendarViewBinding>inflateInternal(inflater, R.layout.start_time_calendar_view, root, attachToRoot, component);
  }

  @NonNull
  public static StartTimeCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartTimeCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return (StartTimeCalendarViewBinding)ViewDataBinding.<StartTimeCalendarViewBinding>inflateInternal(inflater, R.layout.start_time_calendar_view, null, false, component);
  }

  public static StartTimeCalendarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartTimeCalendarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from start_time_calendar_view; the layout id lets the base
    // bind check it.
    return (StartTimeCalendarViewBinding)bind(component, view, R.layout.start_time_calendar_view);
  }
}
