/*
 * Abstract binding for field_contract, exposing a choose-contract row, its title text, and a
 * cancel frame with its image view. It declares no variables. The public inflate and bind
 * overloads add the default component and hand this layout's id to ViewDataBinding, which
 * instantiates the concrete subclass and fills these fields. Callers read or change the views
 * through the fields directly, since nothing is bound from data.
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

import ru.gs.sscclient.R;

/**
 * The views of field_contract.
 */
public abstract class FieldContractBinding extends ViewDataBinding {
  /**
   * This LinearLayout is a child found by id, separate from the root LinearLayout that the
   * subclass keeps privately.
   */
  @NonNull
  public final android.widget.LinearLayout chooseContractLayout;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.FrameLayout cancelBtnFrame;

  @NonNull
  public final android.widget.ImageView cancelImageView;

  /**
   * The subclass passes these views already cast from bindings[1] through bindings[4], in the
   * order of these parameters.
   */
  protected FieldContractBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout chooseContractLayout, android.widget.TextView title, android.widget.FrameLayout cancelBtnFrame, android.widget.ImageView cancelImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseContractLayout = chooseContractLayout;
    this.title = title;
    this.cancelBtnFrame = cancelBtnFrame;
    this.cancelImageView = cancelImageView;
  }

  @NonNull
  public static FieldContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only if attachToRoot is true.
    return ViewDataBinding.<FieldContractBinding>inflateInternal(inflater, R.layout.field_contract, root, attachToRoot, component);
  }

  @NonNull
  public static FieldContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller gets a parentless view and must attach it.
    return ViewDataBinding.<FieldContractBinding>inflateInternal(inflater, R.layout.field_contract, null, false, component);
  }

  public static FieldContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from field_contract; the cast narrows the base return type.
    return (FieldContractBinding)bind(component, view, R.layout.field_contract);
  }
}
