/*
 * Supplies CreateCopyTaskUseCase objects to Dagger: get() queries the stored dispatcher provider
 * and passes its value to newInstance, which wraps the constructor call.
 */
package ru.gs.sscclient.domain.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory для {@link CreateCopyTaskUseCase}.
 * <p>
 * Предоставляет создание экземпляров UseCase с внедрёнными зависимостями.
 */
public final class CreateCopyTaskUseCase_Factory implements Factory<CreateCopyTaskUseCase> {
  /**
   * Kept as a provider rather than a dispatcher, so the value is resolved at each get() call
   * instead of when the factory is created.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreateCopyTaskUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateCopyTaskUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static CreateCopyTaskUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreateCopyTaskUseCase_Factory(dispatcherProvider);
  }

  public static CreateCopyTaskUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new CreateCopyTaskUseCase(dispatcher);
  }
}
