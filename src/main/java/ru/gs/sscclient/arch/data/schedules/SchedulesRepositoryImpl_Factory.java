/*
 * Builds SchedulesRepositoryImpl objects for Dagger from two providers, one for the schedules data
 * source and one for the timetables data source. The providers are kept from construction; each
 * get call asks both for a value and hands them to the static newInstance, which callers can also
 * use directly with ready-made arguments.
 */
package ru.gs.sscclient.arch.data.schedules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulesRepositoryImpl_Factory implements Factory<SchedulesRepositoryImpl> {
  private final Provider<SchedulesRemoteDataSource> schedulesDataSourceProvider;

  private final Provider<TimetablesRemoteDataSource> timetableDataSourceProvider;

  public SchedulesRepositoryImpl_Factory(Provider<SchedulesRemoteDataSource> schedulesDataSourceProvider,
      Provider<TimetablesRemoteDataSource> timetableDataSourceProvider) {
    this.schedulesDataSourceProvider = schedulesDataSourceProvider;
    this.timetableDataSourceProvider = timetableDataSourceProvider;
  }

  @Override
  public SchedulesRepositoryImpl get() {
    // The schedules provider is queried before the timetables provider, and a new repository is
    // built on every call.
    return newInstance(schedulesDataSourceProvider.get(), timetableDataSourceProvider.get());
  }

  public static SchedulesRepositoryImpl_Factory create(
      Provider<SchedulesRemoteDataSource> schedulesDataSourceProvider,
      Provider<TimetablesRemoteDataSource> timetableDataSourceProvider) {
    return new SchedulesRepositoryImpl_Factory(schedulesDataSourceProvider, timetableDataSourceProvider);
  }

  public static SchedulesRepositoryImpl newInstance(
      SchedulesRemoteDataSource schedulesDataSource,
      TimetablesRemoteDataSource timetableDataSource) {
    return new SchedulesRepositoryImpl(schedulesDataSource, timetableDataSource);
  }
}
