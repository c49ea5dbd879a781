/*
 * Exposes the views of the fragment_pick_contacts layout as final fields, along with three
 * bindable variables: the PickContactsViewModel and the Boolean flags for selected contacts and
 * for an empty list. It also offers static ways to inflate or bind that layout. A subclass fills
 * the fields through the constructor and implements the setters, while the getters here only
 * return what a setter last stored. The short inflate and bind forms pass the default binding
 * component on to the forms that take one, and those hand R.layout.fragment_pick_contacts to
 * ViewDataBinding.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.pickcontacts.PickContactsViewModel;
import ru.gs.sscclient.widget.MaxHeightRecyclerView;
import ru.gs.sscclient.widget.SearchView;

public abstract class FragmentPickContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat contactsAccessDenied;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaxHeightRecyclerView selectedContactsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Variables read by the layout expressions. They stay null until a setter runs, and a getter
   * then returns that null as is.
   */
  @Bindable
  protected PickContactsViewModel mViewModel;

  @Bindable
  protected Boolean mHasSelectedContacts;

  @Bindable
  protected Boolean mIsEmpty;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch. The view arguments
   * come from the subclass after it has mapped the inflated layout into an array.
   */
  protected FragmentPickContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LinearLayoutCompat contactsAccessDenied, RecyclerView contactsRecyclerView,
      AppCompatTextView empty, SearchView searchView, MaxHeightRecyclerView selectedContactsRecyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.contactsAccessDenied = contactsAccessDenied;
    this.contactsRecyclerView = contactsRecyclerView;
    this.empty = empty;
    this.searchView = searchView;
    this.selectedContactsRecyclerView = selectedContactsRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PickContactsViewModel viewModel);

  @Nullable
  public PickContactsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHasSelectedContacts(@Nullable Boolean hasSelectedContacts);

  @Nullable
  public Boolean getHasSelectedContacts() {
    return mHasSelectedContacts;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the inflated view is
   * also added to it.
   */
  @NonNull
  public static FragmentPickContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickContactsBinding>inflateInternal(inflater, R.layout.fragment_pick_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<FragmentPickContactsBinding>inflateInternal(inflater, R.layout.fragment_pick_contacts, null, false, component);
  }

  @NonNull
  public static FragmentPickContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_pick_contacts, so that the binding found
    // for it is of this type.
    return (FragmentPickContactsBinding)bind(component, view, R.layout.fragment_pick_contacts);
  }
}
