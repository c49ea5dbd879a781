/*
 * Yields a boolean flag that FeatureFlagsModule.provideAdminConsoleEnabledFlag computes from an
 * AppConfigDataSource. Each get() resolves the config from its provider, passes it with the module
 * to the static helper, and boxes the result as Boolean.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.config.AppConfigDataSource;

public final class FeatureFlagsModule_ProvideAdminConsoleEnabledFlagFactory implements Factory<Boolean> {
  private final FeatureFlagsModule module;

  private final Provider<AppConfigDataSource> appConfigProvider;

  public FeatureFlagsModule_ProvideAdminConsoleEnabledFlagFactory(FeatureFlagsModule module,
      Provider<AppConfigDataSource> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Boolean get() {
    // The config is fetched and the flag recomputed on every call; this factory fixes no value at
    // construction.
    return provideAdminConsoleEnabledFlag(module, appConfigProvider.get());
  }

  public static FeatureFlagsModule_ProvideAdminConsoleEnabledFlagFactory create(
      FeatureFlagsModule module, Provider<AppConfigDataSource> appConfigProvider) {
    return new FeatureFlagsModule_ProvideAdminConsoleEnabledFlagFactory(module, appConfigProvider);
  }

  /**
   * Returns a primitive boolean, so unlike the other providers there is no null check; get()
   * autoboxes the result to Boolean.TRUE or Boolean.FALSE.
   */
  public static boolean provideAdminConsoleEnabledFlag(FeatureFlagsModule instance,
      AppConfigDataSource appConfig) {
    return instance.provideAdminConsoleEnabledFlag(appConfig);
  }
}
