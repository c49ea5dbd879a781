/*
 * Declares the abstract binding for the osmdroid map layout. It holds final references to eleven
 * views, one of them an SscClientMapView, plus four bindable variables whose setters a subclass
 * must supply. Static inflate and bind methods create or attach an instance for
 * fragment_base_osmdroid_map, and the shorter overloads pass DataBindingUtil's default component.
 * Getters return the protected fields the subclass setters write.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.map.MapViewModel;
import ru.gs.sscclinet.shared.widget.osmdroid.SscClientMapView;

/**
 * A concrete subclass must implement the four setters and keep the protected fields in step with
 * them, since the getters read those fields directly.
 */
public abstract class FragmentBaseOsmdroidMapBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView filterIndicator;

  @NonNull
  public final FloatingActionButton findMeFab;

  @NonNull
  public final AppCompatTextView layersGroupCountIndicator;

  @NonNull
  public final SscClientMapView map;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final FloatingActionButton mapLayersFab;

  @NonNull
  public final FloatingActionButton navigationButton;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView usersCountIndicator;

  @NonNull
  public final FloatingActionButton usersFab;

  @Bindable
  protected int mLayerGroupsCount;

  @Bindable
  protected int mUsersCount;

  @Bindable
  protected View.OnClickListener mNavigationOnClickListener;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will use. Each view reference
   * is stored exactly as passed in.
   */
  protected FragmentBaseOsmdroidMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ImageView filterIndicator, FloatingActionButton findMeFab,
      AppCompatTextView layersGroupCountIndicator, SscClientMapView map, ConstraintLayout mapContainer,
      FloatingActionButton mapLayersFab, FloatingActionButton navigationButton, Space space,
      AppCompatTextView usersCountIndicator, FloatingActionButton usersFab) {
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

  public abstract void setLayerGroupsCount(int layerGroupsCount);

  public abstract void setUsersCount(int usersCount);

  public abstract void setNavigationOnClickListener(@Nullable View.OnClickListener navigationOnClickListener);

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  /**
   * Returns the view model last stored by the subclass setter, or null before one is set.
   */
  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  public int getLayerGroupsCount() {
    return mLayerGroupsCount;
  }

  public int getUsersCount() {
    return mUsersCount;
  }

  @Nullable
  public View.OnClickListener getNavigationOnClickListener() {
    return mNavigationOnClickListener;
  }

  @NonNull
  public static FragmentBaseOsmdroidMapBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload and the other short overloads delegate to the deprecated variants with
    // DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseOsmdroidMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view, and inflateInternal returns the
    // binding for that layout cast to this type.
    return ViewDataBinding.<FragmentBaseOsmdroidMapBinding>inflateInternal(inflater, R.layout.fragment_base_osmdroid_map, null, false, component);
  }

  @NonNull
  public static FragmentBaseOsmdroidMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseOsmdroidMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated layout is added to that parent.
    return ViewDataBinding.<FragmentBaseOsmdroidMapBinding>inflateInternal(inflater, R.layout.fragment_base_osmdroid_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseOsmdroidMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseOsmdroidMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_base_osmdroid_map, since bind
    // looks up the binding class for that layout id.
    return (FragmentBaseOsmdroidMapBinding)bind(component, view, R.layout.fragment_base_osmdroid_map);
  }
}
