/*
 * Builds RegistrationUseCase objects, which need both an Android Context and a
 * CoroutineDispatcher. Each get() reads one value from each stored provider and passes both to
 * newInstance, which calls the constructor, so every call returns a new use case.
 */
package ru.gs.sscclient.domain.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RegistrationUseCase_Factory implements Factory<RegistrationUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RegistrationUseCase_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RegistrationUseCase get() {
    // The Context is fetched before the dispatcher, and both are passed in the constructor's
    // order, context first and dispatcher second.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static RegistrationUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RegistrationUseCase_Factory(contextProvider, dispatcherProvider);
  }

  public static RegistrationUseCase newInstance(Context context, CoroutineDispatcher dispatcher) {
    return new RegistrationUseCase(context, dispatcher);
  }
}
