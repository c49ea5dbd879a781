/*
 * Provides NotificationsStatusUseCase objects to Dagger using only a coroutine dispatcher, which
 * is resolved from the stored provider on each get() and passed to newInstance.
 */
package ru.gs.sscclient.domain.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationsStatusUseCase_Factory implements Factory<NotificationsStatusUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public NotificationsStatusUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NotificationsStatusUseCase get() {
    // Each call constructs a separate use case, while the dispatcher itself may be shared
    // depending on the provider.
    return newInstance(dispatcherProvider.get());
  }

  public static NotificationsStatusUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NotificationsStatusUseCase_Factory(dispatcherProvider);
  }

  /**
   * Direct construction path for callers that have no provider.
   */
  public static NotificationsStatusUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new NotificationsStatusUseCase(dispatcher);
  }
}
