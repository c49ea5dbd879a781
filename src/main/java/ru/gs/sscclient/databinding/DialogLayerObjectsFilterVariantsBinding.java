/*
 * Holds the views of the filter-variants dialog (search, list, progress, empty text) and the three
 * variables the layout binds. The subclass implements the setters, and the getters return whatever
 * was set last. The inflate overloads build the layout and bind it, while bind attaches to a view
 * that is already inflated. Each overload without a component passes DataBindingUtil's default
 * component to the deprecated overload that does the work.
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
 * The views of dialog_layer_objects_filter_variants and the values bound to them.
 */
public abstract class DialogLayerObjectsFilterVariantsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SearchView searchView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView emptyTextView;

  @Bindable
  protected ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate mViewModel;

  /**
   * Nullable; DialogLayerObjectsFilterVariantsBindingImpl treats null the same as false.
   */
  @Bindable
  protected java.lang.Boolean mIsEmpty;

  /**
   * Nullable; DialogLayerObjectsFilterVariantsBindingImpl treats null the same as false, and true
   * takes precedence over mIsEmpty.
   */
  @Bindable
  protected java.lang.Boolean mIsLoading;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * DialogLayerObjectsFilterVariantsBindingImpl passes 0.
   */
  protected DialogLayerObjectsFilterVariantsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SearchView searchView, androidx.recyclerview.widget.RecyclerView recycler, android.widget.ProgressBar progressBar, android.widget.TextView emptyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.recycler = recycler;
    this.progressBar = progressBar;
    this.emptyTextView = emptyTextView;
  }

  /**
   * The implementation stores the value, marks the binding dirty and requests a rebind, so the
   * views change on the next frame rather than at once.
   */
  public abstract void setViewModel(@Nullable ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate viewModel);

  @Nullable
  public ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate getViewModel() {
    return mViewModel;
  }

  public abstract void setIsEmpty(@Nullable java.lang.Boolean isEmpty);

  @Nullable
  public java.lang.Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsLoading(@Nullable java.lang.Boolean isLoading);

  @Nullable
  public java.lang.Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static DialogLayerObjectsFilterVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayerObjectsFilterVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged; with attachToRoot false, the view is
    // returned unattached.
    return ViewDataBinding.<DialogLayerObjectsFilterVariantsBinding>inflateInternal(inflater, R.layout.dialog_layer_objects_filter_variants, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayerObjectsFilterVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayerObjectsFilterVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is attached to nothing.
    return ViewDataBinding.<DialogLayerObjectsFilterVariantsBinding>inflateInternal(inflater, R.layout.dialog_layer_objects_filter_variants, null, false, component);
  }

  public static DialogLayerObjectsFilterVariantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayerObjectsFilterVariantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is built for view, and the cast relies on view being the
    // root of this layout.
    return (DialogLayerObjectsFilterVariantsBinding)bind(component, view, R.layout.dialog_layer_objects_filter_variants);
  }
}
