/*
 * Returns the map flag by pulling an AppConfigDataSource from its provider on each get() and
 * delegating to the held FeatureFlagsModule through the static helper.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.config.AppConfigDataSource;

public final class FeatureFlagsModule_ProvideMapEnabledFlagFactory implements Factory<Boolean> {
  /**
   * Same module instance for every call.
   */
  private final FeatureFlagsModule module;

  private final Provider<AppConfigDataSource> appConfigProvider;

  public FeatureFlagsModule_ProvideMapEnabledFlagFactory(FeatureFlagsModule module,
      Provider<AppConfigDataSource> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Boolean get() {
    // No caching: a second call asks the provider and module again.
    return provideMapEnabledFlag(module, appConfigProvider.get());
  }

  public static FeatureFlagsModule_ProvideMapEnabledFlagFactory create(FeatureFlagsModule module,
      Provider<AppConfigDataSource> appConfigProvider) {
    return new FeatureFlagsModule_ProvideMapEnabledFlagFactory(module, appConfigProvider);
  }

  /**
   * Static so the flag can be computed without building a factory.
   */
  public static boolean provideMapEnabledFlag(FeatureFlagsModule instance,
      AppConfigDataSource appConfig) {
    return instance.provideMapEnabledFlag(appConfig);
  }
}
