package ru.gs.sscclient.di;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo;
import ru.gs.sscclient.domain.SaveFileToCacheUseCase;
import ru.gs.sscclient.domain.layerobjects.DownloadAllDataTableObjectsUseCase;
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase;
import ru.gs.sscclient.domain.searchserviceobjects.SearchDataTableObjectsUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.DeleteObjectUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCase;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsActivity;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule;
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegate;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModel;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
import ru.gs.sscclient.ui.signin.reportAboutProblem.DiagnosticSmsActivity;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Subcomponent scoped to one DiagnosticSmsActivity. Injection sets only the android injector.
   */
  private final class DiagnosticSmsActivitySubcomponentImpl implements ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent {
    /**
     * Returns the same instance it was given, after its members are filled in.
     */
    private DiagnosticSmsActivity injectDiagnosticSmsActivity(DiagnosticSmsActivity instance) {
      // Puts the dispatching injector into the activity's injector field, so fragments hosted by
      // this activity can find their own injectors through it. Without this call the field stays
      // unset.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds one DiagnosticSmsActivity subcomponent for each activity instance it receives.
   */
  private final class DiagnosticSmsActivitySubcomponentFactory implements ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent create(
        DiagnosticSmsActivity activity) {
      // A null activity throws a NullPointerException here, before any subcomponent is built,
      // rather than failing later during injection.
      Preconditions.checkNotNull(activity);
      // Each call creates a new subcomponent, so every activity instance gets its own graph, and
      // nothing is shared between activities at this level.
      return new DiagnosticSmsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent scoped to one DataTableObjectsActivity. It holds a provider for each fragment
   * factory, view model, use case and delegate that this activity and its fragments can request.
   */
  private final class DataTableObjectsActivitySubcomponentImpl implements ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent {
    /**
     * Only this module and the data tables module are kept as fields. The other two module
     * parameters are used only while initialize runs.
     */
    private final FilterViewModelDelegateModule filterViewModelDelegateModule;

    private final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule;

    /**
     * The providers are not final because they are assigned in initialize, not in the constructor.
     * Each one is null until initialize has run.
     */
    private Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory> dataTablesFragmentSubcomponentFactoryProvider;

    private Provider<SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease.SearchDataTableObjectsFragmentSubcomponent.Factory> searchDataTableObjectsFragmentSubcomponentFactoryProvider;

    private Provider<SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease.SearchDataTableObjectsForAttachFragmentSubcomponent.Factory> searchDataTableObjectsForAttachFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory> dataTableObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory> objectPositionReviewMapFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory> fieldsControlFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory> serviceObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory> dataTableObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory> attachDataTableObjectFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory> dictionariesObjectsFragmentSubcomponentFactoryProvider;

    private Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

    private Provider<SearchDataTableObjectsUseCase> searchDataTableObjectsUseCaseProvider;

    private Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider;

    private Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider;

    private Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider;

    private Provider<SearchObjectsViewModel> searchObjectsViewModelProvider;

    private Provider<SaveFileToCacheUseCase> saveFileToCacheUseCaseProvider;

    private Provider<DataTableObjectsViewModel> dataTableObjectsViewModelProvider;

    private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    private Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider;

    private Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider;

    private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    private Provider<SearchObjectsViewModelDelegate> provideSearchServiceObjectsViewModelDelegateProvider;

    private Provider<DataTableObjectFieldsViewModelDelegate> provideEditLayerObjectFieldsViewModelDelegateProvider;

    private Provider<FilterViewModelDelegate> provideLayerObjectsFilterViewModelDelegateProvider;

    /**
     * The delegate is bound for DataTableInfo specifically, so a request for another type argument
     * will not match this binding.
     */
    private Provider<DataTablesViewModelDelegate<DataTableInfo>> provideDataTablesViewModelDelegateProvider;

    private DataTableObjectsActivitySubcomponentImpl(
        DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModuleParam,
        DataTablesViewModelDelegateModule dataTablesViewModelDelegateModuleParam,
        FilterViewModelDelegateModule filterViewModelDelegateModuleParam,
        SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModuleParam,
        DataTableObjectsActivity activity) {
      // Both module fields are assigned before initialize runs, so they are already set if it
      // reads them. Moving these lines after the call would leave the fields null during it.
      this.dataTablesViewModelDelegateModule = dataTablesViewModelDelegateModuleParam;
      this.filterViewModelDelegateModule = filterViewModelDelegateModuleParam;
      // Every module is passed on, even the ones not kept as fields, because initialize builds all
      // the providers from them. The activity instance is passed through to it as well.
      initialize(dataTableObjectFieldsViewModelDelegateModuleParam, dataTablesViewModelDelegateModuleParam, filterViewModelDelegateModuleParam, searchServiceObjectsViewModelDelegateModuleParam, activity);

    }

  }
}
