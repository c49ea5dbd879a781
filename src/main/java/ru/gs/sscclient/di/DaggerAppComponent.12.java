package ru.gs.sscclient.di;

import javax.inject.Provider;
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo;
import ru.gs.sscclient.domain.SaveFileToCacheUseCase;
import ru.gs.sscclient.domain.SaveImageUseCase;
import ru.gs.sscclient.domain.layerobjects.DownloadAllDataTableObjectsUseCase;
import ru.gs.sscclient.domain.map.layers.LoadBoundingBoxLayerItemsUseCase;
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase;
import ru.gs.sscclient.domain.map.layers.LoadLayerBoundingBoxUseCase;
import ru.gs.sscclient.domain.map.users.GenerateAuthLinkUseCase;
import ru.gs.sscclient.domain.map.users.LoadUsersListUseCase;
import ru.gs.sscclient.domain.searchserviceobjects.SearchDataTableObjectsUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.DeleteObjectUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCase;
import ru.gs.sscclient.domain.task.AssignTaskUseCase;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule;
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate;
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
import ru.gs.sscclient.ui.base.map.MapViewModel;
import ru.gs.sscclient.ui.base.map.OsmDroidMapViewModelDelegate;
import ru.gs.sscclient.ui.base.map.OsmDroidMapViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegate;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegateModule;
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
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
import ru.gs.sscclient.ui.pointmap.PointMapActivity;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper;

/**
 * Top-level component; the nested class below reaches the component's own bindings through its
 * implicit reference to the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One instance serves one PointMapActivity. Because the class is inner and private, each
   * instance keeps its DaggerAppComponent reachable for as long as it lives, and only
   * DaggerAppComponent can build one.
   */
  private final class PointMapActivitySubcomponentImpl
      implements ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease.PointMapActivitySubcomponent {
    /**
     * Only this module and the filter module are kept as fields. The other modules passed to the
     * constructor live only as parameters, so nothing reached after construction can read them
     * unless initialize captured them first.
     */
    private final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule;

    /**
     * Kept past construction like the data tables module; removing either field leaves later code
     * with no path to that module.
     */
    private final FilterViewModelDelegateModule filterViewModelDelegateModule;

    /**
     * None of the Provider fields below is final, and the constructor body never assigns them, so
     * they are only usable once initialize has filled them. A field that initialize skipped stays
     * null, and the first get() on it throws NullPointerException.
     */
    private Provider<AssignTaskUseCase> assignTaskUseCaseProvider;

    private Provider<DataTablesViewModelDelegate<DataTableInfo>> provideDataTablesViewModelDelegateProvider;

    /**
     * Each factory Provider defers building a fragment subcomponent factory until get() is called,
     * so fragment types the activity never shows cost nothing. The Google Map and OsmDroid map
     * fragments each have their own entry and do not share a factory.
     */
    private Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory> baseGoogleMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory> osmDroidMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory> mapLayersFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory> mapLayerObjectsFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory> mapListFragmentForTrackSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory> fieldsControlFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory> mapLayerObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory> objectPositionReviewMapFragmentSubcomponentFactoryProvider;

    /**
     * The point map fragments also come in Google Map and OsmDroid variants, matching the two base
     * map factories above.
     */
    private Provider<BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory> pointGoogleMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory> pointOsmDroidMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory> mapSelectedUserInfoFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory> mapUsersFilterFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory> searchLayerObjectsSheetFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory> dataTableObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory> layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory> mapUsersFragmentSubcomponentFactoryProvider;

    private Provider<SaveFileToCacheUseCase> saveFileToCacheUseCaseProvider;

    private Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory> dataTableObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory> dataTablesFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory> dictionariesObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory> attachDataTableObjectFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory> serviceObjectsFragmentSubcomponentFactoryProvider;

    /**
     * The filter delegate is held behind a Provider, so it is created on demand rather than during
     * construction. The filter module field above stays reachable for code that needs it after
     * initialize returns.
     */
    private Provider<FilterViewModelDelegate> provideLayerObjectsFilterViewModelDelegateProvider;

    private Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

    private Provider<LayersViewModelDelegate> provideLayersViewModelDelegateModuleProvider;

    /**
     * View model Providers follow the javax.inject contract: whether get() returns a new instance
     * or a shared one depends on how the binding is scoped, not on this field.
     */
    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<MapUsersViewModelDelegate> provideMapUsersViewModelDelegateModuleProvider;

    private Provider<DataTableObjectsViewModel> dataTableObjectsViewModelProvider;

    private Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider;

    private Provider<OsmDroidMapViewModelDelegate> provideOsmDroidMapViewModelDelegateModuleProvider;

    private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    private Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider;

    private Provider<UserInfoViewModelDelegate> provideUserInfoViewModelDelegateModuleProvider;

    private Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider;

    /**
     * Unlike the other Providers, this one is typed to a utility class instead of a use case or
     * delegate. It is still reached only through get() on the field.
     */
    private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    private Provider<LoadLayerBoundingBoxUseCase> loadLayerBoundingBoxUseCaseProvider;

    private Provider<LoadBoundingBoxLayerItemsUseCase> loadBoundingBoxLayerItemsUseCaseProvider;

    private Provider<DataTableObjectFieldsViewModelDelegate> provideEditLayerObjectFieldsViewModelDelegateProvider;

    private Provider<BoundingBoxViewModelDelegate> provideBoundingBoxViewModelDelegateModuleProvider;

    private Provider<LoadUsersListUseCase> loadUsersListUseCaseProvider;

    private Provider<GenerateAuthLinkUseCase> generateAuthLinkUseCaseProvider;

    private Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider;

    private Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider;

    private Provider<SaveImageUseCase> saveImageUseCaseProvider;

    private Provider<SearchObjectsViewModelDelegate> provideSearchServiceObjectsViewModelDelegateProvider;

    private Provider<SearchDataTableObjectsUseCase> searchDataTableObjectsUseCaseProvider;

    /**
     * The order of the module parameters here must match the order initialize expects. Several of
     * them share no common supertype, so a mismatch in a changed call would be caught by the
     * compiler rather than at runtime.
     */
    private PointMapActivitySubcomponentImpl(
        DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule,
        OsmDroidMapViewModelDelegateModule osmDroidMapViewModelDelegateModule,
        FilterViewModelDelegateModule filterViewModelDelegateModule,
        DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModule,
        BoundingBoxViewModelDelegateModule boundingBoxViewModelDelegateModule,
        MapUsersViewModelDelegateModule mapUsersViewModelDelegateModule,
        UserInfoViewModelDelegateModule userInfoViewModelDelegateModule,
        SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModule,
        PointMapActivity point_mapActivity) {
      // The two module fields are assigned before initialize runs, so any code reached from
      // initialize that reads them sees non-null values. Moving these lines below the call would
      // expose nulls during setup.
      this.dataTablesViewModelDelegateModule = dataTablesViewModelDelegateModule;
      this.filterViewModelDelegateModule = filterViewModelDelegateModule;
      // All nine arguments are forwarded unchanged, including the modules not stored as fields and
      // the activity instance. This call is the only point where those values reach the rest of
      // the subcomponent.
      initialize(dataTablesViewModelDelegateModule, osmDroidMapViewModelDelegateModule, filterViewModelDelegateModule, dataTableObjectFieldsViewModelDelegateModule, boundingBoxViewModelDelegateModule, mapUsersViewModelDelegateModule, userInfoViewModelDelegateModule, searchServiceObjectsViewModelDelegateModule, point_mapActivity);
    }
  }
}
