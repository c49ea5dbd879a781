/*
 * Supplies Android's LocationManager: each get() resolves a Context from its provider, and a
 * static helper calls AppModule.providesLocationManager with it and rejects null.
 */
package ru.gs.sscclient.di;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocationManagerFactory implements Factory<LocationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesLocationManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // The Context comes from the provider at call time; if that provider throws, the module method
    // is not reached.
    return providesLocationManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesLocationManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesLocationManagerFactory(module, contextProvider);
  }

  /**
   * Also callable with a Context directly; a null LocationManager leads to NullPointerException
   * with the message below.
   */
  public static LocationManager providesLocationManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesLocationManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
