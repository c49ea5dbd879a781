package ru.gs.sscclient.di;
import android.content.Context;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo;
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.domain.SaveFileToCacheUseCase;
import ru.gs.sscclient.domain.SaveFileToCacheUseCase_Factory;
import ru.gs.sscclient.domain.layerobjects.DownloadAllDataTableObjectsUseCase;
import ru.gs.sscclient.domain.layerobjects.DownloadAllDataTableObjectsUseCase_Factory;
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase;
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase_Factory;
import ru.gs.sscclient.domain.searchserviceobjects.SearchDataTableObjectsUseCase;
import ru.gs.sscclient.domain.searchserviceobjects.SearchDataTableObjectsUseCase_Factory;
import ru.gs.sscclient.domain.serviceobjectdetails.DeleteObjectUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.DeleteObjectUseCase_Factory;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase_Factory;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCase_Factory;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsActivity;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel_Factory;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory;
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel_Factory;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegate;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.ServiceObjectsFragment;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModel;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModel_Factory;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper_Factory;

/**
 * App-level component. The provider fields below are not final and are assigned outside this
 * excerpt. The nested activity subcomponent reads them when its initialize runs, so they must be
 * set before any DataTableObjectsActivitySubcomponentImpl is initialised. Otherwise the use-case
 * factories capture null providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  /**
   * Both dispatcher fields have the same type, CoroutineDispatcher, so the compiler cannot catch a
   * swap between this one and providesIoDispatcherProvider. Only the field name keeps the default
   * and IO bindings apart.
   */
  private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;

  private Provider<DataTableObjectsRepository> provideDataTableObjectsRepositoryProvider;

  private Provider<NetworkUtils> provideNetworkUtilsProvider;

  /**
   * This IO dispatcher feeds photo upload, cache writes, bulk download, table listing and search.
   * Upload of changes and deletion use the default dispatcher instead.
   */
  private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

  private Provider<DataTableRepository> provideDataTableRepositoryProvider;

  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  private Provider<CoroutineScope> providesApplicationScopeProvider;

  /**
   * Non-static inner class, so it reaches the outer component's app-level providers directly.
   * There is one instance per injected DataTableObjectsActivity, and each fragment subcomponent
   * below is nested inside it.
   */
  private final class DataTableObjectsActivitySubcomponentImpl implements ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent {
    private Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider;

    private Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider;

    private Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider;

    private Provider<SaveFileToCacheUseCase> saveFileToCacheUseCaseProvider;

    private Provider<DataTableObjectFieldsViewModelDelegate> provideEditLayerObjectFieldsViewModelDelegateProvider;

    private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    private Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider;

    private Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider;

    private Provider<DataTablesViewModelDelegate<DataTableInfo>> provideDataTablesViewModelDelegateProvider;

    private Provider<FilterViewModelDelegate> provideLayerObjectsFilterViewModelDelegateProvider;

    private Provider<DataTableObjectsViewModel> dataTableObjectsViewModelProvider;

    private Provider<SearchDataTableObjectsUseCase> searchDataTableObjectsUseCaseProvider;

    private Provider<SearchObjectsViewModelDelegate> provideSearchServiceObjectsViewModelDelegateProvider;

    private Provider<SearchObjectsViewModel> searchObjectsViewModelProvider;

    private Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory> dataTableObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory> objectPositionReviewMapFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory> fieldsControlFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory> dataTableObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory> dataTablesFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory> dictionariesObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory> serviceObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory> attachDataTableObjectFragmentSubcomponentFactoryProvider;

    private Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

    private Provider<SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease.SearchDataTableObjectsFragmentSubcomponent.Factory> searchDataTableObjectsFragmentSubcomponentFactoryProvider;

    private Provider<SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease.SearchDataTableObjectsForAttachFragmentSubcomponent.Factory> searchDataTableObjectsForAttachFragmentSubcomponentFactoryProvider;

    /**
     * Assignment order matters. Each Factory.create call reads the current field values at the
     * moment it runs, not later. A provider must therefore be assigned above every line that
     * passes it on, or null is captured for good.
     */
    private void initialize(
        final DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModuleParam,
        final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModuleParam,
        final FilterViewModelDelegateModule filterViewModelDelegateModuleParam,
        final SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModuleParam,
        final DataTableObjectsActivity dataTableObjectsActivityParam) {

      // Each get() returns a new factory object rather than a shared one. Being anonymous inner
      // classes, these providers and the factories they create keep a reference to this activity
      // subcomponent. They take no module parameters, so their position ahead of the use-case
      // providers does not affect them.
      this.dataTableObjectDetailsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory get() {
          return new DataTableObjectDetailsFragmentSubcomponentFactory();
        }
      };
      this.objectPositionReviewMapFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory get() {
          return new ObjectPositionReviewMapFragmentSubcomponentFactory();
        }
      };
      this.fieldsControlFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory get() {
          return new FieldsControlFragmentSubcomponentFactory();
        }
      };
      this.dataTableObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory get() {
          return new DataTableObjectsFragmentSubcomponentFactory();
        }
      };
      this.dataTablesFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory get() {
          return new DataTablesFragmentSubcomponentFactory();
        }
      };
      this.dictionariesObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory get() {
          return new DictionariesObjectsFragmentSubcomponentFactory();
        }
      };
      this.serviceObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory get() {
          return new ServiceObjectsFragmentSubcomponentFactory();
        }
      };
      this.attachDataTableObjectFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory get() {
          return new AttachDataTableObjectFragmentSubcomponentFactory();
        }
      };
      this.filterFragmentSubcomponentFactoryProvider = new Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory>() {
        @Override
        public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory get() {
          return new FilterFragmentSubcomponentFactory();
        }
      };
      this.searchDataTableObjectsFragmentSubcomponentFactoryProvider = new Provider<SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease.SearchDataTableObjectsFragmentSubcomponent.Factory>() {
        @Override
        public SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease.SearchDataTableObjectsFragmentSubcomponent.Factory get() {
          return new SearchDataTableObjectsFragmentSubcomponentFactory();
        }
      };
      this.searchDataTableObjectsForAttachFragmentSubcomponentFactoryProvider = new Provider<SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease.SearchDataTableObjectsForAttachFragmentSubcomponent.Factory>() {
        @Override
        public SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease.SearchDataTableObjectsForAttachFragmentSubcomponent.Factory get() {
          return new SearchDataTableObjectsForAttachFragmentSubcomponentFactory();
        }
      };
      // Upload of changes and deletion share the default dispatcher and the object repository.
      // This provider is reused at the view-model lines below, so it must stay above both of them.
      this.uploadObjectChangesUseCaseProvider = UploadObjectChangesUseCase_Factory.create(providesDefaultDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      this.deleteObjectUseCaseProvider = DeleteObjectUseCase_Factory.create(providesDefaultDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      // Photo upload depends only on the IO dispatcher. It is shared by the details view model and
      // the objects view model.
      this.uploadPhotoToServerUseCaseProvider = UploadPhotoToServerUseCase_Factory.create(providesIoDispatcherProvider);
      this.saveFileToCacheUseCaseProvider = SaveFileToCacheUseCase_Factory.create(providesIoDispatcherProvider);
      // The delegate is built from the module instance passed into initialize. If that module
      // argument were null, the failure would only appear when the provider is first used.
      this.provideEditLayerObjectFieldsViewModelDelegateProvider = DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory.create(dataTableObjectFieldsViewModelDelegateModuleParam);
      // This is the concrete analytics helper, built from the application scope and context. It is
      // separate from provideAnalyticsHelperProvider, which the search delegate uses at the later
      // line. The two paths are distinct bindings.
      this.firebaseAnalyticsHelperProvider = FirebaseAnalyticsHelper_Factory.create(providesApplicationScopeProvider, provideContextProvider);
      // Needs seven providers, six of them assigned on the lines just above and all non-null here.
      // Moving this line above any of them would pass null into the factory. The repository
      // provider is passed both directly and through the upload and delete use cases.
      this.dataTableObjectDetailsViewModelProvider = DataTableObjectDetailsViewModel_Factory.create(uploadObjectChangesUseCaseProvider, deleteObjectUseCaseProvider, uploadPhotoToServerUseCaseProvider, provideDataTableObjectsRepositoryProvider, saveFileToCacheUseCaseProvider, provideEditLayerObjectFieldsViewModelDelegateProvider, firebaseAnalyticsHelperProvider);
      this.downloadAllDataTableObjectsUseCaseProvider = DownloadAllDataTableObjectsUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      this.loadDataTablesListUseCaseProvider = LoadDataTablesListUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableRepositoryProvider);
      // The table repository reaches the delegate twice: directly and inside
      // loadDataTablesListUseCaseProvider. For that reason the use-case line above must run first.
      this.provideDataTablesViewModelDelegateProvider = DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory.create(dataTablesViewModelDelegateModuleParam, provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
      this.provideLayerObjectsFilterViewModelDelegateProvider = FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory.create(filterViewModelDelegateModuleParam);
      // Combines the shared upload providers with the download, network, tables and filter
      // providers. All of them must already be assigned at this point. It is the only consumer of
      // provideNetworkUtilsProvider in this subcomponent.
      this.dataTableObjectsViewModelProvider = DataTableObjectsViewModel_Factory.create(provideDataTableObjectsRepositoryProvider, uploadPhotoToServerUseCaseProvider, uploadObjectChangesUseCaseProvider, downloadAllDataTableObjectsUseCaseProvider, provideNetworkUtilsProvider, provideDataTablesViewModelDelegateProvider, provideLayerObjectsFilterViewModelDelegateProvider);
      this.searchDataTableObjectsUseCaseProvider = SearchDataTableObjectsUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      // The search delegate takes the app-level AnalyticsHelper binding rather than
      // firebaseAnalyticsHelperProvider. It also takes the repository both directly and through
      // the search use case assigned on the previous line.
      this.provideSearchServiceObjectsViewModelDelegateProvider = SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory.create(searchServiceObjectsViewModelDelegateModuleParam, provideAnalyticsHelperProvider, searchDataTableObjectsUseCaseProvider, provideDataTableObjectsRepositoryProvider);
      // Depends only on the search delegate provider, so it has to come last in the search chain.
      this.searchObjectsViewModelProvider = SearchObjectsViewModel_Factory.create(provideSearchServiceObjectsViewModelDelegateProvider);
    }

    /**
     * Entry point used when the activity asks to be injected. It does its work through the private
     * helper below.
     */
    @Override
    public void inject(DataTableObjectsActivity activity) {
      injectDataTableObjectsActivity(activity);
    }

    /**
     * Returns the same instance it receives, so callers can chain. The only member set here is the
     * activity's Android injector; no view model or use case is injected into the activity
     * directly.
     */
    private DataTableObjectsActivity injectDataTableObjectsActivity(
        DataTableObjectsActivity instance) {
      // The dispatching injector handed to the activity is what its fragments later use to find
      // their subcomponent factories. Those factories come from the providers assigned in
      // initialize, so initialize must have run before fragments attach.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Subcomponent for one ServiceObjectsFragment, created through
     * ServiceObjectsFragmentSubcomponentFactory. Being an inner class, it can reach the activity
     * subcomponent's providers.
     */
    private final class ServiceObjectsFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent {
      private ServiceObjectsFragmentSubcomponentImpl(ServiceObjectsFragment seam) {


      }

      /**
       * Receives the fragment being attached and forwards it to injectServiceObjectsFragment.
       */
      @Override
      public void inject(ServiceObjectsFragment seam) {
        injectServiceObjectsFragment(seam);
      }
    }
  }
}
