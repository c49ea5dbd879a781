/*
 * Declares the binding for the department item layout: five views from item_department become
 * public final fields, and the bound Department is held for the concrete subclass to display. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_department. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements setDepartment to store the value
 * and schedule a rebind.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.jext.multi.Department;

public abstract class ItemDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final ConstraintLayout userInfoButton;

  /**
   * Written only through setDepartment in the subclass; null until a department is set.
   */
  @Bindable
  protected Department mDepartment;

  /**
   * The local field count goes to ViewDataBinding and sizes the observable fields it watches; the
   * view arguments are stored as the public final fields.
   */
  protected ItemDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatTextView subTitleTextView, ConstraintLayout userInfoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.subTitleTextView = subTitleTextView;
    this.userInfoButton = userInfoButton;
  }

  /**
   * Implementations must update mDepartment and mark the binding dirty so the new name is shown on
   * the next rebind.
   */
  public abstract void setDepartment(@Nullable Department department);

  @Nullable
  public Department getDepartment() {
    // Returns the last value passed to setDepartment, or null if none was set.
    return mDepartment;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and, when attachToRoot is
   * true, receives the inflated view as a child.
   */
  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_department and returns its binding; the cast is unchecked, so the layout must
    // be one that produces this binding type.
    return ViewDataBinding.<ItemDepartmentBinding>inflateInternal(inflater, R.layout.item_department, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, matching the parent-less overload above.
    return ViewDataBinding.<ItemDepartmentBinding>inflateInternal(inflater, R.layout.item_department, null, false, component);
  }

  @NonNull
  public static ItemDepartmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component; the view must come from
    // item_department.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for item_department; a view from another layout
    // would not yield this type.
    return (ItemDepartmentBinding)bind(component, view, R.layout.item_department);
  }
}
