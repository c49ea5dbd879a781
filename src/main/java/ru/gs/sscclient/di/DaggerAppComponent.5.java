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
import ru.gs.sscclient.ui.trackmap.TrackMapActivity;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper_Factory;

public final class DaggerAppComponent implements AppComponent {
    /**
     * The outer providers are shared by every activity subcomponent of this component. Each
     * subcomponent copies their current values into its own factories in its initialize method.
     */
    private Provider<CoroutineScope> providesApplicationScopeProvider;
    private Provider<CoroutineDispatcher> providesIoDispatcherProvider;
    private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;
    private Provider<Context> provideContextProvider;
    private Provider<DataTableObjectsRepository> provideDataTableObjectsRepositoryProvider;
    private Provider<DataTableRepository> provideDataTableRepositoryProvider;
    private Provider<CoroutineDispatcher> providesMainImmediateDispatcherProvider;
    private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;
    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    /**
     * This subcomponent holds the providers for the track map activity's fragments and view
     * models. It reads the outer component's providers in initialize, so the outer ones must
     * already be assigned when it is built.
     */
    private final class TrackMapActivitySubcomponentImpl
            implements ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease.TrackMapActivitySubcomponent {
        private Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory> baseGoogleMapFragmentSubcomponentFactoryProvider;

        private Provider<BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory> mapLayersFragmentSubcomponentFactoryProvider;

        private Provider<BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory> mapLayerObjectDetailsFragmentSubcomponentFactoryProvider;

        private Provider<BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory> layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider;

        private Provider<BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory> mapLayerObjectsFragmentSubcomponentFactoryProvider;

        private Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory> dataTableObjectsFragmentSubcomponentFactoryProvider;

        private Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory> dataTablesFragmentSubcomponentFactoryProvider;

        private Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory> dictionariesObjectsFragmentSubcomponentFactoryProvider;

        private Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory> dataTableObjectDetailsFragmentSubcomponentFactoryProvider;

        private Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory> fieldsControlFragmentSubcomponentFactoryProvider;

        private Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory> attachDataTableObjectFragmentSubcomponentFactoryProvider;

        private Provider<BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory> mapListFragmentForTrackSubcomponentFactoryProvider;

        private Provider<DataTableObjectsViewModel> dataTableObjectsViewModelProvider;

        private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

        private Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider;

        private Provider<LoadBoundingBoxLayerItemsUseCase> loadBoundingBoxLayerItemsUseCaseProvider;

        private Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

        private Provider<GenerateAuthLinkUseCase> generateAuthLinkUseCaseProvider;

        private Provider<AssignTaskUseCase> assignTaskUseCaseProvider;

        private Provider<LoadLayerBoundingBoxUseCase> loadLayerBoundingBoxUseCaseProvider;

        private Provider<LoadUsersListUseCase> loadUsersListUseCaseProvider;

        private Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider;

        private Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider;

        private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

        // Wires the fragment subcomponent factories, use cases and view model delegates of the track map screen.
        private void initialize(
                final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModuleParam,
                final FilterViewModelDelegateModule filterViewModelDelegateModuleParam,
                final DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModuleParam,
                final BoundingBoxViewModelDelegateModule boundingBoxViewModelDelegateModuleParam,
                final MapUsersViewModelDelegateModule mapUsersViewModelDelegateModuleParam,
                final UserInfoViewModelDelegateModule userInfoViewModelDelegateModuleParam,
                final OsmDroidMapViewModelDelegateModule osmDroidMapViewModelDelegateModuleParam,
                final SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModuleParam,
                TrackMapActivity activity) {
            // Each get() builds a new factory object and caches nothing. A fragment subcomponent
            // factory is therefore only created when something asks for it, and a second request
            // gets a fresh one.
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
            // Each create call below stores the provider objects it is handed at that moment. A
            // field that is still null when passed stays null inside that factory. So every
            // provider must be assigned above the line that first passes it on. The outer
            // dispatcher, repository, context and analytics providers must already be set before
            // this method runs.
            this.loadDataTablesListUseCaseProvider = LoadDataTablesListUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableRepositoryProvider);
            this.provideLayersViewModelDelegateModuleProvider = DataTablesViewModelDelegateModule_ProvideLayersViewModelDelegateModuleFactory.create(dataTablesViewModelDelegateModuleParam, provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
            this.loadBoundingBoxLayerItemsUseCaseProvider = LoadBoundingBoxLayerItemsUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
            // The layers repository factory here takes no providers. Unlike the other use cases,
            // this one is not given the outer data table or data table objects repository.
            this.loadLayerBoundingBoxUseCaseProvider = LoadLayerBoundingBoxUseCase_Factory.create(providesIoDispatcherProvider, LayersRepository_Factory.create());
            this.provideBoundingBoxViewModelDelegateModuleProvider = BoundingBoxViewModelDelegateModule_ProvideBoundingBoxViewModelDelegateModuleFactory.create(boundingBoxViewModelDelegateModuleParam, loadBoundingBoxLayerItemsUseCaseProvider, loadLayerBoundingBoxUseCaseProvider);
            this.loadUsersListUseCaseProvider = LoadUsersListUseCase_Factory.create(providesIoDispatcherProvider, MapUsersRepository_Factory.create());
            // The map users delegate takes two dispatchers besides the use case: main-immediate
            // and default. Reordering the arguments would pass the wrong dispatcher, since both
            // have the same CoroutineDispatcher type.
            this.provideMapUsersViewModelDelegateModuleProvider = MapUsersViewModelDelegateModule_ProvideMapUsersViewModelDelegateModuleFactory.create(mapUsersViewModelDelegateModuleParam, loadUsersListUseCaseProvider, providesMainImmediateDispatcherProvider, providesDefaultDispatcherProvider);
            this.generateAuthLinkUseCaseProvider = GenerateAuthLinkUseCase_Factory.create(providesIoDispatcherProvider);
            // Saving an image is built from the outer context provider only, with no dispatcher
            // provider.
            this.saveImageUseCaseProvider = SaveImageUseCase_Factory.create(provideContextProvider);
            this.assignTaskUseCaseProvider = AssignTaskUseCase_Factory.create(providesIoDispatcherProvider);
            this.provideUserInfoViewModelDelegateModuleProvider = UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory.create(userInfoViewModelDelegateModuleParam, generateAuthLinkUseCaseProvider, saveImageUseCaseProvider, assignTaskUseCaseProvider, providesMainImmediateDispatcherProvider, providesIoDispatcherProvider);
            this.searchDataTableObjectsUseCaseProvider = SearchDataTableObjectsUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
            this.provideSearchServiceObjectsViewModelDelegateProvider = SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory.create(searchServiceObjectsViewModelDelegateModuleParam, provideAnalyticsHelperProvider, searchDataTableObjectsUseCaseProvider, provideDataTableObjectsRepositoryProvider);
            this.provideOsmDroidMapViewModelDelegateModuleProvider = OsmDroidMapViewModelDelegateModule_ProvideOsmDroidMapViewModelDelegateModuleFactory.create(osmDroidMapViewModelDelegateModuleParam);
            // This must stay below the six delegate assignments it reads. Moving it up would hand
            // null providers to the map view model factory.
            this.mapViewModelProvider = MapViewModel_Factory.create(provideLayersViewModelDelegateModuleProvider, provideBoundingBoxViewModelDelegateModuleProvider, provideMapUsersViewModelDelegateModuleProvider, provideUserInfoViewModelDelegateModuleProvider, provideSearchServiceObjectsViewModelDelegateProvider, provideOsmDroidMapViewModelDelegateModuleProvider);
            this.uploadObjectChangesUseCaseProvider = UploadObjectChangesUseCase_Factory.create(providesDefaultDispatcherProvider, provideDataTableObjectsRepositoryProvider);
            // deleteObjectUseCaseProvider is a field of this subcomponent, not a local. Code
            // holding this subcomponent can read it after initialize has run, but not before.
            this.deleteObjectUseCaseProvider = DeleteObjectUseCase_Factory.create(providesDefaultDispatcherProvider, provideDataTableObjectsRepositoryProvider);
            this.uploadPhotoToServerUseCaseProvider = UploadPhotoToServerUseCase_Factory.create(providesIoDispatcherProvider);
            this.saveFileToCacheUseCaseProvider = SaveFileToCacheUseCase_Factory.create(providesIoDispatcherProvider);
            this.provideEditLayerObjectFieldsViewModelDelegateProvider = DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory.create(dataTableObjectFieldsViewModelDelegateModuleParam);
            this.firebaseAnalyticsHelperProvider = FirebaseAnalyticsHelper_Factory.create(providesApplicationScopeProvider, provideContextProvider);
            this.dataTableObjectDetailsViewModelProvider = DataTableObjectDetailsViewModel_Factory.create(uploadObjectChangesUseCaseProvider, deleteObjectUseCaseProvider, uploadPhotoToServerUseCaseProvider, provideDataTableObjectsRepositoryProvider, saveFileToCacheUseCaseProvider, provideEditLayerObjectFieldsViewModelDelegateProvider, firebaseAnalyticsHelperProvider);
            // Downloading all objects runs on the IO dispatcher against the same objects
            // repository provider as the upload and delete use cases.
            this.downloadAllDataTableObjectsUseCaseProvider = DownloadAllDataTableObjectsUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
            this.provideDataTablesViewModelDelegateProvider = DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory.create(dataTablesViewModelDelegateModuleParam, provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
            this.provideLayerObjectsFilterViewModelDelegateProvider = FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory.create(filterViewModelDelegateModuleParam);
            this.dataTableObjectsViewModelProvider = DataTableObjectsViewModel_Factory.create(provideDataTableObjectsRepositoryProvider, uploadPhotoToServerUseCaseProvider, uploadObjectChangesUseCaseProvider, downloadAllDataTableObjectsUseCaseProvider, provideNetworkUtilsProvider, provideDataTablesViewModelDelegateProvider, provideLayerObjectsFilterViewModelDelegateProvider);
        }
    }
}
