/*
 * Builds UploadFilesToServerUseCase objects. get() reads a CoroutineDispatcher from the stored
 * provider and hands it to newInstance, whose constructor call means each get() gives a new use
 * case.
 */
package ru.gs.sscclient.domain.accountinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UploadFilesToServerUseCase_Factory implements Factory<UploadFilesToServerUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UploadFilesToServerUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UploadFilesToServerUseCase get() {
    // Both steps run on every call, provider lookup first and then construction, and nothing is
    // kept between calls.
    return newInstance(dispatcherProvider.get());
  }

  public static UploadFilesToServerUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UploadFilesToServerUseCase_Factory(dispatcherProvider);
  }

  public static UploadFilesToServerUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new UploadFilesToServerUseCase(dispatcher);
  }
}
