/*
 * Gives typed access to the dialog_create_schedule layout: chooseOrgTextView, orgSpinner,
 * setTitleLayout and titleEditText, along with a bindable isBoss flag. The inflate overloads
 * inflate the layout and bind wraps an existing view, using DataBindingUtil.getDefaultComponent()
 * wherever no component is passed. setIsBoss is abstract, so the subclass decides how a change
 * reaches the views; getIsBoss only reads the stored value.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.gs.sscclient.R;

public abstract class DialogCreateScheduleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chooseOrgTextView;

  @NonNull
  public final Spinner orgSpinner;

  @NonNull
  public final TextInputLayout setTitleLayout;

  @NonNull
  public final TextInputEditText titleEditText;

  /**
   * Stays false until setIsBoss is called.
   */
  @Bindable
  protected boolean mIsBoss;

  /**
   * The subclass passes in views it has already found, and they are fixed here; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected DialogCreateScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView chooseOrgTextView, Spinner orgSpinner,
      TextInputLayout setTitleLayout, TextInputEditText titleEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseOrgTextView = chooseOrgTextView;
    this.orgSpinner = orgSpinner;
    this.setTitleLayout = setTitleLayout;
    this.titleEditText = titleEditText;
  }

  /**
   * The subclass decides how storing a new value marks the binding dirty and updates the views.
   */
  public abstract void setIsBoss(boolean isBoss);

  public boolean getIsBoss() {
    return mIsBoss;
  }

  @NonNull
  public static DialogCreateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and returns what the four-argument overload returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal together with this layout's resource id.
    return ViewDataBinding.<DialogCreateScheduleBinding>inflateInternal(inflater, R.layout.dialog_create_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot leave the returned tree unattached.
    return ViewDataBinding.<DialogCreateScheduleBinding>inflateInternal(inflater, R.layout.dialog_create_schedule, null, false, component);
  }

  public static DialogCreateScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Links an existing view to this layout id and casts the result to this type.
    return (DialogCreateScheduleBinding)bind(component, view, R.layout.dialog_create_schedule);
  }
}
