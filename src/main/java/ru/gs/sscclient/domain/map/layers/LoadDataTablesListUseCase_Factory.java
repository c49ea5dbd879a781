/*
 * Supplies LoadDataTablesListUseCase objects through Dagger's Factory interface, built from a
 * coroutine dispatcher and a data table repository. Each get() reads both stored providers and
 * passes the values to newInstance, which calls the constructor, so every call returns a new use
 * case.
 */
package ru.gs.sscclient.domain.map.layers;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository;

public final class LoadDataTablesListUseCase_Factory implements Factory<LoadDataTablesListUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<DataTableRepository> dataTableRepositoryProvider;

  public LoadDataTablesListUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DataTableRepository> dataTableRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataTableRepositoryProvider = dataTableRepositoryProvider;
  }

  @Override
  public LoadDataTablesListUseCase get() {
    // The providers are read on each call, dispatcher first, in the order the constructor takes
    // them.
    return newInstance(dispatcherProvider.get(), dataTableRepositoryProvider.get());
  }

  /**
   * Stores the two providers in a new factory without reading either.
   */
  public static LoadDataTablesListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DataTableRepository> dataTableRepositoryProvider) {
    return new LoadDataTablesListUseCase_Factory(dispatcherProvider, dataTableRepositoryProvider);
  }

  /**
   * Builds the use case from a dispatcher and data table repository already in hand.
   */
  public static LoadDataTablesListUseCase newInstance(CoroutineDispatcher dispatcher,
      DataTableRepository dataTableRepository) {
    return new LoadDataTablesListUseCase(dispatcher, dataTableRepository);
  }
}
