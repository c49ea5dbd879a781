/*
 * Produces a StringProvider from an Android Context: get() pulls the Context from its provider and
 * hands it, with the module, to a static helper that calls AppModule.provideStringProvider and
 * fails on a null result.
 */
package ru.gs.sscclient.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gs.sscclient.utils.StringProvider;

public final class AppModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideStringProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    // The Context is looked up on every call, so the factory holds no Context between calls, only
    // the provider.
    return provideStringProvider(module, contextProvider.get());
  }

  public static AppModule_ProvideStringProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideStringProviderFactory(module, contextProvider);
  }

  /**
   * Usable directly when a Context is already at hand; a null StringProvider from the module
   * raises NullPointerException.
   */
  public static StringProvider provideStringProvider(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideStringProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
