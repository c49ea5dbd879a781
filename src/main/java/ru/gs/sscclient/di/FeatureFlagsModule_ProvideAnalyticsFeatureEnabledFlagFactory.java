/*
 * Supplies the analytics flag as a Boolean: get() takes an AppConfigDataSource from its provider
 * and passes it, with the held FeatureFlagsModule, to the static helper, which asks the module.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.config.AppConfigDataSource;

public final class FeatureFlagsModule_ProvideAnalyticsFeatureEnabledFlagFactory implements Factory<Boolean> {
  private final FeatureFlagsModule module;

  private final Provider<AppConfigDataSource> appConfigProvider;

  public FeatureFlagsModule_ProvideAnalyticsFeatureEnabledFlagFactory(FeatureFlagsModule module,
      Provider<AppConfigDataSource> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Boolean get() {
    // Nothing is cached, so the provider and module are consulted again on every call; the boolean
    // result is boxed.
    return provideAnalyticsFeatureEnabledFlag(module, appConfigProvider.get());
  }

  public static FeatureFlagsModule_ProvideAnalyticsFeatureEnabledFlagFactory create(
      FeatureFlagsModule module, Provider<AppConfigDataSource> appConfigProvider) {
    return new FeatureFlagsModule_ProvideAnalyticsFeatureEnabledFlagFactory(module, appConfigProvider);
  }

  /**
   * Callable without a factory instance.
   */
  public static boolean provideAnalyticsFeatureEnabledFlag(FeatureFlagsModule instance,
      AppConfigDataSource appConfig) {
    return instance.provideAnalyticsFeatureEnabledFlag(appConfig);
  }
}
