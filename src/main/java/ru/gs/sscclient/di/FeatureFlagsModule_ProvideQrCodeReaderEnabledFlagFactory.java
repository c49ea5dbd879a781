/*
 * Delivers the QR code reader flag as a Boolean: get() resolves an AppConfigDataSource through its
 * provider, and the static helper asks the stored FeatureFlagsModule to evaluate it.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.config.AppConfigDataSource;

public final class FeatureFlagsModule_ProvideQrCodeReaderEnabledFlagFactory implements Factory<Boolean> {
  private final FeatureFlagsModule module;

  /**
   * Queried once per get(), never in the constructor.
   */
  private final Provider<AppConfigDataSource> appConfigProvider;

  public FeatureFlagsModule_ProvideQrCodeReaderEnabledFlagFactory(FeatureFlagsModule module,
      Provider<AppConfigDataSource> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Boolean get() {
    return provideQrCodeReaderEnabledFlag(module, appConfigProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static FeatureFlagsModule_ProvideQrCodeReaderEnabledFlagFactory create(
      FeatureFlagsModule module, Provider<AppConfigDataSource> appConfigProvider) {
    return new FeatureFlagsModule_ProvideQrCodeReaderEnabledFlagFactory(module, appConfigProvider);
  }

  /**
   * Takes already-resolved dependencies; passing a null module throws NullPointerException.
   */
  public static boolean provideQrCodeReaderEnabledFlag(FeatureFlagsModule instance,
      AppConfigDataSource appConfig) {
    return instance.provideQrCodeReaderEnabledFlag(appConfig);
  }
}
