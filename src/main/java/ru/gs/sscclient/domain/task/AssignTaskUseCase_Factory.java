/*
 * Builds AssignTaskUseCase objects for Dagger from one coroutine dispatcher provider: create() or
 * the constructor stores it, and get() reads it and hands the value to newInstance.
 */
package ru.gs.sscclient.domain.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory для {@link AssignTaskUseCase}.
 * <p>
 * Позволяет создавать экземпляры AssignTaskUseCase с внедрённым CoroutineDispatcher.
 */
public final class AssignTaskUseCase_Factory implements Factory<AssignTaskUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AssignTaskUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AssignTaskUseCase get() {
    // The dispatcher is fetched at each call, so every get() returns a new use case; whether the
    // dispatcher itself is shared depends on the provider.
    return newInstance(dispatcherProvider.get());
  }

  public static AssignTaskUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AssignTaskUseCase_Factory(dispatcherProvider);
  }

  public static AssignTaskUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new AssignTaskUseCase(dispatcher);
  }
}
