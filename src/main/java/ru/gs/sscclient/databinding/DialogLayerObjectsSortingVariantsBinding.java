/*
 * Abstract binding for the sorting-variants dialog. It holds final references to a search view,
 * two sort-direction radio buttons, a recycler, a progress bar and an empty-state text view, and
 * it declares three bindable variables. The static inflate and bind factories pass this layout's
 * id to ViewDataBinding, which builds the concrete subclass. Each setter is left to that subclass,
 * which stores the value and schedules a rebind. Each getter reads its protected field directly,
 * so it returns the last value set, or null before any set.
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
 * The views of dialog_layer_objects_sorting_variants and the values bound to them.
 */
public abstract class DialogLayerObjectsSortingVariantsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SearchView searchView;

  @NonNull
  public final android.widget.RadioButton sortDirAsc;

  @NonNull
  public final android.widget.RadioButton sortDirDesc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView emptyTextView;

  /**
   * Written by the subclass's setViewModel; the getter hands back this reference as stored.
   */
  @Bindable
  protected ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate mViewModel;

  /**
   * Null is possible here; when deciding the empty-text visibility, the subclass treats null the
   * same as false.
   */
  @Bindable
  protected java.lang.Boolean mIsEmpty;

  /**
   * Null is possible here; when computing visibility, the subclass treats null as not loading.
   */
  @Bindable
  protected java.lang.Boolean mIsLoading;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0, so there are none.
   */
  protected DialogLayerObjectsSortingVariantsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SearchView searchView, android.widget.RadioButton sortDirAsc, android.widget.RadioButton sortDirDesc, androidx.recyclerview.widget.RecyclerView recycler, android.widget.ProgressBar progressBar, android.widget.TextView emptyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.sortDirAsc = sortDirAsc;
    this.sortDirDesc = sortDirDesc;
    this.recycler = recycler;
    this.progressBar = progressBar;
    this.emptyTextView = emptyTextView;
  }

  /**
   * The implementation must store the value, mark the binding dirty and request a rebind, or the
   * views keep their old state.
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
  public static DialogLayerObjectsSortingVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayerObjectsSortingVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogLayerObjectsSortingVariantsBinding>inflateInternal(inflater, R.layout.dialog_layer_objects_sorting_variants, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayerObjectsSortingVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayerObjectsSortingVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<DialogLayerObjectsSortingVariantsBinding>inflateInternal(inflater, R.layout.dialog_layer_objects_sorting_variants, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogLayerObjectsSortingVariantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayerObjectsSortingVariantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (DialogLayerObjectsSortingVariantsBinding)bind(component, view, R.layout.dialog_layer_objects_sorting_variants);
  }
}
