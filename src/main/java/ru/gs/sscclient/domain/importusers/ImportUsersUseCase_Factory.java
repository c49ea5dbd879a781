/*
 * Supplies ImportUsersUseCase objects through Dagger's Factory interface from one coroutine
 * dispatcher provider. Each get() reads the provider and hands the dispatcher to newInstance,
 * which calls the constructor, so every call returns a new use case.
 */
package ru.gs.sscclient.domain.importusers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ImportUsersUseCase_Factory implements Factory<ImportUsersUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ImportUsersUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ImportUsersUseCase get() {
    // The provider is read on each call, so no dispatcher is held by the factory itself.
    return newInstance(coroutineDispatcherProvider.get());
  }

  public static ImportUsersUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ImportUsersUseCase_Factory(coroutineDispatcherProvider);
  }

  /**
   * Builds the use case directly from a dispatcher the caller already holds.
   */
  public static ImportUsersUseCase newInstance(CoroutineDispatcher coroutineDispatcher) {
    return new ImportUsersUseCase(coroutineDispatcher);
  }
}
