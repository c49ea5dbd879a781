/*
 * Exposes the upload-queue dialog's views (buttons, empty hint, progress bar, list and status
 * text) as typed fields. It holds three bindable inputs: isEmpty, isLoading and a RunningState.
 * DialogUploadingTasksQueueBindingImpl implements each abstract setter to store the value, mark
 * its own dirty bit and request a rebind. It then derives every visibility from the three values
 * together. All inflate and bind overloads pass R.layout.dialog_uploading_tasks_queue, the shorter
 * ones through the default binding component.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTaskRunningInfo;

public abstract class DialogUploadingTasksQueueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView queueEmpty;

  @NonNull
  public final ProgressBar queueProgressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView repeatNowButton;

  @NonNull
  public final AppCompatTextView statusOfWorks;

  @NonNull
  public final View view2;

  /**
   * Null until set. The subclass unboxes null as false, so a fresh binding treats the queue as not
   * empty.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Also unboxed as false when null, which keeps the progress bar's goneUnless input false until
   * true is set.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Only PLANNED_LAUNCH and FAILED make the subclass pass true for the repeat button; any other
   * value, or null, passes false.
   */
  @Bindable
  protected UploadTaskRunningInfo.RunningState mState;

  /**
   * The subclass passes 0 for _localFieldCount because all three inputs are plain values, not
   * observables, so changes arrive only through the setters.
   */
  protected DialogUploadingTasksQueueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelButton, Guideline guidelineEnd,
      Guideline guidelineStart, AppCompatTextView queueEmpty, ProgressBar queueProgressBar,
      RecyclerView recycler, AppCompatTextView repeatNowButton, AppCompatTextView statusOfWorks,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.queueEmpty = queueEmpty;
    this.queueProgressBar = queueProgressBar;
    this.recycler = recycler;
    this.repeatNowButton = repeatNowButton;
    this.statusOfWorks = statusOfWorks;
    this.view2 = view2;
  }

  /**
   * Together with isLoading, this decides what goneUnless receives for the list, status text and
   * empty hint.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Feeds the progress bar directly, and while true it forces false for the list, status text and
   * empty hint.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Affects only the value passed to goneUnless for the repeat button.
   */
  public abstract void setState(@Nullable UploadTaskRunningInfo.RunningState state);

  @Nullable
  public UploadTaskRunningInfo.RunningState getState() {
    return mState;
  }

  @NonNull
  public static DialogUploadingTasksQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUploadingTasksQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadingTasksQueueBinding>inflateInternal(inflater, R.layout.dialog_uploading_tasks_queue, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadingTasksQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUploadingTasksQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUploadingTasksQueueBinding>inflateInternal(inflater, R.layout.dialog_uploading_tasks_queue, null, false, component);
  }

  public static DialogUploadingTasksQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadingTasksQueueBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogUploadingTasksQueueBinding)bind(component, view, R.layout.dialog_uploading_tasks_queue);
  }
}
