/*
 * Injects a DataTableObjectDetailsFragment. The fields it sets are all written through the static
 * methods of the base fragment's injector, so this class only holds the four providers and decides
 * the order. A field added to the base class gets set here only if a matching provider and call
 * are added too.
 */
package ru.gs.sscclient.ui.datatableobjectdetails;

import android.location.LocationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;

public final class DataTableObjectDetailsFragment_MembersInjector implements MembersInjector<DataTableObjectDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public DataTableObjectDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<DataTableObjectDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new DataTableObjectDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, networkUtilsProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(DataTableObjectDetailsFragment instance) {
    // The order matches the base injector: the dagger-android field first, then the view-model
    // factory, the network utilities and the location manager.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The subclass instance is passed to the base-class setters, which assign the fields that the
    // subclass inherits.
    BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
  }
}
