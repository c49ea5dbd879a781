/*
 * Produces the Flutter reports flag on request: get() obtains an AppConfigDataSource, and the
 * static helper forwards it to the held FeatureFlagsModule, whose boolean is returned boxed.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.config.AppConfigDataSource;

public final class FeatureFlagsModule_ProvideFlutterReportsEnabledFlagFactory implements Factory<Boolean> {
  private final FeatureFlagsModule module;

  private final Provider<AppConfigDataSource> appConfigProvider;

  public FeatureFlagsModule_ProvideFlutterReportsEnabledFlagFactory(FeatureFlagsModule module,
      Provider<AppConfigDataSource> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Boolean get() {
    // Both steps repeat on every call; no value is kept between calls.
    return provideFlutterReportsEnabledFlag(module, appConfigProvider.get());
  }

  public static FeatureFlagsModule_ProvideFlutterReportsEnabledFlagFactory create(
      FeatureFlagsModule module, Provider<AppConfigDataSource> appConfigProvider) {
    return new FeatureFlagsModule_ProvideFlutterReportsEnabledFlagFactory(module, appConfigProvider);
  }

  /**
   * Lets other code compute the flag from a module and config directly; a null module throws
   * NullPointerException.
   */
  public static boolean provideFlutterReportsEnabledFlag(FeatureFlagsModule instance,
      AppConfigDataSource appConfig) {
    return instance.provideFlutterReportsEnabledFlag(appConfig);
  }
}
