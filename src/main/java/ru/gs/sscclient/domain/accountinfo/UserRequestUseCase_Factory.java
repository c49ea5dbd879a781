/*
 * Builds UserRequestUseCase objects. get() fetches a CoroutineDispatcher from the stored provider
 * and passes it to newInstance, which calls the constructor, so every get() yields a separate use
 * case.
 */
package ru.gs.sscclient.domain.accountinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserRequestUseCase_Factory implements Factory<UserRequestUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UserRequestUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserRequestUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static UserRequestUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UserRequestUseCase_Factory(dispatcherProvider);
  }

  /**
   * Static, so code that already has a dispatcher can construct the use case directly and bypass
   * the provider.
   */
  public static UserRequestUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new UserRequestUseCase(dispatcher);
  }
}
