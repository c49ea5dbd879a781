/*
 * Holds the title text view and the action button of the step item layout, which the step row
 * includes inside its container. It declares no bound variables, and the static inflate and bind
 * methods build instances from item_wizard_step_item.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.gs.sscclient.R;

public abstract class ItemWizardStepItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Each field is assigned once here and never changes, so the binding always refers to the views
   * found at construction.
   */
  protected ItemWizardStepItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemWizardStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWizardStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWizardStepItemBinding>inflateInternal(inflater, R.layout.item_wizard_step_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches the returned root.
   */
  @NonNull
  public static ItemWizardStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWizardStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWizardStepItemBinding>inflateInternal(inflater, R.layout.item_wizard_step_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_wizard_step_item, using the default component.
   */
  public static ItemWizardStepItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWizardStepItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWizardStepItemBinding)bind(component, view, R.layout.item_wizard_step_item);
  }
}
