/*
 * Builds a SchedulesRepository from two remote sources. At each get() it resolves a
 * SchedulesRemoteDataSource and a TimetablesRemoteDataSource from their providers. It then passes
 * both, with the module, to a static helper that calls AppModule.provideSchedulesRepository and
 * rejects null. Only the providers are stored, so creating the factory fetches neither source.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gs.sscclient.arch.data.schedules.SchedulesRemoteDataSource;
import ru.gs.sscclient.arch.data.schedules.SchedulesRepository;
import ru.gs.sscclient.arch.data.schedules.TimetablesRemoteDataSource;

public final class AppModule_ProvideSchedulesRepositoryFactory implements Factory<SchedulesRepository> {
  private final AppModule module;

  /**
   * Source for the first argument of the module method; it is resolved inside get(), never at
   * construction.
   */
  private final Provider<SchedulesRemoteDataSource> schedulesDataSourceProvider;

  private final Provider<TimetablesRemoteDataSource> timetableDataSourceProvider;

  public AppModule_ProvideSchedulesRepositoryFactory(AppModule module,
      Provider<SchedulesRemoteDataSource> schedulesDataSourceProvider,
      Provider<TimetablesRemoteDataSource> timetableDataSourceProvider) {
    this.module = module;
    this.schedulesDataSourceProvider = schedulesDataSourceProvider;
    this.timetableDataSourceProvider = timetableDataSourceProvider;
  }

  @Override
  public SchedulesRepository get() {
    // Java evaluates arguments left to right, so the schedules source is fetched before the
    // timetables source; if either provider throws, the module method is never called.
    return provideSchedulesRepository(module, schedulesDataSourceProvider.get(), timetableDataSourceProvider.get());
  }

  public static AppModule_ProvideSchedulesRepositoryFactory create(AppModule module,
      Provider<SchedulesRemoteDataSource> schedulesDataSourceProvider,
      Provider<TimetablesRemoteDataSource> timetableDataSourceProvider) {
    return new AppModule_ProvideSchedulesRepositoryFactory(module, schedulesDataSourceProvider, timetableDataSourceProvider);
  }

  public static SchedulesRepository provideSchedulesRepository(AppModule instance,
      SchedulesRemoteDataSource schedulesDataSource,
      TimetablesRemoteDataSource timetablesDataSource) {
    // The argument order must match provideSchedulesRepository(schedules, timetables); a null
    // repository throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideSchedulesRepository(schedulesDataSource, timetablesDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
