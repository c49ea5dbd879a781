/*
 * Holds the import-users layout's five views and declares no bindable variables. The views are an
 * app bar, two toolbars, a title text view and a RecyclerView, which fragment code reaches through
 * these public fields. The static inflate and bind methods produce an instance for
 * R.layout.fragment_import_users through ViewDataBinding and cast it to this type. The constructor
 * only stores the views it is given.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ru.gs.sscclient.R;

public abstract class FragmentImportUsersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView modeTitleTextView;

  /**
   * searchToolbar and toolbar share the Toolbar type, so a caller of the constructor must keep
   * them in the declared order.
   */
  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView usersRecyclerView;

  /**
   * The views arrive already found and cast; _localFieldCount is passed straight to the base
   * class.
   */
  protected FragmentImportUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatTextView modeTitleTextView, Toolbar searchToolbar,
      Toolbar toolbar, RecyclerView usersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.modeTitleTextView = modeTitleTextView;
    this.searchToolbar = searchToolbar;
    this.toolbar = toolbar;
    this.usersRecyclerView = usersRecyclerView;
  }

  @NonNull
  public static FragmentImportUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this overload acts like the deprecated
    // one given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImportUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentImportUsersBinding>inflateInternal(inflater, R.layout.fragment_import_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImportUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImportUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied to the inflated root.
    return ViewDataBinding.<FragmentImportUsersBinding>inflateInternal(inflater, R.layout.fragment_import_users, null, false, component);
  }

  public static FragmentImportUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImportUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_import_users layout, or the cast will not match.
    return (FragmentImportUsersBinding)bind(component, view, R.layout.fragment_import_users);
  }
}
