/*
 * Holds typed references to the views of the fragment_auth_with_password layout, including the
 * login and password fields, a continue button with its container and progress bar, a second
 * button, a privacy policy text and the enclosing containers. It also declares five bindable
 * values: a Boolean, the login and password strings, a server URL string and an
 * AuthWithPasswordViewModel. Their setters are abstract, so a concrete subclass decides how each
 * value is stored and how the layout is refreshed. Each getter only returns the stored field.
 * Instances come from the inflate or bind overloads, and those without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordViewModel;

public abstract class FragmentAuthWithPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button authWithEsiaButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout continueButtonContainer;

  @NonNull
  public final AppCompatTextView enterLoginAndPasswordTv;

  @NonNull
  public final TextInputEditText loginEt;

  @NonNull
  public final Button loginWithPasswordContinueBt;

  @NonNull
  public final ProgressBar loginWithPasswordProgressBar;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final LinearLayout phoneEnteringContainerParent;

  @NonNull
  public final AppCompatTextView privacyPolicyTextView;

  /**
   * Bindable fields are protected so a subclass setter can assign them. Each is null until
   * something assigns it.
   */
  @Bindable
  protected Boolean mHasEsia;

  @Bindable
  protected String mLoginInput;

  @Bindable
  protected String mPasswordInput;

  @Bindable
  protected String mServerUrl;

  @Bindable
  protected AuthWithPasswordViewModel mViewModel;

  protected FragmentAuthWithPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button authWithEsiaButton, FrameLayout container,
      ConstraintLayout continueButtonContainer, AppCompatTextView enterLoginAndPasswordTv,
      TextInputEditText loginEt, Button loginWithPasswordContinueBt,
      ProgressBar loginWithPasswordProgressBar, TextInputEditText passwordEt,
      LinearLayout phoneEnteringContainerParent, AppCompatTextView privacyPolicyTextView) {
    // The base constructor runs first and links this binding to its root. Only the view fields are
    // set here, so every bindable value starts as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.authWithEsiaButton = authWithEsiaButton;
    this.container = container;
    this.continueButtonContainer = continueButtonContainer;
    this.enterLoginAndPasswordTv = enterLoginAndPasswordTv;
    this.loginEt = loginEt;
    this.loginWithPasswordContinueBt = loginWithPasswordContinueBt;
    this.loginWithPasswordProgressBar = loginWithPasswordProgressBar;
    this.passwordEt = passwordEt;
    this.phoneEnteringContainerParent = phoneEnteringContainerParent;
    this.privacyPolicyTextView = privacyPolicyTextView;
  }

  /**
   * Abstract, so assigning a value and refreshing the views that use it is left to the concrete
   * class.
   */
  public abstract void setHasEsia(@Nullable Boolean hasEsia);

  @Nullable
  public Boolean getHasEsia() {
    // Returns whatever the field holds, which is null until a setter has stored a value.
    return mHasEsia;
  }

  public abstract void setLoginInput(@Nullable String loginInput);

  @Nullable
  public String getLoginInput() {
    return mLoginInput;
  }

  public abstract void setPasswordInput(@Nullable String passwordInput);

  @Nullable
  public String getPasswordInput() {
    return mPasswordInput;
  }

  public abstract void setServerUrl(@Nullable String serverUrl);

  @Nullable
  public String getServerUrl() {
    return mServerUrl;
  }

  /**
   * The view model is held like the other bindable values. Nothing in this class reads it besides
   * its getter.
   */
  public abstract void setViewModel(@Nullable AuthWithPasswordViewModel viewModel);

  @Nullable
  public AuthWithPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the view its layout parameters but does not
    // add it to the parent.
    return ViewDataBinding.<FragmentAuthWithPasswordBinding>inflateInternal(inflater, R.layout.fragment_auth_with_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthWithPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree. Bindable values stay null until the caller
    // sets them.
    return ViewDataBinding.<FragmentAuthWithPasswordBinding>inflateInternal(inflater, R.layout.fragment_auth_with_password, null, false, component);
  }

  public static FragmentAuthWithPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAuthWithPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_auth_with_password for the cast to hold, because the
    // binding is built for that layout id.
    return (FragmentAuthWithPasswordBinding)bind(component, view, R.layout.fragment_auth_with_password);
  }
}
