/*
 * Holds typed references to the views of the layer objects sheet layout, including its root
 * ConstraintLayout, and declares no bindable variables. The views come in through the protected
 * constructor from a concrete subclass. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in bind, always with
 * R.layout.fragment_layer_objects_sheet. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class FragmentLayerObjectsSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton collapseArrow;

  @NonNull
  public final Guideline guideHeaderHeight;

  @NonNull
  public final AppCompatTextView layerName;

  /**
   * The layout's root view; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout layerObjectsSheet;

  @NonNull
  public final ImageButton searchOnLayer;

  @NonNull
  public final View sheetHeaderShadow;

  @NonNull
  public final ImageButton showMore;

  /**
   * Views arrive in this fixed parameter order. A subclass indexing its bindings array must cast
   * and pass them in exactly this order, or fields receive the wrong view types.
   */
  protected FragmentLayerObjectsSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton collapseArrow, Guideline guideHeaderHeight,
      AppCompatTextView layerName, ConstraintLayout layerObjectsSheet, ImageButton searchOnLayer,
      View sheetHeaderShadow, ImageButton showMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseArrow = collapseArrow;
    this.guideHeaderHeight = guideHeaderHeight;
    this.layerName = layerName;
    this.layerObjectsSheet = layerObjectsSheet;
    this.searchOnLayer = searchOnLayer;
    this.sheetHeaderShadow = sheetHeaderShadow;
    this.showMore = showMore;
  }

  @NonNull
  public static FragmentLayerObjectsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayerObjectsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentLayerObjectsSheetBinding>inflateInternal(inflater, R.layout.fragment_layer_objects_sheet, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLayerObjectsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLayerObjectsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentLayerObjectsSheetBinding>inflateInternal(inflater, R.layout.fragment_layer_objects_sheet, null, false, component);
  }

  public static FragmentLayerObjectsSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayerObjectsSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_layer_objects_sheet. The cast assumes the library maps
    // that layout id to this binding type.
    return (FragmentLayerObjectsSheetBinding)bind(component, view, R.layout.fragment_layer_objects_sheet);
  }
}
