/*
 * Holds typed references to the views of the wizard step row layout, plus the two bound values
 * that drive it: a WizardStep and a WizardViewModel. The static inflate and bind methods build an
 * instance from item_wizard_step. ItemWizardStepBindingImpl fills the view fields through the
 * protected constructor and implements the setters. Callers pass values through the setters, and
 * the getters only read back what the setters stored. The views change on the binding's next
 * rebind, not during the setter call.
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

public abstract class ItemWizardStepBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomContentGuideline;

  /**
   * This is a text view, not an image view; the binding passes it to circleColorByStep along with
   * the item and view model.
   */
  @NonNull
  public final AppCompatTextView circleImageView;

  /**
   * Hosts the included step item layout and is the view that fillStepItems fills from the current
   * step.
   */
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
   * Written only by setItem in the subclass, and null until a step is bound; the adapters receive
   * it as it is.
   */
  @Bindable
  protected WizardStep mItem;

  @Bindable
  protected WizardViewModel mViewModel;

  /**
   * Receives views the subclass has already located, in this parameter order. Several arguments
   * are Guidelines, so swapping two of them would still compile but point a field at the wrong
   * view.
   */
  protected ItemWizardStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomContentGuideline, AppCompatTextView circleImageView,
      LinearLayoutCompat container, Guideline endPaddingGuideline, MaterialDivider materialDivider,
      MaterialButton nextButton, Guideline startPaddingGuideline, Guideline startTextGuideline,
      Guideline stepHeightGuideline, FrameLayout stepTapLayout,
      AppCompatTextView stepTitleTextView, Guideline topButtonGuideline) {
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
   * The implementation stores the step, marks it dirty and schedules a rebind, so the views update
   * later rather than inside this call.
   */
  public abstract void setItem(@Nullable WizardStep item);

  @Nullable
  public WizardStep getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable WizardViewModel viewModel);

  @Nullable
  public WizardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new row is added to root.
   */
  @NonNull
  public static ItemWizardStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWizardStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWizardStepBinding>inflateInternal(inflater, R.layout.item_wizard_step, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ItemWizardStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWizardStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWizardStepBinding>inflateInternal(inflater, R.layout.item_wizard_step, null, false, component);
  }

  /**
   * The view must have been inflated from item_wizard_step, because the result is cast to this
   * type.
   */
  public static ItemWizardStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWizardStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWizardStepBinding)bind(component, view, R.layout.item_wizard_step);
  }
}
