/*
 * Builds DeleteScheduleUseCase objects from a dispatcher provider and a SchedulesRepository
 * provider, in the same shape as the other schedule factories. get() resolves the dispatcher first
 * and the repository second, then passes both to newInstance(), which simply invokes the use case
 * constructor.
 */
package ru.gs.sscclient.domain.scheduledetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.schedules.SchedulesRepository;

public final class DeleteScheduleUseCase_Factory implements Factory<DeleteScheduleUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SchedulesRepository> repositoryProvider;

  public DeleteScheduleUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteScheduleUseCase get() {
    // An exception thrown by either provider propagates out of get() unchanged, and in that case
    // no use case is created.
    return newInstance(coroutineDispatcherProvider.get(), repositoryProvider.get());
  }

  public static DeleteScheduleUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    return new DeleteScheduleUseCase_Factory(coroutineDispatcherProvider, repositoryProvider);
  }

  public static DeleteScheduleUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      SchedulesRepository repository) {
    return new DeleteScheduleUseCase(coroutineDispatcher, repository);
  }
}
