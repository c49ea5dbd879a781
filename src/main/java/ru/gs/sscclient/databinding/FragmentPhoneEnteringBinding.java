/*
 * Gives typed access to the views of fragment_phone_entering and stores the PhoneEnteringViewModel
 * that the layout reads. The model sits in a @Bindable field that the subclass's setViewModel
 * writes and getViewModel returns. Static helpers inflate the layout or bind to an existing view.
 * The helpers without a component forward DataBindingUtil.getDefaultComponent() to deprecated
 * overloads, which call ViewDataBinding with the layout id.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringViewModel;

public abstract class FragmentPhoneEnteringBinding extends ViewDataBinding {

  /**
   * Null until setViewModel runs. getViewModel returns it as is.
   */
  @Bindable
  protected PhoneEnteringViewModel mViewModel;
  @NonNull
  public final Button authWithPassword;

  @NonNull
  public final Button nextStep;

  @NonNull
  public final FrameLayout phoneEnteringContainerParent;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberEditTextLayout;

  @NonNull
  public final AppCompatTextView privacyPolicyTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Every view is required and is stored once. The field count is passed to ViewDataBinding.
   */
  protected FragmentPhoneEnteringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button authWithPassword, Button nextStep,
      FrameLayout phoneEnteringContainerParent, TextInputEditText phoneNumberEditText,
      TextInputLayout phoneNumberEditTextLayout, AppCompatTextView privacyPolicyTextView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authWithPassword = authWithPassword;
    this.nextStep = nextStep;
    this.phoneEnteringContainerParent = phoneEnteringContainerParent;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberEditTextLayout = phoneNumberEditTextLayout;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.progressBar = progressBar;
  }

  /**
   * The implementation has to assign mViewModel for getViewModel to return the new model.
   */
  public abstract void setViewModel(@Nullable PhoneEnteringViewModel viewModel);

  @Nullable
  public PhoneEnteringViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneEnteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneEnteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added under root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPhoneEnteringBinding>inflateInternal(inflater, R.layout.fragment_phone_entering, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneEnteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneEnteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent, which leaves attaching it to the caller.
    return ViewDataBinding.<FragmentPhoneEnteringBinding>inflateInternal(inflater, R.layout.fragment_phone_entering, null, false, component);
  }

  public static FragmentPhoneEnteringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneEnteringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_phone_entering.
    return (FragmentPhoneEnteringBinding)bind(component, view, R.layout.fragment_phone_entering);
  }
}
