/*
 * Builds a DataTablesViewModelDelegate over DataTableInfo by asking
 * DataTablesViewModelDelegateModule to construct one from a DataTableRepository and a
 * LoadDataTablesListUseCase. get() pulls both dependencies from their providers on each call and
 * passes them, with the stored module, to the static provide method. That method does the
 * construction and the null check. This factory keeps no result, so whether repeated get() calls
 * share one delegate depends only on the module method and any scoping around this factory.
 */
package ru.gs.sscclient.ui.datatables;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo;
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository;
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase;
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate;

public final class DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory implements Factory<DataTablesViewModelDelegate<DataTableInfo>> {
  /**
   * The same module instance serves every get() call; its provide method holds the real
   * construction logic.
   */
  private final DataTablesViewModelDelegateModule module;

  private final Provider<DataTableRepository> dataTableRepositoryProvider;

  private final Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider;

  public DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory(
      DataTablesViewModelDelegateModule module,
      Provider<DataTableRepository> dataTableRepositoryProvider,
      Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider) {
    this.module = module;
    this.dataTableRepositoryProvider = dataTableRepositoryProvider;
    this.loadDataTablesListUseCaseProvider = loadDataTablesListUseCaseProvider;
  }

  /**
   * Both providers are resolved here and not earlier, so a failing dependency surfaces only when a
   * delegate is requested.
   */
  @Override
  public DataTablesViewModelDelegate<DataTableInfo> get() {
    return provideDataTablesViewModelDelegate(module, dataTableRepositoryProvider.get(), loadDataTablesListUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor; no provider is touched until get() runs.
   */
  public static DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory create(
      DataTablesViewModelDelegateModule module,
      Provider<DataTableRepository> dataTableRepositoryProvider,
      Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider) {
    return new DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory(module, dataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
  }

  /**
   * Usable without a factory instance when the caller already has the module and both
   * dependencies.
   */
  public static DataTablesViewModelDelegate<DataTableInfo> provideDataTablesViewModelDelegate(
      DataTablesViewModelDelegateModule instance, DataTableRepository dataTableRepository,
      LoadDataTablesListUseCase loadDataTablesListUseCase) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of letting null reach the fragment's view model.
    return Preconditions.checkNotNull(instance.provideDataTablesViewModelDelegate(dataTableRepository, loadDataTablesListUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
