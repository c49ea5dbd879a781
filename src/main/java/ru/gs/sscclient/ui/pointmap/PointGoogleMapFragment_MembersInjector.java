/*
 * Fills four dependencies of a PointGoogleMapFragment. injectMembers draws one value from each
 * provider and hands it to a setter owned by another type: the Android injector through the
 * DaggerFragment helper, the view-model factory through SscClientFragment, the LocationManager
 * through BaseLocationFragment, and the AnalyticsHelper through BaseGoogleMapFragment. Because
 * every field is set through those helpers, this class declares no setter of its own, and its
 * providers are stored once by the constructor or by create.
 */
package ru.gs.sscclient.ui.pointmap;

import android.location.LocationManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseLocationFragment_MembersInjector;

public final class PointGoogleMapFragment_MembersInjector implements MembersInjector<PointGoogleMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public PointGoogleMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<PointGoogleMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new PointGoogleMapFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, locationManagerProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(PointGoogleMapFragment instance) {
    // All four writes run in sequence. If one provider's get throws partway through, the fields
    // set before it keep their new values and the later ones are left untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SscClientFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseLocationFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    // This AnalyticsHelper step is the only one missing from the OsmDroid point fragment's
    // injector; the first three steps match it.
    BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }
}
