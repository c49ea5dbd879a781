/*
 * Supplies LoadLayerBoundingBoxUseCase objects through Dagger's Factory interface, built from a
 * coroutine dispatcher and a layers repository. Each get() reads both stored providers and passes
 * the values to newInstance, which calls the constructor, so every call returns a new use case.
 */
package ru.gs.sscclient.domain.map.layers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.map.layers.LayersRepository;

public final class LoadLayerBoundingBoxUseCase_Factory implements Factory<LoadLayerBoundingBoxUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<LayersRepository> repositoryProvider;

  public LoadLayerBoundingBoxUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LayersRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadLayerBoundingBoxUseCase get() {
    // Both providers are read at call time, dispatcher first, matching the constructor's parameter
    // order.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoadLayerBoundingBoxUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LayersRepository> repositoryProvider) {
    return new LoadLayerBoundingBoxUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case from a dispatcher and layers repository the caller already holds.
   */
  public static LoadLayerBoundingBoxUseCase newInstance(CoroutineDispatcher dispatcher,
      LayersRepository repository) {
    return new LoadLayerBoundingBoxUseCase(dispatcher, repository);
  }
}
