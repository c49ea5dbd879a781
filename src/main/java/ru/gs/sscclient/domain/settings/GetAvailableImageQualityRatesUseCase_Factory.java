/*
 * Creates GetAvailableImageQualityRatesUseCase objects for Dagger and needs only a coroutine
 * dispatcher. The provider is stored at construction and queried on each get(), and its result
 * goes to newInstance.
 */
package ru.gs.sscclient.domain.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAvailableImageQualityRatesUseCase_Factory implements Factory<GetAvailableImageQualityRatesUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAvailableImageQualityRatesUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAvailableImageQualityRatesUseCase get() {
    // The provider is consulted on every call rather than once, and a fresh use case is built
    // every time.
    return newInstance(dispatcherProvider.get());
  }

  public static GetAvailableImageQualityRatesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAvailableImageQualityRatesUseCase_Factory(dispatcherProvider);
  }

  public static GetAvailableImageQualityRatesUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new GetAvailableImageQualityRatesUseCase(dispatcher);
  }
}
