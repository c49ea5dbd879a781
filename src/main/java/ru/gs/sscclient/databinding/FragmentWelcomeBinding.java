/*
 * Declares the binding for the welcome layout: public references to its download progress bar,
 * image, scroll view and text view, and a bindable WelcomeViewModel slot filled through the
 * abstract setBindingViewModel. All the static inflate and bind methods resolve to the
 * fragment_welcome layout. The variants without a component argument pass DataBindingUtil's
 * default component.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.welcome.WelcomeViewModel;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar downloadingBar;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textView4;

  /**
   * Set by the subclass's setter and returned unchanged by getBindingViewModel; null until one is
   * set.
   */
  @Bindable
  protected WelcomeViewModel mBindingViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar downloadingBar, ImageView imageView1, ScrollView scrollView,
      AppCompatTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadingBar = downloadingBar;
    this.imageView1 = imageView1;
    this.scrollView = scrollView;
    this.textView4 = textView4;
  }

  public abstract void setBindingViewModel(@Nullable WelcomeViewModel bindingViewModel);

  @Nullable
  public WelcomeViewModel getBindingViewModel() {
    return mBindingViewModel;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot chooses whether the new views are added to it.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
