/*
 * Abstract binding for the schedule-title dialog, exposing a text input layout, its edit text and
 * one bindable String, the title. The factories pass this layout's id to ViewDataBinding to build
 * the concrete subclass, which implements setTitle by storing the value and scheduling a pass that
 * writes it into the edit text. The binding only pushes the title into the view, so the getter
 * does not follow what the user types.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.gs.sscclient.R;

/**
 * The views of dialog_schedule_title_edit and its one variable, the title being edited.
 */
public abstract class DialogScheduleTitleEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText setTitleEditText;

  @NonNull
  public final TextInputLayout setTitleLayout;

  /**
   * Holds the last value given to setTitle, or null if setTitle has never been called.
   */
  @Bindable
  protected String mTitle;

  /**
   * The edit text comes before its layout in this parameter list, and the subclass casts them from
   * slots 2 and 1 respectively.
   */
  protected DialogScheduleTitleEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText setTitleEditText, TextInputLayout setTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setTitleEditText = setTitleEditText;
    this.setTitleLayout = setTitleLayout;
  }

  /**
   * The implementation stores the title, sets its dirty flag and requests a rebind that copies it
   * into setTitleEditText.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored value rather than the edit text's current content; to get typed text,
    // read setTitleEditText directly.
    return mTitle;
  }

  @NonNull
  public static DialogScheduleTitleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScheduleTitleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<DialogScheduleTitleEditBinding>inflateInternal(inflater, R.layout.dialog_schedule_title_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScheduleTitleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScheduleTitleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must attach the returned, parentless root view.
    return ViewDataBinding.<DialogScheduleTitleEditBinding>inflateInternal(inflater, R.layout.dialog_schedule_title_edit, null, false, component);
  }

  public static DialogScheduleTitleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScheduleTitleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by bind.
    return (DialogScheduleTitleEditBinding)bind(component, view, R.layout.dialog_schedule_title_edit);
  }
}
