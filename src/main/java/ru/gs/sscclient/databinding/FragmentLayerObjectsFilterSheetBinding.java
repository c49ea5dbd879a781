/*
 * Holds typed references to the views of the filter sheet layout, plus one bindable
 * FilterViewModelDelegate. The views are passed in through the protected constructor by a concrete
 * subclass, which also implements setViewModel. Callers get an instance from the static factories
 * instead of the constructor. Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload ends in bind, always with R.layout.fragment_layer_objects_filter_sheet. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate;

public abstract class FragmentLayerObjectsFilterSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptFilter;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final Guideline guideHeaderHeight;

  @NonNull
  public final AppCompatTextView openFilterArea;

  @NonNull
  public final View sheetHeaderShadow;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel reads it back. It stays
   * null until a model is set.
   */
  @Bindable
  protected FilterViewModelDelegate mViewModel;

  /**
   * The view arguments are already located in the inflated hierarchy. _localFieldCount sizes the
   * base class's observer slots, and the shown subclass passes 0.
   */
  protected FragmentLayerObjectsFilterSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptFilter, Button cancelButton,
      RecyclerView filterRecyclerView, Guideline guideHeaderHeight,
      AppCompatTextView openFilterArea, View sheetHeaderShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptFilter = acceptFilter;
    this.cancelButton = cancelButton;
    this.filterRecyclerView = filterRecyclerView;
    this.guideHeaderHeight = guideHeaderHeight;
    this.openFilterArea = openFilterArea;
    this.sheetHeaderShadow = sheetHeaderShadow;
  }

  public abstract void setViewModel(@Nullable FilterViewModelDelegate viewModel);

  @Nullable
  public FilterViewModelDelegate getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLayerObjectsFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with LayoutInflater, parent supplies layout params. When attachToParent is true, the
    // inflated root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayerObjectsFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLayerObjectsFilterSheetBinding>inflateInternal(inflater, R.layout.fragment_layer_objects_filter_sheet, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLayerObjectsFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayerObjectsFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentLayerObjectsFilterSheetBinding>inflateInternal(inflater, R.layout.fragment_layer_objects_filter_sheet, null, false, component);
  }

  public static FragmentLayerObjectsFilterSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayerObjectsFilterSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast relies on the library returning the
    // binding type registered for that layout id.
    return (FragmentLayerObjectsFilterSheetBinding)bind(component, view, R.layout.fragment_layer_objects_filter_sheet);
  }
}
