package ru.gs.sscclient.di;

import android.app.NotificationManager;
import android.app.SearchManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.activities.googlemap.GoogleMapActivity;
import ru.gs.sscclient.activities.googlemap.SaveTrackActivity;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.arch.data.billing.BillingRepository;
import ru.gs.sscclient.arch.data.schedules.SchedulesRemoteDataSource;
import ru.gs.sscclient.arch.data.schedules.SchedulesRepository;
import ru.gs.sscclient.arch.data.schedules.TimetablesRemoteDataSource;
import ru.gs.sscclient.arch.data.tasks.TasksRemoteDataSource;
import ru.gs.sscclient.arch.data.tasks.TasksRepository;
import ru.gs.sscclient.billing.BillingClientLifecycle;
import ru.gs.sscclient.fragments.tasks.InfoFromAbout;
import ru.gs.sscclient.fragments.tasks.choosedepartments.ChooseDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.ChooseAssignedDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.ChooseTypeNewsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.SingleChooseTypeNewsActivity;
import ru.gs.sscclient.jext.multi.CustomFieldList;
import ru.gs.sscclient.tracker.log.TrackingLogActivity;
import ru.gs.sscclient.ui.LauncherActivity;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsActivity;
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.layertasks.LayerTasksActivity;
import ru.gs.sscclient.ui.markme.google.GoogleMapMarkMeActivity;
import ru.gs.sscclient.ui.markme.osmdroid.OsmDroidMarkMeActivity;
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegate;
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegateModule;
import ru.gs.sscclient.ui.pointmap.PointMapActivity;
import ru.gs.sscclient.ui.rfid.MainRFIDActivity;
import ru.gs.sscclient.ui.schedules.templates.TemplatesListActivity;
import ru.gs.sscclient.ui.signin.AuthActivity;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailActivity;
import ru.gs.sscclient.ui.signin.reportAboutProblem.DiagnosticSmsActivity;
import ru.gs.sscclient.ui.signin.reportAboutProblem.NoSmsFaqActivity;
import ru.gs.sscclient.ui.signin.reportAboutProblem.ReportAboutProblemActivity;
import ru.gs.sscclient.ui.stickers.StickersActivity;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractActivity;
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonActivity;
import ru.gs.sscclient.ui.tasks.childtasks.ChildTasksActivity;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsActivity;
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderService;
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderServiceModule_ContributeTaskDownloaderService;
import ru.gs.sscclient.ui.tour.TourActivity;
import ru.gs.sscclient.ui.trackmap.TrackMapActivity;
import ru.gs.sscclient.utils.StringProvider;
import ru.gs.sscclinet.shared.data.prefs.PreferenceStorage;

/**
 * Implements AppComponent by wiring module methods together; the raw Provider casts in the
 * injector map are why "unchecked" and "rawtypes" are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Kept so that getContext can pass the same application instance to AppModule on every call.
  private final MyApp application;

  private final AppModule appModule;

  private final CoroutinesModule coroutinesModule;

  private final FeatureFlagsModule featureFlagsModule;

  // The Provider fields below are not final and are not set in the constructor itself, so they
  // stay null until initialize has run; nothing may read them before that.
  private Provider<MyApp> applicationProvider;

  private Provider<ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TemplatesListActivity$SscClient_mapMobileRelease.TemplatesListActivitySubcomponent.Factory> templatesListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory> layerTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory> assignedToUserTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.Factory> childTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.Factory> inviteMailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease.PointMapActivitySubcomponent.Factory> pointMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory> chooseCustomFieldsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease.TrackMapActivitySubcomponent.Factory> trackMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TaskActivity$SscClient_mapMobileRelease.TaskActivitySubcomponent.Factory> taskActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory> googleMapMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory> osmDroidMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TrackingLogActivity$SscClient_mapMobileRelease.TrackingLogActivitySubcomponent.Factory> trackingLogActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory> chooseDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.Factory> chooseAssignedDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory> chooseTypeNewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SingleChooseTypeNewsActivity$SscClient_mapMobileRelease.SingleChooseTypeNewsActivitySubcomponent.Factory> singleChooseTypeNewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory> diagnosticSmsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ReportAboutProblemActivity$SscClient_mapMobileRelease.ReportAboutProblemActivitySubcomponent.Factory> reportAboutProblemActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TourActivity$SscClient_mapMobileRelease.TourActivitySubcomponent.Factory> tourActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory> googleMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.Factory> changeAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SaveTrackActivity$SscClient_mapMobileRelease.SaveTrackActivitySubcomponent.Factory> saveTrackActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory> noSmsFaqActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.Factory> infoFromAboutSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_StickersActivity$SscClient_mapMobileRelease.StickersActivitySubcomponent.Factory> stickersActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory> mainRFIDActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory> dataTableObjectDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory> dataTableObjectsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.Factory> chooseContractActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PhotoComparisonActivity$SscClient_mapMobileRelease.PhotoComparisonActivitySubcomponent.Factory> photoComparisonActivitySubcomponentFactoryProvider;

  private Provider<TaskDownloaderServiceModule_ContributeTaskDownloaderService.TaskDownloaderServiceSubcomponent.Factory> taskDownloaderServiceSubcomponentFactoryProvider;

  private Provider<Context> provideContextProvider;

  private Provider<NetworkUtils> provideNetworkUtilsProvider;

  private Provider<PreferenceStorage> providePreferenceStorageProvider;

  private Provider<BillingClientLifecycle> provideBillingClientLifecycleProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  private Provider<BillingRepository> provideBillingRepositoryProvider;

  private Provider<SchedulesRemoteDataSource> provideSchedulesRemoteDataSourceProvider;

  private Provider<SchedulesRepository> provideSchedulesRepositoryProvider;

  private Provider<DataTableObjectsRepository> provideDataTableObjectsRepositoryProvider;

  private Provider<DataTableRepository> provideDataTableRepositoryProvider;

  private Provider<TasksRepository> provideTasksRepositoryProvider;

  private Provider<CustomFieldList> provideCustomFieldsListProvider;

  private Provider<TimetablesRemoteDataSource> provideTimetablesRemoteDataSourceProvider;

  private Provider<CoroutineScope> providesApplicationScopeProvider;

  private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;

  private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

  private Provider<CoroutineDispatcher> providesMainImmediateDispatcherProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<MonitoringViewModelDelegate> provideMonitoringViewModelDelegateProvider;

  private Provider<StringProvider> provideStringProvider;

  // Private, so instances come only from factory(); the MonitoringViewModelDelegateModule argument
  // is handed to initialize and never stored, so only initialize can use it.
  private DaggerAppComponent(AppModule appModuleParam,
      FeatureFlagsModule featureFlagsModuleParam, CoroutinesModule coroutinesModuleParam,
      MonitoringViewModelDelegateModule monitoringViewModelDelegateModuleParam,
      MyApp applicationParam) {
    // The module fields are set before initialize runs, because the getter methods below read
    // appModule, featureFlagsModule and application, and any of them reached during initialize
    // would otherwise see null.
    this.application = applicationParam;
    this.appModule = appModuleParam;
    this.coroutinesModule = coroutinesModuleParam;
    this.featureFlagsModule = featureFlagsModuleParam;
    initialize(appModuleParam, featureFlagsModuleParam, coroutinesModuleParam, monitoringViewModelDelegateModuleParam, applicationParam);

  }

  // Each call returns a new Factory, and each component built from it has its own providers and
  // module references.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Maps each injectable Activity or Service class to the provider of its injector factory. The
  // expected size of 34 equals the number of put calls; adding or removing a binding without
  // changing it still works, but the builder may have to resize.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The raw (Provider) casts are needed because Java generics are invariant: a Provider of a
    // specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>. ImmutableMap
    // rejects null values, so this throws if initialize has not yet filled these fields, and
    // build() throws if a class is put twice. The map is rebuilt on every call.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(34).put(TaskDownloaderService.class, (Provider) taskDownloaderServiceSubcomponentFactoryProvider).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(TemplatesListActivity.class, (Provider) templatesListActivitySubcomponentFactoryProvider).put(LayerTasksActivity.class, (Provider) layerTasksActivitySubcomponentFactoryProvider).put(AssignedToUserTasksActivity.class, (Provider) assignedToUserTasksActivitySubcomponentFactoryProvider).put(ChildTasksActivity.class, (Provider) childTasksActivitySubcomponentFactoryProvider).put(InviteMailActivity.class, (Provider) inviteMailActivitySubcomponentFactoryProvider).put(PointMapActivity.class, (Provider) pointMapActivitySubcomponentFactoryProvider).put(ChooseCustomFieldsActivity.class, (Provider) chooseCustomFieldsActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider).put(TrackMapActivity.class, (Provider) trackMapActivitySubcomponentFactoryProvider).put(TaskActivity.class, (Provider) taskActivitySubcomponentFactoryProvider).put(GoogleMapMarkMeActivity.class, (Provider) googleMapMarkMeActivitySubcomponentFactoryProvider).put(OsmDroidMarkMeActivity.class, (Provider) osmDroidMarkMeActivitySubcomponentFactoryProvider).put(TrackingLogActivity.class, (Provider) trackingLogActivitySubcomponentFactoryProvider).put(ChooseDepartmentsActivity.class, (Provider) chooseDepartmentsActivitySubcomponentFactoryProvider).put(ChooseAssignedDepartmentsActivity.class, (Provider) chooseAssignedDepartmentsActivitySubcomponentFactoryProvider).put(ChooseTypeNewsActivity.class, (Provider) chooseTypeNewsActivitySubcomponentFactoryProvider).put(SingleChooseTypeNewsActivity.class, (Provider) singleChooseTypeNewsActivitySubcomponentFactoryProvider).put(DiagnosticSmsActivity.class, (Provider) diagnosticSmsActivitySubcomponentFactoryProvider).put(ReportAboutProblemActivity.class, (Provider) reportAboutProblemActivitySubcomponentFactoryProvider).put(TourActivity.class, (Provider) tourActivitySubcomponentFactoryProvider).put(GoogleMapActivity.class, (Provider) googleMapActivitySubcomponentFactoryProvider).put(ChangeAccountActivity.class, (Provider) changeAccountActivitySubcomponentFactoryProvider).put(SaveTrackActivity.class, (Provider) saveTrackActivitySubcomponentFactoryProvider).put(NoSmsFaqActivity.class, (Provider) noSmsFaqActivitySubcomponentFactoryProvider).put(InfoFromAbout.class, (Provider) infoFromAboutSubcomponentFactoryProvider).put(StickersActivity.class, (Provider) stickersActivitySubcomponentFactoryProvider).put(MainRFIDActivity.class, (Provider) mainRFIDActivitySubcomponentFactoryProvider).put(DataTableObjectDetailsActivity.class, (Provider) dataTableObjectDetailsActivitySubcomponentFactoryProvider).put(DataTableObjectsActivity.class, (Provider) dataTableObjectsActivitySubcomponentFactoryProvider).put(ChooseContractActivity.class, (Provider) chooseContractActivitySubcomponentFactoryProvider).put(PhotoComparisonActivity.class, (Provider) photoComparisonActivitySubcomponentFactoryProvider).build();
  }

  // Builds a fresh injector on each call from the class-keyed map above. A class with no entry in
  // that map gets no factory from the returned injector.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
      ) {
    // The second map is empty, so lookups go only through the class-keyed map; no factory is
    // registered under a String key.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Not cached: every getter that needs a Context calls AppModule again through this method.
  private Context getContext() {
    return AppModule_ProvideContextFactory.provideContext(appModule, application);
  }

  // Takes its Context from getContext, so each call also asks AppModule for the Context again.
  private NetworkUtils getNetworkUtils() {
    return AppModule_ProvideNetworkUtilsFactory.provideNetworkUtils(appModule, getContext());
  }

  private ClipboardManager getClipboardManager() {
    return AppModule_ProvidesClipboardManagerFactory.providesClipboardManager(appModule, getContext());
  }

  // This class keeps no instance, so each call asks AppModule for another BillingClientLifecycle;
  // whether it is the same object depends on AppModule.
  private BillingClientLifecycle getBillingClientLifecycle() {
    return AppModule_ProvideBillingClientLifecycleFactory.provideBillingClientLifecycle(appModule, getContext());
  }

  private NotificationManager getNotificationManager() {
    return AppModule_ProvidesNotificationManagerFactory.providesNotificationManager(appModule, getContext());
  }

  // Each flag getter asks AppModule for the config data source again and re-evaluates the flag, so
  // the value reflects the config at call time rather than at component creation.
  private boolean getSchedulesEnabledFlagBoolean() {
    return featureFlagsModule.provideEnableScheduleFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Same lookup as getSchedulesEnabledFlagBoolean, for a different flag; nothing is cached between
  // calls.
  private boolean getUsersSectionEnabledFlagBoolean() {
    return featureFlagsModule.provideUsersSectionEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the invites flag from a config data source obtained afresh on this call.
  private boolean getInvitesEnabledFlagBoolean() {
    return featureFlagsModule.provideInvitesEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the analytics flag from a config data source obtained afresh on this call.
  private boolean getAnalyticsEnabledFlagBoolean() {
    return featureFlagsModule.provideAnalyticsFeatureEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the service objects flag from a config data source obtained afresh on this call.
  private boolean getServiceObjectsEnabledFlagBoolean() {
    return featureFlagsModule.provideServiceObjectsEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the Flutter reports flag from a config data source obtained afresh on this call.
  private boolean getFlutterReportsEnabledFlagBoolean() {
    return featureFlagsModule.provideFlutterReportsEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the QR code reader flag from a config data source obtained afresh on this call.
  private boolean getQrCodeReaderEnabledFlagBoolean() {
    return featureFlagsModule.provideQrCodeReaderEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the assigned organization info flag from a config data source obtained afresh on this
  // call.
  private boolean getAssignedOrganizationInfoEnabledFlagBoolean() {
    return featureFlagsModule.provideAssignedOrganizationInfoEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the map flag from a config data source obtained afresh on this call.
  private boolean getMapEnabledFlagBoolean() {
    return featureFlagsModule.provideMapEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the saved objects flag from a config data source obtained afresh on this call.
  private boolean getSavedObjectsEnabledFlagBoolean() {
    return featureFlagsModule.provideSavedObjectsEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the admin console flag from a config data source obtained afresh on this call.
  private boolean getAdminConsoleEnabledFlagBoolean() {
    return featureFlagsModule.provideAdminConsoleEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  private LocationManager getLocationManager() {
    return AppModule_ProvidesLocationManagerFactory.providesLocationManager(appModule, getContext());
  }

  private SearchManager getSearchManager() {
    return AppModule_ProvidesSearchManagerFactory.providesSearchManager(appModule, getContext());
  }

  // Repository is built on the NetworkUtils from getNetworkUtils, so each call passes AppModule
  // whatever that lookup returns.
  private DataTableObjectsRepository getDataTableObjectsRepository() {
    return AppModule_ProvideDataTableObjectsRepositoryFactory.provideDataTableObjectsRepository(appModule, getNetworkUtils());
  }

  private TasksRepository getTasksRepository() {
    // A new TasksRemoteDataSource is constructed on every call, so two repositories obtained here
    // never share a data source.
    return AppModule_ProvideTasksRepositoryFactory.provideTasksRepository(appModule, new TasksRemoteDataSource());
  }

  // Like the other system-service getters, this goes through getContext and keeps nothing, so each
  // call asks AppModule again.
  private SharedPreferences getSharedPreferences() {
    return AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appModule, getContext());
  }
}
