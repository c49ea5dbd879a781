/*
 * Produces CreateScheduleUseCase objects from a coroutine dispatcher provider and a
 * SchedulesRepository provider. create() only wraps the providers and resolves nothing. get()
 * pulls one dispatcher and one repository, in that order, and passes them to newInstance(), which
 * matches the parameter order of the use case constructor.
 */
package ru.gs.sscclient.domain.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.schedules.SchedulesRepository;

public final class CreateScheduleUseCase_Factory implements Factory<CreateScheduleUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SchedulesRepository> repositoryProvider;

  public CreateScheduleUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateScheduleUseCase get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are bound.
    return newInstance(coroutineDispatcherProvider.get(), repositoryProvider.get());
  }

  public static CreateScheduleUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    return new CreateScheduleUseCase_Factory(coroutineDispatcherProvider, repositoryProvider);
  }

  public static CreateScheduleUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      SchedulesRepository repository) {
    return new CreateScheduleUseCase(coroutineDispatcher, repository);
  }
}
