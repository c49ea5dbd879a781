/*
 * Supplies GetAvailableSizeRatesUseCase objects to Dagger from one coroutine dispatcher provider;
 * get() resolves it and delegates to newInstance, the only place the constructor is called.
 */
package ru.gs.sscclient.domain.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAvailableSizeRatesUseCase_Factory implements Factory<GetAvailableSizeRatesUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * No null check is done, so a null provider fails only when get() runs.
   */
  public GetAvailableSizeRatesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAvailableSizeRatesUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static GetAvailableSizeRatesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAvailableSizeRatesUseCase_Factory(dispatcherProvider);
  }

  /**
   * Static, so it needs no factory instance.
   */
  public static GetAvailableSizeRatesUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new GetAvailableSizeRatesUseCase(dispatcher);
  }
}
