/*
 * Declares the view fields of the fragment_user_info layout, a status row with its title, a
 * RecyclerView, a button and a Toolbar, together with the bindable UserInfoViewModel and the
 * factories that inflate the layout or wrap an inflated view. The constructor stores each view the
 * concrete subclass passes in; setViewModel is abstract and left to that subclass, while
 * getViewModel returns the last stored value, or null before any call. Every inflate and bind
 * overload ends in inflateInternal or bind with R.layout.fragment_user_info, using
 * DataBindingUtil's default component unless one is passed.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModel;

/**
 * The views of fragment_user_info and its one variable, the user info view model.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  /**
   * Final view fields, each assigned once by the constructor; nothing here replaces them later.
   */
  @NonNull
  public final LinearLayout monitoringStatusLayout;

  @NonNull
  public final AppCompatTextView monitoringStatusTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button snackbarAction;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views are stored
   * in the order given.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout monitoringStatusLayout, AppCompatTextView monitoringStatusTitle, RecyclerView recyclerView, Button snackbarAction, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monitoringStatusLayout = monitoringStatusLayout;
    this.monitoringStatusTitle = monitoringStatusTitle;
    this.recyclerView = recyclerView;
    this.snackbarAction = snackbarAction;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null, and then no
   * parent layout params are applied.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload above, which passes the default component here.
   */
  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params until it is added
   * to a parent.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_user_info, using the default component.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the binding type that bind returns.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
