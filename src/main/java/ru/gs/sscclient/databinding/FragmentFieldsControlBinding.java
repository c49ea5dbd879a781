/*
 * Holds the fields-control layout's twelve views: app bar, toolbars, title, page number,
 * VerticalViewPager, previous and next buttons, left and right buttons, a spacer and a keyboard
 * bottom sheet. It also holds one bindable value, the nullable showKeyboardBottomSheet. The static
 * inflate and bind methods load or attach R.layout.fragment_fields_control through ViewDataBinding
 * and cast the result to this type. The subclass supplies the views through the constructor and
 * implements the abstract setter, which marks the value dirty so the next binding pass applies it.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;

import ru.gs.sscclient.R;
import ru.gs.sscclient.widget.VerticalViewPager;

public abstract class FragmentFieldsControlBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final AppCompatTextView currentPageNumber;

  @NonNull
  public final LinearLayout keyboardBottomSheet;

  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final Button nextPage;

  @NonNull
  public final Button prevPage;

  @NonNull
  public final MaterialButton rightButton;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VerticalViewPager viewpager;

  /**
   * A Boolean rather than a boolean, so it may be null; the binding pass treats null as false.
   */
  @Bindable
  protected Boolean mShowKeyboardBottomSheet;

  /**
   * The views are passed in alphabetical order of field name. Several pairs share a type: two
   * Buttons, two MaterialButtons and two AppCompatTextViews. A caller that swaps such a pair would
   * still compile but wire the wrong views.
   */
  protected FragmentFieldsControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BottomAppBar bottomAppBar, AppCompatTextView currentPageNumber,
      LinearLayout keyboardBottomSheet, MaterialButton leftButton, Button nextPage, Button prevPage,
      MaterialButton rightButton, Space space, AppCompatTextView title, Toolbar toolbar,
      VerticalViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomAppBar = bottomAppBar;
    this.currentPageNumber = currentPageNumber;
    this.keyboardBottomSheet = keyboardBottomSheet;
    this.leftButton = leftButton;
    this.nextPage = nextPage;
    this.prevPage = prevPage;
    this.rightButton = rightButton;
    this.space = space;
    this.title = title;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the subclass, which stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setShowKeyboardBottomSheet(@Nullable Boolean showKeyboardBottomSheet);

  @Nullable
  public Boolean getShowKeyboardBottomSheet() {
    return mShowKeyboardBottomSheet;
  }

  @NonNull
  public static FragmentFieldsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this overload acts like the deprecated
    // one given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFieldsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentFieldsControlBinding>inflateInternal(inflater, R.layout.fragment_fields_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFieldsControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFieldsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied to the inflated root.
    return ViewDataBinding.<FragmentFieldsControlBinding>inflateInternal(inflater, R.layout.fragment_fields_control, null, false, component);
  }

  public static FragmentFieldsControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFieldsControlBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_fields_control layout, or the cast will not match.
    return (FragmentFieldsControlBinding)bind(component, view, R.layout.fragment_fields_control);
  }
}
