/*
 * Binds the service-objects search screen layout, a toolbar with a search view, a results list and
 * reader controls, to a SearchObjectsViewModelDelegate and a nullable RFID-support flag. It keeps
 * references to fifteen views of the inflated layout. The static inflate and bind methods create
 * the layout's binding and return it typed as this class. The subclass implements both setters and
 * maps the vm's isEmpty and isLoading and the flag onto view visibility, so both values should be
 * set through the setters.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate;
import ru.gs.sscclient.widget.button.CircleImageButton;

public abstract class FragmentSearchServiceObjectsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final AppCompatImageButton nfcImageView;

  @NonNull
  public final AppCompatTextView nfcTextView;

  @NonNull
  public final CircleImageButton qrCodeReaderButton;

  @NonNull
  public final AppCompatTextView qrCodeTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Group rfidGroup;

  @NonNull
  public final CircleImageButton rfidReaderButton;

  @NonNull
  public final AppCompatTextView rfidTextView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The last value passed to setVm; it may be null and is read back unchanged by getVm.
   */
  @Bindable
  protected SearchObjectsViewModelDelegate mVm;

  /**
   * A boxed flag that may be null. The subclass reads null the same as false, through safeUnbox.
   */
  @Bindable
  protected Boolean mIsDeviceSupportRfid;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The views are passed
   * in already located and are stored as they are; the root and the progress bar are kept by the
   * subclass instead.
   */
  protected FragmentSearchServiceObjectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, Guideline guideline10, Guideline guideline12,
      Guideline guideline13, Group mainGroup, AppCompatImageButton nfcImageView,
      AppCompatTextView nfcTextView, CircleImageButton qrCodeReaderButton,
      AppCompatTextView qrCodeTextView, RecyclerView recyclerView, Group rfidGroup,
      CircleImageButton rfidReaderButton, AppCompatTextView rfidTextView, SearchView searchView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.guideline10 = guideline10;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.mainGroup = mainGroup;
    this.nfcImageView = nfcImageView;
    this.nfcTextView = nfcTextView;
    this.qrCodeReaderButton = qrCodeReaderButton;
    this.qrCodeTextView = qrCodeTextView;
    this.recyclerView = recyclerView;
    this.rfidGroup = rfidGroup;
    this.rfidReaderButton = rfidReaderButton;
    this.rfidTextView = rfidTextView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable SearchObjectsViewModelDelegate vm);

  @Nullable
  public SearchObjectsViewModelDelegate getVm() {
    return mVm;
  }

  /**
   * Setting this marks the flag dirty and schedules a rebind, in the same way as setVm.
   */
  public abstract void setIsDeviceSupportRfid(@Nullable Boolean isDeviceSupportRfid);

  @Nullable
  public Boolean getIsDeviceSupportRfid() {
    return mIsDeviceSupportRfid;
  }

  @NonNull
  public static FragmentSearchServiceObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchServiceObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchServiceObjectsBinding>inflateInternal(inflater, R.layout.fragment_search_service_objects, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchServiceObjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchServiceObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchServiceObjectsBinding>inflateInternal(inflater, R.layout.fragment_search_service_objects, null, false, component);
  }

  public static FragmentSearchServiceObjectsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_search_service_objects, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchServiceObjectsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchServiceObjectsBinding)bind(component, view, R.layout.fragment_search_service_objects);
  }
}
