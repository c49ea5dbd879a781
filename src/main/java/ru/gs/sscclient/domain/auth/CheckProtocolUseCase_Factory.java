/*
 * Builds CheckProtocolUseCase objects. get() requests a CoroutineDispatcher from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get() produces a
 * fresh use case.
 */
package ru.gs.sscclient.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckProtocolUseCase_Factory implements Factory<CheckProtocolUseCase> {
  /**
   * Held as a provider so a dispatcher is only requested when get() runs, not when the factory is
   * created.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CheckProtocolUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckProtocolUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static CheckProtocolUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CheckProtocolUseCase_Factory(dispatcherProvider);
  }

  public static CheckProtocolUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new CheckProtocolUseCase(dispatcher);
  }
}
