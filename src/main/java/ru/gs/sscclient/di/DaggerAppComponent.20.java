package ru.gs.sscclient.di;

import javax.inject.Provider;
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo;
import ru.gs.sscclient.domain.SaveFileToCacheUseCase;
import ru.gs.sscclient.domain.SaveImageUseCase;
import ru.gs.sscclient.domain.schedule.RefreshSchedulesUseCase;
import ru.gs.sscclient.domain.scheduledetail.RefreshScheduleUseCase;
import ru.gs.sscclient.domain.scheduledetail.UpdateTemplatesUseCase;
import ru.gs.sscclient.domain.scheduledetail.UpdateTimesUseCase;
import ru.gs.sscclient.domain.scheduledetail.UpdateTitleUseCase;
import ru.gs.sscclient.domain.scheduledetail.UpdateWeekdaysUseCase;
import ru.gs.sscclient.domain.scheduledetail.UpdateWorkTImeUseCase;
import ru.gs.sscclient.domain.searchserviceobjects.SearchDataTableObjectsUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCase;
import ru.gs.sscclient.domain.settings.NotificationsStatusUseCase;
import ru.gs.sscclient.domain.settings.RegisterNotificationsUseCase;
import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCase;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.NavigationHeaderViewModelDelegate;
import ru.gs.sscclient.ui.NavigationHeaderViewModelDelegateModule;
import ru.gs.sscclient.ui.analytics.AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule;
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease;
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
import ru.gs.sscclient.ui.billing.BillingViewModelDelegate;
import ru.gs.sscclient.ui.billing.BillingViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegate;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModel;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment;
import ru.gs.sscclient.ui.dictionarylists.organizations.OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.dictionarylists.tags.TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.dictionarylists.tags.TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.editaccount.EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.input.MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.pickcontacts.PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.pickcontacts.PickContactsViewModel;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule_ContributeChangeTitleScheduleDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule_ContributeWorkTimeScheduleDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.schedules.ScheduleListViewModel;
import ru.gs.sscclient.ui.schedules.SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeMapTileSettingDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeVideoQualitySettingDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsViewModel;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.userinfo.UserInfoModule_ContributesAndroidInjectorUserInfoFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModel;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclient.ui.users.UsersFragmentModule_ContributeSelectUsersFragment;
import ru.gs.sscclient.ui.users.UsersFragmentModule_ContributeUsersFragment;
import ru.gs.sscclient.ui.users.UsersFragmentViewModel;
import ru.gs.sscclient.ui.webview.WebViewModule_ContributeAssignedOrganizationInfoFragment;
import ru.gs.sscclient.ui.welcome.WelcomeModule_ContributesAndroidInjectorWelcomeFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.welcome.WelcomeViewModel;
import ru.gs.sscclient.ui.wizard.WizardModule_ContributeWizardFragment;

/**
 * The class is final and cannot be subclassed, so callers work with it through AppComponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * As a non-static inner class, each instance holds a reference to its enclosing
   * DaggerAppComponent. That component stays reachable for as long as this subcomponent does, and
   * code here can use the outer component's state.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent {
    /**
     * These providers are not final because initialize and initialize2 assign them, and Java
     * allows a final field to be assigned only in a constructor or initializer, not in a method
     * the constructor calls. Every one of them is null until both methods have run, so nothing
     * earlier in the constructor may read them.
     */
    private Provider<BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory> mapSelectedUserInfoFragmentSubcomponentFactoryProvider;
    /**
     * A Provider of a Factory yields the factory, not a fragment or a fragment subcomponent. No
     * subcomponent exists until that factory is invoked.
     */
    private Provider<SettingsModule_ContributeMapTileSettingDialogFragment$SscClient_mapMobileRelease.MapTileSettingDialogFragmentSubcomponent.Factory> mapTileSettingDialogFragmentSubcomponentFactoryProvider;
    private Provider<BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory> mapUsersFilterFragmentSubcomponentFactoryProvider;
    private Provider<BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory> mapUsersFragmentSubcomponentFactoryProvider;
    /**
     * Holding a Provider rather than an instance means get() is called per request. Whether a
     * caller receives a shared or a fresh MapViewModel depends on how this provider was built, not
     * on this field.
     */
    private Provider<MapViewModel> mapViewModelProvider;
    private Provider<MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease.MultilineInputFragmentSubcomponent.Factory> multilineInputFragmentSubcomponentFactoryProvider;
    private Provider<NotificationsStatusUseCase> notificationsStatusUseCaseProvider;
    private Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory> objectPositionReviewMapFragmentSubcomponentFactoryProvider;
    private Provider<OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.OrganizationsListFragmentSubcomponent.Factory> organizationsListFragmentSubcomponentFactoryProvider;
    private Provider<BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory> osmDroidMapFragmentSubcomponentFactoryProvider;
    private Provider<PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease.PickContactsFragmentSubcomponent.Factory> pickContactsFragmentSubcomponentFactoryProvider;
    private Provider<PickContactsViewModel> pickContactsViewModelProvider;
    private Provider<BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory> pointGoogleMapFragmentSubcomponentFactoryProvider;
    private Provider<BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory> pointOsmDroidMapFragmentSubcomponentFactoryProvider;
    private Provider<AccountInteractDelegate> provideAccountInteractDelegateModuleProvider;
    private Provider<BillingViewModelDelegate> provideBillingViewModelDelegateProvider;
    private Provider<BoundingBoxViewModelDelegate> provideBoundingBoxViewModelDelegateModuleProvider;
    /**
     * This binding is keyed on the full parameterized type. A DataTablesViewModelDelegate with any
     * other type argument is a different key and is not supplied by this provider.
     */
    private Provider<DataTablesViewModelDelegate<DataTableInfo>> provideDataTablesViewModelDelegateProvider;
    private Provider<DataTableObjectFieldsViewModelDelegate> provideEditLayerObjectFieldsViewModelDelegateProvider;
    private Provider<FilterViewModelDelegate> provideLayerObjectsFilterViewModelDelegateProvider;
    private Provider<LayersViewModelDelegate> provideLayersViewModelDelegateModuleProvider;
    private Provider<MapUsersViewModelDelegate> provideMapUsersViewModelDelegateModuleProvider;
    private Provider<NavigationHeaderViewModelDelegate> provideNavigationHeaderViewModelDelegateModuleProvider;
    private Provider<OsmDroidMapViewModelDelegate> provideOsmDroidMapViewModelDelegateModuleProvider;
    private Provider<SearchObjectsViewModelDelegate> provideSearchServiceObjectsViewModelDelegateProvider;
    private Provider<UserInfoViewModelDelegate> provideUserInfoViewModelDelegateModuleProvider;
    private Provider<RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent.Factory> rFIDLocationFragmentSubcomponentFactoryProvider;
    private Provider<RFIDTagReadViewModel> rFIDTagReadViewModelProvider;
    private Provider<AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease.RealTimeAnalyticFragmentSubcomponent.Factory> realTimeAnalyticFragmentSubcomponentFactoryProvider;
    private Provider<RefreshScheduleUseCase> refreshScheduleUseCaseProvider;
    private Provider<RefreshSchedulesUseCase> refreshSchedulesUseCaseProvider;
    private Provider<RegisterNotificationsUseCase> registerNotificationsUseCaseProvider;
    private Provider<SaveFileToCacheUseCase> saveFileToCacheUseCaseProvider;
    private Provider<SaveImageUseCase> saveImageUseCaseProvider;
    private Provider<ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease.ScheduleDetailFragmentSubcomponent.Factory> scheduleDetailFragmentSubcomponentFactoryProvider;
    private Provider<ScheduleDetailViewModel> scheduleDetailViewModelProvider;
    private Provider<ScheduleListViewModel> scheduleListViewModelProvider;
    private Provider<SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease.SchedulesListFragmentSubcomponent.Factory> schedulesListFragmentSubcomponentFactoryProvider;
    private Provider<SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease.SearchDataTableObjectsForAttachFragmentSubcomponent.Factory> searchDataTableObjectsForAttachFragmentSubcomponentFactoryProvider;
    private Provider<SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease.SearchDataTableObjectsFragmentSubcomponent.Factory> searchDataTableObjectsFragmentSubcomponentFactoryProvider;
    private Provider<SearchDataTableObjectsUseCase> searchDataTableObjectsUseCaseProvider;
    private Provider<BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory> searchLayerObjectsSheetFragmentSubcomponentFactoryProvider;
    private Provider<SearchObjectsViewModel> searchObjectsViewModelProvider;
    private Provider<EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease.SelectOrganizationsFragmentSubcomponent.Factory> selectOrganizationsFragmentSubcomponentFactoryProvider;
    private Provider<TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease.SelectTagsFragmentSubcomponent.Factory> selectTagsFragmentSubcomponentFactoryProvider;
    private Provider<UsersFragmentModule_ContributeSelectUsersFragment.SelectUsersFragmentSubcomponent.Factory> selectUsersFragmentSubcomponentFactoryProvider;
    private Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory> serviceObjectsFragmentSubcomponentFactoryProvider;
    private Provider<SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
    private Provider<SettingsViewModel> settingsViewModelProvider;
    private Provider<ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease.StartTimeCalendarFragmentSubcomponent.Factory> startTimeCalendarFragmentSubcomponentFactoryProvider;
    private Provider<TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.TagsListFragmentSubcomponent.Factory> tagsListFragmentSubcomponentFactoryProvider;
    private Provider<TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory> taskListFragmentSubcomponentFactoryProvider;
    private Provider<ScheduleDetailsModule_ContributeChangeTitleScheduleDialogFragment$SscClient_mapMobileRelease.TitleScheduleDialogFragmentSubcomponent.Factory> titleScheduleDialogFragmentSubcomponentFactoryProvider;
    private Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider;
    private Provider<UpdateTemplatesUseCase> updateTemplatesUseCaseProvider;
    private Provider<UpdateTimesUseCase> updateTimesUseCaseProvider;
    private Provider<UpdateTitleUseCase> updateTitleUseCaseProvider;
    private Provider<UpdateWeekdaysUseCase> updateWeekdaysUseCaseProvider;
    private Provider<UpdateWorkTImeUseCase> updateWorkTImeUseCaseProvider;
    private Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider;
    private Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider;
    private Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory> uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider;
    private Provider<UserInfoModule_ContributesAndroidInjectorUserInfoFragment$SscClient_mapMobileRelease.UserInfoFragmentSubcomponent.Factory> userInfoFragmentSubcomponentFactoryProvider;
    private Provider<UserInfoViewModel> userInfoViewModelProvider;
    private Provider<UsersFragmentModule_ContributeUsersFragment.UsersFragmentSubcomponent.Factory> usersFragmentSubcomponentFactoryProvider;
    private Provider<UsersFragmentViewModel> usersFragmentViewModelProvider;
    private Provider<SettingsModule_ContributeVideoQualitySettingDialogFragment$SscClient_mapMobileRelease.VideoQualitySettingDialogFragmentSubcomponent.Factory> videoQualitySettingDialogFragmentSubcomponentFactoryProvider;
    private Provider<WebViewModule_ContributeAssignedOrganizationInfoFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
    private Provider<WelcomeModule_ContributesAndroidInjectorWelcomeFragment$SscClient_mapMobileRelease.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;
    private Provider<WelcomeViewModel> welcomeViewModelProvider;
    private Provider<WizardModule_ContributeWizardFragment.WizardFragmentSubcomponent.Factory> wizardFragmentSubcomponentFactoryProvider;
    private Provider<ScheduleDetailsModule_ContributeWorkTimeScheduleDialogFragment$SscClient_mapMobileRelease.WorkTimeScheduleDialogFragmentSubcomponent.Factory> workTimeScheduleDialogFragmentSubcomponentFactoryProvider;
    private final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule;
    private final FilterViewModelDelegateModule filterViewModelDelegateModule;

    /**
     * This constructor is private, so only DaggerAppComponent can create this subcomponent. Every
     * parameter has a distinct type, so two module arguments passed in swapped positions fail to
     * compile rather than binding the wrong module.
     */
    private MainActivitySubcomponentImpl(
        SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModule,
        DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModule,
        DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule,
        FilterViewModelDelegateModule filterViewModelDelegateModule,
        AccountInteractDelegateModule accountInteractDelegateModule,
        BoundingBoxViewModelDelegateModule boundingBoxViewModelDelegateModule,
        MapUsersViewModelDelegateModule mapUsersViewModelDelegateModule,
        UserInfoViewModelDelegateModule userInfoViewModelDelegateModule,
        OsmDroidMapViewModelDelegateModule osmDroidMapViewModelDelegateModule,
        BillingViewModelDelegateModule billingViewModelDelegateModule,
        NavigationHeaderViewModelDelegateModule navigationHeaderViewModelDelegateModule,
        MainActivity activity) {
      // These two modules are stored before initialize is called, and they are the only modules
      // this class keeps as fields. The other ten arguments are only handed to the two setup
      // methods. Because these fields are final, they must be assigned here in the constructor.
      this.dataTablesViewModelDelegateModule = dataTablesViewModelDelegateModule;
      this.filterViewModelDelegateModule = filterViewModelDelegateModule;
      // Provider setup is split over two methods
      initialize(
          searchServiceObjectsViewModelDelegateModule,
          dataTableObjectFieldsViewModelDelegateModule,
          dataTablesViewModelDelegateModule,
          filterViewModelDelegateModule,
          accountInteractDelegateModule,
          boundingBoxViewModelDelegateModule,
          mapUsersViewModelDelegateModule,
          userInfoViewModelDelegateModule,
          osmDroidMapViewModelDelegateModule,
          billingViewModelDelegateModule,
          navigationHeaderViewModelDelegateModule,
          activity);
      // initialize2 runs only after initialize has returned, so it sees every field the first call
      // has set. Both calls receive the same twelve arguments in the same order.
      initialize2(
          searchServiceObjectsViewModelDelegateModule,
          dataTableObjectFieldsViewModelDelegateModule,
          dataTablesViewModelDelegateModule,
          filterViewModelDelegateModule,
          accountInteractDelegateModule,
          boundingBoxViewModelDelegateModule,
          mapUsersViewModelDelegateModule,
          userInfoViewModelDelegateModule,
          osmDroidMapViewModelDelegateModule,
          billingViewModelDelegateModule,
          navigationHeaderViewModelDelegateModule,
          activity);
    }
  }
}
