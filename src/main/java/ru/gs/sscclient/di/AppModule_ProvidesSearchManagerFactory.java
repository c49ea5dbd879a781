/*
 * Supplies Android's SearchManager: each get() resolves a Context and hands it, with the module,
 * to a static helper that calls AppModule.providesSearchManager and rejects a null result.
 */
package ru.gs.sscclient.di;

import android.app.SearchManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSearchManagerFactory implements Factory<SearchManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesSearchManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchManager get() {
    // The Context provider is consulted at every call, so the factory keeps no Context of its own.
    return providesSearchManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesSearchManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesSearchManagerFactory(module, contextProvider);
  }

  /**
   * Because of the null check, a SearchManager from this path is never null; a null from the
   * module throws NullPointerException here.
   */
  public static SearchManager providesSearchManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesSearchManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
