/*
 * Builds GetAvailableVideoQualityRatesUseCase objects for Dagger from a single coroutine
 * dispatcher. The stored provider is asked for a dispatcher on every get(), and newInstance turns
 * it into a new use case.
 */
package ru.gs.sscclient.domain.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAvailableVideoQualityRatesUseCase_Factory implements Factory<GetAvailableVideoQualityRatesUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAvailableVideoQualityRatesUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAvailableVideoQualityRatesUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor, letting callers obtain a factory without using new.
   */
  public static GetAvailableVideoQualityRatesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAvailableVideoQualityRatesUseCase_Factory(dispatcherProvider);
  }

  public static GetAvailableVideoQualityRatesUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new GetAvailableVideoQualityRatesUseCase(dispatcher);
  }
}
