/*
 * Supplies Android's ConnectivityManager: each get() resolves a Context and gives it, with the
 * module, to a static helper that calls AppModule.providesConnectivityManager and rejects null.
 */
package ru.gs.sscclient.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesConnectivityManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Context is resolved on each call before the module method runs, so the factory stores
    // only the provider, never a Context itself.
    return providesConnectivityManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesConnectivityManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesConnectivityManagerFactory(module, contextProvider);
  }

  /**
   * A null manager is refused here with NullPointerException, so callers need no null check of
   * their own.
   */
  public static ConnectivityManager providesConnectivityManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesConnectivityManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
