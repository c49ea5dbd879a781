/*
 * Supplies a LayersViewModelDelegate through DataTablesViewModelDelegateModule, using the same two
 * inputs as the data-tables delegate: a DataTableRepository and a LoadDataTablesListUseCase. Each
 * get() resolves both providers and hands them, with the stored module, to the static provide
 * method, which calls the module and rejects a null result. This factory keeps no state beyond its
 * constructor arguments, so it does not decide whether the returned delegate is shared.
 */
package ru.gs.sscclient.ui.datatables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository;
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase;
import ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate;

public final class DataTablesViewModelDelegateModule_ProvideLayersViewModelDelegateModuleFactory implements Factory<LayersViewModelDelegate> {
  /**
   * Kept so every get() call is answered by the same module instance.
   */
  private final DataTablesViewModelDelegateModule module;

  private final Provider<DataTableRepository> dataTableRepositoryProvider;

  private final Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider;

  public DataTablesViewModelDelegateModule_ProvideLayersViewModelDelegateModuleFactory(
      DataTablesViewModelDelegateModule module,
      Provider<DataTableRepository> dataTableRepositoryProvider,
      Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider) {
    this.module = module;
    this.dataTableRepositoryProvider = dataTableRepositoryProvider;
    this.loadDataTablesListUseCaseProvider = loadDataTablesListUseCaseProvider;
  }

  @Override
  public LayersViewModelDelegate get() {
    // Each call resolves the repository and the use case afresh before asking the module for a
    // delegate.
    return provideLayersViewModelDelegateModule(module, dataTableRepositoryProvider.get(), loadDataTablesListUseCaseProvider.get());
  }

  /**
   * Behaves exactly like the constructor; the providers are only stored here.
   */
  public static DataTablesViewModelDelegateModule_ProvideLayersViewModelDelegateModuleFactory create(
      DataTablesViewModelDelegateModule module,
      Provider<DataTableRepository> dataTableRepositoryProvider,
      Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider) {
    return new DataTablesViewModelDelegateModule_ProvideLayersViewModelDelegateModuleFactory(module, dataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
  }

  public static LayersViewModelDelegate provideLayersViewModelDelegateModule(
      DataTablesViewModelDelegateModule instance, DataTableRepository dataTableRepository,
      LoadDataTablesListUseCase loadDataTablesListUseCase) {
    // A null from the module becomes a NullPointerException with this message, so a missing
    // delegate fails at injection time rather than later in the UI.
    return Preconditions.checkNotNull(instance.provideLayersViewModelDelegateModule(dataTableRepository, loadDataTablesListUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
