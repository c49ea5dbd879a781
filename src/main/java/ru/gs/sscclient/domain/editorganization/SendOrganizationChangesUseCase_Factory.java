/*
 * Supplies SendOrganizationChangesUseCase objects through Dagger's Factory interface from a single
 * dispatcher provider. Each get() reads the provider and passes the dispatcher to newInstance,
 * which calls the constructor, so every call returns a new use case.
 */
package ru.gs.sscclient.domain.editorganization;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendOrganizationChangesUseCase_Factory implements Factory<SendOrganizationChangesUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SendOrganizationChangesUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SendOrganizationChangesUseCase get() {
    // The provider is read on each call, so the use case gets whatever dispatcher the provider
    // returns at that moment.
    return newInstance(dispatcherProvider.get());
  }

  public static SendOrganizationChangesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SendOrganizationChangesUseCase_Factory(dispatcherProvider);
  }

  /**
   * Builds the use case directly from a dispatcher the caller already has.
   */
  public static SendOrganizationChangesUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new SendOrganizationChangesUseCase(dispatcher);
  }
}
