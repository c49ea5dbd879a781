/*
 * Supplies UpdateTimesUseCase objects built from a coroutine dispatcher and the
 * SchedulesRepository. The constructor keeps the providers without calling them. get() evaluates
 * the dispatcher provider and then the repository provider, and hands both values to
 * newInstance(), whose parameter order matches the use case constructor.
 */
package ru.gs.sscclient.domain.scheduledetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.schedules.SchedulesRepository;

public final class UpdateTimesUseCase_Factory implements Factory<UpdateTimesUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<SchedulesRepository> repositoryProvider;

  public UpdateTimesUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateTimesUseCase get() {
    return newInstance(coroutineDispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor, offered as a static entry point that takes the same two
   * providers.
   */
  public static UpdateTimesUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<SchedulesRepository> repositoryProvider) {
    return new UpdateTimesUseCase_Factory(coroutineDispatcherProvider, repositoryProvider);
  }

  public static UpdateTimesUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      SchedulesRepository repository) {
    return new UpdateTimesUseCase(coroutineDispatcher, repository);
  }
}
