/*
 * Supplies the invites flag: the stored FeatureFlagsModule is asked, via the static helper, to
 * derive it from an AppConfigDataSource that get() takes from its provider.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.config.AppConfigDataSource;

public final class FeatureFlagsModule_ProvideInvitesEnabledFlagFactory implements Factory<Boolean> {
  private final FeatureFlagsModule module;

  /**
   * Only read inside get(), one lookup per call.
   */
  private final Provider<AppConfigDataSource> appConfigProvider;

  public FeatureFlagsModule_ProvideInvitesEnabledFlagFactory(FeatureFlagsModule module,
      Provider<AppConfigDataSource> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Boolean get() {
    // The boolean is autoboxed on return.
    return provideInvitesEnabledFlag(module, appConfigProvider.get());
  }

  public static FeatureFlagsModule_ProvideInvitesEnabledFlagFactory create(
      FeatureFlagsModule module, Provider<AppConfigDataSource> appConfigProvider) {
    return new FeatureFlagsModule_ProvideInvitesEnabledFlagFactory(module, appConfigProvider);
  }

  public static boolean provideInvitesEnabledFlag(FeatureFlagsModule instance,
      AppConfigDataSource appConfig) {
    // The decision itself lives in the module; this line only forwards the config.
    return instance.provideInvitesEnabledFlag(appConfig);
  }
}
