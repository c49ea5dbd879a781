/*
 * Supplies the users-section flag as a Boolean, obtaining an AppConfigDataSource from its provider
 * inside get() and delegating the decision to the held FeatureFlagsModule through the static
 * helper.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.config.AppConfigDataSource;

public final class FeatureFlagsModule_ProvideUsersSectionEnabledFlagFactory implements Factory<Boolean> {
  private final FeatureFlagsModule module;

  private final Provider<AppConfigDataSource> appConfigProvider;

  public FeatureFlagsModule_ProvideUsersSectionEnabledFlagFactory(FeatureFlagsModule module,
      Provider<AppConfigDataSource> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Boolean get() {
    // Recomputed each call.
    return provideUsersSectionEnabledFlag(module, appConfigProvider.get());
  }

  public static FeatureFlagsModule_ProvideUsersSectionEnabledFlagFactory create(
      FeatureFlagsModule module, Provider<AppConfigDataSource> appConfigProvider) {
    return new FeatureFlagsModule_ProvideUsersSectionEnabledFlagFactory(module, appConfigProvider);
  }

  /**
   * Works from already-resolved arguments, so callers holding a module and config can skip the
   * factory; a null module throws NullPointerException.
   */
  public static boolean provideUsersSectionEnabledFlag(FeatureFlagsModule instance,
      AppConfigDataSource appConfig) {
    return instance.provideUsersSectionEnabledFlag(appConfig);
  }
}
