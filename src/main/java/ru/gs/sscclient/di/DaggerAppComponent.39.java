package ru.gs.sscclient.di;
import android.content.Context;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.arch.data.map.layers.LayersRepository_Factory;
import ru.gs.sscclient.arch.data.map.users.MapUsersRepository_Factory;
import ru.gs.sscclient.domain.SaveFileToCacheUseCase_Factory;
import ru.gs.sscclient.domain.SaveImageUseCase_Factory;
import ru.gs.sscclient.domain.layerobjects.DownloadAllDataTableObjectsUseCase;
import ru.gs.sscclient.domain.layerobjects.DownloadAllDataTableObjectsUseCase_Factory;
import ru.gs.sscclient.domain.map.layers.LoadBoundingBoxLayerItemsUseCase;
import ru.gs.sscclient.domain.map.layers.LoadBoundingBoxLayerItemsUseCase_Factory;
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase;
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase_Factory;
import ru.gs.sscclient.domain.map.layers.LoadLayerBoundingBoxUseCase;
import ru.gs.sscclient.domain.map.layers.LoadLayerBoundingBoxUseCase_Factory;
import ru.gs.sscclient.domain.map.users.GenerateAuthLinkUseCase;
import ru.gs.sscclient.domain.map.users.GenerateAuthLinkUseCase_Factory;
import ru.gs.sscclient.domain.map.users.LoadUsersListUseCase;
import ru.gs.sscclient.domain.map.users.LoadUsersListUseCase_Factory;
import ru.gs.sscclient.domain.rfid.LoadLayerObjectsByRFIDUseCase;
import ru.gs.sscclient.domain.rfid.LoadLayerObjectsByRFIDUseCase_Factory;
import ru.gs.sscclient.domain.searchserviceobjects.SearchDataTableObjectsUseCase_Factory;
import ru.gs.sscclient.domain.serviceobjectdetails.DeleteObjectUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.DeleteObjectUseCase_Factory;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase_Factory;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCase_Factory;
import ru.gs.sscclient.domain.task.AssignTaskUseCase;
import ru.gs.sscclient.domain.task.AssignTaskUseCase_Factory;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel_Factory;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.MapViewModel_Factory;
import ru.gs.sscclient.ui.base.map.OsmDroidMapViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.OsmDroidMapViewModelDelegateModule_ProvideOsmDroidMapViewModelDelegateModuleFactory;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegateModule_ProvideBoundingBoxViewModelDelegateModuleFactory;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegateModule_ProvideMapUsersViewModelDelegateModuleFactory;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel_Factory;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule_ProvideLayersViewModelDelegateModuleFactory;
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel;
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel_Factory;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper_Factory;

/**
 * Application-level component. The Provider fields below are shared with the inner subcomponent
 * classes, which read them while building their own providers. They therefore have to be assigned
 * before any subcomponent is initialized, or a null provider is captured.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application Context provider. It reaches both the analytics helper and the image-saving use
   * case through the subcomponent.
   */
  private Provider<Context> provideContextProvider;

  private Provider<DataTableObjectsRepository> provideDataTableObjectsRepositoryProvider;

  /**
   * Three CoroutineDispatcher providers share one type and are told apart only by field. Swapping
   * the default, IO and main-immediate providers still compiles but moves work onto another
   * dispatcher.
   */
  private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;

  private Provider<DataTableRepository> provideDataTableRepositoryProvider;

  private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

  private Provider<NetworkUtils> provideNetworkUtilsProvider;

  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  /**
   * Application-wide CoroutineScope. The subcomponent passes it to FirebaseAnalyticsHelper.
   */
  private Provider<CoroutineScope> providesApplicationScopeProvider;

  private Provider<CoroutineDispatcher> providesMainImmediateDispatcherProvider;

  /**
   * Subcomponent for DataTableObjectDetailsActivity. It holds the factories for every fragment
   * subcomponent the activity can host, plus the view-model providers those fragments draw on. It
   * reuses the repositories, dispatchers and helpers of the enclosing component rather than
   * building its own.
   */
  private final class DataTableObjectDetailsActivitySubcomponentImpl implements ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent {
    /**
     * Fragment subcomponent factory providers. They are filled in initialize before any view-model
     * provider, though none of the view-model providers shown depend on them.
     */
    private Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory> dataTableObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory> fieldsControlFragmentSubcomponentFactoryProvider;

    private Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider;

    private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    /**
     * Built from seven providers assigned earlier in initialize. Any one that is still null at
     * that point would be captured as null.
     */
    private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    private Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider;

    private Provider<LoadBoundingBoxLayerItemsUseCase> loadBoundingBoxLayerItemsUseCaseProvider;

    private Provider<LoadLayerBoundingBoxUseCase> loadLayerBoundingBoxUseCaseProvider;

    private Provider<LoadUsersListUseCase> loadUsersListUseCaseProvider;

    private Provider<GenerateAuthLinkUseCase> generateAuthLinkUseCaseProvider;

    private Provider<AssignTaskUseCase> assignTaskUseCaseProvider;

    private Provider<LoadLayerObjectsByRFIDUseCase> loadLayerObjectsByRFIDUseCaseProvider;

    private Provider<AttachRFIDTagViewModel> attachRFIDTagViewModelProvider;

    private Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory> baseGoogleMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory> mapLayerObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory> layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory> mapLayerObjectsFragmentSubcomponentFactoryProvider;

    private Provider<AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease.AttachRFIDTagFragmentSubcomponent.Factory> attachRFIDTagFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory> dataTableObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory> dataTablesFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory> dictionariesObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory> attachDataTableObjectFragmentSubcomponentFactoryProvider;

    private Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

    private Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider;

    /**
     * Shares the upload-photo and upload-changes use-case providers with
     * dataTableObjectDetailsViewModelProvider. Whether the two view models get the same instance
     * depends on those providers' caching, not on this field.
     */
    private Provider<DataTableObjectsViewModel> dataTableObjectsViewModelProvider;

    /**
     * Wires every provider of this subcomponent. The order of assignments is a rule, not style:
     * each Factory.create call captures the Provider references it receives at that moment. A
     * provider must therefore be assigned before it is passed to another create. For example,
     * dataTableObjectDetailsViewModelProvider needs uploadObjectChangesUseCaseProvider,
     * deleteObjectUseCaseProvider and five more to be set first. The module arguments are the
     * instances this subcomponent was created with, and the delegate factories call into them.
     */
    private void initialize(
        DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModule,
        DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule,
        FilterViewModelDelegateModule filterViewModelDelegateModule,
        OsmDroidMapViewModelDelegateModule osmDroidMapViewModelDelegateModule,
        BoundingBoxViewModelDelegateModule boundingBoxViewModelDelegateModule,
        MapUsersViewModelDelegateModule mapUsersViewModelDelegateModule,
        UserInfoViewModelDelegateModule userInfoViewModelDelegateModule,
        SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModule,
        DataTableObjectDetailsActivity dataTableObjectDetailsActivityParam) {
      // Each get() returns a new factory object; nothing here caches it. The same pattern repeats
      // for every fragment subcomponent factory below, so the cost of get() is one allocation.
      this.dataTableObjectDetailsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory get() {
          return new DataTableObjectDetailsFragmentSubcomponentFactory();
        }
      };
      // Field not among those listed for this class above, but assigned in the same way as the
      // others.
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
      this.baseGoogleMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory get() {
          return new BaseGoogleMapFragmentSubcomponentFactory();
        }
      };
      this.osmDroidMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory get() {
          return new OsmDroidMapFragmentSubcomponentFactory();
        }
      };
      this.mapLayersFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory get() {
          return new MapLayersFragmentSubcomponentFactory();
        }
      };
      this.mapUsersFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory get() {
          return new MapUsersFragmentSubcomponentFactory();
        }
      };
      this.mapUsersFilterFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory get() {
          return new MapUsersFilterFragmentSubcomponentFactory();
        }
      };
      this.mapSelectedUserInfoFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory get() {
          return new MapSelectedUserInfoFragmentSubcomponentFactory();
        }
      };
      this.mapLayerObjectDetailsFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory get() {
          return new MapLayerObjectDetailsFragmentSubcomponentFactory();
        }
      };
      this.layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory get() {
          return new LayerObjectDetailsBottomSheetFragmentSubcomponentFactory();
        }
      };
      this.mapLayerObjectsFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory get() {
          return new MapLayerObjectsFragmentSubcomponentFactory();
        }
      };
      this.searchLayerObjectsSheetFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory get() {
          return new SearchLayerObjectsSheetFragmentSubcomponentFactory();
        }
      };
      this.pointGoogleMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory get() {
          return new PointGoogleMapFragmentSubcomponentFactory();
        }
      };
      this.pointOsmDroidMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory get() {
          return new PointOsmDroidMapFragmentSubcomponentFactory();
        }
      };
      this.mapListFragmentForTrackSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory get() {
          return new MapListFragmentForTrackSubcomponentFactory();
        }
      };
      this.attachRFIDTagFragmentSubcomponentFactoryProvider = new Provider<AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease.AttachRFIDTagFragmentSubcomponent.Factory>() {
        @Override
        public AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease.AttachRFIDTagFragmentSubcomponent.Factory get() {
          return new AttachRFIDTagFragmentSubcomponentFactory();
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
      // Upload and delete run on the default dispatcher, while the load, search and download use
      // cases below use the IO dispatcher. Both upload and delete take the shared
      // DataTableObjectsRepository provider.
      this.uploadObjectChangesUseCaseProvider = UploadObjectChangesUseCase_Factory.create(providesDefaultDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      this.deleteObjectUseCaseProvider = DeleteObjectUseCase_Factory.create(providesDefaultDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      // Photo upload and file caching take only the IO dispatcher, with no repository.
      this.uploadPhotoToServerUseCaseProvider = UploadPhotoToServerUseCase_Factory.create(providesIoDispatcherProvider);
      this.saveFileToCacheUseCaseProvider = SaveFileToCacheUseCase_Factory.create(providesIoDispatcherProvider);
      // Comes from the module instance passed to initialize, so the fields delegate follows
      // whatever that module object was given.
      this.provideEditLayerObjectFieldsViewModelDelegateProvider = DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory.create(dataTableObjectFieldsViewModelDelegateModule);
      // Needs both the application scope and the Context from the enclosing component. Both outer
      // providers must be set before this line runs.
      this.firebaseAnalyticsHelperProvider = FirebaseAnalyticsHelper_Factory.create(providesApplicationScopeProvider, provideContextProvider);
      // The argument order must match the parameter order of
      // DataTableObjectDetailsViewModel_Factory.create. Several arguments have distinct types, but
      // reordering any two of the same type would still compile and inject the wrong one.
      this.dataTableObjectDetailsViewModelProvider = DataTableObjectDetailsViewModel_Factory.create(uploadObjectChangesUseCaseProvider, deleteObjectUseCaseProvider, uploadPhotoToServerUseCaseProvider, provideDataTableObjectsRepositoryProvider, saveFileToCacheUseCaseProvider, provideEditLayerObjectFieldsViewModelDelegateProvider, firebaseAnalyticsHelperProvider);
      this.loadDataTablesListUseCaseProvider = LoadDataTablesListUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableRepositoryProvider);
      // Same module, repository and use-case provider as
      // provideDataTablesViewModelDelegateProvider further down, but a different provide method.
      // The map view model and the data-tables view model each get their delegate from a separate
      // provider.
      this.provideLayersViewModelDelegateModuleProvider = DataTablesViewModelDelegateModule_ProvideLayersViewModelDelegateModuleFactory.create(dataTablesViewModelDelegateModule, provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
      this.loadBoundingBoxLayerItemsUseCaseProvider = LoadBoundingBoxLayerItemsUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      // LayersRepository_Factory.create() takes no arguments, so this repository has no dependency
      // on the enclosing component's providers. The factory is created inline, and no field keeps
      // it.
      this.loadLayerBoundingBoxUseCaseProvider = LoadLayerBoundingBoxUseCase_Factory.create(providesIoDispatcherProvider, LayersRepository_Factory.create());
      // Relies on both bounding-box use-case providers assigned on the two preceding lines.
      this.provideBoundingBoxViewModelDelegateModuleProvider = BoundingBoxViewModelDelegateModule_ProvideBoundingBoxViewModelDelegateModuleFactory.create(boundingBoxViewModelDelegateModule, loadBoundingBoxLayerItemsUseCaseProvider, loadLayerBoundingBoxUseCaseProvider);
      // MapUsersRepository is wired the same way as LayersRepository above: a no-argument factory
      // created inline.
      this.loadUsersListUseCaseProvider = LoadUsersListUseCase_Factory.create(providesIoDispatcherProvider, MapUsersRepository_Factory.create());
      // Takes two dispatchers, main-immediate then default. Both are CoroutineDispatcher, so their
      // order is checked only by position.
      this.provideMapUsersViewModelDelegateModuleProvider = MapUsersViewModelDelegateModule_ProvideMapUsersViewModelDelegateModuleFactory.create(mapUsersViewModelDelegateModule, loadUsersListUseCaseProvider, providesMainImmediateDispatcherProvider, providesDefaultDispatcherProvider);
      this.generateAuthLinkUseCaseProvider = GenerateAuthLinkUseCase_Factory.create(providesIoDispatcherProvider);
      // Saving an image depends on the Context alone and takes no dispatcher, unlike the other use
      // cases here.
      this.saveImageUseCaseProvider = SaveImageUseCase_Factory.create(provideContextProvider);
      this.assignTaskUseCaseProvider = AssignTaskUseCase_Factory.create(providesIoDispatcherProvider);
      // Needs the three use-case providers assigned just above plus two dispatchers,
      // main-immediate then IO. These are again the same type, so position is the only guard.
      this.provideUserInfoViewModelDelegateModuleProvider = UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory.create(userInfoViewModelDelegateModule, generateAuthLinkUseCaseProvider, saveImageUseCaseProvider, assignTaskUseCaseProvider, providesMainImmediateDispatcherProvider, providesIoDispatcherProvider);
      this.searchDataTableObjectsUseCaseProvider = SearchDataTableObjectsUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      this.provideSearchServiceObjectsViewModelDelegateProvider = SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory.create(searchServiceObjectsViewModelDelegateModule, provideAnalyticsHelperProvider, searchDataTableObjectsUseCaseProvider, provideDataTableObjectsRepositoryProvider);
      // Built from the module instance alone, with no other providers.
      this.provideOsmDroidMapViewModelDelegateModuleProvider = OsmDroidMapViewModelDelegateModule_ProvideOsmDroidMapViewModelDelegateModuleFactory.create(osmDroidMapViewModelDelegateModule);
      this.mapViewModelProvider = MapViewModel_Factory.create(provideLayersViewModelDelegateModuleProvider, provideBoundingBoxViewModelDelegateModuleProvider, provideMapUsersViewModelDelegateModuleProvider, provideUserInfoViewModelDelegateModuleProvider, provideSearchServiceObjectsViewModelDelegateProvider, provideOsmDroidMapViewModelDelegateModuleProvider);
      this.loadLayerObjectsByRFIDUseCaseProvider = LoadLayerObjectsByRFIDUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      // Its only dependency is the RFID lookup use case, which reads through the shared
      // DataTableObjectsRepository.
      this.attachRFIDTagViewModelProvider = AttachRFIDTagViewModel_Factory.create(loadLayerObjectsByRFIDUseCaseProvider);
      this.downloadAllDataTableObjectsUseCaseProvider = DownloadAllDataTableObjectsUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      this.provideDataTablesViewModelDelegateProvider = DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory.create(dataTablesViewModelDelegateModule, provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
      this.provideLayerObjectsFilterViewModelDelegateProvider = FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory.create(filterViewModelDelegateModule);
      // Reuses the photo-upload and object-changes use-case providers from the top of initialize,
      // and takes NetworkUtils from the enclosing component. Those earlier providers and
      // provideNetworkUtilsProvider must be non-null by this point.
      this.dataTableObjectsViewModelProvider = DataTableObjectsViewModel_Factory.create(provideDataTableObjectsRepositoryProvider, uploadPhotoToServerUseCaseProvider, uploadObjectChangesUseCaseProvider, downloadAllDataTableObjectsUseCaseProvider, provideNetworkUtilsProvider, provideDataTablesViewModelDelegateProvider, provideLayerObjectsFilterViewModelDelegateProvider);
    }
  }
}
