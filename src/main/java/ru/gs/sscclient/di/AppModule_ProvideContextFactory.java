/*
 * Supplies the application Context. get() takes the MyApp instance from its provider and lets
 * AppModule.provideContext turn it into a Context, throwing if that yields null. Each call repeats
 * both steps.
 */
package ru.gs.sscclient.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gs.sscclient.MyApp;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<MyApp> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<MyApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // MyApp is fetched on every call, so the factory uses whatever application instance the graph
    // binds instead of capturing one at construction.
    return provideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<MyApp> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule module, MyApp application) {
    return Preconditions.checkNotNull(module.provideContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
