/*
 * Provides EnableScheduleUseCase instances, each built with a coroutine dispatcher and the
 * SchedulesRepository. create() and the public constructor are equivalent ways to wrap the two
 * providers. get() resolves them on each call and delegates construction to newInstance().
 */
package ru.gs.sscclient.domain.scheduledetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.schedules.SchedulesRepository;

public final class EnableScheduleUseCase_Factory implements Factory<EnableScheduleUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SchedulesRepository> repositoryProvider;

  public EnableScheduleUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EnableScheduleUseCase get() {
    return newInstance(coroutineDispatcherProvider.get(), repositoryProvider.get());
  }

  public static EnableScheduleUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    return new EnableScheduleUseCase_Factory(coroutineDispatcherProvider, repositoryProvider);
  }

  /**
   * Static, so both dependencies can be supplied directly without any Provider wrapping, for
   * example when the caller already holds resolved values.
   */
  public static EnableScheduleUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      SchedulesRepository repository) {
    return new EnableScheduleUseCase(coroutineDispatcher, repository);
  }
}
