/*
 * Base binding for the layer object details screen, holding six views from the layout and one
 * bindable view model. The view model setter is abstract, and getViewModel returns whatever the
 * subclass stored. The static inflate and bind methods all pass
 * R.layout.fragment_layer_object_details to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default one.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel;

public abstract class FragmentLayerObjectDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The implementation fills this from slot 0, the layout root.
   */
  @NonNull
  public final FrameLayout containerLayerObject;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Null until setViewModel runs; getViewModel reports it unchanged.
   */
  @Bindable
  protected DataTableObjectDetailsViewModel mViewModel;

  /**
   * Takes the views already found and cast by the subclass; the local field count is 0 in the
   * implementation shown.
   */
  protected FragmentLayerObjectDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, FrameLayout containerLayerObject,
      CoordinatorLayout coordinatorLayout, ProgressBar progressBar, Toolbar toolbar,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.containerLayerObject = containerLayerObject;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  /**
   * The parameter name differs from the field, but the implementation writes it to mViewModel.
   */
  public abstract void setViewModel(
      @Nullable DataTableObjectDetailsViewModel viewModelDataTableObjectDetails);

  @Nullable
  public DataTableObjectDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLayerObjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot controls whether the view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayerObjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLayerObjectDetailsBinding>inflateInternal(inflater, R.layout.fragment_layer_object_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLayerObjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayerObjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the view.
    return ViewDataBinding.<FragmentLayerObjectDetailsBinding>inflateInternal(inflater, R.layout.fragment_layer_object_details, null, false, component);
  }

  public static FragmentLayerObjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayerObjectDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view, so the view must come from
    // fragment_layer_object_details.
    return (FragmentLayerObjectDetailsBinding)bind(component, view, R.layout.fragment_layer_object_details);
  }
}
