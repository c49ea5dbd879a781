/*
 * Creates RefreshScheduleUseCase objects for the schedule detail package from a coroutine
 * dispatcher and the SchedulesRepository. The factory holds only the two providers. Every get()
 * call turns them into values, dispatcher first, and returns a fresh use case built by
 * newInstance().
 */
package ru.gs.sscclient.domain.scheduledetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.schedules.SchedulesRepository;

public final class RefreshScheduleUseCase_Factory implements Factory<RefreshScheduleUseCase> {
  /**
   * The fields are final and set once in the constructor, so a given factory always resolves from
   * the same pair of providers.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SchedulesRepository> repositoryProvider;

  public RefreshScheduleUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshScheduleUseCase get() {
    return newInstance(coroutineDispatcherProvider.get(), repositoryProvider.get());
  }

  public static RefreshScheduleUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    return new RefreshScheduleUseCase_Factory(coroutineDispatcherProvider, repositoryProvider);
  }

  public static RefreshScheduleUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      SchedulesRepository repository) {
    return new RefreshScheduleUseCase(coroutineDispatcher, repository);
  }
}
