/*
 * Exposes the name and phone texts of item_import_user, together with the two variables the row
 * binds: the ImportedUser it shows and the ImportUsersViewModel that handles edits. Each factory
 * overload without a component passes DataBindingUtil's default component to its deprecated twin,
 * which inflates the layout by resource id. bind wraps a view already built from it. Callers set
 * both variables through the abstract setters, and the getters return the last values set, or null
 * before.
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

import ru.gs.sscclient.R;

/**
 * The views of item_import_user: one user to import, edited on a tap.
 */
public abstract class ItemImportUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView userNameTextView;

  @NonNull
  public final android.widget.TextView userPhoneTextView;

  /**
   * Holds the user shown in the row, and is observable under BR.importedContact.
   */
  @Bindable
  protected ru.gs.sscclient.model.importuser.ImportedUser mImportedContact;

  /**
   * Holds the view model that receives the row's edit request, and is observable under
   * BR.viewModel.
   */
  @Bindable
  protected ru.gs.sscclient.ui.importusers.ImportUsersViewModel mViewModel;

  protected ItemImportUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView userNameTextView, android.widget.TextView userPhoneTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userNameTextView = userNameTextView;
    this.userPhoneTextView = userPhoneTextView;
  }

  /**
   * Null is accepted: the texts are then emptied and the row tap does nothing.
   */
  public abstract void setImportedContact(@Nullable ru.gs.sscclient.model.importuser.ImportedUser importedContact);

  @Nullable
  public ru.gs.sscclient.model.importuser.ImportedUser getImportedContact() {
    return mImportedContact;
  }

  /**
   * A tap on the row reaches this view model only when a contact has been set as well.
   */
  public abstract void setViewModel(@Nullable ru.gs.sscclient.ui.importusers.ImportUsersViewModel viewModel);

  @Nullable
  public ru.gs.sscclient.ui.importusers.ImportUsersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A given root supplies the layout parameters, and with attachToRoot true the inflated view is
   * also added to it.
   */
  @NonNull
  public static ItemImportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImportUserBinding>inflateInternal(inflater, R.layout.item_import_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemImportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImportUserBinding>inflateInternal(inflater, R.layout.item_import_user, null, false, component);
  }

  /**
   * The view must be the root of an item_import_user layout, because the result is cast to this
   * type.
   */
  public static ItemImportUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImportUserBinding)bind(component, view, R.layout.item_import_user);
  }
}
