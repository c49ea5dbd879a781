/*
 * Declares the views and bindable variables of the item_wizard_step_1 layout: twelve public view
 * fields, a WizardStep item and a WizardViewModel. The subclass finds each view and passes it to
 * the constructor, and it also implements the setters. The static inflate and bind methods create
 * or attach a binding for that layout, using either the default component or a given one.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import ru.gs.sscclient.R;
import ru.gs.sscclient.model.wizard.WizardStep;
import ru.gs.sscclient.ui.wizard.WizardViewModel;

public abstract class ItemWizardStep1Binding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once by the constructor and never reassigned.
   */
  @NonNull
  public final Guideline bottomContentGuideline;

  @NonNull
  public final AppCompatTextView circleImageView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final Guideline endPaddingGuideline;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final Guideline startPaddingGuideline;

  @NonNull
  public final Guideline startTextGuideline;

  @NonNull
  public final Guideline stepHeightGuideline;

  @NonNull
  public final FrameLayout stepTapLayout;

  @NonNull
  public final AppCompatTextView stepTitleTextView;

  @NonNull
  public final Guideline topButtonGuideline;

  /**
   * Protected so the subclass setter can assign it before notifying observers by its id.
   */
  @Bindable
  protected WizardStep mItem;

  @Bindable
  protected WizardViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name. The subclass must pass them in exactly this
   * order, because seven share the Guideline type and a swap among them would still compile.
   */
  protected ItemWizardStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomContentGuideline, AppCompatTextView circleImageView,
      LinearLayoutCompat container, Guideline endPaddingGuideline, MaterialDivider materialDivider,
      MaterialButton nextButton, Guideline startPaddingGuideline, Guideline startTextGuideline,
      Guideline stepHeightGuideline, FrameLayout stepTapLayout, AppCompatTextView stepTitleTextView,
      Guideline topButtonGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContentGuideline = bottomContentGuideline;
    this.circleImageView = circleImageView;
    this.container = container;
    this.endPaddingGuideline = endPaddingGuideline;
    this.materialDivider = materialDivider;
    this.nextButton = nextButton;
    this.startPaddingGuideline = startPaddingGuideline;
    this.startTextGuideline = startTextGuideline;
    this.stepHeightGuideline = stepHeightGuideline;
    this.stepTapLayout = stepTapLayout;
    this.stepTitleTextView = stepTitleTextView;
    this.topButtonGuideline = topButtonGuideline;
  }

  /**
   * Abstract so the implementation can mark the item dirty and schedule a rebind as well as store
   * it.
   */
  public abstract void setItem(@Nullable WizardStep item);

  @Nullable
  public WizardStep getItem() {
    // Returns the last value set, or null until a setter runs.
    return mItem;
  }

  /**
   * Same contract as setItem, for the view model.
   */
  public abstract void setViewModel(@Nullable WizardViewModel viewModel);

  @Nullable
  public WizardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWizardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWizardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater handles root and attachToRoot: a non-null root supplies layout parameters, and
    // the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemWizardStep1Binding>inflateInternal(inflater, R.layout.item_wizard_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWizardStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWizardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<ItemWizardStep1Binding>inflateInternal(inflater, R.layout.item_wizard_step_1, null, false, component);
  }

  @NonNull
  public static ItemWizardStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWizardStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding an existing view inflated from this layout.
    return (ItemWizardStep1Binding)bind(component, view, R.layout.item_wizard_step_1);
  }
}
