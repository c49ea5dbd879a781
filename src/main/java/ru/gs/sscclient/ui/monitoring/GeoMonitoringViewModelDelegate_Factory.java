/*
 * Builds GeoMonitoringViewModelDelegate objects: get asks the AnalyticsHelper provider for a value
 * and passes it to newInstance, which calls the constructor. As a result, every get returns a new
 * delegate.
 */
package ru.gs.sscclient.ui.monitoring;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.analytics.AnalyticsHelper;

public final class GeoMonitoringViewModelDelegate_Factory implements Factory<GeoMonitoringViewModelDelegate> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public GeoMonitoringViewModelDelegate_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public GeoMonitoringViewModelDelegate get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static GeoMonitoringViewModelDelegate_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new GeoMonitoringViewModelDelegate_Factory(analyticsHelperProvider);
  }

  /**
   * Builds the delegate directly from an AnalyticsHelper the caller already holds, without going
   * through a provider.
   */
  public static GeoMonitoringViewModelDelegate newInstance(AnalyticsHelper analyticsHelper) {
    return new GeoMonitoringViewModelDelegate(analyticsHelper);
  }
}
