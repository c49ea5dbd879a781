/*
 * Holds references to the recycler view and the root ConstraintLayout of the selected user info
 * layout, with no bindable variables. The inflate overloads go to ViewDataBinding.inflateInternal
 * and the bind overloads to bind, always with R.layout.fragment_map_selected_user_info. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * both views through the protected constructor.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gs.sscclient.R;

public abstract class FragmentMapSelectedUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's root view, so it is the same view as the binding's root.
   */
  @NonNull
  public final ConstraintLayout userInfoSheetLayout;

  /**
   * A subclass must pass the recycler view first and the root layout second.
   */
  protected FragmentMapSelectedUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ConstraintLayout userInfoSheetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.userInfoSheetLayout = userInfoSheetLayout;
  }

  @NonNull
  public static FragmentMapSelectedUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapSelectedUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentMapSelectedUserInfoBinding>inflateInternal(inflater, R.layout.fragment_map_selected_user_info, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMapSelectedUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapSelectedUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentMapSelectedUserInfoBinding>inflateInternal(inflater, R.layout.fragment_map_selected_user_info, null, false, component);
  }

  public static FragmentMapSelectedUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapSelectedUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_map_selected_user_info for the cast to the registered
    // binding type to hold.
    return (FragmentMapSelectedUserInfoBinding)bind(component, view, R.layout.fragment_map_selected_user_info);
  }
}
