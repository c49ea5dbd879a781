/*
 * Gives typed access to the dialog_deadline_time_picker layout: the NumberPicker fields dayPicker,
 * hourPicker and minutePicker, and the ConstraintLayout deadlineHolder. Instances come from the
 * inflate overloads or from bind on an existing view, and DataBindingUtil.getDefaultComponent() is
 * used wherever no component is given. No bindable variable is declared, so the binding carries
 * only these fixed view references.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class DialogDeadlineTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final ConstraintLayout deadlineHolder;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  /**
   * The subclass passes in views it has already found, and they are stored once; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected DialogDeadlineTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberPicker dayPicker, ConstraintLayout deadlineHolder,
      NumberPicker hourPicker, NumberPicker minutePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayPicker = dayPicker;
    this.deadlineHolder = deadlineHolder;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }

  @NonNull
  public static DialogDeadlineTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and returns what the four-argument overload returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeadlineTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal together with this layout's resource id.
    return ViewDataBinding.<DialogDeadlineTimePickerBinding>inflateInternal(inflater, R.layout.dialog_deadline_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeadlineTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeadlineTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot leave the returned tree unattached.
    return ViewDataBinding.<DialogDeadlineTimePickerBinding>inflateInternal(inflater, R.layout.dialog_deadline_time_picker, null, false, component);
  }

  public static DialogDeadlineTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeadlineTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Links an existing view to this layout id and casts the result to this type.
    return (DialogDeadlineTimePickerBinding)bind(component, view, R.layout.dialog_deadline_time_picker);
  }
}
