/*
 * Declares the binding for a pull-to-refresh list screen. It has public fields for the department
 * banner, progress bar, list and swipe container, and bindable state for emptiness, loading, a
 * title text and a BaseLoadListViewModel. Setters are abstract so the subclass can mark dirty bits
 * and schedule a rebind, while getters only return the stored fields. Every static inflate and
 * bind method targets the base_load_list_fragment layout; the shorter forms pass DataBindingUtil's
 * default component.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.auth.loadlist.BaseLoadListViewModel;
import ru.gs.sscclient.widget.SwipeRefreshLayout;

public abstract class BaseLoadListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chooseDepartmentBanner;

  @NonNull
  public final ProgressBar listProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The two boolean flags are false until their setters run, while mTitleText and mViewModel start
   * null.
   */
  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected BaseLoadListViewModel mViewModel;

  /**
   * Receives views already cast from the mapped bindings array and only stores them after the base
   * constructor takes the root and local field count.
   */
  protected BaseLoadListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chooseDepartmentBanner, ProgressBar listProgressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDepartmentBanner = chooseDepartmentBanner;
    this.listProgressBar = listProgressBar;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setViewModel(@Nullable BaseLoadListViewModel viewModel);

  @Nullable
  public BaseLoadListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseLoadListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoadListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLoadListFragmentBinding>inflateInternal(inflater, R.layout.base_load_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLoadListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoadListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent layout params apply and the
    // caller must add the returned root to a container.
    return ViewDataBinding.<BaseLoadListFragmentBinding>inflateInternal(inflater, R.layout.base_load_list_fragment, null, false, component);
  }

  public static BaseLoadListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLoadListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's lookup for view against base_load_list_fragment to this type.
    return (BaseLoadListFragmentBinding)bind(component, view, R.layout.base_load_list_fragment);
  }
}
