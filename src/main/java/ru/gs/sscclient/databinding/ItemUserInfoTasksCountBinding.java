/*
 * Declares the typed binding for the item_user_info_tasks_count layout. It exposes two buttons,
 * two guidelines, a LinearLayout and two text views, and it holds a nullable task count and a
 * UserInfoViewModelDelegate. The subclass shows the count as text and routes clicks on the root
 * and both buttons to the view model. The count and the view model are separate variables with
 * their own setters, so either can be set first. Instances come from the inflate and bind
 * factories keyed on R.layout.item_user_info_tasks_count.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate;

public abstract class ItemUserInfoTasksCountBinding extends ViewDataBinding {
  /**
   * Button whose click the subclass sends to onAssignTaskButtonClicked on the view model.
   */
  @NonNull
  public final MaterialButton assignToBtn;

  /**
   * Button whose click the subclass sends to onCreateNewTaskButtonClicked.
   */
  @NonNull
  public final MaterialButton createTaskToBtn;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Container that the subclass shows or hides from the current account's edit rights.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Text view that the subclass fills with the task count.
   */
  @NonNull
  public final AppCompatTextView tasksCountTv;

  @NonNull
  public final AppCompatTextView tasksInWorkTv;

  /**
   * Boxed so it can be null. The subclass unboxes null as 0 when it builds the text.
   */
  @Bindable
  protected Integer mTasksCount;

  /**
   * Read only when a click arrives, so replacing it changes which delegate the next click reaches
   * without any view update.
   */
  @Bindable
  protected UserInfoViewModelDelegate mViewModel;

  /**
   * Stores views already resolved by the subclass, in the order its constructor passes them.
   */
  protected ItemUserInfoTasksCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton assignToBtn, MaterialButton createTaskToBtn, Guideline guidelineEnd,
      Guideline guidelineStart, LinearLayout linearLayout3, AppCompatTextView tasksCountTv,
      AppCompatTextView tasksInWorkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignToBtn = assignToBtn;
    this.createTaskToBtn = createTaskToBtn;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.linearLayout3 = linearLayout3;
    this.tasksCountTv = tasksCountTv;
    this.tasksInWorkTv = tasksInWorkTv;
  }

  public abstract void setTasksCount(@Nullable Integer tasksCount);

  @Nullable
  public Integer getTasksCount() {
    return mTasksCount;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModelDelegate viewModel);

  @Nullable
  public UserInfoViewModelDelegate getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUserInfoTasksCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoTasksCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the parent for layout params, and attaches to it only when attachToRoot is true.
    return ViewDataBinding.<ItemUserInfoTasksCountBinding>inflateInternal(inflater, R.layout.item_user_info_tasks_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserInfoTasksCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoTasksCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and has no parent
    // layout params.
    return ViewDataBinding.<ItemUserInfoTasksCountBinding>inflateInternal(inflater, R.layout.item_user_info_tasks_count, null, false, component);
  }

  public static ItemUserInfoTasksCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInfoTasksCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_user_info_tasks_count.
    return (ItemUserInfoTasksCountBinding)bind(component, view, R.layout.item_user_info_tasks_count);
  }
}
