/*
 * Declares the binding for the add-server list row. It exposes the row layout and its image view
 * as fields and holds the ServerListViewModel the layout reads, leaving the setter to the
 * subclass. Every static inflate and bind method resolves to the add_server_list_item layout; the
 * shorter forms supply DataBindingUtil's default component.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewModel;

public abstract class AddServerListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addNameIv;

  @NonNull
  public final LinearLayout addServerRow;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as stored, null
   * until set.
   */
  @Bindable
  protected ServerListViewModel mViewModel;

  protected AddServerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addNameIv, LinearLayout addServerRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNameIv = addNameIv;
    this.addServerRow = addServerRow;
  }

  public abstract void setViewModel(@Nullable ServerListViewModel viewModel);

  @Nullable
  public ServerListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; the one-argument form further down
    // always uses a null root and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddServerListItemBinding>inflateInternal(inflater, R.layout.add_server_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddServerListItemBinding>inflateInternal(inflater, R.layout.add_server_list_item, null, false, component);
  }

  public static AddServerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddServerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for view against add_server_list_item, and the cast narrows
    // its result to this type.
    return (AddServerListItemBinding)bind(component, view, R.layout.add_server_list_item);
  }
}
