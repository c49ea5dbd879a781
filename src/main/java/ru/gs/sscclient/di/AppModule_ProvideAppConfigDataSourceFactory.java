/*
 * Supplies AppConfigDataSource by delegating each get() to AppModule.provideAppConfigDataSource.
 * Nothing is cached here, so repeated calls invoke the module again.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gs.sscclient.config.AppConfigDataSource;

public final class AppModule_ProvideAppConfigDataSourceFactory implements Factory<AppConfigDataSource> {
  private final AppModule module;

  public AppModule_ProvideAppConfigDataSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppConfigDataSource get() {
    return provideAppConfigDataSource(module);
  }

  public static AppModule_ProvideAppConfigDataSourceFactory create(AppModule module) {
    return new AppModule_ProvideAppConfigDataSourceFactory(module);
  }

  public static AppConfigDataSource provideAppConfigDataSource(AppModule module) {
    // A null result fails fast with NullPointerException carrying this message rather than being
    // injected.
    return Preconditions.checkNotNull(module.provideAppConfigDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
