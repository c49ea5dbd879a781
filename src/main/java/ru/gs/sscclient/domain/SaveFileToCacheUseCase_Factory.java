/*
 * Builds SaveFileToCacheUseCase objects. get() asks the stored provider for a CoroutineDispatcher
 * and passes it to newInstance, which calls the constructor, so each get() returns a new use case.
 */
package ru.gs.sscclient.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveFileToCacheUseCase_Factory implements Factory<SaveFileToCacheUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SaveFileToCacheUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SaveFileToCacheUseCase get() {
    return newInstance(coroutineDispatcherProvider.get());
  }

  public static SaveFileToCacheUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SaveFileToCacheUseCase_Factory(coroutineDispatcherProvider);
  }

  /**
   * Lets callers that already hold a dispatcher build the use case directly, without going through
   * a provider.
   */
  public static SaveFileToCacheUseCase newInstance(CoroutineDispatcher coroutineDispatcher) {
    return new SaveFileToCacheUseCase(coroutineDispatcher);
  }
}
