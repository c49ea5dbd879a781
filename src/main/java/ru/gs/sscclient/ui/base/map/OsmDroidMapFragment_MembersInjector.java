/*
 * Sets the injected fields of an OsmDroidMapFragment: it keeps three providers and, for each
 * fragment passed to injectMembers, takes one value from each and stores it through the static
 * setter of the class that owns the field. Nothing about a given fragment is retained, so one
 * injector serves every instance.
 */
package ru.gs.sscclient.ui.base.map;

import android.location.LocationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;

public final class OsmDroidMapFragment_MembersInjector implements MembersInjector<OsmDroidMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public OsmDroidMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Wraps the providers without calling them; values are fetched only when a fragment is injected.
   */
  public static MembersInjector<OsmDroidMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new OsmDroidMapFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(OsmDroidMapFragment instance) {
    // Order follows the fragment's inheritance, base first: the android injector, then the
    // view-model factory, then the location manager.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SscClientFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseLocationFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
  }
}
