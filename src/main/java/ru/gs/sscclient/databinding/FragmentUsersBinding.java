/*
 * Declares the binding for the users-list layout: public references to its app bar, create-user
 * button, both toolbars and recycler view, plus a bindable view-model slot filled through the
 * abstract setVm. The static inflate and bind methods are thin entry points that resolve the
 * fragment_users layout and return this type. The variants without a component argument pass
 * DataBindingUtil's default component on to the ones that take it.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.users.UsersFragmentViewModel;

public abstract class FragmentUsersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton createUserBtn;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView usersRecyclerView;

  /**
   * Written by the subclass's setVm; getVm returns it unchanged, null until a view model is set.
   */
  @Bindable
  protected UsersFragmentViewModel mVm;

  /**
   * _localFieldCount passes through to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected FragmentUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FloatingActionButton createUserBtn, Toolbar searchToolbar,
      Toolbar toolbar, RecyclerView usersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.createUserBtn = createUserBtn;
    this.searchToolbar = searchToolbar;
    this.toolbar = toolbar;
    this.usersRecyclerView = usersRecyclerView;
  }

  public abstract void setVm(@Nullable UsersFragmentViewModel vm);

  @Nullable
  public UsersFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated views are added to it.
    return ViewDataBinding.<FragmentUsersBinding>inflateInternal(inflater, R.layout.fragment_users, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentUsersBinding>inflateInternal(inflater, R.layout.fragment_users, null, false, component);
  }

  @NonNull
  public static FragmentUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the fragment_users layout and casts the result to this
    // type.
    return (FragmentUsersBinding)bind(component, view, R.layout.fragment_users);
  }
}
