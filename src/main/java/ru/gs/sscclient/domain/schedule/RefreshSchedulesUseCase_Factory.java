/*
 * Creates RefreshSchedulesUseCase instances that take a coroutine dispatcher and the
 * SchedulesRepository. A caller builds the factory with create() and then calls get() whenever a
 * use case is needed. get() reads both providers at that moment and forwards the results to
 * newInstance().
 */
package ru.gs.sscclient.domain.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.schedules.SchedulesRepository;

public final class RefreshSchedulesUseCase_Factory implements Factory<RefreshSchedulesUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SchedulesRepository> repositoryProvider;

  /**
   * Both providers are stored without being called, so a dependency that is not yet available does
   * not block building the factory.
   */
  public RefreshSchedulesUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshSchedulesUseCase get() {
    return newInstance(coroutineDispatcherProvider.get(), repositoryProvider.get());
  }

  public static RefreshSchedulesUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    return new RefreshSchedulesUseCase_Factory(coroutineDispatcherProvider, repositoryProvider);
  }

  public static RefreshSchedulesUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      SchedulesRepository repository) {
    return new RefreshSchedulesUseCase(coroutineDispatcher, repository);
  }
}
