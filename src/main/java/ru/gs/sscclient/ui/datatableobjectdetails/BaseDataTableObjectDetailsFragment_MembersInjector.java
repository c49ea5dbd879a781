/*
 * Fills the four injected members of a BaseDataTableObjectDetailsFragment: the dagger-android
 * injector, a ViewModelProvider.Factory, NetworkUtils and a LocationManager. injectMembers takes
 * one value from each stored provider and writes them in a fixed order.
 * DataTableObjectDetailsFragment_MembersInjector also calls the static inject methods, so the
 * subclass gets these same fields set through this class.
 */
package ru.gs.sscclient.ui.datatableobjectdetails;

import android.location.LocationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;

public final class BaseDataTableObjectDetailsFragment_MembersInjector implements MembersInjector<BaseDataTableObjectDetailsFragment> {
  /**
   * Each injected member has one provider here, held for as long as the injector lives.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public BaseDataTableObjectDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<BaseDataTableObjectDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new BaseDataTableObjectDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, networkUtilsProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(BaseDataTableObjectDetailsFragment instance) {
    // The dagger-android base field is set before the three fields declared on this fragment
    // class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and reachable from this package;
   * DataTableObjectDetailsFragment_MembersInjector relies on this method as well.
   */
  public static void injectViewModelFactory(BaseDataTableObjectDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkUtils(BaseDataTableObjectDetailsFragment instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  /**
   * The LocationManager is stored exactly as the provider returns it; nothing here checks it for
   * null.
   */
  public static void injectLocationManager(BaseDataTableObjectDetailsFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
