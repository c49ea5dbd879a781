/*
 * Builds FetchStickersFromBDUseCase objects for Dagger from a coroutine dispatcher and an Android
 * Context. The constructor or create() stores the two providers once. Each get() call then pulls
 * one value from each provider, dispatcher first, and passes them to newInstance, which can also
 * be called directly with ready values.
 */
package ru.gs.sscclient.domain.stikers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory для {@link FetchStickersFromBDUseCase}.
 * <p>
 * Предоставляет создание экземпляров FetchStickersFromBDUseCase с необходимыми зависимостями:
 * диспетчером корутин и контекстом.
 */
public final class FetchStickersFromBDUseCase_Factory implements Factory<FetchStickersFromBDUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Context> contextProvider;

  public FetchStickersFromBDUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Context> contextProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchStickersFromBDUseCase get() {
    // Providers are read on every call rather than at construction, and newInstance always calls
    // new, so two get() calls yield two separate use case objects.
    return newInstance(dispatcherProvider.get(), contextProvider.get());
  }

  public static FetchStickersFromBDUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Context> contextProvider) {
    return new FetchStickersFromBDUseCase_Factory(dispatcherProvider, contextProvider);
  }

  public static FetchStickersFromBDUseCase newInstance(CoroutineDispatcher dispatcher,
      Context context) {
    return new FetchStickersFromBDUseCase(dispatcher, context);
  }
}
