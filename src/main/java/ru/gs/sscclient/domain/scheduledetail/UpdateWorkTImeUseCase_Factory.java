/*
 * Provides UpdateWorkTImeUseCase instances, each given a coroutine dispatcher and the
 * SchedulesRepository. create() wraps the providers, and get() pulls a dispatcher and then a
 * repository from them. newInstance() passes the pair to the use case constructor and returns a
 * new object every time.
 */
package ru.gs.sscclient.domain.scheduledetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.schedules.SchedulesRepository;

public final class UpdateWorkTImeUseCase_Factory implements Factory<UpdateWorkTImeUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SchedulesRepository> repositoryProvider;

  /**
   * Providers are kept as given and not called here, so constructing the factory never resolves a
   * dispatcher or a repository.
   */
  public UpdateWorkTImeUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateWorkTImeUseCase get() {
    return newInstance(coroutineDispatcherProvider.get(), repositoryProvider.get());
  }

  public static UpdateWorkTImeUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    return new UpdateWorkTImeUseCase_Factory(coroutineDispatcherProvider, repositoryProvider);
  }

  public static UpdateWorkTImeUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      SchedulesRepository repository) {
    return new UpdateWorkTImeUseCase(coroutineDispatcher, repository);
  }
}
