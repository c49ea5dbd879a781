/*
 * Declares the binding for one department row: a public text view for the department name, plus
 * bindable Department and DepartmentsListViewModel fields whose setters the subclass implements.
 * Getters return the stored values, which are null until set. Every static inflate and bind method
 * resolves to the department_list_item layout, and the shorter forms fill in DataBindingUtil's
 * default component.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListFragment;
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListViewModel;

public abstract class DepartmentListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView departmentName;

  /**
   * Typed as the Department class nested in DepartmentsListFragment; this class never assigns it,
   * only the subclass's setDepartment does.
   */
  @Bindable
  protected DepartmentsListFragment.Department mDepartment;

  @Bindable
  protected DepartmentsListViewModel mViewModel;

  /**
   * Stores the name view already cast from the mapped bindings array after the base constructor
   * receives the root and local field count.
   */
  protected DepartmentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView departmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentName = departmentName;
  }

  public abstract void setDepartment(@Nullable DepartmentsListFragment.Department department);

  @Nullable
  public DepartmentsListFragment.Department getDepartment() {
    return mDepartment;
  }

  public abstract void setViewModel(@Nullable DepartmentsListViewModel viewModel);

  @Nullable
  public DepartmentsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DepartmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DepartmentListItemBinding>inflateInternal(inflater, R.layout.department_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DepartmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DepartmentListItemBinding>inflateInternal(inflater, R.layout.department_list_item, null, false, component);
  }

  public static DepartmentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartmentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's lookup for view against department_list_item to this type.
    return (DepartmentListItemBinding)bind(component, view, R.layout.department_list_item);
  }
}
