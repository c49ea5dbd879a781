/*
 * Abstract binding for R.layout.item_datatable_group_expandable, a group header row with an arrow
 * image, an inner LinearLayout and two CheckedTextViews for title and subtitle. It holds a
 * DataTablesViewModelDelegate and an ExpandableDataTableGroup as bindable variables; the subclass
 * stores them and the getters return them. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind with
 * this layout id.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate;
import ru.gs.sscclient.ui.base.map.layers.ExpandableDataTableGroup;

public abstract class ItemDatatableGroupExpandableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView collapseArrow;

  @NonNull
  public final LinearLayout constraintLayout2;

  @Bindable
  protected DataTablesViewModelDelegate mViewModel;

  @Bindable
  protected ExpandableDataTableGroup mGroup;

  /**
   * The parameter order is arrow, layout, subtitle, title; the subclass must pass the views in
   * this order, which differs from the order the fields are declared.
   */
  protected ItemDatatableGroupExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView collapseArrow, LinearLayout constraintLayout2,
      CheckedTextView subTitle, CheckedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseArrow = collapseArrow;
    this.constraintLayout2 = constraintLayout2;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Receives the group's data table count through the dataTablesCount adapter in the subclass.
   */
  @NonNull
  public final CheckedTextView subTitle;

  @NonNull
  public final CheckedTextView title;

  public abstract void setViewModel(@Nullable DataTablesViewModelDelegate viewModel);

  public abstract void setGroup(@Nullable ExpandableDataTableGroup group);

  @Nullable
  public DataTablesViewModelDelegate getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ExpandableDataTableGroup getGroup() {
    return mGroup;
  }

  @NonNull
  public static ItemDatatableGroupExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatatableGroupExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on to inflateInternal with this layout id.
    return ViewDataBinding.<ItemDatatableGroupExpandableBinding>inflateInternal(inflater, R.layout.item_datatable_group_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDatatableGroupExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatatableGroupExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached header row.
    return ViewDataBinding.<ItemDatatableGroupExpandableBinding>inflateInternal(inflater, R.layout.item_datatable_group_expandable, null, false, component);
  }

  @NonNull
  public static ItemDatatableGroupExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatatableGroupExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for an existing view by this layout id and casts it to this type.
    return (ItemDatatableGroupExpandableBinding)bind(component, view, R.layout.item_datatable_group_expandable);
  }
}
