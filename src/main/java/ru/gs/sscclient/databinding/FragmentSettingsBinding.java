/*
 * Declares the single view field, composeView, and the two bindable variables, a SettingsViewModel
 * and an AppAccount, of the fragment_settings layout, with static factories that inflate the
 * layout or wrap a view already inflated from it. The setters are abstract and left to the
 * concrete subclass; the getters return the last stored value, or null before any call. Each
 * factory ends in inflateInternal or bind with R.layout.fragment_settings, using DataBindingUtil's
 * default component unless a component is passed.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.settings.SettingsViewModel;

/**
 * Binding for the fragment_settings layout: the screen itself is drawn by composeView.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Final, assigned once by the constructor from the view the subclass mapped for it.
   */
  @NonNull
  public final ComposeView composeView;

  @Bindable
  protected SettingsViewModel mViewModel;

  @Bindable
  protected AppAccount mAccount;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete subclass
   * passes 0.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  /**
   * The subclass implementation stores the value and sets a dirty bit.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAccount(@Nullable AppAccount account);

  @Nullable
  public AppAccount getAccount() {
    return mAccount;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; a non-null root still
   * supplies layout params.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent layout params.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_settings, using the default component.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
