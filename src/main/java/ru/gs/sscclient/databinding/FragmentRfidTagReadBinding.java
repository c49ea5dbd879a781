/*
 * Exposes the views of the fragment_rfid_tag_read layout as final fields, along with two bindable
 * variables: an RFIDTagReadViewModel and an isEmpty flag. It also offers static ways to inflate or
 * bind that layout. A subclass fills the fields through the constructor and implements the
 * setters, while the getters here only return the last stored value. The short inflate and bind
 * forms pass the default binding component on to the forms that take one, and those hand
 * R.layout.fragment_rfid_tag_read to ViewDataBinding.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel;

public abstract class FragmentRfidTagReadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  /**
   * Held only as a plain View, so reaching anything inside it needs a lookup on this view.
   */
  @NonNull
  public final View includeRangeSlider;

  @NonNull
  public final AppCompatImageView rfidLogoImageView;

  @NonNull
  public final RecyclerView rfidRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These start as null and keep whatever a setter last stored. The getters return them without
   * any change.
   */
  @Bindable
  protected RFIDTagReadViewModel mViewModel;

  @Bindable
  protected Boolean mIsEmpty;

  /**
   * The subclass passes the views after mapping the layout; _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  protected FragmentRfidTagReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView2, AppBarLayout appbar, ConstraintLayout coordinatorLayout,
      View includeRangeSlider, AppCompatImageView rfidLogoImageView, RecyclerView rfidRecyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.includeRangeSlider = includeRangeSlider;
    this.rfidLogoImageView = rfidLogoImageView;
    this.rfidRecyclerView = rfidRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RFIDTagReadViewModel viewModel);

  @Nullable
  public RFIDTagReadViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentRfidTagReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRfidTagReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, which in any case supplies
    // the layout parameters.
    return ViewDataBinding.<FragmentRfidTagReadBinding>inflateInternal(inflater, R.layout.fragment_rfid_tag_read, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRfidTagReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRfidTagReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<FragmentRfidTagReadBinding>inflateInternal(inflater, R.layout.fragment_rfid_tag_read, null, false, component);
  }

  @NonNull
  public static FragmentRfidTagReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRfidTagReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_rfid_tag_read layout.
    return (FragmentRfidTagReadBinding)bind(component, view, R.layout.fragment_rfid_tag_read);
  }
}
