/*
 * Declares the typed handle for schedules_list_fragment: public references to its toolbar,
 * swipe-refresh container, recycler view, progress bar, error and empty text views and floating
 * action button, plus three bindable inputs, a ScheduleListViewModel and two booleans for the
 * empty and error states. The setters are abstract and left to a subclass, and the getters return
 * the stored fields, so the booleans read false until set. The static inflate and bind methods all
 * resolve to R.layout.schedules_list_fragment, either inflating it or wrapping a view already
 * inflated from it.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.gs.sscclient.ui.schedules.ScheduleListViewModel;
import ru.gs.sscclient.widget.SwipeRefreshLayout;

public abstract class SchedulesListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton createScheduleFloatingBt;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final AppCompatTextView errorTv;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout refreshSchedulesList;

  @NonNull
  public final RecyclerView schedulerRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is null until setViewModel runs.
   */
  @Bindable
  protected ScheduleListViewModel mViewModel;

  /**
   * This is a primitive, so getIsEmpty returns false before the first setIsEmpty call.
   */
  @Bindable
  protected boolean mIsEmpty;

  /**
   * This is a primitive, so getIsError returns false before the first setIsError call.
   */
  @Bindable
  protected boolean mIsError;

  /**
   * The subclass passes in the views already resolved and cast; they are stored final and stay
   * fixed for the life of the binding.
   */
  protected SchedulesListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton createScheduleFloatingBt,
      AppCompatTextView empty, AppCompatTextView errorTv, ProgressBar loading,
      SwipeRefreshLayout refreshSchedulesList, RecyclerView schedulerRecyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createScheduleFloatingBt = createScheduleFloatingBt;
    this.empty = empty;
    this.errorTv = errorTv;
    this.loading = loading;
    this.refreshSchedulesList = refreshSchedulesList;
    this.schedulerRecyclerView = schedulerRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ScheduleListViewModel viewModel);

  @Nullable
  public ScheduleListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This class never writes mIsEmpty itself; only an implementation of this setter can change what
   * getIsEmpty returns.
   */
  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * As with setIsEmpty, mIsError changes only through an implementation of this setter.
   */
  public abstract void setIsError(boolean isError);

  public boolean getIsError() {
    return mIsError;
  }

  @NonNull
  public static SchedulesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchedulesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the root is added to the given parent.
    return ViewDataBinding.<ru.gs.sscclient.databinding.SchedulesListFragmentBinding>inflateInternal(inflater, ru.gs.sscclient.R.layout.schedules_list_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SchedulesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchedulesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false means no parent layout params are applied to the root.
    return ViewDataBinding.<ru.gs.sscclient.databinding.SchedulesListFragmentBinding>inflateInternal(inflater, ru.gs.sscclient.R.layout.schedules_list_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static SchedulesListFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from schedules_list_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchedulesListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of the library's bind is cast to this type for typed access.
    return (SchedulesListFragmentBinding)bind(bindingComponent, view, ru.gs.sscclient.R.layout.schedules_list_fragment);
  }
}
