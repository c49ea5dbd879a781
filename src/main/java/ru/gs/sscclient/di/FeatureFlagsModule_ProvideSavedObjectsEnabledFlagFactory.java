/*
 * Computes the saved-objects flag on demand by taking an AppConfigDataSource from its provider and
 * forwarding it, via the static helper, to the held FeatureFlagsModule.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.config.AppConfigDataSource;

public final class FeatureFlagsModule_ProvideSavedObjectsEnabledFlagFactory implements Factory<Boolean> {
  /**
   * Fixed at construction and reused by every call.
   */
  private final FeatureFlagsModule module;

  private final Provider<AppConfigDataSource> appConfigProvider;

  public FeatureFlagsModule_ProvideSavedObjectsEnabledFlagFactory(FeatureFlagsModule module,
      Provider<AppConfigDataSource> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Boolean get() {
    // Each call repeats the provider lookup and module evaluation, so results are not remembered;
    // the primitive is boxed to Boolean.
    return provideSavedObjectsEnabledFlag(module, appConfigProvider.get());
  }

  public static FeatureFlagsModule_ProvideSavedObjectsEnabledFlagFactory create(
      FeatureFlagsModule module, Provider<AppConfigDataSource> appConfigProvider) {
    return new FeatureFlagsModule_ProvideSavedObjectsEnabledFlagFactory(module, appConfigProvider);
  }

  public static boolean provideSavedObjectsEnabledFlag(FeatureFlagsModule instance,
      AppConfigDataSource appConfig) {
    return instance.provideSavedObjectsEnabledFlag(appConfig);
  }
}
