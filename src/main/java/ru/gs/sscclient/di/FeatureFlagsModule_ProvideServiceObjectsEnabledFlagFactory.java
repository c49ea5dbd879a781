/*
 * Exposes the service-objects flag: get() asks its provider for an AppConfigDataSource and the
 * static helper has the stored FeatureFlagsModule turn it into a boolean, boxed on return.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.config.AppConfigDataSource;

public final class FeatureFlagsModule_ProvideServiceObjectsEnabledFlagFactory implements Factory<Boolean> {
  private final FeatureFlagsModule module;

  private final Provider<AppConfigDataSource> appConfigProvider;

  public FeatureFlagsModule_ProvideServiceObjectsEnabledFlagFactory(FeatureFlagsModule module,
      Provider<AppConfigDataSource> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Boolean get() {
    // The config is looked up per call, so a later get() sees whatever the provider then supplies.
    return provideServiceObjectsEnabledFlag(module, appConfigProvider.get());
  }

  /**
   * Plain wrapper over the constructor.
   */
  public static FeatureFlagsModule_ProvideServiceObjectsEnabledFlagFactory create(
      FeatureFlagsModule module, Provider<AppConfigDataSource> appConfigProvider) {
    return new FeatureFlagsModule_ProvideServiceObjectsEnabledFlagFactory(module, appConfigProvider);
  }

  public static boolean provideServiceObjectsEnabledFlag(FeatureFlagsModule instance,
      AppConfigDataSource appConfig) {
    return instance.provideServiceObjectsEnabledFlag(appConfig);
  }
}
