/*
 * Builds a DataTableObjectDetailsViewModel for Dagger from seven providers. Six of them feed the
 * view model's constructor, and the seventh supplies the analytics helper, which is assigned to a
 * field afterwards through DataTableObjectDetailsViewModel_MembersInjector. The providers are kept
 * and only read inside get(), so each call to get() asks every provider again and builds a fresh
 * view model. The static create and newInstance methods let other wiring code build the factory,
 * or the bare view model, without going through get().
 */
package ru.gs.sscclient.ui.datatableobjectdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;
import ru.gs.sscclient.domain.SaveFileToCacheUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.DeleteObjectUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCase;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegate;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper;

public final class DataTableObjectDetailsViewModel_Factory implements Factory<DataTableObjectDetailsViewModel> {
  /**
   * Providers are stored rather than resolved here, so no dependency is created until get() is
   * called.
   */
  private final Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider;

  private final Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider;

  private final Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider;

  private final Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider;

  private final Provider<SaveFileToCacheUseCase> saveFileToCacheUseCaseProvider;

  private final Provider<DataTableObjectFieldsViewModelDelegate> dataTableObjectFieldsViewModelDelegateProvider;

  private final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * Keeps the seven providers in the order that get() later reads them; the constructor does no
   * other work.
   */
  public DataTableObjectDetailsViewModel_Factory(
      Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider,
      Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider,
      Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider,
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider,
      Provider<SaveFileToCacheUseCase> saveFileToCacheUseCaseProvider,
      Provider<DataTableObjectFieldsViewModelDelegate> dataTableObjectFieldsViewModelDelegateProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    this.uploadObjectChangesUseCaseProvider = uploadObjectChangesUseCaseProvider;
    this.deleteObjectUseCaseProvider = deleteObjectUseCaseProvider;
    this.uploadPhotoToServerUseCaseProvider = uploadPhotoToServerUseCaseProvider;
    this.dataTableObjectsRepositoryProvider = dataTableObjectsRepositoryProvider;
    this.saveFileToCacheUseCaseProvider = saveFileToCacheUseCaseProvider;
    this.dataTableObjectFieldsViewModelDelegateProvider = dataTableObjectFieldsViewModelDelegateProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Resolves all six constructor dependencies, builds the view model, and only then sets the
   * analytics helper. The helper is therefore still unset while the view model's constructor runs,
   * and constructor code must not rely on it.
   */
  @Override
  public DataTableObjectDetailsViewModel get() {
    // The argument order here must match the parameter order of newInstance, which is the
    // constructor's order: upload changes, delete, upload photo, repository, save to cache, fields
    // delegate.
    DataTableObjectDetailsViewModel instance = newInstance(uploadObjectChangesUseCaseProvider.get(), deleteObjectUseCaseProvider.get(), uploadPhotoToServerUseCaseProvider.get(), dataTableObjectsRepositoryProvider.get(), saveFileToCacheUseCaseProvider.get(), dataTableObjectFieldsViewModelDelegateProvider.get());
    // Field injection runs after construction because analyticsHelper is not a constructor
    // parameter; dropping this line would leave the field null.
    DataTableObjectDetailsViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; it resolves nothing.
   */
  public static DataTableObjectDetailsViewModel_Factory create(
      Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider,
      Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider,
      Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider,
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider,
      Provider<SaveFileToCacheUseCase> saveFileToCacheUseCaseProvider,
      Provider<DataTableObjectFieldsViewModelDelegate> dataTableObjectFieldsViewModelDelegateProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    return new DataTableObjectDetailsViewModel_Factory(uploadObjectChangesUseCaseProvider, deleteObjectUseCaseProvider, uploadPhotoToServerUseCaseProvider, dataTableObjectsRepositoryProvider, saveFileToCacheUseCaseProvider, dataTableObjectFieldsViewModelDelegateProvider, analyticsHelperProvider);
  }

  /**
   * Calls the constructor directly with already resolved objects and does no field injection, so a
   * view model made this way has no analytics helper set.
   */
  public static DataTableObjectDetailsViewModel newInstance(
      UploadObjectChangesUseCase uploadObjectChangesUseCase,
      DeleteObjectUseCase deleteObjectUseCase,
      UploadPhotoToServerUseCase uploadPhotoToServerUseCase,
      DataTableObjectsRepository dataTableObjectsRepository,
      SaveFileToCacheUseCase saveFileToCacheUseCase,
      DataTableObjectFieldsViewModelDelegate dataTableObjectFieldsViewModelDelegate) {
    return new DataTableObjectDetailsViewModel(uploadObjectChangesUseCase, deleteObjectUseCase, uploadPhotoToServerUseCase, dataTableObjectsRepository, saveFileToCacheUseCase, dataTableObjectFieldsViewModelDelegate);
  }
}
