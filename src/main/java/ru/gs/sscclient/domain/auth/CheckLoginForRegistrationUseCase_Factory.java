/*
 * Builds CheckLoginForRegistrationUseCase objects. get() fetches a CoroutineDispatcher from the
 * stored provider and passes it to newInstance, which calls the constructor, so each get()
 * produces a new use case.
 */
package ru.gs.sscclient.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckLoginForRegistrationUseCase_Factory implements Factory<CheckLoginForRegistrationUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor only stores the provider and does not call it, so building the factory
   * requests no dispatcher.
   */
  public CheckLoginForRegistrationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckLoginForRegistrationUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static CheckLoginForRegistrationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CheckLoginForRegistrationUseCase_Factory(dispatcherProvider);
  }

  /**
   * Static path for callers that already hold a dispatcher, skipping the provider entirely.
   */
  public static CheckLoginForRegistrationUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new CheckLoginForRegistrationUseCase(dispatcher);
  }
}
