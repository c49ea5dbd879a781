/*
 * Supplies LoadSchedulesUseCase objects, wiring in a coroutine dispatcher and the
 * SchedulesRepository. The providers are held in final fields set once by the constructor. get()
 * resolves them in declaration order and delegates to newInstance(), which can also be called on
 * its own with values already in hand.
 */
package ru.gs.sscclient.domain.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.schedules.SchedulesRepository;

public final class LoadSchedulesUseCase_Factory implements Factory<LoadSchedulesUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SchedulesRepository> repositoryProvider;

  public LoadSchedulesUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadSchedulesUseCase get() {
    return newInstance(coroutineDispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoadSchedulesUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    return new LoadSchedulesUseCase_Factory(coroutineDispatcherProvider, repositoryProvider);
  }

  /**
   * newInstance() does no null checks of its own, so whatever the caller passes reaches the use
   * case constructor unchanged.
   */
  public static LoadSchedulesUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      SchedulesRepository repository) {
    return new LoadSchedulesUseCase(coroutineDispatcher, repository);
  }
}
