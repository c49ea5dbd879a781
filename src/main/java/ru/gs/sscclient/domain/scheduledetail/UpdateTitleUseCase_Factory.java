/*
 * Creates UpdateTitleUseCase instances from a dispatcher provider and a SchedulesRepository
 * provider. After create() wraps the providers, each get() resolves them and passes the dispatcher
 * and repository to newInstance(), which invokes the use case constructor with them.
 */
package ru.gs.sscclient.domain.scheduledetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.schedules.SchedulesRepository;

public final class UpdateTitleUseCase_Factory implements Factory<UpdateTitleUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SchedulesRepository> repositoryProvider;

  public UpdateTitleUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateTitleUseCase get() {
    // Because resolution happens here, any exception from a provider surfaces at this call, not
    // when the factory was built, and no partially built use case escapes.
    return newInstance(coroutineDispatcherProvider.get(), repositoryProvider.get());
  }

  public static UpdateTitleUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    return new UpdateTitleUseCase_Factory(coroutineDispatcherProvider, repositoryProvider);
  }

  public static UpdateTitleUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      SchedulesRepository repository) {
    return new UpdateTitleUseCase(coroutineDispatcher, repository);
  }
}
