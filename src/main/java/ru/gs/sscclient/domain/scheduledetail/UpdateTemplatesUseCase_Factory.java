/*
 * Produces UpdateTemplatesUseCase instances that depend on a coroutine dispatcher and the
 * SchedulesRepository. create() wraps the providers, get() resolves them, and newInstance() does
 * the construction. Keeping newInstance() separate lets callers with ready values skip the
 * providers.
 */
package ru.gs.sscclient.domain.scheduledetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.schedules.SchedulesRepository;

public final class UpdateTemplatesUseCase_Factory implements Factory<UpdateTemplatesUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SchedulesRepository> repositoryProvider;

  public UpdateTemplatesUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateTemplatesUseCase get() {
    // This factory consults both providers on every call rather than caching them, and the use
    // case it returns is a new object each time.
    return newInstance(coroutineDispatcherProvider.get(), repositoryProvider.get());
  }

  public static UpdateTemplatesUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    return new UpdateTemplatesUseCase_Factory(coroutineDispatcherProvider, repositoryProvider);
  }

  public static UpdateTemplatesUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      SchedulesRepository repository) {
    return new UpdateTemplatesUseCase(coroutineDispatcher, repository);
  }
}
