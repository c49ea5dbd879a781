package ru.gs.sscclient.domain.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.layerobjectslib.domain.NetworkUtils;

/**
 * Dagger-фабрика для создания экземпляров {@link LoadCommentsUseCase}.
 * <p>
 * Фабрика предоставляет UseCase со следующими зависимостями:
 * <ul>
 *     <li>CoroutineDispatcher</li>
 *     <li>NetworkUtils</li>
 * </ul>
 * Используется внутри DI-контейнера Dagger для автоматического внедрения
 * зависимостей в UseCase при запросе экземпляра.
 */
public final class LoadCommentsUseCase_Factory implements Factory<LoadCommentsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Resolved lazily like the dispatcher, so NetworkUtils is not obtained until a use case is
   * requested.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  public LoadCommentsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public LoadCommentsUseCase get() {
    // The dispatcher goes first, then NetworkUtils, matching the LoadCommentsUseCase constructor.
    // Both providers are asked again on every call.
    return newInstance(dispatcherProvider.get(), networkUtilsProvider.get());
  }

  public static LoadCommentsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new LoadCommentsUseCase_Factory(dispatcherProvider, networkUtilsProvider);
  }

  /**
   * Builds the use case from already resolved dependencies, bypassing the providers entirely.
   */
  public static LoadCommentsUseCase newInstance(CoroutineDispatcher dispatcher,
      NetworkUtils networkUtils) {
    return new LoadCommentsUseCase(dispatcher, networkUtils);
  }
}
