/*
 * Binds the search-objects sheet layout to a view model: it keeps references to eight views of the
 * inflated layout and holds the current SearchObjectsViewModelDelegate. The static inflate and
 * bind methods build the layout's binding object, either from a LayoutInflater or from a view
 * already inflated, and return it typed as this class. The subclass implements setVm and turns the
 * vm's isEmpty and isLoading values into view updates, so callers should set the vm through setVm
 * and not write the field directly.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate;

public abstract class FragmentSearchLayerObjectsSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton expandArrow;

  @NonNull
  public final Guideline guideHeaderHeight;

  @NonNull
  public final AppCompatTextView noResultsTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchLayerObjectsSheet;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View sheetHeaderShadow;

  /**
   * Holds the last value passed to setVm and may be null; getVm returns it unchanged, and only
   * setVm marks the binding dirty.
   */
  @Bindable
  protected SearchObjectsViewModelDelegate mVm;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this layout. The
   * view arguments arrive already located in the inflated hierarchy and are stored as they are.
   */
  protected FragmentSearchLayerObjectsSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton expandArrow, Guideline guideHeaderHeight,
      AppCompatTextView noResultsTextView, ProgressBar progressBar, RecyclerView recyclerView,
      ConstraintLayout searchLayerObjectsSheet, SearchView searchView, View sheetHeaderShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandArrow = expandArrow;
    this.guideHeaderHeight = guideHeaderHeight;
    this.noResultsTextView = noResultsTextView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchLayerObjectsSheet = searchLayerObjectsSheet;
    this.searchView = searchView;
    this.sheetHeaderShadow = sheetHeaderShadow;
  }

  public abstract void setVm(@Nullable SearchObjectsViewModelDelegate vm);

  @Nullable
  public SearchObjectsViewModelDelegate getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSearchLayerObjectsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component. With attachToRoot false, root only supplies layout
    // parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLayerObjectsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLayerObjectsSheetBinding>inflateInternal(inflater, R.layout.fragment_search_layer_objects_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchLayerObjectsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchLayerObjectsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLayerObjectsSheetBinding>inflateInternal(inflater, R.layout.fragment_search_layer_objects_sheet, null, false, component);
  }

  public static FragmentSearchLayerObjectsSheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_search_layer_objects_sheet; the cast relies on
    // the base bind returning this layout's binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchLayerObjectsSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchLayerObjectsSheetBinding)bind(component, view, R.layout.fragment_search_layer_objects_sheet);
  }
}
