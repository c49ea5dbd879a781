/*
 * Builds DataTableObjectsViewModel instances from seven dependency providers. The providers are
 * kept from construction, and each get() call pulls one value from every provider and passes them
 * by position to the view model constructor. create() is the static way to build the factory from
 * providers, while newInstance() takes dependencies that are already resolved and uses no provider
 * at all.
 */
package ru.gs.sscclient.ui.base.datatableobjects;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo;
import ru.gs.sscclient.domain.layerobjects.DownloadAllDataTableObjectsUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCase;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate;
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate;

public final class DataTableObjectsViewModel_Factory implements Factory<DataTableObjectsViewModel> {
  private final Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider;
  private final Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider;
  private final Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider;
  private final Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider;
  private final Provider<NetworkUtils> networkUtilsProvider;
  /**
   * The delegate is typed to DataTableInfo, so the graph must hold a binding for that exact
   * parameterized type, not for a raw or differently parameterized delegate.
   */
  private final Provider<DataTablesViewModelDelegate<DataTableInfo>> dataTablesViewModelDelegateProvider;
  private final Provider<FilterViewModelDelegate> filterViewModelDelegateProvider;

  /**
   * Only stores the providers; none of them is called here, so each dependency is resolved later,
   * on every get().
   */
  public DataTableObjectsViewModel_Factory(
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider,
      Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider,
      Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider,
      Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<DataTablesViewModelDelegate<DataTableInfo>> dataTablesViewModelDelegateProvider,
      Provider<FilterViewModelDelegate> filterViewModelDelegateProvider) {
    this.dataTableObjectsRepositoryProvider = dataTableObjectsRepositoryProvider;
    this.uploadPhotoToServerUseCaseProvider = uploadPhotoToServerUseCaseProvider;
    this.uploadObjectChangesUseCaseProvider = uploadObjectChangesUseCaseProvider;
    this.downloadAllDataTableObjectsUseCaseProvider = downloadAllDataTableObjectsUseCaseProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.dataTablesViewModelDelegateProvider = dataTablesViewModelDelegateProvider;
    this.filterViewModelDelegateProvider = filterViewModelDelegateProvider;
  }

  @Override
  public DataTableObjectsViewModel get() {
    // Each provider is read exactly once per call, in field order, and the argument order must
    // match the view model constructor; a new view model comes back every time, so keeping a
    // single instance is left to whoever calls get().
    return new DataTableObjectsViewModel(
        dataTableObjectsRepositoryProvider.get(),
        uploadPhotoToServerUseCaseProvider.get(),
        uploadObjectChangesUseCaseProvider.get(),
        downloadAllDataTableObjectsUseCaseProvider.get(),
        networkUtilsProvider.get(),
        dataTablesViewModelDelegateProvider.get(),
        filterViewModelDelegateProvider.get());
  }

  /**
   * Only forwards the seven providers to the constructor; when a dependency is added or removed,
   * this parameter list, the constructor and the fields must change together.
   */
  public static DataTableObjectsViewModel_Factory create(
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider,
      Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider,
      Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider,
      Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<DataTablesViewModelDelegate<DataTableInfo>> dataTablesViewModelDelegateProvider,
      Provider<FilterViewModelDelegate> filterViewModelDelegateProvider) {
    return new DataTableObjectsViewModel_Factory(
        dataTableObjectsRepositoryProvider,
        uploadPhotoToServerUseCaseProvider,
        uploadObjectChangesUseCaseProvider,
        downloadAllDataTableObjectsUseCaseProvider,
        networkUtilsProvider,
        dataTablesViewModelDelegateProvider,
        filterViewModelDelegateProvider);
  }

  /**
   * Needs no providers: the caller passes resolved objects directly, and their order must mirror
   * the arguments built in get().
   */
  public static DataTableObjectsViewModel newInstance(DataTableObjectsRepository repository,
      UploadPhotoToServerUseCase uptsuc, UploadObjectChangesUseCase uocuc,
      DownloadAllDataTableObjectsUseCase dadtouc, NetworkUtils utils,
      DataTablesViewModelDelegate<DataTableInfo> dataTablesViewModelDelegate,
      FilterViewModelDelegate filterViewModelDelegate) {
    return new DataTableObjectsViewModel(repository, uptsuc, uocuc, dadtouc, utils,
        dataTablesViewModelDelegate, filterViewModelDelegate);
  }
}
