/*
 * Base binding for the layer object details sheet layout, holding five views and no bindable
 * variables. The static inflate and bind methods pass R.layout.fragment_layer_object_details_sheet
 * to ViewDataBinding. The overloads without a component use DataBindingUtil's default one.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class FragmentLayerObjectDetailsSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton expandArrow;

  @NonNull
  public final Guideline guideHeaderHeight;

  /**
   * The layout root; the implementation takes it from slot 0.
   */
  @NonNull
  public final ConstraintLayout layerObjectDetailsSheet;

  @NonNull
  public final AppCompatTextView textView8;

  /**
   * Views arrive already cast from the subclass; the local field count is 0 in the implementation
   * shown.
   */
  protected FragmentLayerObjectDetailsSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ImageButton expandArrow,
      Guideline guideHeaderHeight, ConstraintLayout layerObjectDetailsSheet,
      AppCompatTextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.expandArrow = expandArrow;
    this.guideHeaderHeight = guideHeaderHeight;
    this.layerObjectDetailsSheet = layerObjectDetailsSheet;
    this.textView8 = textView8;
  }

  @NonNull
  public static FragmentLayerObjectDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayerObjectDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLayerObjectDetailsSheetBinding>inflateInternal(inflater, R.layout.fragment_layer_object_details_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLayerObjectDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; it goes through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayerObjectDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned unattached.
    return ViewDataBinding.<FragmentLayerObjectDetailsSheetBinding>inflateInternal(inflater, R.layout.fragment_layer_object_details_sheet, null, false, component);
  }

  public static FragmentLayerObjectDetailsSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayerObjectDetailsSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast makes this valid only for a view inflated from the sheet layout.
    return (FragmentLayerObjectDetailsSheetBinding)bind(component, view, R.layout.fragment_layer_object_details_sheet);
  }
}
