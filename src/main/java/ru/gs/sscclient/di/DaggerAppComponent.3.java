package ru.gs.sscclient.di;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.MyApp_MembersInjector;
import ru.gs.sscclient.analytics.AnalyticsHelper;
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
import ru.gs.sscclient.tracker.log.TrackingLogActivity;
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
import ru.gs.sscclient.ui.trackmap.TrackMapActivity;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper;

/**
 * Root implementation of AppComponent. The subcomponent classes below are inner (non-static)
 * classes, so they can reach this instance's providers and getDispatchingAndroidInjectorOfObject()
 * without copying them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * inject(MyApp) calls get() on this field, so it has to be assigned before any injection runs;
   * while it is null, injecting the application throws NullPointerException.
   */
  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  @Override
  public void inject(MyApp app) {
    // The returned instance is discarded; the interface method only needs the side effect of
    // filling the fields.
    injectMyApp(app);
  }

  /**
   * Fills the injectable fields of an already constructed MyApp and returns the same object.
   * Nothing here creates or replaces the application instance.
   */
  private MyApp injectMyApp(MyApp instance) {
    // DaggerApplication uses this injector to route injection requests from activities and
    // fragments to the subcomponent factory registered for their class. A fresh dispatching
    // injector is built for each call.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // Each injection calls get() again. Whether MyApp receives a shared or a new AnalyticsHelper
    // depends on how the binding behind this provider is scoped.
    MyApp_MembersInjector.injectAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Creates one TrackingLogActivity subcomponent for each activity instance that is injected.
   */
  private final class TrackingLogActivitySubcomponentFactory implements ActivityBindingModule_TrackingLogActivity$SscClient_mapMobileRelease.TrackingLogActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TrackingLogActivity$SscClient_mapMobileRelease.TrackingLogActivitySubcomponent create(
        TrackingLogActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      // Every call returns a new subcomponent, so no per-activity state is shared between activity
      // instances.
      return new TrackingLogActivitySubcomponentImpl(activity);
    }
  }

  private final class TrackingLogActivitySubcomponentImpl implements ActivityBindingModule_TrackingLogActivity$SscClient_mapMobileRelease.TrackingLogActivitySubcomponent {
    /**
     * The activity argument is accepted but not stored, because this subcomponent has no bindings
     * that depend on the activity instance.
     */
    private TrackingLogActivitySubcomponentImpl(TrackingLogActivity activity) {
    }

    @Override
    public void inject(TrackingLogActivity activity) {
      injectTrackingLogActivity(activity);
    }

    /**
     * Injects only the Android injector. Fragments hosted by this activity are then resolved
     * through the application-wide dispatching map, not through bindings specific to this
     * activity.
     */
    private TrackingLogActivity injectTrackingLogActivity(TrackingLogActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Subcomponent for TrackMapActivity. It owns the view model, delegate and use case providers for
   * that screen, plus one factory provider for each fragment the screen can host.
   */
  private final class TrackMapActivitySubcomponentImpl implements ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease.TrackMapActivitySubcomponent {
    /**
     * Unlike the other delegate modules, this one and filterViewModelDelegateModule are kept as
     * fields, so they stay reachable after construction. The remaining modules are read only
     * during initialize and then dropped.
     */
    private final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule;

    private final FilterViewModelDelegateModule filterViewModelDelegateModule;

    /**
     * Provider fields are not final because initialize assigns them after the constructor has
     * started. They stay null until initialize returns.
     */
    private Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider;

    private Provider<AssignTaskUseCase> assignTaskUseCaseProvider;

    private Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider;

    private Provider<DataTablesViewModelDelegate<DataTableInfo>> provideDataTablesViewModelDelegateProvider;

    private Provider<FilterViewModelDelegate> provideLayerObjectsFilterViewModelDelegateProvider;

    private Provider<DataTableObjectFieldsViewModelDelegate> provideEditLayerObjectFieldsViewModelDelegateProvider;

    private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    private Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider;

    private Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider;

    private Provider<SaveFileToCacheUseCase> saveFileToCacheUseCaseProvider;

    private Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider;

    private Provider<SaveImageUseCase> saveImageUseCaseProvider;

    private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    private Provider<LoadBoundingBoxLayerItemsUseCase> loadBoundingBoxLayerItemsUseCaseProvider;

    private Provider<BoundingBoxViewModelDelegate> provideBoundingBoxViewModelDelegateModuleProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<LoadLayerBoundingBoxUseCase> loadLayerBoundingBoxUseCaseProvider;

    private Provider<SearchDataTableObjectsUseCase> searchDataTableObjectsUseCaseProvider;

    private Provider<SearchObjectsViewModelDelegate> provideSearchServiceObjectsViewModelDelegateProvider;

    private Provider<LayersViewModelDelegate> provideLayersViewModelDelegateModuleProvider;

    private Provider<MapUsersViewModelDelegate> provideMapUsersViewModelDelegateModuleProvider;

    private Provider<LoadUsersListUseCase> loadUsersListUseCaseProvider;

    private Provider<UserInfoViewModelDelegate> provideUserInfoViewModelDelegateModuleProvider;

    private Provider<GenerateAuthLinkUseCase> generateAuthLinkUseCaseProvider;

    private Provider<OsmDroidMapViewModelDelegate> provideOsmDroidMapViewModelDelegateModuleProvider;

    private Provider<DataTableObjectsViewModel> dataTableObjectsViewModelProvider;

    /**
     * Each fragment subcomponent factory sits behind a Provider so the dispatching fragment
     * injector can create the factory lazily, only when that fragment type is injected.
     */
    private Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory> serviceObjectsFragmentSubcomponentFactoryProvider;

    private Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory> attachDataTableObjectFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory> dataTableObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory> dataTableObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory> dataTablesFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory> dictionariesObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory> fieldsControlFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory> objectPositionReviewMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory> baseGoogleMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory> mapLayersFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory> layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory> pointGoogleMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory> mapLayerObjectsFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory> mapUsersFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory> mapSelectedUserInfoFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory> mapLayerObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory> osmDroidMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory> mapListFragmentForTrackSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory> pointOsmDroidMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory> mapUsersFilterFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory> searchLayerObjectsSheetFragmentSubcomponentFactoryProvider;

    /**
     * Takes one instance of each delegate module together with the activity, so every binding in
     * this subcomponent is built from these exact module objects.
     */
    private TrackMapActivitySubcomponentImpl(DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule, FilterViewModelDelegateModule filterViewModelDelegateModule, DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModule, BoundingBoxViewModelDelegateModule boundingBoxViewModelDelegateModule, MapUsersViewModelDelegateModule mapUsersViewModelDelegateModule, UserInfoViewModelDelegateModule userInfoViewModelDelegateModule, OsmDroidMapViewModelDelegateModule osmDroidMapViewModelDelegateModule, SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModule, TrackMapActivity activity) {
      // Both fields are assigned before initialize runs, so anything reading them later sees the
      // same module instances that initialize used to build the providers.
      this.dataTablesViewModelDelegateModule = dataTablesViewModelDelegateModule;
      this.filterViewModelDelegateModule = filterViewModelDelegateModule;
      // initialize receives every module as an argument rather than reading fields, so the six
      // modules that are not stored are still available while the providers are wired.
      initialize(dataTablesViewModelDelegateModule, filterViewModelDelegateModule, dataTableObjectFieldsViewModelDelegateModule, boundingBoxViewModelDelegateModule, mapUsersViewModelDelegateModule, userInfoViewModelDelegateModule, osmDroidMapViewModelDelegateModule, searchServiceObjectsViewModelDelegateModule, activity);
    }

  }
}
