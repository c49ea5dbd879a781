/*
 * Declares the binding for the dictionary item layout: a guideline, an icon and title and subtitle
 * texts become public final fields. It also holds two bindable values, the UiDictionaryValueItem
 * to show and a BaseDictionariesListViewModel. The static inflate and bind overloads all resolve
 * to R.layout.item_dictionary. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements the two setters and turns
 * the item into view content.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel;
import ru.gs.sscclient.ui.base.dictionarieslist.UiDictionaryValueItem;

public abstract class ItemDictionaryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline4;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The item whose dictionary value the subclass displays; null until setItem is called.
   */
  @Bindable
  protected UiDictionaryValueItem mItem;

  /**
   * The list view model passed to this row; null until setViewModel is called.
   */
  @Bindable
  protected BaseDictionariesListViewModel mViewModel;

  /**
   * Stores the four views taken from the inflated layout; the local field count is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ItemDictionaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline guideline4, AppCompatImageView iconImageView,
      AppCompatTextView subtitleTextView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline4 = guideline4;
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the item and are expected to schedule a rebind so the row shows it.
   */
  public abstract void setItem(@Nullable UiDictionaryValueItem item);

  /**
   * Implementations store the view model for this row.
   */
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

  /**
   * Uses the default component; when attachToRoot is true the inflated row is added to root.
   */
  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_dictionary; the returned binding is cast to this type without a check.
    return ViewDataBinding.<ItemDictionaryBinding>inflateInternal(inflater, R.layout.item_dictionary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemDictionaryBinding>inflateInternal(inflater, R.layout.item_dictionary, null, false, component);
  }

  @NonNull
  public static ItemDictionaryBinding bind(@NonNull View view) {
    // Binds an already inflated item_dictionary view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDictionaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from item_dictionary for this cast to hold.
    return (ItemDictionaryBinding)bind(component, view, R.layout.item_dictionary);
  }
}
