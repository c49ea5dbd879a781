/*
 * Builds UpdateWeekdaysUseCase objects that need a coroutine dispatcher and the
 * SchedulesRepository. The factory stores two providers in final fields and resolves both inside
 * get() on each call. It builds the result through newInstance(), which callers may also use
 * directly when they already hold both values.
 */
package ru.gs.sscclient.domain.scheduledetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.schedules.SchedulesRepository;

public final class UpdateWeekdaysUseCase_Factory implements Factory<UpdateWeekdaysUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SchedulesRepository> repositoryProvider;

  public UpdateWeekdaysUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateWeekdaysUseCase get() {
    return newInstance(coroutineDispatcherProvider.get(), repositoryProvider.get());
  }

  public static UpdateWeekdaysUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    return new UpdateWeekdaysUseCase_Factory(coroutineDispatcherProvider, repositoryProvider);
  }

  /**
   * Arguments are forwarded as received, with no null check, in the order the use case constructor
   * declares them.
   */
  public static UpdateWeekdaysUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      SchedulesRepository repository) {
    return new UpdateWeekdaysUseCase(coroutineDispatcher, repository);
  }
}
