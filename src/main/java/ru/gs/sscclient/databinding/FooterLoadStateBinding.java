/*
 * Holds typed references to the progress bar, error text, error container, retry button and "more"
 * button of the footer_load_state layout, each assigned once by the protected constructor. Callers
 * get an instance either by inflating the layout through an inflate overload or by wrapping an
 * existing view tree through bind. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the work.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class FooterLoadStateBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMore;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final LinearLayoutCompat errorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textViewError;

  protected FooterLoadStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonMore, Button buttonRetry, LinearLayoutCompat errorLayout, ProgressBar progressBar,
      AppCompatTextView textViewError) {
    // The base constructor must run before the view fields are set, since it attaches this binding
    // to the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMore = buttonMore;
    this.buttonRetry = buttonRetry;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.textViewError = textViewError;
  }

  @NonNull
  public static FooterLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FooterLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still gives the inflated view its layout parameters,
    // but the caller must add the view to the parent itself.
    return ViewDataBinding.<FooterLoadStateBinding>inflateInternal(inflater, R.layout.footer_load_state, root, attachToRoot, component);
  }

  @NonNull
  public static FooterLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FooterLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached and without parent layout
    // parameters, as a caller such as a list adapter may need.
    return ViewDataBinding.<FooterLoadStateBinding>inflateInternal(inflater, R.layout.footer_load_state, null, false, component);
  }

  public static FooterLoadStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FooterLoadStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from footer_load_state, because the binding is
    // built for that layout id and then cast to this type.
    return (FooterLoadStateBinding)bind(component, view, R.layout.footer_load_state);
  }
}
