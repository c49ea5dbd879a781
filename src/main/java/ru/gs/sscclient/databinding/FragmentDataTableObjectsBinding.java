/*
 * Gives typed access to the views of the fragment_data_table_objects layout: sixteen views as
 * public final fields, plus a DataTableObjectsViewModel and six boolean flags as bindable state.
 * Callers get an instance through the static inflate or bind methods, which pass the layout id to
 * ViewDataBinding. The resulting subclass implements the abstract setters, while the getters here
 * just return the stored protected fields. The view fields are fixed once the constructor runs;
 * the bindable fields are written by those setters.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel;
import ru.gs.sscclient.widget.SwipeRefreshLayout;

public abstract class FragmentDataTableObjectsBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so the subclass must pass a real view for every
   * one at construction and none can be swapped later.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView cacheLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton createServiceObjectFloatingBtn;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final AppCompatTextView errorHappened;

  @NonNull
  public final Guideline filterButtonWidthGuideline;

  @NonNull
  public final MaterialButton filterBy;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final RecyclerView recyclerviewServiceObjects;

  @NonNull
  public final Button serviceObjectsButton;

  @NonNull
  public final Guideline sortButtonWidthGuideline;

  @NonNull
  public final MaterialButton sortBy;

  /**
   * This SwipeRefreshLayout is the app's own class from ru.gs.sscclient.widget, not the AndroidX
   * class of the same name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button updateDataTablesButton;

  /**
   * Stays null until setViewModel is called, so getViewModel may return null, as its annotation
   * says.
   */
  @Bindable
  protected DataTableObjectsViewModel mViewModel;

  /**
   * All six flags default to false until their setters run, and the getters read only these
   * fields, so they report the last value passed in rather than the state of any view.
   */
  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mIsError;

  @Bindable
  protected boolean mIsErrorDataTablesNotFound;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsCerebellumSupportCreating;

  @Bindable
  protected boolean mIsCerebellumSupportMultiServiceObject;

  /**
   * The views come in alphabetical order after the three ViewDataBinding arguments. Several share
   * a type (three AppCompatTextViews, two Guidelines, two MaterialButtons, two Buttons), so a
   * swapped argument would still compile; a subclass must keep exactly this order.
   */
  protected FragmentDataTableObjectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, AppCompatTextView cacheLayout,
      CoordinatorLayout coordinatorLayout, FloatingActionButton createServiceObjectFloatingBtn,
      AppCompatTextView empty, AppCompatTextView errorHappened,
      Guideline filterButtonWidthGuideline, MaterialButton filterBy, ConstraintLayout filterLayout,
      RecyclerView recyclerviewServiceObjects, Button serviceObjectsButton,
      Guideline sortButtonWidthGuideline, MaterialButton sortBy, SwipeRefreshLayout swipeRefresh,
      Toolbar toolbar, Button updateDataTablesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cacheLayout = cacheLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.createServiceObjectFloatingBtn = createServiceObjectFloatingBtn;
    this.empty = empty;
    this.errorHappened = errorHappened;
    this.filterButtonWidthGuideline = filterButtonWidthGuideline;
    this.filterBy = filterBy;
    this.filterLayout = filterLayout;
    this.recyclerviewServiceObjects = recyclerviewServiceObjects;
    this.serviceObjectsButton = serviceObjectsButton;
    this.sortButtonWidthGuideline = sortButtonWidthGuideline;
    this.sortBy = sortBy;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.updateDataTablesButton = updateDataTablesButton;
  }

  /**
   * Accepts null, so a caller can clear the view model; what the subclass does with the value on
   * rebind is up to its implementation.
   */
  public abstract void setViewModel(@Nullable DataTableObjectsViewModel viewModel);

  @Nullable
  public DataTableObjectsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsError(boolean isError);

  public boolean getIsError() {
    return mIsError;
  }

  public abstract void setIsErrorDataTablesNotFound(boolean isErrorDataTablesNotFound);

  public boolean getIsErrorDataTablesNotFound() {
    return mIsErrorDataTablesNotFound;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * The two Cerebellum flags follow the same pattern as the others: an abstract setter paired with
   * a plain getter over the protected field.
   */
  public abstract void setIsCerebellumSupportCreating(boolean isCerebellumSupportCreating);

  public boolean getIsCerebellumSupportCreating() {
    return mIsCerebellumSupportCreating;
  }

  public abstract void setIsCerebellumSupportMultiServiceObject(
      boolean isCerebellumSupportMultiServiceObject);

  public boolean getIsCerebellumSupportMultiServiceObject() {
    return mIsCerebellumSupportMultiServiceObject;
  }

  /**
   * Inflates into root with DataBindingUtil's default component; when attachToRoot is false the
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDataTableObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the three-argument inflate above
   * forwards here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentDataTableObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataTableObjectsBinding>inflateInternal(inflater, R.layout.fragment_data_table_objects, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching (null, false), so the caller must place
   * getRoot() into a container itself.
   */
  @NonNull
  public static FragmentDataTableObjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataTableObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDataTableObjectsBinding>inflateInternal(inflater, R.layout.fragment_data_table_objects, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_data_table_objects; the cast to this type
   * relies on that view's layout id matching.
   */
  public static FragmentDataTableObjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataTableObjectsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDataTableObjectsBinding)bind(component, view, R.layout.fragment_data_table_objects);
  }
}
