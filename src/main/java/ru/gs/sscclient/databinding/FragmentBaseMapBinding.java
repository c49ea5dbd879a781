/*
 * Typed handle on the fragment_base_map layout. It keeps final references to the map, its
 * container, and the buttons and indicators laid over it, plus four bindable values: a map view
 * model, two counts and a navigation click listener. The static inflate and bind methods build an
 * instance through ViewDataBinding, which returns the concrete subclass. That subclass implements
 * the abstract setters and pushes the values into the views when it rebinds. The getters only read
 * back the protected fields those setters fill.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.map.MapViewModel;

/**
 * Each view is assigned once in the constructor and never replaced, so callers may keep these
 * references for as long as the binding lives.
 */
public abstract class FragmentBaseMapBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView filterIndicator;

  @NonNull
  public final FloatingActionButton findMeFab;

  /**
   * Индикатор отображенных слоев
   */
  @NonNull
  public final AppCompatTextView layersGroupCountIndicator;

  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout mapContainer;

  /**
   * Кнопка управления слоями
   */
  @NonNull
  public final FloatingActionButton mapLayersFab;

  @NonNull
  public final FloatingActionButton navigationButton;

  @NonNull
  public final Space space;

  /**
   * Индикатор количества отображенных пользователей
   */
  @NonNull
  public final AppCompatTextView usersCountIndicator;

  @NonNull
  public final FloatingActionButton usersFab;

  /**
   * Holds the last view model given to setViewModel. It stays null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected MapViewModel mViewModel;

  @Bindable
  protected int mLayerGroupsCount;

  @Bindable
  protected int mUsersCount;

  @Bindable
  protected View.OnClickListener mNavigationOnClickListener;

  /**
   * The int argument tells ViewDataBinding how many observable sources the subclass watches. The
   * views arrive already resolved from the inflated hierarchy, so this constructor only stores
   * them.
   */
  protected FragmentBaseMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ImageView filterIndicator,
      FloatingActionButton findMeFab, AppCompatTextView layersGroupCountIndicator, MapView map,
      ConstraintLayout mapContainer, FloatingActionButton mapLayersFab,
      FloatingActionButton navigationButton, Space space, AppCompatTextView usersCountIndicator,
      FloatingActionButton usersFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.filterIndicator = filterIndicator;
    this.findMeFab = findMeFab;
    this.layersGroupCountIndicator = layersGroupCountIndicator;
    this.map = map;
    this.mapContainer = mapContainer;
    this.mapLayersFab = mapLayersFab;
    this.navigationButton = navigationButton;
    this.space = space;
    this.usersCountIndicator = usersCountIndicator;
    this.usersFab = usersFab;
  }

  /**
   * The setters are abstract so the implementing class can record which value changed and schedule
   * a rebind. Values should go through these methods, not straight into the fields.
   */
  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLayerGroupsCount(int layerGroupsCount);

  public int getLayerGroupsCount() {
    return mLayerGroupsCount;
  }

  public abstract void setUsersCount(int usersCount);

  public int getUsersCount() {
    return mUsersCount;
  }

  public abstract void setNavigationOnClickListener(@Nullable View.OnClickListener navigationOnClickListener);

  @Nullable
  public View.OnClickListener getNavigationOnClickListener() {
    return mNavigationOnClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentBaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_base_map and builds its binding in one step, so
    // this layout id must be the one the subclass maps.
    return ViewDataBinding.<FragmentBaseMapBinding>inflateInternal(inflater, R.layout.fragment_base_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until the caller places
    // it in a container.
    return ViewDataBinding.<FragmentBaseMapBinding>inflateInternal(inflater, R.layout.fragment_base_map, null, false, component);
  }

  @NonNull
  public static FragmentBaseMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_base_map. The layout id passed along
    // lets ViewDataBinding pick the matching binding class.
    return (FragmentBaseMapBinding)bind(component, view, R.layout.fragment_base_map);
  }
}
