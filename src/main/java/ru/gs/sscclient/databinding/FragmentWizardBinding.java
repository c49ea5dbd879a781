/*
 * Gives typed access to the fragment_wizard layout: its organisation name text and steps list as
 * public final fields, plus the view model variable the layout binds. Each inflate and bind
 * overload without a component argument forwards to its deprecated twin with the default binding
 * component, and that twin inflates or binds by layout id. The subclass stores setVm's argument in
 * mVm, so getVm returns whatever was last set, or null before any call.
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
 * Binding for R.layout.fragment_wizard. It holds the organisation line and the list of steps.
 */
public abstract class FragmentWizardBinding extends ViewDataBinding {
  @Bindable
  protected ru.gs.sscclient.ui.wizard.WizardViewModel mVm;

  @NonNull
  public final android.widget.TextView organizationNameTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stepsRecyclerView;

  protected FragmentWizardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView organizationNameTextView, androidx.recyclerview.widget.RecyclerView stepsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.organizationNameTextView = organizationNameTextView;
    this.stepsRecyclerView = stepsRecyclerView;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change only when the
   * pending bindings execute.
   */
  public abstract void setVm(@Nullable ru.gs.sscclient.ui.wizard.WizardViewModel vm);

  @Nullable
  public ru.gs.sscclient.ui.wizard.WizardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWizardBinding>inflateInternal(inflater, R.layout.fragment_wizard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and stays detached.
    return ViewDataBinding.<FragmentWizardBinding>inflateInternal(inflater, R.layout.fragment_wizard, null, false, component);
  }

  public static FragmentWizardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWizardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_wizard instead of inflating a new tree.
    return (FragmentWizardBinding)bind(component, view, R.layout.fragment_wizard);
  }
}
