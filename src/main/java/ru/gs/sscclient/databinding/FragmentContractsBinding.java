/*
 * Gives typed access to the views of the fragment_contracts layout: seven views as public final
 * fields and three bindable flags for empty, error and loading. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete subclass. That
 * subclass's setters store each flag and schedule a rebind, while the getters here only read the
 * stored field.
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

public abstract class FragmentContractsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final AppCompatTextView errorHappened;

  @NonNull
  public final RecyclerView recyclerViewContracts;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three flags start false and are written by the abstract setters, so each getter returns
   * the last value set, not anything read back from the views.
   */
  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mIsError;

  @Bindable
  protected boolean mIsLoading;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the binding watches and is passed straight to ViewDataBinding.
   */
  protected FragmentContractsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout coordinatorLayout, AppCompatTextView empty,
      AppCompatTextView errorHappened, RecyclerView recyclerViewContracts, SearchView searchView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.empty = empty;
    this.errorHappened = errorHappened;
    this.recyclerViewContracts = recyclerViewContracts;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsError(boolean isError);

  public boolean getIsError() {
    return mIsError;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Inflates the layout into root with the default binding component; when attachToRoot is false
   * the root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContractsBinding>inflateInternal(inflater, R.layout.fragment_contracts, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching (null, false), so the caller must add getRoot()
   * to a container itself.
   */
  @NonNull
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContractsBinding>inflateInternal(inflater, R.layout.fragment_contracts, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_contracts; the cast relies on that view's
   * layout matching this layout id.
   */
  public static FragmentContractsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContractsBinding)bind(component, view, R.layout.fragment_contracts);
  }
}
