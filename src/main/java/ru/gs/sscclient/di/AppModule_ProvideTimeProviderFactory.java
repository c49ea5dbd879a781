/*
 * Returns the TimeProvider that AppModule.provideTimeProvider yields, through a static helper that
 * fails on null; the module is the only input.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gs.layerobjectslib.domain.TimeProvider;

public final class AppModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  private final AppModule module;

  public AppModule_ProvideTimeProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    return provideTimeProvider(module);
  }

  public static AppModule_ProvideTimeProviderFactory create(AppModule module) {
    return new AppModule_ProvideTimeProviderFactory(module);
  }

  /**
   * Called again on every get(); a null TimeProvider stops here with NullPointerException instead
   * of surfacing later at a use site.
   */
  public static TimeProvider provideTimeProvider(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideTimeProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
