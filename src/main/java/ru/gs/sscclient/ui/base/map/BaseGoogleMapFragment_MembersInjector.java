/*
 * Injects a BaseGoogleMapFragment level by level along its class chain: the Android injector
 * through DaggerFragment's injector, the view model factory through SscClientFragment's, the
 * LocationManager through BaseLocationFragment's, and last its own AnalyticsHelper. Its four
 * providers are fixed at construction and each is read once per injectMembers call.
 */
package ru.gs.sscclient.ui.base.map;

import android.location.LocationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;

public final class BaseGoogleMapFragment_MembersInjector implements MembersInjector<BaseGoogleMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BaseGoogleMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<BaseGoogleMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BaseGoogleMapFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, locationManagerProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(BaseGoogleMapFragment instance) {
    // Each static helper sets one field declared at its level, and this method does not call the
    // superclass injectors' injectMembers, so a field added to one of those injectors must also
    // get its own step here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SscClientFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseLocationFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Static so injectors of any subclass can reuse it for the analytics field; it writes the field
   * directly.
   */
  public static void injectAnalyticsHelper(BaseGoogleMapFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
