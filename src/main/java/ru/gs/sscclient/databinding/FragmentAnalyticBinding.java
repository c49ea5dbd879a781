/*
 * Holds typed references to the views of the fragment_analytic layout: a toolbar, a DrawerLayout
 * with a main FrameLayout and a second FrameLayout, a floating action button, and a ViewAnimator
 * whose children include a progress block (count text, message text, cancel button), a content
 * LinearLayout, and an error text with a refresh button. The protected constructor sets all
 * thirteen final fields once. Instances come from the static inflate overloads, which build the
 * layout, or from the bind overloads, which wrap a tree that already exists. Each overload without
 * a component argument supplies DataBindingUtil's default component and delegates to the
 * deprecated variant, which does the work.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.gs.sscclient.R;

public abstract class FragmentAnalyticBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final FrameLayout drawerInAnalyticFragment;

  @NonNull
  public final DrawerLayout drawerLayoutInAnalyticFragment;

  @NonNull
  public final AppCompatTextView error;

  @NonNull
  public final FloatingActionButton filterFloatingBt;

  @NonNull
  public final LinearLayout fragmentAnalyticContent;

  @NonNull
  public final FrameLayout mainLayoutInAnalyticFragment;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final AppCompatTextView progressCount;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final Button refresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewAnimator viewAnimator;

  protected FragmentAnalyticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancel, FrameLayout drawerInAnalyticFragment, DrawerLayout drawerLayoutInAnalyticFragment,
      AppCompatTextView error, FloatingActionButton filterFloatingBt, LinearLayout fragmentAnalyticContent,
      FrameLayout mainLayoutInAnalyticFragment, LinearLayout progress, AppCompatTextView progressCount,
      AppCompatTextView progressText, Button refresh, Toolbar toolbar, ViewAnimator viewAnimator) {
    // The base class is set up first so the binding is linked to its root before any field is
    // read.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.drawerInAnalyticFragment = drawerInAnalyticFragment;
    this.drawerLayoutInAnalyticFragment = drawerLayoutInAnalyticFragment;
    this.error = error;
    this.filterFloatingBt = filterFloatingBt;
    this.fragmentAnalyticContent = fragmentAnalyticContent;
    this.mainLayoutInAnalyticFragment = mainLayoutInAnalyticFragment;
    this.progress = progress;
    this.progressCount = progressCount;
    this.progressText = progressText;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
  }

  @NonNull
  public static FragmentAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component. The root and attachToRoot arguments behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root at once. When it is false, root
    // only supplies layout parameters, and the fragment or caller attaches the view later.
    return ViewDataBinding.<FragmentAnalyticBinding>inflateInternal(inflater, R.layout.fragment_analytic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent at hand. It gives the same result as passing a null root and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no layout parameters from a container. Its own XML
    // attributes still apply.
    return ViewDataBinding.<FragmentAnalyticBinding>inflateInternal(inflater, R.layout.fragment_analytic, null, false, component);
  }

  public static FragmentAnalyticBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAnalyticBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_analytic. The cast is only valid because the binding is
    // created for that layout id.
    return (FragmentAnalyticBinding)bind(component, view, R.layout.fragment_analytic);
  }
}
