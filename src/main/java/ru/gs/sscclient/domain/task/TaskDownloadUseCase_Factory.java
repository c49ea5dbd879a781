/*
 * Builds TaskDownloadUseCase objects for Dagger from two providers, a coroutine dispatcher and
 * NetworkUtils. get() reads both, dispatcher first, and passes them in that same order to
 * newInstance, whose arguments go positionally to the use case constructor.
 */
package ru.gs.sscclient.domain.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.layerobjectslib.domain.NetworkUtils;

/**
 * Dagger-фабрика для {@link TaskDownloadUseCase}.
 * <p>
 * Отвечает за создание экземпляров UseCase с внедрёнными зависимостями:
 * <ul>
 *     <li>CoroutineDispatcher</li>
 *     <li>NetworkUtils</li>
 * </ul>
 */
public final class TaskDownloadUseCase_Factory implements Factory<TaskDownloadUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public TaskDownloadUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public TaskDownloadUseCase get() {
    // Each call asks both providers again, so a provider that fails here makes this get() fail
    // before any use case is built.
    return newInstance(dispatcherProvider.get(), networkUtilsProvider.get());
  }

  public static TaskDownloadUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new TaskDownloadUseCase_Factory(dispatcherProvider, networkUtilsProvider);
  }

  public static TaskDownloadUseCase newInstance(CoroutineDispatcher dispatcher,
      NetworkUtils networkUtils) {
    return new TaskDownloadUseCase(dispatcher, networkUtils);
  }
}
