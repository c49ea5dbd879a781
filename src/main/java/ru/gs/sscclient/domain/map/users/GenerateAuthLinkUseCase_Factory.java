/*
 * Builds GenerateAuthLinkUseCase objects from a single CoroutineDispatcher provider. A caller can
 * wrap the provider with create() and call get() later, or pass a ready dispatcher straight to
 * newInstance().
 */
package ru.gs.sscclient.domain.map.users;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GenerateAuthLinkUseCase_Factory implements Factory<GenerateAuthLinkUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GenerateAuthLinkUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GenerateAuthLinkUseCase get() {
    // The dispatcher is fetched from its provider on every call, not when the factory is
    // constructed.
    return newInstance(dispatcherProvider.get());
  }

  public static GenerateAuthLinkUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GenerateAuthLinkUseCase_Factory(dispatcherProvider);
  }

  public static GenerateAuthLinkUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new GenerateAuthLinkUseCase(dispatcher);
  }
}
