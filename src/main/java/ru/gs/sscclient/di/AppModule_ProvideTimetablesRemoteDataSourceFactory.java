/*
 * Gives out a TimetablesRemoteDataSource from AppModule with no other inputs: get() forwards the
 * stored module to a static helper that calls provideTimetablesRemoteDataSource and refuses null.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gs.sscclient.arch.data.schedules.TimetablesRemoteDataSource;

public final class AppModule_ProvideTimetablesRemoteDataSourceFactory implements Factory<TimetablesRemoteDataSource> {
  private final AppModule module;

  public AppModule_ProvideTimetablesRemoteDataSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TimetablesRemoteDataSource get() {
    return provideTimetablesRemoteDataSource(module);
  }

  public static AppModule_ProvideTimetablesRemoteDataSourceFactory create(AppModule module) {
    return new AppModule_ProvideTimetablesRemoteDataSourceFactory(module);
  }

  /**
   * Public and static so the value can be obtained from a module alone; a null return throws
   * NullPointerException with the message below.
   */
  public static TimetablesRemoteDataSource provideTimetablesRemoteDataSource(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideTimetablesRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
