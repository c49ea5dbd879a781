/*
 * Holds the handles of the field_uploading_task_progress layout, a ProgressBar and a TextView, and
 * the static ways to obtain them. The inflate overloads build a new tree from
 * R.layout.field_uploading_task_progress through inflateInternal, and bind wraps a tree already
 * inflated from that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The concrete subclass sets both
 * fields once through the protected constructor.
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
 * The views of field_uploading_task_progress.
 */
public abstract class FieldUploadingTaskProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView progressTextView;

  /**
   * The views are stored as given; _localFieldCount is the number of observable slots the subclass
   * tracks.
   */
  protected FieldUploadingTaskProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.widget.TextView progressTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressTextView = progressTextView;
  }

  @NonNull
  public static FieldUploadingTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldUploadingTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldUploadingTaskProgressBinding>inflateInternal(inflater, R.layout.field_uploading_task_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FieldUploadingTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldUploadingTaskProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached; the caller adds it to a container.
    return ViewDataBinding.<FieldUploadingTaskProgressBinding>inflateInternal(inflater, R.layout.field_uploading_task_progress, null, false, component);
  }

  public static FieldUploadingTaskProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldUploadingTaskProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from field_uploading_task_progress; the cast narrows the library
    // result to this type.
    return (FieldUploadingTaskProgressBinding)bind(component, view, R.layout.field_uploading_task_progress);
  }
}
