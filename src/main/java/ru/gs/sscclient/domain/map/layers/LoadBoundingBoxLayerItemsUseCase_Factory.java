/*
 * Supplies LoadBoundingBoxLayerItemsUseCase objects through Dagger's Factory interface, built from
 * a coroutine dispatcher and a data table objects repository. The factory keeps only the two
 * providers. Each get() reads both and passes the values to newInstance, which calls the
 * constructor, so every call returns a new use case.
 */
package ru.gs.sscclient.domain.map.layers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;

public final class LoadBoundingBoxLayerItemsUseCase_Factory implements Factory<LoadBoundingBoxLayerItemsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider;

  public LoadBoundingBoxLayerItemsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataTableObjectsRepositoryProvider = dataTableObjectsRepositoryProvider;
  }

  @Override
  public LoadBoundingBoxLayerItemsUseCase get() {
    // Both providers are read at call time, dispatcher first and then the repository, matching the
    // constructor's parameter order.
    return newInstance(dispatcherProvider.get(), dataTableObjectsRepositoryProvider.get());
  }

  /**
   * Wraps the two providers in a new factory. Neither provider is read until get() is called.
   */
  public static LoadBoundingBoxLayerItemsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider) {
    return new LoadBoundingBoxLayerItemsUseCase_Factory(dispatcherProvider, dataTableObjectsRepositoryProvider);
  }

  /**
   * Builds the use case from a dispatcher and repository the caller already holds, with no
   * provider lookups.
   */
  public static LoadBoundingBoxLayerItemsUseCase newInstance(CoroutineDispatcher dispatcher,
      DataTableObjectsRepository dataTableObjectsRepository) {
    return new LoadBoundingBoxLayerItemsUseCase(dispatcher, dataTableObjectsRepository);
  }
}
