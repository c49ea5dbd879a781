/*
 * Builds LaunchAppUseCase objects. get() pulls a CoroutineDispatcher from the stored provider and
 * passes it to newInstance, which calls the constructor, so each get() returns a new use case.
 */
package ru.gs.sscclient.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LaunchAppUseCase_Factory implements Factory<LaunchAppUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LaunchAppUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LaunchAppUseCase get() {
    // The dispatcher is requested again on every call and is not cached by this factory.
    return newInstance(dispatcherProvider.get());
  }

  public static LaunchAppUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LaunchAppUseCase_Factory(dispatcherProvider);
  }

  public static LaunchAppUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new LaunchAppUseCase(dispatcher);
  }
}
