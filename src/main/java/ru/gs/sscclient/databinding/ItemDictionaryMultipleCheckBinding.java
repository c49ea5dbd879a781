/*
 * Declares the binding for a dictionary row with one checked text view, used where several values
 * can be checked. It holds the UiDictionaryValueItem to show and a BaseDictionariesListViewModel,
 * both filled in through abstract setters. The static inflate and bind overloads resolve to
 * R.layout.item_dictionary_multiple_check. Overloads without a component argument pass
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

public abstract class ItemDictionaryMultipleCheckBinding extends ViewDataBinding {
  /**
   * The single view that both shows the value's name and carries its checked state.
   */
  @NonNull
  public final AppCompatCheckedTextView multipleCheckedTextView;

  /**
   * The item whose name and selection the row displays; null until set.
   */
  @Bindable
  protected UiDictionaryValueItem mItem;

  /**
   * The view model given to this row; null until set.
   */
  @Bindable
  protected BaseDictionariesListViewModel mViewModel;

  /**
   * Forwards the local field count to ViewDataBinding and stores the checked text view.
   */
  protected ItemDictionaryMultipleCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckedTextView multipleCheckedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleCheckedTextView = multipleCheckedTextView;
  }

  /**
   * Implementations store the item and mark the row for rebinding.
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
  public static ItemDictionaryMultipleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictionaryMultipleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_dictionary_multiple_check and casts the result without a check.
    return ViewDataBinding.<ItemDictionaryMultipleCheckBinding>inflateInternal(inflater, R.layout.item_dictionary_multiple_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDictionaryMultipleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictionaryMultipleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, like the parent-less overload.
    return ViewDataBinding.<ItemDictionaryMultipleCheckBinding>inflateInternal(inflater, R.layout.item_dictionary_multiple_check, null, false, component);
  }

  @NonNull
  public static ItemDictionaryMultipleCheckBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictionaryMultipleCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_dictionary_multiple_check for this cast to hold.
    return (ItemDictionaryMultipleCheckBinding)bind(component, view, R.layout.item_dictionary_multiple_check);
  }
}
