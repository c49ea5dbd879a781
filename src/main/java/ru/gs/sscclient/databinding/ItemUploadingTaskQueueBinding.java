/*
 * Holds the four views of item_uploading_task_queue (status icon, title, status text and cancel
 * button) and the UploadTaskWorkInfo they show. setItem is abstract, so a subclass decides which
 * views change, and getItem returns the last stored value. The static factories inflate or attach
 * the layout through ViewDataBinding with the default component and return it typed as this class.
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
 * The views of item_uploading_task_queue and the values bound to them.
 */
public abstract class ItemUploadingTaskQueueBinding extends ViewDataBinding {
  /**
   * Final, and set once in the constructor from views already found in the layout, so callers can
   * use them directly.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView statusImageView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView statusTextView;

  @NonNull
  public final android.widget.ImageButton cancelImageButton;

  /**
   * Written by the subclass setter and read back by getItem; it stays null until an item is bound.
   */
  @Bindable
  protected ru.gs.sscclient.jext.multi.UploadTaskWorkInfo mItem;

  protected ItemUploadingTaskQueueBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView statusImageView, android.widget.TextView title, android.widget.TextView statusTextView, android.widget.ImageButton cancelImageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusImageView = statusImageView;
    this.title = title;
    this.statusTextView = statusTextView;
    this.cancelImageButton = cancelImageButton;
  }

  public abstract void setItem(@Nullable ru.gs.sscclient.jext.multi.UploadTaskWorkInfo item);

  @Nullable
  public ru.gs.sscclient.jext.multi.UploadTaskWorkInfo getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemUploadingTaskQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadingTaskQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadingTaskQueueBinding>inflateInternal(inflater, R.layout.item_uploading_task_queue, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ItemUploadingTaskQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadingTaskQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadingTaskQueueBinding>inflateInternal(inflater, R.layout.item_uploading_task_queue, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_uploading_task_queue.
   */
  public static ItemUploadingTaskQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadingTaskQueueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUploadingTaskQueueBinding)bind(component, view, R.layout.item_uploading_task_queue);
  }
}
