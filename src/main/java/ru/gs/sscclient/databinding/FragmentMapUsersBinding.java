/*
 * Holds typed references to the eleven views of the map users sheet layout, plus three bindable
 * values: a MapViewModel and two Boolean flags named isEmpty and isUsersFragmentLoading. Each
 * getter returns its stored field. The matching setters are abstract, so a concrete subclass
 * decides how a new value is stored and rebound. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads to bind, all with
 * R.layout.fragment_map_users. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The views themselves come in through the protected
 * constructor.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.map.MapViewModel;

public abstract class FragmentMapUsersBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton collapseArrow;

  @NonNull
  public final FloatingActionButton createUserBtn;

  @NonNull
  public final ImageView expandFilterArrow;

  @NonNull
  public final Guideline guideHeaderHeight;

  @NonNull
  public final LinearLayout openFilterArea;

  @NonNull
  public final View sheetHeaderShadow;

  @NonNull
  public final ImageButton showFilter;

  @NonNull
  public final AppCompatTextView usersCount;

  @NonNull
  public final RecyclerView usersRecyclerView;

  /**
   * Root layout of the sheet, holding the header views, the recycler view and the create button.
   */
  @NonNull
  public final ConstraintLayout usersSheet;

  @NonNull
  public final AppCompatTextView usersTitle;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * A boxed Boolean, so null is a third state separate from true and false. Any code reading it
   * must handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsEmpty;

  @Bindable
  protected Boolean mIsUsersFragmentLoading;

  /**
   * The eleven views arrive in this parameter order. A subclass must cast and pass its array slots
   * in exactly this order, or fields get views of the wrong type.
   */
  protected FragmentMapUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton collapseArrow, FloatingActionButton createUserBtn, ImageView expandFilterArrow,
      Guideline guideHeaderHeight, LinearLayout openFilterArea, View sheetHeaderShadow,
      ImageButton showFilter, AppCompatTextView usersCount, RecyclerView usersRecyclerView,
      ConstraintLayout usersSheet, AppCompatTextView usersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseArrow = collapseArrow;
    this.createUserBtn = createUserBtn;
    this.expandFilterArrow = expandFilterArrow;
    this.guideHeaderHeight = guideHeaderHeight;
    this.openFilterArea = openFilterArea;
    this.sheetHeaderShadow = sheetHeaderShadow;
    this.showFilter = showFilter;
    this.usersCount = usersCount;
    this.usersRecyclerView = usersRecyclerView;
    this.usersSheet = usersSheet;
    this.usersTitle = usersTitle;
  }

  /**
   * getViewModel only reads mViewModel, so an implementation must write the value there for the
   * getter to return it.
   */
  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract. getIsEmpty returns mIsEmpty, which stays null until an implementation stores a value
   * there.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Abstract. getIsUsersFragmentLoading returns mIsUsersFragmentLoading, which is null until set.
   */
  public abstract void setIsUsersFragmentLoading(@Nullable Boolean isUsersFragmentLoading);

  @Nullable
  public Boolean getIsUsersFragmentLoading() {
    return mIsUsersFragmentLoading;
  }

  @NonNull
  public static FragmentMapUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentMapUsersBinding>inflateInternal(inflater, R.layout.fragment_map_users, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMapUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller must place the returned root.
    return ViewDataBinding.<FragmentMapUsersBinding>inflateInternal(inflater, R.layout.fragment_map_users, null, false, component);
  }

  public static FragmentMapUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_map_users. The cast assumes the library maps that
    // layout id to this binding type.
    return (FragmentMapUsersBinding)bind(component, view, R.layout.fragment_map_users);
  }
}
