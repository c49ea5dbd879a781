/*
 * Supplies FillFromDbFlowUseCase objects through Dagger's Factory interface from one coroutine
 * dispatcher provider. Each get() reads the provider and passes the dispatcher to newInstance,
 * which calls the constructor, so every call yields a new use case.
 */
package ru.gs.sscclient.domain.db;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FillFromDbFlowUseCase_Factory implements Factory<FillFromDbFlowUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public FillFromDbFlowUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public FillFromDbFlowUseCase get() {
    // The dispatcher is fetched anew on each call rather than cached in a field.
    return newInstance(coroutineDispatcherProvider.get());
  }

  public static FillFromDbFlowUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new FillFromDbFlowUseCase_Factory(coroutineDispatcherProvider);
  }

  /**
   * Builds the use case from a ready dispatcher without going through a provider.
   */
  public static FillFromDbFlowUseCase newInstance(CoroutineDispatcher coroutineDispatcher) {
    return new FillFromDbFlowUseCase(coroutineDispatcher);
  }
}
