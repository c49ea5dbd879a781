/*
 * Gives typed access to the item_additional_department row: the department name text and the
 * remove button as public fields, plus the Department variable bound to the row. Overloads without
 * a component argument pass the default binding component to their deprecated twins, which inflate
 * or bind by this layout's id. The subclass stores setDepartment's argument in mDepartment, so
 * getDepartment returns the last value set, or null before any call.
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
 * Binding for R.layout.item_additional_department. A row with the department name and a remove icon.
 */
public abstract class ItemAdditionalDepartmentBinding extends ViewDataBinding {
  @Bindable
  protected ru.gs.sscclient.jext.multi.Department mDepartment;

  @NonNull
  public final android.widget.TextView departmentNameTextView;

  /**
   * Receives no bound value; only the name text is driven by the department variable.
   */
  @NonNull
  public final android.widget.ImageButton removeIcon;

  protected ItemAdditionalDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView departmentNameTextView, android.widget.ImageButton removeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentNameTextView = departmentNameTextView;
    this.removeIcon = removeIcon;
  }

  /**
   * Implementations store the department and schedule a rebind, so the name text changes only when
   * bindings execute.
   */
  public abstract void setDepartment(@Nullable ru.gs.sscclient.jext.multi.Department department);

  @Nullable
  public ru.gs.sscclient.jext.multi.Department getDepartment() {
    return mDepartment;
  }

  @NonNull
  public static ItemAdditionalDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdditionalDepartmentBinding>inflateInternal(inflater, R.layout.item_additional_department, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAdditionalDepartmentBinding>inflateInternal(inflater, R.layout.item_additional_department, null, false, component);
  }

  public static ItemAdditionalDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdditionalDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdditionalDepartmentBinding)bind(component, view, R.layout.item_additional_department);
  }
}
