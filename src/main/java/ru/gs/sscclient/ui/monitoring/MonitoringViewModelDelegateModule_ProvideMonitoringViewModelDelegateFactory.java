/*
 * Supplies a MonitoringViewModelDelegate by calling provideMonitoringViewModelDelegate on the
 * module instance stored at construction. The AnalyticsHelper it passes in is taken fresh from the
 * provider on every get. The static helper wraps the module's result in a null check, so a module
 * method that returns null makes get throw instead of handing null onward.
 */
package ru.gs.sscclient.ui.monitoring;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gs.sscclient.analytics.AnalyticsHelper;

public final class MonitoringViewModelDelegateModule_ProvideMonitoringViewModelDelegateFactory implements Factory<MonitoringViewModelDelegate> {
  private final MonitoringViewModelDelegateModule module;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public MonitoringViewModelDelegateModule_ProvideMonitoringViewModelDelegateFactory(
      MonitoringViewModelDelegateModule module, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public MonitoringViewModelDelegate get() {
    return provideMonitoringViewModelDelegate(module, analyticsHelperProvider.get());
  }

  public static MonitoringViewModelDelegateModule_ProvideMonitoringViewModelDelegateFactory create(
      MonitoringViewModelDelegateModule module, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new MonitoringViewModelDelegateModule_ProvideMonitoringViewModelDelegateFactory(module, analyticsHelperProvider);
  }

  public static MonitoringViewModelDelegate provideMonitoringViewModelDelegate(
      MonitoringViewModelDelegateModule instance, AnalyticsHelper analyticsHelper) {
    // A null result is rejected at this point with this message, which reports the failure at the
    // provision site rather than wherever the delegate would later be used.
    return Preconditions.checkNotNull(instance.provideMonitoringViewModelDelegate(analyticsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
