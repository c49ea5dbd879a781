/*
 * Builds ChangePasswordUseCase objects. get() asks the stored provider for a CoroutineDispatcher
 * and forwards it to newInstance, which calls the constructor, so each get() returns a fresh use
 * case.
 */
package ru.gs.sscclient.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  /**
   * Stored as a provider so the dispatcher is resolved lazily, once per get() call, rather than
   * when the factory is built.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ChangePasswordUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ChangePasswordUseCase_Factory(dispatcherProvider);
  }

  public static ChangePasswordUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new ChangePasswordUseCase(dispatcher);
  }
}
