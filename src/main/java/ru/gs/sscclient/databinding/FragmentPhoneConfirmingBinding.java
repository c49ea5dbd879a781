/*
 * Gives typed access to the views of fragment_phone_confirming and holds the
 * PhoneConfirmingViewModel that the layout reads. The view fields are fixed at construction. The
 * model is set later through the abstract setViewModel, which a subclass implements to store it
 * and schedule a rebind. getViewModel returns the stored reference, which is null until it is set.
 * Static helpers inflate the layout or bind to an existing view, and the forms without a component
 * forward DataBindingUtil.getDefaultComponent() to deprecated overloads.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingViewModel;

public abstract class FragmentPhoneConfirmingBinding extends ViewDataBinding {

  @Bindable
  protected PhoneConfirmingViewModel mViewModel;
  @NonNull
  public final TextInputEditText codeEditText;

  @NonNull
  public final TextInputLayout codeEditTextLayout;

  @NonNull
  public final AppCompatTextView noCodeBtn;

  @NonNull
  public final FrameLayout phoneEnteringContainerParent;

  @NonNull
  public final ViewSwitcher phoneEnteringSwitcher;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView reportAboutProblem;

  @NonNull
  public final AppCompatTextView smsSendingDesc;

  @NonNull
  public final AppCompatTextView timerTv;

  /**
   * Each view argument is assigned once. The field count tells ViewDataBinding how many observed
   * fields the subclass tracks, which is two in the implementation shown.
   */
  protected FragmentPhoneConfirmingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText codeEditText, TextInputLayout codeEditTextLayout,
      AppCompatTextView noCodeBtn, FrameLayout phoneEnteringContainerParent,
      ViewSwitcher phoneEnteringSwitcher, ProgressBar progressBar,
      AppCompatTextView reportAboutProblem, AppCompatTextView smsSendingDesc,
      AppCompatTextView timerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = codeEditText;
    this.codeEditTextLayout = codeEditTextLayout;
    this.noCodeBtn = noCodeBtn;
    this.phoneEnteringContainerParent = phoneEnteringContainerParent;
    this.phoneEnteringSwitcher = phoneEnteringSwitcher;
    this.progressBar = progressBar;
    this.reportAboutProblem = reportAboutProblem;
    this.smsSendingDesc = smsSendingDesc;
    this.timerTv = timerTv;
  }

  /**
   * Implementations must store the model in mViewModel, or getViewModel will not return it.
   */
  public abstract void setViewModel(@Nullable PhoneConfirmingViewModel viewModel);

  @Nullable
  public PhoneConfirmingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneConfirmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneConfirmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding with the layout id. When attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentPhoneConfirmingBinding>inflateInternal(inflater, R.layout.fragment_phone_confirming, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneConfirmingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneConfirmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which leaves the caller to attach the returned root.
    return ViewDataBinding.<FragmentPhoneConfirmingBinding>inflateInternal(inflater, R.layout.fragment_phone_confirming, null, false, component);
  }

  public static FragmentPhoneConfirmingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneConfirmingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from fragment_phone_confirming.
    return (FragmentPhoneConfirmingBinding)bind(component, view, R.layout.fragment_phone_confirming);
  }
}
