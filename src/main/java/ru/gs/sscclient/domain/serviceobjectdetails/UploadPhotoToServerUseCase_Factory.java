/*
 * Builds UploadPhotoToServerUseCase objects for Dagger from a single coroutine dispatcher
 * provider, which is resolved anew on each get() and handed to newInstance to call the
 * constructor.
 */
package ru.gs.sscclient.domain.serviceobjectdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UploadPhotoToServerUseCase_Factory implements Factory<UploadPhotoToServerUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UploadPhotoToServerUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UploadPhotoToServerUseCase get() {
    // Nothing is cached, so every call returns a separate use case.
    return newInstance(dispatcherProvider.get());
  }

  public static UploadPhotoToServerUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UploadPhotoToServerUseCase_Factory(dispatcherProvider);
  }

  /**
   * Usable directly when a dispatcher is already in hand.
   */
  public static UploadPhotoToServerUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new UploadPhotoToServerUseCase(dispatcher);
  }
}
