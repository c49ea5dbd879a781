/*
 * Builds AuthenticateUseCase objects. get() fetches a CoroutineDispatcher from the stored provider
 * and passes it to newInstance, which calls the constructor, so each get() yields a separate use
 * case.
 */
package ru.gs.sscclient.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthenticateUseCase_Factory implements Factory<AuthenticateUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AuthenticateUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AuthenticateUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  /**
   * create only wraps the provider, and no dispatcher is requested until get() runs.
   */
  public static AuthenticateUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AuthenticateUseCase_Factory(dispatcherProvider);
  }

  public static AuthenticateUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new AuthenticateUseCase(dispatcher);
  }
}
