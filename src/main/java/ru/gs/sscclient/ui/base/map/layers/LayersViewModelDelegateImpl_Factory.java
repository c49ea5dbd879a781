/*
 * Builds LayersViewModelDelegateImpl objects for Dagger from a data-table list use case and a
 * DataTableRepository. The constructor and create only keep the providers. Each get resolves both
 * and passes them to newInstance, which calls the constructor, so every get returns a new delegate
 * even when the providers hand back shared dependencies.
 */
package ru.gs.sscclient.ui.base.map.layers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository;
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase;

public final class LayersViewModelDelegateImpl_Factory implements Factory<LayersViewModelDelegateImpl> {
  private final Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider;

  private final Provider<DataTableRepository> dataTableRepositoryProvider;

  public LayersViewModelDelegateImpl_Factory(
      Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider,
      Provider<DataTableRepository> dataTableRepositoryProvider) {
    this.loadDataTablesListUseCaseProvider = loadDataTablesListUseCaseProvider;
    this.dataTableRepositoryProvider = dataTableRepositoryProvider;
  }

  @Override
  public LayersViewModelDelegateImpl get() {
    return newInstance(loadDataTablesListUseCaseProvider.get(), dataTableRepositoryProvider.get());
  }

  public static LayersViewModelDelegateImpl_Factory create(
      Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider,
      Provider<DataTableRepository> dataTableRepositoryProvider) {
    return new LayersViewModelDelegateImpl_Factory(loadDataTablesListUseCaseProvider, dataTableRepositoryProvider);
  }

  /**
   * Can be used without providers when both dependencies are already at hand; the argument order
   * must match the constructor's.
   */
  public static LayersViewModelDelegateImpl newInstance(
      LoadDataTablesListUseCase loadDataTablesListUseCase,
      DataTableRepository dataTableRepository) {
    return new LayersViewModelDelegateImpl(loadDataTablesListUseCase, dataTableRepository);
  }
}
