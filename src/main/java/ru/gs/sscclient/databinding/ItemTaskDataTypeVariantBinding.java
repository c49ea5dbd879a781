/*
 * Declares the binding contract for the item_task_data_type_variant layout. It exposes the
 * layout's single CheckedTextView and two bindable values: a check state and a TaskDataType
 * variant. A subclass implements the two setters. The static inflate and bind overloads create a
 * binding from a LayoutInflater or attach one to an existing view. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.tasks.TaskDataType;

public abstract class ItemTaskDataTypeVariantBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView mapVariantLabel;

  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected TaskDataType mVariant;

  protected ItemTaskDataTypeVariantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView mapVariantLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapVariantLabel = mapVariantLabel;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public TaskDataType getVariant() {
    return mVariant;
  }

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setVariant(@Nullable TaskDataType variant);

  @NonNull
  public static ItemTaskDataTypeVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskDataTypeVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDataTypeVariantBinding>inflateInternal(inflater, R.layout.item_task_data_type_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDataTypeVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskDataTypeVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes have no parent to produce parameters, so
    // the caller must set them when the view is added.
    return ViewDataBinding.<ItemTaskDataTypeVariantBinding>inflateInternal(inflater, R.layout.item_task_data_type_variant, null, false, component);
  }

  @NonNull
  public static ItemTaskDataTypeVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskDataTypeVariantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_task_data_type_variant, which is the layout
    // id passed here.
    return (ItemTaskDataTypeVariantBinding)bind(component, view, R.layout.item_task_data_type_variant);
  }
}
