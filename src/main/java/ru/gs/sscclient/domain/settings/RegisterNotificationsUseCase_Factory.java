/*
 * Supplies RegisterNotificationsUseCase objects to Dagger from a single coroutine dispatcher
 * provider, which is kept from construction and resolved anew by every get().
 */
package ru.gs.sscclient.domain.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RegisterNotificationsUseCase_Factory implements Factory<RegisterNotificationsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RegisterNotificationsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RegisterNotificationsUseCase get() {
    // Delegates to newInstance, so the provider path and the direct path build the use case the
    // same way.
    return newInstance(dispatcherProvider.get());
  }

  public static RegisterNotificationsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RegisterNotificationsUseCase_Factory(dispatcherProvider);
  }

  public static RegisterNotificationsUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new RegisterNotificationsUseCase(dispatcher);
  }
}
