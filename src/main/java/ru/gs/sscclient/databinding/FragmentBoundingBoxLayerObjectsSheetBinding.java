/*
 * Abstract binding for the layout fragment_bounding_box_layer_objects_sheet: it holds the layout's
 * views as final fields plus one bindable view model, and its static inflate and bind methods
 * create instances through ViewDataBinding. The overloads without a component pass the library's
 * default component to the deprecated ones that take it explicitly.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegate;

public abstract class FragmentBoundingBoxLayerObjectsSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton expandArrow;

  @NonNull
  public final Guideline guideHeaderHeight;

  @NonNull
  public final ConstraintLayout layersObjectsSheet;

  @NonNull
  public final ExpandableListView list;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final AppCompatTextView textView8;

  /**
   * Written only through setViewModel in a subclass; getViewModel returns it unchanged, null
   * included.
   */
  @Bindable
  protected BoundingBoxViewModelDelegate mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the subclass.
   */
  protected FragmentBoundingBoxLayerObjectsSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton expandArrow, Guideline guideHeaderHeight,
      ConstraintLayout layersObjectsSheet, ExpandableListView list, ProgressBar progressBar3,
      AppCompatTextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandArrow = expandArrow;
    this.guideHeaderHeight = guideHeaderHeight;
    this.layersObjectsSheet = layersObjectsSheet;
    this.list = list;
    this.progressBar3 = progressBar3;
    this.textView8 = textView8;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable BoundingBoxViewModelDelegate viewModel);

  @Nullable
  public BoundingBoxViewModelDelegate getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBoundingBoxLayerObjectsSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoundingBoxLayerObjectsSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout; root supplies layout parameters and, when attachToRoot is true, becomes
    // the parent of the inflated view.
    return ViewDataBinding.<FragmentBoundingBoxLayerObjectsSheetBinding>inflateInternal(inflater, R.layout.fragment_bounding_box_layer_objects_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoundingBoxLayerObjectsSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoundingBoxLayerObjectsSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<FragmentBoundingBoxLayerObjectsSheetBinding>inflateInternal(inflater, R.layout.fragment_bounding_box_layer_objects_sheet, null, false, component);
  }

  public static FragmentBoundingBoxLayerObjectsSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoundingBoxLayerObjectsSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast relies on the library
    // returning a binding for that layout id.
    return (FragmentBoundingBoxLayerObjectsSheetBinding)bind(component, view, R.layout.fragment_bounding_box_layer_objects_sheet);
  }
}
