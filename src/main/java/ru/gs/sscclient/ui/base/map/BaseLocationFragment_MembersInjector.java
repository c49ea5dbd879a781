/*
 * Injects a BaseLocationFragment: the Android injector through DaggerFragment's injector, the view
 * model factory through SscClientFragment's, then its own LocationManager. It keeps the three
 * providers from construction and reads each once per injectMembers call.
 */
package ru.gs.sscclient.ui.base.map;

import android.location.LocationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;

public final class BaseLocationFragment_MembersInjector implements MembersInjector<BaseLocationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public BaseLocationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Returns the general MembersInjector type, so callers depend only on the interface and not on
   * this class.
   */
  public static MembersInjector<BaseLocationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new BaseLocationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(BaseLocationFragment instance) {
    // The order runs from the top superclass down; the three writes touch separate fields, so no
    // value passes from one step to the next.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SscClientFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Public and static because subclass injectors, such as BaseGoogleMapFragment_MembersInjector,
   * call it to set the inherited LocationManager field.
   */
  public static void injectLocationManager(BaseLocationFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
