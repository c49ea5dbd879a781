/*
 * Gives typed access to the dialog_choose_additional_department layout: its TextInputLayout field
 * and a bindable EnterPasswordViewModel slot. Instances come from the inflate overloads, which
 * inflate the layout, or from bind, which wraps a view that already exists. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). How a model is stored, and whether that
 * triggers anything, is left to the subclass through the abstract setViewModel, while getViewModel
 * only reads back what was last stored.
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

import com.google.android.material.textfield.TextInputLayout;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.dialogs.enterpassword.EnterPasswordViewModel;

public abstract class DialogChooseAdditionalDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout additionalDepartmentsDropdownLayout;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected EnterPasswordViewModel mViewModel;

  /**
   * The single view is found by the subclass and stored here once; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogChooseAdditionalDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout additionalDepartmentsDropdownLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalDepartmentsDropdownLayout = additionalDepartmentsDropdownLayout;
  }

  /**
   * Each implementation decides whether setting a model also marks the binding dirty or schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable EnterPasswordViewModel viewModel);

  @Nullable
  public EnterPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogChooseAdditionalDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and returns what the four-argument overload returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseAdditionalDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal together with this layout's resource id.
    return ViewDataBinding.<DialogChooseAdditionalDepartmentBinding>inflateInternal(inflater, R.layout.dialog_choose_additional_department, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseAdditionalDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseAdditionalDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attachToRoot, the returned tree is left unattached.
    return ViewDataBinding.<DialogChooseAdditionalDepartmentBinding>inflateInternal(inflater, R.layout.dialog_choose_additional_department, null, false, component);
  }

  public static DialogChooseAdditionalDepartmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseAdditionalDepartmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Links an existing view to this layout id and casts the result to this type.
    return (DialogChooseAdditionalDepartmentBinding)bind(component, view, R.layout.dialog_choose_additional_department);
  }
}
