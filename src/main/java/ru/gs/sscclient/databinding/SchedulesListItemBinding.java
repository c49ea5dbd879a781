/*
 * Declares the binding for a schedule list card layout: final references to eight views and two
 * bindable variables, a SchedulesCard and a SchedulesEventActions handler. The setters are
 * abstract, so a subclass decides how setting a variable leads to a rebind, and the getters return
 * the stored fields. Static inflate and bind factories create instances for schedules_list_item
 * through ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ru.gs.sscclient.R;
import ru.gs.sscclient.mngrs.schedules.SchedulesCard;
import ru.gs.sscclient.ui.schedules.SchedulesEventActions;
import ru.gs.sscclient.widget.NoTouchRecyclerView;

public abstract class SchedulesListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button editScheduleTv;

  @NonNull
  public final AppCompatTextView organizationName;

  @NonNull
  public final MaterialCardView scheduleCard;

  @NonNull
  public final AppCompatTextView scheduleId;

  @NonNull
  public final AppCompatImageView scheduleOnIv;

  @NonNull
  public final NoTouchRecyclerView scheduleStartTimeRv;

  @NonNull
  public final AppCompatTextView scheduleTemplatesTv;

  @NonNull
  public final AppCompatTextView scheduleTitle;

  /**
   * Written only by the subclass setter; read by getScheduleCard and by the subclass when it binds
   * views.
   */
  @Bindable
  protected SchedulesCard mScheduleCard;

  @Bindable
  protected SchedulesEventActions mEventAction;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The views arrive in the
   * order the subclass casts them from its bindings array.
   */
  protected SchedulesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button editScheduleTv, AppCompatTextView organizationName, MaterialCardView scheduleCard,
      AppCompatTextView scheduleId, AppCompatImageView scheduleOnIv,
      NoTouchRecyclerView scheduleStartTimeRv, AppCompatTextView scheduleTemplatesTv,
      AppCompatTextView scheduleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editScheduleTv = editScheduleTv;
    this.organizationName = organizationName;
    this.scheduleCard = scheduleCard;
    this.scheduleId = scheduleId;
    this.scheduleOnIv = scheduleOnIv;
    this.scheduleStartTimeRv = scheduleStartTimeRv;
    this.scheduleTemplatesTv = scheduleTemplatesTv;
    this.scheduleTitle = scheduleTitle;
  }

  /**
   * Abstract so the implementation can mark its dirty flag and request a rebind; assigning the
   * field alone would not refresh the views.
   */
  public abstract void setScheduleCard(@Nullable SchedulesCard scheduleCard);

  @Nullable
  public SchedulesCard getScheduleCard() {
    return mScheduleCard;
  }

  public abstract void setEventAction(@Nullable SchedulesEventActions eventAction);

  @Nullable
  public SchedulesEventActions getEventAction() {
    return mEventAction;
  }

  @NonNull
  public static SchedulesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchedulesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given this class's own layout id.
    return (SchedulesListItemBinding)ViewDataBinding.<SchedulesListItemBinding>inflateInternal(inflater, R.layout.schedules_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SchedulesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchedulesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return (SchedulesListItemBinding)ViewDataBinding.<SchedulesListItemBinding>inflateInternal(inflater, R.layout.schedules_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from schedules_list_item instead of inflating a new one.
   */
  public static SchedulesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchedulesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base bind can check the view against schedules_list_item.
    return (SchedulesListItemBinding)bind(component, view, R.layout.schedules_list_item);
  }
}
