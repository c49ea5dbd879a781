/*
 * Fills the injectable fields of a MapLayerObjectDetailsFragment for Dagger. The four providers
 * are stored at construction and resolved only when injectMembers runs. Each value is then passed
 * to a static setter of another injector: DaggerFragment_MembersInjector takes the Android
 * injector, and BaseDataTableObjectDetailsFragment_MembersInjector takes the view model factory,
 * network utilities and location manager. This class declares no setters of its own.
 */
package ru.gs.sscclient.ui.base.map.layerobjectdetails;

import android.location.LocationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.sscclient.ui.datatableobjectdetails.BaseDataTableObjectDetailsFragment_MembersInjector;

public final class MapLayerObjectDetailsFragment_MembersInjector implements MembersInjector<MapLayerObjectDetailsFragment> {
  /**
   * None of these providers is called by the constructor or create, so building this injector
   * resolves no dependency.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public MapLayerObjectDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<LocationManager> locationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Gives the same result as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<MapLayerObjectDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<LocationManager> locationManagerProvider) {
    return new MapLayerObjectDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, networkUtilsProvider, locationManagerProvider);
  }

  /**
   * Each call resolves every provider once and sets the values in a fixed order, Android injector
   * first; calling it again on the same fragment resolves all four again and passes the new values
   * through the same setters.
   */
  @Override
  public void injectMembers(MapLayerObjectDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
  }
}
