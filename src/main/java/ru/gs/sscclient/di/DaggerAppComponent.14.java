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
import ru.gs.sscclient.ui.pointmap.PointMapActivity;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper_Factory;

/**
 * This is the app-wide component. Its fields hold providers that the point map activity
 * subcomponent reads through DaggerAppComponent.this. Each such read copies the provider reference
 * at the moment it runs. So these fields must already be set when the subcomponent initializes, or
 * its factories keep null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<NetworkUtils> provideNetworkUtilsProvider;

  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  private Provider<DataTableRepository> provideDataTableRepositoryProvider;

  private Provider<DataTableObjectsRepository> provideDataTableObjectsRepositoryProvider;

  private Provider<CoroutineScope> providesApplicationScopeProvider;

  /**
   * The main-immediate, IO and default dispatchers all have the type CoroutineDispatcher. Only the
   * field name separates them. If two of them are swapped at a call site below, the code still
   * compiles and the work simply runs on another thread pool.
   */
  private Provider<CoroutineDispatcher> providesMainImmediateDispatcherProvider;

  private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

  private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;

  /**
   * This subcomponent serves the point map activity. The fields below are filled once, by
   * initialize, and are then read by the view model factories and the fragment subcomponent
   * factory providers.
   */
  private final class PointMapActivitySubcomponentImpl implements ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease.PointMapActivitySubcomponent {
    private Provider<DataTableObjectsViewModel> dataTableObjectsViewModelProvider;

    private Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider;

    private Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider;

    private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    private Provider<LoadLayerBoundingBoxUseCase> loadLayerBoundingBoxUseCaseProvider;

    private Provider<LoadBoundingBoxLayerItemsUseCase> loadBoundingBoxLayerItemsUseCaseProvider;

    private Provider<LoadUsersListUseCase> loadUsersListUseCaseProvider;

    private Provider<GenerateAuthLinkUseCase> generateAuthLinkUseCaseProvider;

    private Provider<AssignTaskUseCase> assignTaskUseCaseProvider;

    private Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider;

    private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    private Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory> baseGoogleMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory> mapLayersFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory> mapLayerObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory> layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory> mapLayerObjectsFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory> mapListFragmentForTrackSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory> dataTableObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory> fieldsControlFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory> dataTableObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory> dataTablesFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory> dictionariesObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory> attachDataTableObjectFragmentSubcomponentFactoryProvider;

    private Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

    // Builds the fragment subcomponent factories and the view model providers of the point map activity.
    private void initialize(DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule,
        OsmDroidMapViewModelDelegateModule osmDroidMapViewModelDelegateModule,
        FilterViewModelDelegateModule filterViewModelDelegateModule,
        DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModule,
        BoundingBoxViewModelDelegateModule boundingBoxViewModelDelegateModule,
        MapUsersViewModelDelegateModule mapUsersViewModelDelegateModule,
        UserInfoViewModelDelegateModule userInfoViewModelDelegateModule,
        SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModule,
        PointMapActivity pointMapActivityParam) {
      // Each get() on these anonymous providers constructs a new subcomponent factory. Nothing is
      // cached, so no factory exists until a fragment of that kind asks for injection. Two
      // requests also never share one factory.
      baseGoogleMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory get() {
          return new BaseGoogleMapFragmentSubcomponentFactory();
        }
      };
      osmDroidMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory get() {
          return new OsmDroidMapFragmentSubcomponentFactory();
        }
      };
      mapLayersFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory get() {
          return new MapLayersFragmentSubcomponentFactory();
        }
      };
      mapUsersFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory get() {
          return new MapUsersFragmentSubcomponentFactory();
        }
      };
      mapUsersFilterFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory get() {
          return new MapUsersFilterFragmentSubcomponentFactory();
        }
      };
      mapSelectedUserInfoFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory get() {
          return new MapSelectedUserInfoFragmentSubcomponentFactory();
        }
      };
      mapLayerObjectDetailsFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory get() {
          return new MapLayerObjectDetailsFragmentSubcomponentFactory();
        }
      };
      layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory get() {
          return new LayerObjectDetailsBottomSheetFragmentSubcomponentFactory();
        }
      };
      mapLayerObjectsFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory get() {
          return new MapLayerObjectsFragmentSubcomponentFactory();
        }
      };
      searchLayerObjectsSheetFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory get() {
          return new SearchLayerObjectsSheetFragmentSubcomponentFactory();
        }
      };
      pointGoogleMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory get() {
          return new PointGoogleMapFragmentSubcomponentFactory();
        }
      };
      pointOsmDroidMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory get() {
          return new PointOsmDroidMapFragmentSubcomponentFactory();
        }
      };
      mapListFragmentForTrackSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory get() {
          return new MapListFragmentForTrackSubcomponentFactory();
        }
      };
      dataTableObjectDetailsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory get() {
          return new DataTableObjectDetailsFragmentSubcomponentFactory();
        }
      };
      objectPositionReviewMapFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory get() {
          return new ObjectPositionReviewMapFragmentSubcomponentFactory();
        }
      };
      fieldsControlFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory get() {
          return new FieldsControlFragmentSubcomponentFactory();
        }
      };
      dataTableObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory get() {
          return new DataTableObjectsFragmentSubcomponentFactory();
        }
      };
      dataTablesFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory get() {
          return new DataTablesFragmentSubcomponentFactory();
        }
      };
      dictionariesObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory get() {
          return new DictionariesObjectsFragmentSubcomponentFactory();
        }
      };
      serviceObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory get() {
          return new ServiceObjectsFragmentSubcomponentFactory();
        }
      };
      attachDataTableObjectFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory get() {
          return new AttachDataTableObjectFragmentSubcomponentFactory();
        }
      };
      filterFragmentSubcomponentFactoryProvider = new Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory>() {
        @Override
        public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory get() {
          return new FilterFragmentSubcomponentFactory();
        }
      };
      // Several providers built below hold this one: the layers delegate at 296 and the data
      // tables delegate at 318. Both receive the provider object itself, so they share one recipe.
      // Whether they share one use case instance is up to that provider, and nothing here makes it
      // cached. This assignment must stay above both of those lines. If it moves below them, they
      // capture the field while it is still null.
      this.loadDataTablesListUseCaseProvider = LoadDataTablesListUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableRepositoryProvider);
      // The layers delegate and the data tables delegate at 318 come from the same module
      // instance. They also take the same repository and use case providers, yet each is built
      // separately.
      this.provideLayersViewModelDelegateModuleProvider = DataTablesViewModelDelegateModule_ProvideLayersViewModelDelegateModuleFactory.create(dataTablesViewModelDelegateModule, DaggerAppComponent.this.provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
      this.loadBoundingBoxLayerItemsUseCaseProvider = LoadBoundingBoxLayerItemsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // The layers repository factory takes no dependencies, so its create() receives no
      // arguments. The users repository at 300 is wired the same way.
      this.loadLayerBoundingBoxUseCaseProvider = LoadLayerBoundingBoxUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, LayersRepository_Factory.create());
      // The bounding box delegate combines the items use case from 297 and the bounding box use
      // case from 298. Both must be assigned before this line.
      this.provideBoundingBoxViewModelDelegateModuleProvider = BoundingBoxViewModelDelegateModule_ProvideBoundingBoxViewModelDelegateModuleFactory.create(boundingBoxViewModelDelegateModule, loadBoundingBoxLayerItemsUseCaseProvider, loadLayerBoundingBoxUseCaseProvider);
      this.loadUsersListUseCaseProvider = LoadUsersListUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, MapUsersRepository_Factory.create());
      // The two dispatcher arguments are positional and share a type. Here main-immediate comes
      // before default. Reversing them would still compile.
      this.provideMapUsersViewModelDelegateModuleProvider = MapUsersViewModelDelegateModule_ProvideMapUsersViewModelDelegateModuleFactory.create(mapUsersViewModelDelegateModule, loadUsersListUseCaseProvider, DaggerAppComponent.this.providesMainImmediateDispatcherProvider, DaggerAppComponent.this.providesDefaultDispatcherProvider);
      this.generateAuthLinkUseCaseProvider = GenerateAuthLinkUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // This is the only use case in this method built from the app Context instead of a
      // dispatcher.
      this.saveImageUseCaseProvider = SaveImageUseCase_Factory.create(DaggerAppComponent.this.provideContextProvider);
      this.assignTaskUseCaseProvider = AssignTaskUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // This delegate takes three use cases and then two dispatchers, main-immediate followed by
      // IO. The dispatcher order matters for the same reason as at 301.
      this.provideUserInfoViewModelDelegateModuleProvider = UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory.create(userInfoViewModelDelegateModule, generateAuthLinkUseCaseProvider, saveImageUseCaseProvider, assignTaskUseCaseProvider, DaggerAppComponent.this.providesMainImmediateDispatcherProvider, DaggerAppComponent.this.providesIoDispatcherProvider);
      this.searchDataTableObjectsUseCaseProvider = SearchDataTableObjectsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // The search delegate gets the data table objects repository in two ways: directly, and
      // through the search use case from 306. Both paths go through the same app-level provider.
      this.provideSearchServiceObjectsViewModelDelegateProvider = SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory.create(searchServiceObjectsViewModelDelegateModule, DaggerAppComponent.this.provideAnalyticsHelperProvider, searchDataTableObjectsUseCaseProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // This delegate depends only on its module. It needs nothing else from this component.
      this.provideOsmDroidMapViewModelDelegateModuleProvider = OsmDroidMapViewModelDelegateModule_ProvideOsmDroidMapViewModelDelegateModuleFactory.create(osmDroidMapViewModelDelegateModule);
      // The map view model takes six delegate providers, each passed by its position. Every one of
      // them must be assigned earlier in this method. Moving this line up would hand the factory
      // null fields, and Java would not complain, because only the reference is read here.
      this.mapViewModelProvider = MapViewModel_Factory.create(provideLayersViewModelDelegateModuleProvider, provideBoundingBoxViewModelDelegateModuleProvider, provideMapUsersViewModelDelegateModuleProvider, provideUserInfoViewModelDelegateModuleProvider, provideSearchServiceObjectsViewModelDelegateProvider, provideOsmDroidMapViewModelDelegateModuleProvider);
      this.uploadObjectChangesUseCaseProvider = UploadObjectChangesUseCase_Factory.create(DaggerAppComponent.this.providesDefaultDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      this.deleteObjectUseCaseProvider = DeleteObjectUseCase_Factory.create(DaggerAppComponent.this.providesDefaultDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      this.uploadPhotoToServerUseCaseProvider = UploadPhotoToServerUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      this.saveFileToCacheUseCaseProvider = SaveFileToCacheUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // The edit-fields delegate is built from its module alone. The details view model at 316
      // reads it.
      this.provideEditLayerObjectFieldsViewModelDelegateProvider = DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory.create(dataTableObjectFieldsViewModelDelegateModule);
      // The analytics helper gets the application-level coroutine scope, not a scope owned by this
      // activity subcomponent.
      this.firebaseAnalyticsHelperProvider = FirebaseAnalyticsHelper_Factory.create(DaggerAppComponent.this.providesApplicationScopeProvider, DaggerAppComponent.this.provideContextProvider);
      // This needs the providers from 310 through 315 to be already assigned. Upload-changes and
      // delete are built with the default dispatcher, while upload-photo and save-to-cache use the
      // IO dispatcher. That split belongs to each use case's constructor argument, not to the view
      // model.
      this.dataTableObjectDetailsViewModelProvider = DataTableObjectDetailsViewModel_Factory.create(uploadObjectChangesUseCaseProvider, deleteObjectUseCaseProvider, uploadPhotoToServerUseCaseProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider, saveFileToCacheUseCaseProvider, provideEditLayerObjectFieldsViewModelDelegateProvider, firebaseAnalyticsHelperProvider);
      // The download-all use case must be set before the objects view model at 320, which takes it
      // as an argument.
      this.downloadAllDataTableObjectsUseCaseProvider = DownloadAllDataTableObjectsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // This uses the same repository and list use case providers as 296, so both delegates read
      // the same sources.
      this.provideDataTablesViewModelDelegateProvider = DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory.create(dataTablesViewModelDelegateModule, DaggerAppComponent.this.provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
      this.provideLayerObjectsFilterViewModelDelegateProvider = FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory.create(filterViewModelDelegateModule);
      // This reuses the upload photo, upload changes and data tables delegate providers assigned
      // above, together with the app-level network utils. Like the details view model, it depends
      // on the ordering of this method. Any provider it names must be set before this line runs.
      this.dataTableObjectsViewModelProvider = DataTableObjectsViewModel_Factory.create(DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider, uploadPhotoToServerUseCaseProvider, uploadObjectChangesUseCaseProvider, downloadAllDataTableObjectsUseCaseProvider, DaggerAppComponent.this.provideNetworkUtilsProvider, provideDataTablesViewModelDelegateProvider, provideLayerObjectsFilterViewModelDelegateProvider);
    }
  }
}
