/*
 * Declares the binding for a dictionary row with one checked text view, used where a single value
 * is chosen. It holds a UiDictionaryValueItem and a BaseDictionariesListViewModel, both set
 * through abstract setters. The static inflate and bind overloads all resolve to
 * R.layout.item_dictionary_single_check. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel;
import ru.gs.sscclient.ui.base.dictionarieslist.UiDictionaryValueItem;

public abstract class ItemDictionarySingleCheckBinding extends ViewDataBinding {
  /**
   * The only view in the row, used for both the label and the checked mark.
   */
  @NonNull
  public final AppCompatCheckedTextView singleCheckedTextView;

  /**
   * The item this row displays; null until set.
   */
  @Bindable
  protected UiDictionaryValueItem mItem;

  /**
   * The view model given to this row; null until set.
   */
  @Bindable
  protected BaseDictionariesListViewModel mViewModel;

  /**
   * Forwards the local field count and stores the checked text view.
   */
  protected ItemDictionarySingleCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckedTextView singleCheckedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleCheckedTextView = singleCheckedTextView;
  }

  /**
   * Implementations store the item and schedule a rebind.
   */
  public abstract void setItem(@Nullable UiDictionaryValueItem item);

  public abstract void setViewModel(@Nullable BaseDictionariesListViewModel viewModel);

  @Nullable
  public UiDictionaryValueItem getItem() {
    // Returns the last item set, or null.
    return mItem;
  }

  @Nullable
  public BaseDictionariesListViewModel getViewModel() {
    // Returns the last view model set, or null.
    return mViewModel;
  }

  @NonNull
  public static ItemDictionarySingleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictionarySingleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_dictionary_single_check and casts the result without a check.
    return ViewDataBinding.<ItemDictionarySingleCheckBinding>inflateInternal(inflater, R.layout.item_dictionary_single_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDictionarySingleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictionarySingleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, matching the parent-less overload.
    return ViewDataBinding.<ItemDictionarySingleCheckBinding>inflateInternal(inflater, R.layout.item_dictionary_single_check, null, false, component);
  }

  @NonNull
  public static ItemDictionarySingleCheckBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictionarySingleCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_dictionary_single_check for this cast to succeed.
    return (ItemDictionarySingleCheckBinding)bind(component, view, R.layout.item_dictionary_single_check);
  }
}
