/*
 * Declares the typed handle for the navigation_qr_code_header layout: public references to its
 * divider and root LinearLayout, one bindable MainActivityViewModel, and static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.navigation_qr_code_header, and bind wraps a view already inflated from it. What
 * setViewModel does is left to NavigationQrCodeHeaderBindingImpl.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.ui.MainActivityViewModel;

public abstract class NavigationQrCodeHeaderBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout navigationHeader;

  /**
   * The subclass reads this when the button is clicked; until setViewModel runs it is null and
   * clicks do nothing.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots; the subclass passes 0.
   */
  protected NavigationQrCodeHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout navigationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.navigationHeader = navigationHeader;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavigationQrCodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationQrCodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the root is added to the given parent.
    return ViewDataBinding.<ru.gs.sscclient.databinding.NavigationQrCodeHeaderBinding>inflateInternal(inflater, ru.gs.sscclient.R.layout.navigation_qr_code_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NavigationQrCodeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationQrCodeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ru.gs.sscclient.databinding.NavigationQrCodeHeaderBinding>inflateInternal(inflater, ru.gs.sscclient.R.layout.navigation_qr_code_header, null, false, bindingComponent);
  }

  @NonNull
  public static NavigationQrCodeHeaderBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from navigation_qr_code_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationQrCodeHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (NavigationQrCodeHeaderBinding)bind(bindingComponent, view, ru.gs.sscclient.R.layout.navigation_qr_code_header);
  }
}
