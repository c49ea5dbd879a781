/*
 * Provides the schedule flag as a Boolean by fetching an AppConfigDataSource from its provider and
 * letting the stored FeatureFlagsModule decide through the static helper.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.config.AppConfigDataSource;

public final class FeatureFlagsModule_ProvideEnableScheduleFlagFactory implements Factory<Boolean> {
  private final FeatureFlagsModule module;

  /**
   * Resolved lazily inside get(), not at construction, so the config need not exist when the
   * factory is built.
   */
  private final Provider<AppConfigDataSource> appConfigProvider;

  public FeatureFlagsModule_ProvideEnableScheduleFlagFactory(FeatureFlagsModule module,
      Provider<AppConfigDataSource> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Boolean get() {
    return provideEnableScheduleFlag(module, appConfigProvider.get());
  }

  /**
   * Static entry point that simply wraps the constructor.
   */
  public static FeatureFlagsModule_ProvideEnableScheduleFlagFactory create(FeatureFlagsModule module,
      Provider<AppConfigDataSource> appConfigProvider) {
    return new FeatureFlagsModule_ProvideEnableScheduleFlagFactory(module, appConfigProvider);
  }

  public static boolean provideEnableScheduleFlag(FeatureFlagsModule instance,
      AppConfigDataSource appConfig) {
    return instance.provideEnableScheduleFlag(appConfig);
  }
}
