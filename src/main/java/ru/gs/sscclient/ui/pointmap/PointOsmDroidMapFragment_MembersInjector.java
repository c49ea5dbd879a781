/*
 * Fills three dependencies of a PointOsmDroidMapFragment, each through a helper belonging to
 * another type. The Android injector goes through DaggerFragment, the ViewModelProvider.Factory
 * through SscClientFragment, and the LocationManager through BaseLocationFragment. injectMembers
 * takes one value from each provider per call. The providers are fixed at construction, whether
 * through the constructor or the equivalent static create.
 */
package ru.gs.sscclient.ui.pointmap;

import android.location.LocationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseLocationFragment_MembersInjector;

public final class PointOsmDroidMapFragment_MembersInjector implements MembersInjector<PointOsmDroidMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public PointOsmDroidMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<PointOsmDroidMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new PointOsmDroidMapFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(PointOsmDroidMapFragment instance) {
    // The writes run in this order, so if a provider's get throws, the fields set before it keep
    // their new values and the remaining ones keep their old values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SscClientFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseLocationFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
  }
}
