/*
 * Yields a SchedulesRemoteDataSource from AppModule with no other inputs: get() routes the held
 * module through a static helper that calls provideSchedulesRemoteDataSource and fails on null.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gs.sscclient.arch.data.schedules.SchedulesRemoteDataSource;

public final class AppModule_ProvideSchedulesRemoteDataSourceFactory implements Factory<SchedulesRemoteDataSource> {
  private final AppModule module;

  public AppModule_ProvideSchedulesRemoteDataSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulesRemoteDataSource get() {
    return provideSchedulesRemoteDataSource(module);
  }

  public static AppModule_ProvideSchedulesRemoteDataSourceFactory create(AppModule module) {
    return new AppModule_ProvideSchedulesRemoteDataSourceFactory(module);
  }

  /**
   * Each call invokes the module method again and this class keeps nothing, so any reuse of one
   * data source object is decided by the module; a null return ends in NullPointerException.
   */
  public static SchedulesRemoteDataSource provideSchedulesRemoteDataSource(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideSchedulesRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
