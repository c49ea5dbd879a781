/*
 * Supplies ComparePhotosUseCase objects to Dagger, holding one dispatcher provider that get()
 * reads on each call before delegating to newInstance. Because newInstance is static, callers can
 * also build the use case without any provider.
 */
package ru.gs.sscclient.domain.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory для {@link ComparePhotosUseCase}.
 * <p>
 * Предназначен для предоставления экземпляров класса в рамках Dagger.
 * </p>
 */
public final class ComparePhotosUseCase_Factory implements Factory<ComparePhotosUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ComparePhotosUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ComparePhotosUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static ComparePhotosUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ComparePhotosUseCase_Factory(dispatcherProvider);
  }

  public static ComparePhotosUseCase newInstance(CoroutineDispatcher dispatcher) {
    // Always a new object; nothing is cached in this factory.
    return new ComparePhotosUseCase(dispatcher);
  }
}
