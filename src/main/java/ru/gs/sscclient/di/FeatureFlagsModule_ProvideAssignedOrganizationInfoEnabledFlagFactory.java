/*
 * Yields the assigned-organization-info flag: each get() fetches an AppConfigDataSource from the
 * provider and routes it through the static helper to the stored FeatureFlagsModule, whose answer
 * is boxed to Boolean.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.config.AppConfigDataSource;

public final class FeatureFlagsModule_ProvideAssignedOrganizationInfoEnabledFlagFactory implements Factory<Boolean> {
  /**
   * Kept for the factory's lifetime and shared by every get() call.
   */
  private final FeatureFlagsModule module;

  private final Provider<AppConfigDataSource> appConfigProvider;

  public FeatureFlagsModule_ProvideAssignedOrganizationInfoEnabledFlagFactory(
      FeatureFlagsModule module, Provider<AppConfigDataSource> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Boolean get() {
    // The config is fetched per call rather than once in the constructor, so the flag is
    // recomputed each time.
    return provideAssignedOrganizationInfoEnabledFlag(module, appConfigProvider.get());
  }

  public static FeatureFlagsModule_ProvideAssignedOrganizationInfoEnabledFlagFactory create(
      FeatureFlagsModule module, Provider<AppConfigDataSource> appConfigProvider) {
    return new FeatureFlagsModule_ProvideAssignedOrganizationInfoEnabledFlagFactory(module, appConfigProvider);
  }

  public static boolean provideAssignedOrganizationInfoEnabledFlag(FeatureFlagsModule instance,
      AppConfigDataSource appConfig) {
    return instance.provideAssignedOrganizationInfoEnabledFlag(appConfig);
  }
}
