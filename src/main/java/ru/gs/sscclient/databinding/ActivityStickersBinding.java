/*
 * Declares the typed binding for the activity_stickers layout. It exposes the app bar, coordinator
 * layout, toolbar, search view, sticker recycler, and the empty and error text views as fields. It
 * also carries three bindable inputs, the isEmpty and isError flags and a StickersViewModel, each
 * with an abstract setter and a plain getter. Static inflate and bind factories resolve the
 * default binding component and delegate to ViewDataBinding with this layout id.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.stickers.StickersViewModel;

public abstract class ActivityStickersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final AppCompatTextView errorHappened;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Primitive, so it starts false and cannot be null, unlike the view model; mIsError below
   * behaves the same.
   */
  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mIsError;

  /**
   * Null until setVm is called.
   */
  @Bindable
  protected StickersViewModel mVm;

  /**
   * The views arrive already located; the constructor only stores them and passes _localFieldCount
   * up unchanged.
   */
  protected ActivityStickersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout coordinatorLayout, AppCompatTextView empty,
      AppCompatTextView errorHappened, RecyclerView recyclerview, SearchView searchView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.empty = empty;
    this.errorHappened = errorHappened;
    this.recyclerview = recyclerview;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  /**
   * Setters are abstract so the concrete class can mark the input dirty and schedule a rebind;
   * writing the field alone would not refresh the views.
   */
  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsError(boolean isError);

  public boolean getIsError() {
    return mIsError;
  }

  public abstract void setVm(@Nullable StickersViewModel vm);

  @Nullable
  public StickersViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStickersBinding>inflateInternal(inflater, R.layout.activity_stickers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the root.
    return ViewDataBinding.<ActivityStickersBinding>inflateInternal(inflater, R.layout.activity_stickers, null, false, component);
  }

  public static ActivityStickersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStickersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_stickers.
    return (ActivityStickersBinding)bind(component, view, R.layout.activity_stickers);
  }
}
