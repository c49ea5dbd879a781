package ru.gs.sscclient.di;
import android.content.Context;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.arch.data.map.layers.LayersRepository_Factory;
import ru.gs.sscclient.arch.data.map.users.MapUsersRepository_Factory;
import ru.gs.sscclient.arch.data.schedules.SchedulesRepository;
import ru.gs.sscclient.domain.SaveImageUseCase_Factory;
import ru.gs.sscclient.domain.layerobjects.DownloadAllDataTableObjectsUseCase;
import ru.gs.sscclient.domain.layerobjects.DownloadAllDataTableObjectsUseCase_Factory;
import ru.gs.sscclient.domain.map.layers.LoadBoundingBoxLayerItemsUseCase_Factory;
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase_Factory;
import ru.gs.sscclient.domain.map.layers.LoadLayerBoundingBoxUseCase_Factory;
import ru.gs.sscclient.domain.map.users.GenerateAuthLinkUseCase_Factory;
import ru.gs.sscclient.domain.map.users.LoadUsersListUseCase_Factory;
import ru.gs.sscclient.domain.schedule.CreateScheduleUseCase;
import ru.gs.sscclient.domain.schedule.CreateScheduleUseCase_Factory;
import ru.gs.sscclient.domain.schedule.LoadSchedulesUseCase_Factory;
import ru.gs.sscclient.domain.schedule.RefreshSchedulesUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.DeleteScheduleUseCase;
import ru.gs.sscclient.domain.scheduledetail.DeleteScheduleUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.EnableScheduleUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.RefreshScheduleUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.UpdateTemplatesUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.UpdateTimesUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.UpdateTitleUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.UpdateWeekdaysUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.UpdateWorkTImeUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.calendar.AddNewDayToCalendarUseCase;
import ru.gs.sscclient.domain.scheduledetail.calendar.AddNewDayToCalendarUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.calendar.LoadCurrentMonthUseCase_Factory;
import ru.gs.sscclient.domain.searchserviceobjects.SearchDataTableObjectsUseCase_Factory;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase_Factory;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCase_Factory;
import ru.gs.sscclient.domain.task.AssignTaskUseCase;
import ru.gs.sscclient.domain.task.AssignTaskUseCase_Factory;
import ru.gs.sscclient.domain.task.CreateCopyTaskUseCase;
import ru.gs.sscclient.domain.task.CreateCopyTaskUseCase_Factory;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.NavigationHeaderViewModelDelegateModule;
import ru.gs.sscclient.ui.about.AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.analytics.AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule;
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
import ru.gs.sscclient.ui.base.map.MapViewModel_Factory;
import ru.gs.sscclient.ui.base.map.OsmDroidMapViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.OsmDroidMapViewModelDelegateModule_ProvideOsmDroidMapViewModelDelegateModuleFactory;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegateModule_ProvideBoundingBoxViewModelDelegateModuleFactory;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegateModule_ProvideMapUsersViewModelDelegateModuleFactory;
import ru.gs.sscclient.ui.billing.BillingModule_ContributeBillingFragment;
import ru.gs.sscclient.ui.billing.BillingViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule_ProvideLayersViewModelDelegateModuleFactory;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel_Factory;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment;
import ru.gs.sscclient.ui.dictionarylists.organizations.OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.dictionarylists.tags.TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.dictionarylists.tags.TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.editaccount.EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.editaccount.EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.editorganization.EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.edittag.EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.geometries.GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.importusers.ImportUsersModule_ContributeImportContactsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.input.MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.invite.InviteModule_ContributesAndroidInjectorInviteFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.map.MapModule_ContributesAndroidInjectorMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.pickcontacts.PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel_Factory;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule_ContributeChangeTitleScheduleDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule_ContributeWorkTimeScheduleDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.schedules.LoadDepartmentListUseCase_Factory;
import ru.gs.sscclient.ui.schedules.ScheduleListViewModel_Factory;
import ru.gs.sscclient.ui.schedules.SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.schedules.SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeImageSizeSettingDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeMapTileSettingDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeVideoQualitySettingDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributeChooseFieldToCopyDialogFragment;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.userinfo.UserInfoModule_ContributesAndroidInjectorUserInfoFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory;
import ru.gs.sscclient.ui.users.UsersFragmentModule_ContributeSelectUsersFragment;
import ru.gs.sscclient.ui.users.UsersFragmentModule_ContributeUsersFragment;
import ru.gs.sscclient.ui.webview.WebViewModule_ContributeAssignedOrganizationInfoFragment;
import ru.gs.sscclient.ui.welcome.WelcomeModule_ContributesAndroidInjectorLocationRequestDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.welcome.WelcomeModule_ContributesAndroidInjectorWelcomeFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.wizard.WizardModule_ContributeWizardFragment;

/**
 * Top-level component for the app. It holds the providers shared across the app, and the activity
 * subcomponent below reads them through DaggerAppComponent.this instead of receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The inner subcomponent reads these outer providers when its initialize runs, not when a value
   * is first requested. Every one of them must be assigned before a MainActivitySubcomponentImpl
   * is initialized, or that subcomponent keeps a null provider for good.
   */
  private Provider<DataTableRepository> provideDataTableRepositoryProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  /**
   * The default, IO and main-immediate dispatchers all share the type CoroutineDispatcher. Only
   * the choice of field tells them apart, so passing the wrong one to a factory still compiles and
   * just changes which dispatcher the consumer gets.
   */
  private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;

  private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

  private Provider<DataTableObjectsRepository> provideDataTableObjectsRepositoryProvider;

  private Provider<CoroutineDispatcher> providesMainImmediateDispatcherProvider;

  private Provider<NetworkUtils> provideNetworkUtilsProvider;

  /**
   * This one schedules repository provider feeds every schedule use case built in initialize, both
   * for the list screen and for the detail screen.
   */
  private Provider<SchedulesRepository> provideSchedulesRepositoryProvider;

  /**
   * Per-activity subcomponent for MainActivity. It is a non-static inner class, so each instance
   * holds a reference to the outer component and reads the app-wide providers straight from it.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent {
    /**
     * Assigned only after all six of its delegate providers exist. See the MapViewModel_Factory
     * call in initialize.
     */
    private Provider<MapViewModel> mapViewModelProvider;

    /**
     * Depends on createCopyTaskUseCaseProvider, so that field has to be assigned first.
     */
    private Provider<ChooseFieldToCopyViewModel> chooseFieldToCopyViewModelProvider;

    private Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider;

    private Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory> dataTableObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory> dataTablesFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory> dictionariesObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory> attachDataTableObjectFragmentSubcomponentFactoryProvider;

    /**
     * Kept as a field because the user info delegate takes it as an input. It must be set before
     * that delegate's factory is created.
     */
    private Provider<AssignTaskUseCase> assignTaskUseCaseProvider;

    private Provider<CreateCopyTaskUseCase> createCopyTaskUseCaseProvider;

    private Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory> baseGoogleMapFragmentSubcomponentFactoryProvider;

    private Provider<TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory> createCopyTaskDialogFragmentSubcomponentFactoryProvider;

    /**
     * Shared between the schedule list view model and nothing else shown. It is assigned alongside
     * the load and refresh use cases it is paired with.
     */
    private Provider<CreateScheduleUseCase> createScheduleUseCaseProvider;

    private Provider<SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease.CreateScheduleDialogFragmentSubcomponent.Factory> createScheduleDialogFragmentSubcomponentFactoryProvider;

    /**
     * One of the ten use case inputs to the schedule detail view model. All ten must be set before
     * that view model's factory is created.
     */
    private Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider;

    /**
     * Like the other schedule detail use cases, it takes the IO dispatcher and the schedules
     * repository.
     */
    private Provider<AddNewDayToCalendarUseCase> addNewDayToCalendarUseCaseProvider;

    private Provider<EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease.EditAccountFragmentSubcomponent.Factory> editAccountFragmentSubcomponentFactoryProvider;

    private Provider<AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory> dataTableObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent.Factory> dataTableObjectsByRFIDTagFragmentSubcomponentFactoryProvider;

    private Provider<RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent.Factory> attachObjectsByRFIDTagFragmentSubcomponentFactoryProvider;

    private Provider<EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditTagFragmentSubcomponent.Factory> editTagFragmentSubcomponentFactoryProvider;

    private Provider<EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditOrganizationFragmentSubcomponent.Factory> editOrganizationFragmentSubcomponentFactoryProvider;

    private Provider<BillingModule_ContributeBillingFragment.BillingFragmentSubcomponent.Factory> billingFragmentSubcomponentFactoryProvider;

    // Creates the fragment subcomponent factories and the use case and view model providers.
    private void initialize(final SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModuleParam,
        final DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModuleParam,
        final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModuleParam,
        final FilterViewModelDelegateModule filterViewModelDelegateModuleParam,
        final AccountInteractDelegateModule accountInteractDelegateModuleParam,
        final BoundingBoxViewModelDelegateModule boundingBoxViewModelDelegateModuleParam,
        final MapUsersViewModelDelegateModule mapUsersViewModelDelegateModuleParam,
        final UserInfoViewModelDelegateModule userInfoViewModelDelegateModuleParam,
        final OsmDroidMapViewModelDelegateModule osmDroidMapViewModelDelegateModuleParam,
        final BillingViewModelDelegateModule billingViewModelDelegateModuleParam,
        final NavigationHeaderViewModelDelegateModule navigationHeaderViewModelDelegateModuleParam,
        final MainActivity activity) {
      // Each anonymous Provider builds a new subcomponent factory on every get(). Nothing caches
      // it, so two lookups give two different factory objects. These providers capture no
      // arguments and read no other field, so their order among themselves and against the use
      // case section below does not matter. No factory exists until something calls get().
      this.baseGoogleMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory get() {
          return new BaseGoogleMapFragmentSubcomponentFactory();
        }
      };
      // The Google and OsmDroid variants of the base map, like the point map pair further down,
      // are registered side by side. Nothing in this method chooses one over the other.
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
      // The point map has its own Google and OsmDroid factories, separate from the base map ones
      // above. Adding a map variant means registering a factory for each fragment class that uses
      // it.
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
      this.taskListFragmentSubcomponentFactoryProvider = new Provider<TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory>() {
        @Override
        public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory get() {
          return new TaskListFragmentSubcomponentFactory();
        }
      };
      // The key type comes from the choose-field-to-copy module, while the subcomponent is named
      // for the create-copy-task dialog. Lookup goes by the key type, so the two names do not have
      // to match.
      this.createCopyTaskDialogFragmentSubcomponentFactoryProvider = new Provider<TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory>() {
        @Override
        public TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory get() {
          return new TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory();
        }
      };
      this.schedulesListFragmentSubcomponentFactoryProvider = new Provider<SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease.SchedulesListFragmentSubcomponent.Factory>() {
        @Override
        public SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease.SchedulesListFragmentSubcomponent.Factory get() {
          return new SchedulesListFragmentSubcomponentFactory();
        }
      };
      this.createScheduleDialogFragmentSubcomponentFactoryProvider = new Provider<SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease.CreateScheduleDialogFragmentSubcomponent.Factory>() {
        @Override
        public SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease.CreateScheduleDialogFragmentSubcomponent.Factory get() {
          return new CreateScheduleDialogFragmentSubcomponentFactory();
        }
      };
      this.scheduleDetailFragmentSubcomponentFactoryProvider = new Provider<ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease.ScheduleDetailFragmentSubcomponent.Factory>() {
        @Override
        public ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease.ScheduleDetailFragmentSubcomponent.Factory get() {
          return new ScheduleDetailFragmentSubcomponentFactory();
        }
      };
      this.titleScheduleDialogFragmentSubcomponentFactoryProvider = new Provider<ScheduleDetailsModule_ContributeChangeTitleScheduleDialogFragment$SscClient_mapMobileRelease.TitleScheduleDialogFragmentSubcomponent.Factory>() {
        @Override
        public ScheduleDetailsModule_ContributeChangeTitleScheduleDialogFragment$SscClient_mapMobileRelease.TitleScheduleDialogFragmentSubcomponent.Factory get() {
          return new TitleScheduleDialogFragmentSubcomponentFactory();
        }
      };
      this.startTimeCalendarFragmentSubcomponentFactoryProvider = new Provider<ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease.StartTimeCalendarFragmentSubcomponent.Factory>() {
        @Override
        public ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease.StartTimeCalendarFragmentSubcomponent.Factory get() {
          return new StartTimeCalendarFragmentSubcomponentFactory();
        }
      };
      this.workTimeScheduleDialogFragmentSubcomponentFactoryProvider = new Provider<ScheduleDetailsModule_ContributeWorkTimeScheduleDialogFragment$SscClient_mapMobileRelease.WorkTimeScheduleDialogFragmentSubcomponent.Factory>() {
        @Override
        public ScheduleDetailsModule_ContributeWorkTimeScheduleDialogFragment$SscClient_mapMobileRelease.WorkTimeScheduleDialogFragmentSubcomponent.Factory get() {
          return new WorkTimeScheduleDialogFragmentSubcomponentFactory();
        }
      };
      this.realTimeAnalyticFragmentSubcomponentFactoryProvider = new Provider<AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease.RealTimeAnalyticFragmentSubcomponent.Factory>() {
        @Override
        public AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease.RealTimeAnalyticFragmentSubcomponent.Factory get() {
          return new RealTimeAnalyticFragmentSubcomponentFactory();
        }
      };
      // The edit account module contributes two separate factories, this one and the
      // select-organizations one that follows. Each fragment class gets its own subcomponent.
      this.editAccountFragmentSubcomponentFactoryProvider = new Provider<EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease.EditAccountFragmentSubcomponent.Factory>() {
        @Override
        public EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease.EditAccountFragmentSubcomponent.Factory get() {
          return new EditAccountFragmentSubcomponentFactory();
        }
      };
      this.selectOrganizationsFragmentSubcomponentFactoryProvider = new Provider<EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease.SelectOrganizationsFragmentSubcomponent.Factory>() {
        @Override
        public EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease.SelectOrganizationsFragmentSubcomponent.Factory get() {
          return new SelectOrganizationsFragmentSubcomponentFactory();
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
      // The plain search fragment and the search-for-attach fragment below come from one module
      // but have separate factories. A change to one does not reach the other.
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
      this.inviteFragmentSubcomponentFactoryProvider = new Provider<InviteModule_ContributesAndroidInjectorInviteFragment$SscClient_mapMobileRelease.InviteFragmentSubcomponent.Factory>() {
        @Override
        public InviteModule_ContributesAndroidInjectorInviteFragment$SscClient_mapMobileRelease.InviteFragmentSubcomponent.Factory get() {
          return new InviteFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease.AboutFragmentSubcomponent.Factory>() {
        @Override
        public AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.geometriesFragmentSubcomponentFactoryProvider = new Provider<GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease.GeometriesFragmentSubcomponent.Factory>() {
        @Override
        public GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease.GeometriesFragmentSubcomponent.Factory get() {
          return new GeometriesFragmentSubcomponentFactory();
        }
      };
      this.welcomeFragmentSubcomponentFactoryProvider = new Provider<WelcomeModule_ContributesAndroidInjectorWelcomeFragment$SscClient_mapMobileRelease.WelcomeFragmentSubcomponent.Factory>() {
        @Override
        public WelcomeModule_ContributesAndroidInjectorWelcomeFragment$SscClient_mapMobileRelease.WelcomeFragmentSubcomponent.Factory get() {
          return new WelcomeFragmentSubcomponentFactory();
        }
      };
      this.locationRequestDialogFragmentSubcomponentFactoryProvider = new Provider<WelcomeModule_ContributesAndroidInjectorLocationRequestDialogFragment$SscClient_mapMobileRelease.LocationRequestDialogFragmentSubcomponent.Factory>() {
        @Override
        public WelcomeModule_ContributesAndroidInjectorLocationRequestDialogFragment$SscClient_mapMobileRelease.LocationRequestDialogFragmentSubcomponent.Factory get() {
          return new LocationRequestDialogFragmentSubcomponentFactory();
        }
      };
      this.mapFragmentSubcomponentFactoryProvider = new Provider<MapModule_ContributesAndroidInjectorMapFragment$SscClient_mapMobileRelease.MapFragmentSubcomponent.Factory>() {
        @Override
        public MapModule_ContributesAndroidInjectorMapFragment$SscClient_mapMobileRelease.MapFragmentSubcomponent.Factory get() {
          return new MapFragmentSubcomponentFactory();
        }
      };
      this.usersFragmentSubcomponentFactoryProvider = new Provider<UsersFragmentModule_ContributeUsersFragment.UsersFragmentSubcomponent.Factory>() {
        @Override
        public UsersFragmentModule_ContributeUsersFragment.UsersFragmentSubcomponent.Factory get() {
          return new UsersFragmentSubcomponentFactory();
        }
      };
      this.selectUsersFragmentSubcomponentFactoryProvider = new Provider<UsersFragmentModule_ContributeSelectUsersFragment.SelectUsersFragmentSubcomponent.Factory>() {
        @Override
        public UsersFragmentModule_ContributeSelectUsersFragment.SelectUsersFragmentSubcomponent.Factory get() {
          return new UFM_CSUF_SelectUsersFragmentSubcomponentFactory();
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
      // The scan, manual attach and location RFID fragments each have their own factory. None of
      // them share state through this method.
      this.dataTableObjectsByRFIDTagFragmentSubcomponentFactoryProvider = new Provider<RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent.Factory>() {
        @Override
        public RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent.Factory get() {
          return new DataTableObjectsByRFIDTagFragmentSubcomponentFactory();
        }
      };
      this.attachObjectsByRFIDTagFragmentSubcomponentFactoryProvider = new Provider<RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent.Factory>() {
        @Override
        public RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent.Factory get() {
          return new AttachObjectsByRFIDTagFragmentSubcomponentFactory();
        }
      };
      this.rFIDLocationFragmentSubcomponentFactoryProvider = new Provider<RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent.Factory>() {
        @Override
        public RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent.Factory get() {
          return new RFIDLocationFragmentSubcomponentFactory();
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<WebViewModule_ContributeAssignedOrganizationInfoFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public WebViewModule_ContributeAssignedOrganizationInfoFragment.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory();
        }
      };
      // The settings screen and its four setting dialogs are registered as five separate
      // factories. Injecting a dialog does not need the settings fragment's subcomponent.
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
      this.imageSizeSettingDialogFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ContributeImageSizeSettingDialogFragment$SscClient_mapMobileRelease.ImageSizeSettingDialogFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeImageSizeSettingDialogFragment$SscClient_mapMobileRelease.ImageSizeSettingDialogFragmentSubcomponent.Factory get() {
          return new ImageSizeSettingDialogFragmentSubcomponentFactory();
        }
      };
      this.imageQualitySettingDialogFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease.ImageQualitySettingDialogFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease.ImageQualitySettingDialogFragmentSubcomponent.Factory get() {
          return new ImageQualitySettingDialogFragmentSubcomponentFactory();
        }
      };
      this.videoQualitySettingDialogFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ContributeVideoQualitySettingDialogFragment$SscClient_mapMobileRelease.VideoQualitySettingDialogFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeVideoQualitySettingDialogFragment$SscClient_mapMobileRelease.VideoQualitySettingDialogFragmentSubcomponent.Factory get() {
          return new VideoQualitySettingDialogFragmentSubcomponentFactory();
        }
      };
      this.mapTileSettingDialogFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ContributeMapTileSettingDialogFragment$SscClient_mapMobileRelease.MapTileSettingDialogFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeMapTileSettingDialogFragment$SscClient_mapMobileRelease.MapTileSettingDialogFragmentSubcomponent.Factory get() {
          return new MapTileSettingDialogFragmentSubcomponentFactory();
        }
      };
      this.userInfoFragmentSubcomponentFactoryProvider = new Provider<UserInfoModule_ContributesAndroidInjectorUserInfoFragment$SscClient_mapMobileRelease.UserInfoFragmentSubcomponent.Factory>() {
        @Override
        public UserInfoModule_ContributesAndroidInjectorUserInfoFragment$SscClient_mapMobileRelease.UserInfoFragmentSubcomponent.Factory get() {
          return new UserInfoFragmentSubcomponentFactory();
        }
      };
      this.organizationsListFragmentSubcomponentFactoryProvider = new Provider<OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.OrganizationsListFragmentSubcomponent.Factory>() {
        @Override
        public OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.OrganizationsListFragmentSubcomponent.Factory get() {
          return new OrganizationsListFragmentSubcomponentFactory();
        }
      };
      this.tagsListFragmentSubcomponentFactoryProvider = new Provider<TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.TagsListFragmentSubcomponent.Factory>() {
        @Override
        public TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.TagsListFragmentSubcomponent.Factory get() {
          return new TagsListFragmentSubcomponentFactory();
        }
      };
      this.selectTagsFragmentSubcomponentFactoryProvider = new Provider<TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease.SelectTagsFragmentSubcomponent.Factory>() {
        @Override
        public TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease.SelectTagsFragmentSubcomponent.Factory get() {
          return new SelectTagsFragmentSubcomponentFactory();
        }
      };
      this.editTagFragmentSubcomponentFactoryProvider = new Provider<EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditTagFragmentSubcomponent.Factory>() {
        @Override
        public EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditTagFragmentSubcomponent.Factory get() {
          return new EditTagFragmentSubcomponentFactory();
        }
      };
      this.editOrganizationFragmentSubcomponentFactoryProvider = new Provider<EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditOrganizationFragmentSubcomponent.Factory>() {
        @Override
        public EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditOrganizationFragmentSubcomponent.Factory get() {
          return new EditOrganizationFragmentSubcomponentFactory();
        }
      };
      this.uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider = new Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory>() {
        @Override
        public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory get() {
          return new UploadingTasksQueueDialogFragmentSubcomponentFactory();
        }
      };
      this.filterFragmentSubcomponentFactoryProvider = new Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory>() {
        @Override
        public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory get() {
          return new FilterFragmentSubcomponentFactory();
        }
      };
      this.pickContactsFragmentSubcomponentFactoryProvider = new Provider<PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease.PickContactsFragmentSubcomponent.Factory>() {
        @Override
        public PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease.PickContactsFragmentSubcomponent.Factory get() {
          return new PickContactsFragmentSubcomponentFactory();
        }
      };
      this.importUsersFragmentSubcomponentFactoryProvider = new Provider<ImportUsersModule_ContributeImportContactsFragment$SscClient_mapMobileRelease.ImportUsersFragmentSubcomponent.Factory>() {
        @Override
        public ImportUsersModule_ContributeImportContactsFragment$SscClient_mapMobileRelease.ImportUsersFragmentSubcomponent.Factory get() {
          return new ImportUsersFragmentSubcomponentFactory();
        }
      };
      this.wizardFragmentSubcomponentFactoryProvider = new Provider<WizardModule_ContributeWizardFragment.WizardFragmentSubcomponent.Factory>() {
        @Override
        public WizardModule_ContributeWizardFragment.WizardFragmentSubcomponent.Factory get() {
          return new WizardFragmentSubcomponentFactory();
        }
      };
      this.billingFragmentSubcomponentFactoryProvider = new Provider<BillingModule_ContributeBillingFragment.BillingFragmentSubcomponent.Factory>() {
        @Override
        public BillingModule_ContributeBillingFragment.BillingFragmentSubcomponent.Factory get() {
          return new BillingFragmentSubcomponentFactory();
        }
      };
      this.multilineInputFragmentSubcomponentFactoryProvider = new Provider<MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease.MultilineInputFragmentSubcomponent.Factory>() {
        @Override
        public MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease.MultilineInputFragmentSubcomponent.Factory get() {
          return new MultilineInputFragmentSubcomponentFactory();
        }
      };
      // From here on the order matters. Each create call receives the field's current value, so
      // any provider passed as an argument must already be assigned above its consumer. This use
      // case provider is read twice, here in the layers delegate and again in the data tables
      // delegate at the end.
      this.loadDataTablesListUseCaseProvider = LoadDataTablesListUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableRepositoryProvider);
      // The layers delegate and the data tables delegate at the end of the method both come from
      // the same module instance, the same DataTableRepository provider and the same list use case
      // provider.
      this.provideLayersViewModelDelegateModuleProvider = DataTablesViewModelDelegateModule_ProvideLayersViewModelDelegateModuleFactory.create(dataTablesViewModelDelegateModuleParam, DaggerAppComponent.this.provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
      this.loadBoundingBoxLayerItemsUseCaseProvider = LoadBoundingBoxLayerItemsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // The layers repository factory takes no inputs, so this use case does not depend on any of
      // the app-wide repository providers. The bounding box items use case above, by contrast,
      // uses the app-wide DataTableObjectsRepository.
      this.loadLayerBoundingBoxUseCaseProvider = LoadLayerBoundingBoxUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, LayersRepository_Factory.create());
      // Needs both use case providers from the two lines above. Moving this line before either one
      // would pass null.
      this.provideBoundingBoxViewModelDelegateModuleProvider = BoundingBoxViewModelDelegateModule_ProvideBoundingBoxViewModelDelegateModuleFactory.create(boundingBoxViewModelDelegateModuleParam, loadBoundingBoxLayerItemsUseCaseProvider, loadLayerBoundingBoxUseCaseProvider);
      // The map users repository factory takes no inputs, like the layers repository.
      this.loadUsersListUseCaseProvider = LoadUsersListUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, MapUsersRepository_Factory.create());
      // Gets the main-immediate dispatcher first and the default dispatcher second. Both have the
      // same type, so this argument order is the only thing that tells them apart.
      this.provideMapUsersViewModelDelegateModuleProvider = MapUsersViewModelDelegateModule_ProvideMapUsersViewModelDelegateModuleFactory.create(mapUsersViewModelDelegateModuleParam, loadUsersListUseCaseProvider, DaggerAppComponent.this.providesMainImmediateDispatcherProvider, DaggerAppComponent.this.providesDefaultDispatcherProvider);
      // Only the IO dispatcher is passed in here. No repository is involved.
      this.generateAuthLinkUseCaseProvider = GenerateAuthLinkUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // Gets the application context and no dispatcher.
      this.saveImageUseCaseProvider = SaveImageUseCase_Factory.create(DaggerAppComponent.this.provideContextProvider);
      this.assignTaskUseCaseProvider = AssignTaskUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // Needs the three use cases from the lines above. It gets main-immediate and IO, unlike the
      // map users delegate, which gets main-immediate and default.
      this.provideUserInfoViewModelDelegateModuleProvider = UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory.create(userInfoViewModelDelegateModuleParam, generateAuthLinkUseCaseProvider, saveImageUseCaseProvider, assignTaskUseCaseProvider, DaggerAppComponent.this.providesMainImmediateDispatcherProvider, DaggerAppComponent.this.providesIoDispatcherProvider);
      // The search use case runs on the IO dispatcher and reads from the app-wide
      // DataTableObjectsRepository.
      this.searchDataTableObjectsUseCaseProvider = SearchDataTableObjectsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // The search delegate gets DataTableObjectsRepository directly and also through the search
      // use case above, so both paths draw from one provider.
      this.provideSearchServiceObjectsViewModelDelegateProvider = SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory.create(searchServiceObjectsViewModelDelegateModuleParam, DaggerAppComponent.this.provideAnalyticsHelperProvider, searchDataTableObjectsUseCaseProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // The OsmDroid delegate needs only its module instance. It has no use cases or dispatchers.
      this.provideOsmDroidMapViewModelDelegateModuleProvider = OsmDroidMapViewModelDelegateModule_ProvideOsmDroidMapViewModelDelegateModuleFactory.create(osmDroidMapViewModelDelegateModuleParam);
      // MapViewModel is built from six delegate providers, all assigned above. Any of them moved
      // below this line would reach the view model as null.
      this.mapViewModelProvider = MapViewModel_Factory.create(provideLayersViewModelDelegateModuleProvider, provideBoundingBoxViewModelDelegateModuleProvider, provideMapUsersViewModelDelegateModuleProvider, provideUserInfoViewModelDelegateModuleProvider, provideSearchServiceObjectsViewModelDelegateProvider, provideOsmDroidMapViewModelDelegateModuleProvider);
      this.createCopyTaskUseCaseProvider = CreateCopyTaskUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // Reads createCopyTaskUseCaseProvider, which is set on the line before.
      this.chooseFieldToCopyViewModelProvider = ChooseFieldToCopyViewModel_Factory.create(createCopyTaskUseCaseProvider);
      // The list screen uses three schedule use cases, load, refresh and create. Each takes the IO
      // dispatcher and then the schedules repository.
      this.loadSchedulesUseCaseProvider = LoadSchedulesUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.refreshSchedulesUseCaseProvider = RefreshSchedulesUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.createScheduleUseCaseProvider = CreateScheduleUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      // Besides the three use cases, the list view model gets NetworkUtils and a department list
      // use case whose factory takes no inputs.
      this.scheduleListViewModelProvider = ScheduleListViewModel_Factory.create(loadSchedulesUseCaseProvider, refreshSchedulesUseCaseProvider, createScheduleUseCaseProvider, DaggerAppComponent.this.provideNetworkUtilsProvider, LoadDepartmentListUseCase_Factory.create());
      // The ten use cases from here down to the refresh one all take the IO dispatcher first and
      // the schedules repository second. All ten go into the schedule detail view model.
      this.updateTitleUseCaseProvider = UpdateTitleUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.updateTemplatesUseCaseProvider = UpdateTemplatesUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.updateWorkTImeUseCaseProvider = UpdateWorkTImeUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.enableScheduleUseCaseProvider = EnableScheduleUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.updateTimesUseCaseProvider = UpdateTimesUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.updateWeekdaysUseCaseProvider = UpdateWeekdaysUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.deleteScheduleUseCaseProvider = DeleteScheduleUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.loadCurrentMonthUseCaseProvider = LoadCurrentMonthUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.addNewDayToCalendarUseCaseProvider = AddNewDayToCalendarUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.refreshScheduleUseCaseProvider = RefreshScheduleUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      // Takes eleven providers: NetworkUtils, then the ten use cases above. Their types all
      // differ, so a swapped argument fails to compile. All ten fields must still be assigned
      // before this line, or they are passed as null.
      this.scheduleDetailViewModelProvider = ScheduleDetailViewModel_Factory.create(DaggerAppComponent.this.provideNetworkUtilsProvider, updateTitleUseCaseProvider, updateTemplatesUseCaseProvider, updateWorkTImeUseCaseProvider, enableScheduleUseCaseProvider, updateTimesUseCaseProvider, updateWeekdaysUseCaseProvider, deleteScheduleUseCaseProvider, loadCurrentMonthUseCaseProvider, addNewDayToCalendarUseCaseProvider, refreshScheduleUseCaseProvider);
      // The photo upload use case takes only the IO dispatcher and no repository.
      this.uploadPhotoToServerUseCaseProvider = UploadPhotoToServerUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // This use case is given the default dispatcher rather than IO, unlike the photo upload on
      // the line above. A change here only changes which dispatcher the use case is handed.
      this.uploadObjectChangesUseCaseProvider = UploadObjectChangesUseCase_Factory.create(DaggerAppComponent.this.providesDefaultDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // Reads from the same DataTableObjectsRepository provider as the search and bounding box use
      // cases.
      this.downloadAllDataTableObjectsUseCaseProvider = DownloadAllDataTableObjectsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // Comes last and depends only on values assigned earlier. It shares the module instance and
      // list use case provider with the layers delegate at the top of this section.
      this.provideDataTablesViewModelDelegateProvider = DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory.create(dataTablesViewModelDelegateModuleParam, DaggerAppComponent.this.provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
    }
  }
}
