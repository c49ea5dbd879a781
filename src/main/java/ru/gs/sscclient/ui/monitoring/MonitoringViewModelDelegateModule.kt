/*
 * Dagger module that binds MonitoringViewModelDelegate to one GeoMonitoringViewModelDelegate per
 * component, built with the injected AnalyticsHelper.
 */
package ru.gs.sscclient.ui.monitoring

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.gs.sscclient.analytics.AnalyticsHelper

@Module
class MonitoringViewModelDelegateModule {
  @Provides
  @Singleton
  fun provideMonitoringViewModelDelegate(analyticsHelper: AnalyticsHelper): MonitoringViewModelDelegate =
    GeoMonitoringViewModelDelegate(analyticsHelper)
}
