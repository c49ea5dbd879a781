/*
 * Builds DeleteUserUseCase objects. get() obtains a CoroutineDispatcher from the stored provider
 * and hands it to newInstance, which calls the constructor, so every get() returns a new instance.
 */
package ru.gs.sscclient.domain.accountinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeleteUserUseCase_Factory implements Factory<DeleteUserUseCase> {
  /**
   * Holding a provider rather than a dispatcher means the dispatcher is looked up afresh on each
   * get().
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeleteUserUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteUserUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static DeleteUserUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteUserUseCase_Factory(dispatcherProvider);
  }

  public static DeleteUserUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new DeleteUserUseCase(dispatcher);
  }
}
