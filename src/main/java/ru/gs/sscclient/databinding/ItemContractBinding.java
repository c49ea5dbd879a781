/*
 * Abstract binding for the R.layout.item_contract row that holds a ChooseContractViewModel and a
 * UiContract as bindable variables. Subclasses implement the two setters, which store into
 * mViewModel and mUiContract, and the getters return those fields as they are. The inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call inflateInternal or bind with this layout id.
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
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractViewModel;
import ru.gs.sscclient.ui.task.choosecontract.UiContract;

public abstract class ItemContractBinding extends ViewDataBinding {
  @Bindable
  protected ChooseContractViewModel mViewModel;

  @Bindable
  protected UiContract mUiContract;

  protected ItemContractBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChooseContractViewModel viewModel);

  public abstract void setUiContract(@Nullable UiContract uiContract);

  @Nullable
  public ChooseContractViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public UiContract getUiContract() {
    return mUiContract;
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContractBinding>inflateInternal(inflater, R.layout.item_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row comes back detached and no parent
    // layout params are applied.
    return ViewDataBinding.<ItemContractBinding>inflateInternal(inflater, R.layout.item_contract, null, false, component);
  }

  @NonNull
  public static ItemContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the item_contract layout id and casts
    // it to this type.
    return (ItemContractBinding)bind(component, view, R.layout.item_contract);
  }
}
