/*
 * Holds typed handles to the views of the detail_schedule_fragment layout and the two bindable
 * variables, viewModel and appAccount, and leaves the setters to a concrete subclass. The static
 * inflate overloads create a binding by inflating that layout, and the bind overloads attach one
 * to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which make the actual
 * ViewDataBinding call. Every view field is final and assigned once in the constructor, so callers
 * reach the views directly through the binding.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gs.sscclient.R;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel;
import ru.gs.sscclient.widget.SwipeRefreshLayout;

public abstract class DetailScheduleFragmentBinding extends ViewDataBinding {
  /**
   * Several controls are typed only as View, so callers that need widget-specific methods must
   * cast them.
   */
  @NonNull
  public final View addStartTimeButton;

  @NonNull
  public final View addTemplatesButton;

  @NonNull
  public final AppCompatTextView authorOfSchedule;

  @NonNull
  public final View createTemplatesButton;

  @NonNull
  public final LinearLayout deadlineField;

  @NonNull
  public final AppCompatTextView deadlineTv;

  @NonNull
  public final AppCompatImageView deleteDeadline;

  @NonNull
  public final View deleteScheduleField;

  @NonNull
  public final NestedScrollView detailScheduleScroll;

  @NonNull
  public final ConstraintLayout enabledScheduleLayout;

  @NonNull
  public final View enabledScheduleSwitch;

  @NonNull
  public final AppCompatTextView orgOfSchedule;

  /**
   * This is the app's own SwipeRefreshLayout from its widget package, not the AndroidX class.
   */
  @NonNull
  public final SwipeRefreshLayout refreshSchedule;

  @NonNull
  public final AppCompatTextView scheduleOnTv;

  @NonNull
  public final AppCompatTextView scheduledNameTv;

  @NonNull
  public final LinearLayout scheduledTitle;

  @NonNull
  public final CardView startTime;

  @NonNull
  public final RecyclerView startTimeList;

  @NonNull
  public final AppCompatTextView startTimeTv;

  @NonNull
  public final ConstraintLayout templatesField;

  @NonNull
  public final AppCompatTextView templatesTv;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView timeZoneTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable and protected so that a subclass setter can assign it and raise a property change; it
   * is read back through getViewModel.
   */
  @Bindable
  protected ScheduleDetailViewModel mViewModel;

  /**
   * Same pattern as mViewModel, read back through getAppAccount.
   */
  @Bindable
  protected AppAccount mAppAccount;

  /**
   * The views arrive in parameter-list order and are stored unchanged. _localFieldCount is passed
   * to ViewDataBinding as the number of observed fields it tracks.
   */
  protected DetailScheduleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addStartTimeButton, View addTemplatesButton, AppCompatTextView authorOfSchedule,
      View createTemplatesButton, LinearLayout deadlineField, AppCompatTextView deadlineTv,
      AppCompatImageView deleteDeadline, View deleteScheduleField,
      NestedScrollView detailScheduleScroll, ConstraintLayout enabledScheduleLayout,
      View enabledScheduleSwitch, AppCompatTextView orgOfSchedule,
      SwipeRefreshLayout refreshSchedule, AppCompatTextView scheduleOnTv,
      AppCompatTextView scheduledNameTv, LinearLayout scheduledTitle, CardView startTime,
      RecyclerView startTimeList, AppCompatTextView startTimeTv, ConstraintLayout templatesField,
      AppCompatTextView templatesTv, AppCompatTextView textView6, AppCompatTextView timeZoneTextView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addStartTimeButton = addStartTimeButton;
    this.addTemplatesButton = addTemplatesButton;
    this.authorOfSchedule = authorOfSchedule;
    this.createTemplatesButton = createTemplatesButton;
    this.deadlineField = deadlineField;
    this.deadlineTv = deadlineTv;
    this.deleteDeadline = deleteDeadline;
    this.deleteScheduleField = deleteScheduleField;
    this.detailScheduleScroll = detailScheduleScroll;
    this.enabledScheduleLayout = enabledScheduleLayout;
    this.enabledScheduleSwitch = enabledScheduleSwitch;
    this.orgOfSchedule = orgOfSchedule;
    this.refreshSchedule = refreshSchedule;
    this.scheduleOnTv = scheduleOnTv;
    this.scheduledNameTv = scheduledNameTv;
    this.scheduledTitle = scheduledTitle;
    this.startTime = startTime;
    this.startTimeList = startTimeList;
    this.startTimeTv = startTimeTv;
    this.templatesField = templatesField;
    this.templatesTv = templatesTv;
    this.textView6 = textView6;
    this.timeZoneTextView = timeZoneTextView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here, so each concrete binding decides how a new view model updates its dirty state.
   */
  public abstract void setViewModel(@Nullable ScheduleDetailViewModel viewModel);

  @Nullable
  public ScheduleDetailViewModel getViewModel() {
    // Returns the field directly, so the result is null until a view model has been assigned.
    return mViewModel;
  }

  public abstract void setAppAccount(@Nullable AppAccount appAccount);

  @Nullable
  public AppAccount getAppAccount() {
    return mAppAccount;
  }

  @NonNull
  public static DetailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates detail_schedule_fragment and builds the binding for it, typed to
    // this class through the type argument.
    return ViewDataBinding.<DetailScheduleFragmentBinding>inflateInternal(inflater, R.layout.detail_schedule_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DetailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout parameters and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailScheduleFragmentBinding>inflateInternal(inflater, R.layout.detail_schedule_fragment, null, false, component);
  }

  @NonNull
  public static DetailScheduleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailScheduleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a detail_schedule_fragment layout; the binding returned for
    // it is cast to this class.
    return (DetailScheduleFragmentBinding)bind(component, view, R.layout.detail_schedule_fragment);
  }
}
