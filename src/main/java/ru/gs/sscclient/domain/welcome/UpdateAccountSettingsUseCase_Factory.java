/*
 * Supplies UpdateAccountSettingsUseCase objects for dependency injection: get() reads a dispatcher
 * from the held provider on each call and hands it to newInstance, which runs the one-argument
 * constructor; create builds the factory from that provider.
 */
package ru.gs.sscclient.domain.welcome;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateAccountSettingsUseCase_Factory implements Factory<UpdateAccountSettingsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateAccountSettingsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateAccountSettingsUseCase get() {
    // A new use case is built on every call.
    return newInstance(dispatcherProvider.get());
  }

  public static UpdateAccountSettingsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateAccountSettingsUseCase_Factory(dispatcherProvider);
  }

  public static UpdateAccountSettingsUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new UpdateAccountSettingsUseCase(dispatcher);
  }
}
