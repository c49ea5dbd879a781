/*
 * Exposes the enter-server layout's six views as final fields, plus two bindable values: a
 * TextWatcher and a ChangeServerViewModel. The static inflate and bind methods load or attach
 * R.layout.fragment_enter_server through ViewDataBinding and cast the result to this type. The
 * abstract setters are implemented by a subclass that stores the value and schedules a rebind. The
 * getters only return the protected fields, so they show what was last set, not what is on screen.
 */
package ru.gs.sscclient.databinding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.signin.changeserver.enterserver.ChangeServerViewModel;

public abstract class FragmentEnterServerBinding extends ViewDataBinding {
  @NonNull
  public final Button alternativeWayLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final FrameLayout continueButtonContainer;

  @NonNull
  public final ProgressBar serverChooseProgressBar;

  @NonNull
  public final TextInputEditText serverEnterEditText;

  @NonNull
  public final TextInputLayout serverInputLayout;

  /**
   * Written by the subclass setters, which also mark the matching dirty bit; assigning the field
   * directly would not trigger a rebind.
   */
  @Bindable
  protected TextWatcher mWatcher;

  @Bindable
  protected ChangeServerViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount tells the base class
   * how many observed slots to keep.
   */
  protected FragmentEnterServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button alternativeWayLayout, Button continueButton, FrameLayout continueButtonContainer,
      ProgressBar serverChooseProgressBar, TextInputEditText serverEnterEditText,
      TextInputLayout serverInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternativeWayLayout = alternativeWayLayout;
    this.continueButton = continueButton;
    this.continueButtonContainer = continueButtonContainer;
    this.serverChooseProgressBar = serverChooseProgressBar;
    this.serverEnterEditText = serverEnterEditText;
    this.serverInputLayout = serverInputLayout;
  }

  public abstract void setWatcher(@Nullable TextWatcher watcher);

  @Nullable
  public TextWatcher getWatcher() {
    return mWatcher;
  }

  public abstract void setViewModel(@Nullable ChangeServerViewModel viewModel);

  @Nullable
  public ChangeServerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnterServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this overload acts like the deprecated
    // one given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<FragmentEnterServerBinding>inflateInternal(inflater, R.layout.fragment_enter_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no layout params from a parent are applied to
    // the root.
    return ViewDataBinding.<FragmentEnterServerBinding>inflateInternal(inflater, R.layout.fragment_enter_server, null, false, component);
  }

  public static FragmentEnterServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterServerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_enter_server layout; the cast expects the binding found
    // for it to be of this type.
    return (FragmentEnterServerBinding)bind(component, view, R.layout.fragment_enter_server);
  }
}
