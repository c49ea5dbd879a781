/*
 * Fills the injected fields of a BaseNavigationMapFragment: the three providers are held from
 * construction, and injectMembers takes one value from each and hands it to the setter of the
 * class level that declares that field. No per-fragment state is kept, so one injector can serve
 * any number of fragments.
 */
package ru.gs.sscclient.ui.base.map;

import android.location.LocationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;

public final class BaseNavigationMapFragment_MembersInjector implements MembersInjector<BaseNavigationMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public BaseNavigationMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Only wraps the providers; none of them is queried until injectMembers runs.
   */
  public static MembersInjector<BaseNavigationMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new BaseNavigationMapFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(BaseNavigationMapFragment instance) {
    // Fields are set from the base of the hierarchy upward, and get() runs on every call, so
    // whether a fragment receives a shared or a fresh object depends on each provider's own
    // scoping.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SscClientFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseLocationFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
  }
}
