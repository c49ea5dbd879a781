/*
 * Builds CheckAvailableServersUseCase objects. get() takes a CoroutineDispatcher from the stored
 * provider and hands it to newInstance, which calls the constructor, so each call produces a new
 * use case.
 */
package ru.gs.sscclient.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckAvailableServersUseCase_Factory implements Factory<CheckAvailableServersUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CheckAvailableServersUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckAvailableServersUseCase get() {
    // The provider is consulted on every call, so whether instances share one dispatcher depends
    // on what the provider returns.
    return newInstance(dispatcherProvider.get());
  }

  public static CheckAvailableServersUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CheckAvailableServersUseCase_Factory(dispatcherProvider);
  }

  public static CheckAvailableServersUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new CheckAvailableServersUseCase(dispatcher);
  }
}
