package ru.gs.sscclient.di;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.arch.data.billing.BillingDataSource_Factory;
import ru.gs.sscclient.arch.data.billing.BillingRepository;
import ru.gs.sscclient.arch.data.tasks.TasksRemoteDataSource_Factory;
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegateModule;
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegateModule_ProvideMonitoringViewModelDelegateFactory;
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderServiceModule_ContributeTaskDownloaderService;

/**
 * Root component behind AppComponent. It holds one Provider per binding, and initialize fills them
 * all. Providers wrapped in DoubleCheck return one shared instance per component; the rest call
 * their module or constructor again on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the MyApp handed to initialize. Every binding that needs a Context reaches the
   * application through this provider.
   */
  private Provider<MyApp> applicationProvider;

  /**
   * The fields from here on hold one factory provider per activity subcomponent. Each get() on
   * them returns a newly built factory; nothing is cached.
   */
  private Provider<ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory>
      authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory>
      layerTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory>
      assignedToUserTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.Factory>
      childTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.Factory>
      inviteMailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory>
      chooseCustomFieldsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.Factory>
      launcherActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory>
      googleMapMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory>
      osmDroidMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory>
      chooseDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.Factory>
      chooseAssignedDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory>
      chooseTypeNewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory>
      diagnosticSmsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory>
      googleMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.Factory>
      changeAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory>
      noSmsFaqActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.Factory>
      infoFromAboutSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory>
      mainRFIDActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory>
      dataTableObjectDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory>
      dataTableObjectsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.Factory>
      chooseContractActivitySubcomponentFactoryProvider;

  /**
   * Not wrapped in DoubleCheck, so each injection of BillingRepository builds a separate
   * repository with its own billing client lifecycle and data source.
   */
  private Provider<BillingRepository> provideBillingRepositoryProvider;

  // Sets up the subcomponent factory providers and the application-wide bindings.
  private void initialize(AppModule appModule, FeatureFlagsModule featureFlagsModule,
      CoroutinesModule coroutinesModule, MonitoringViewModelDelegateModule monitoringViewModelDelegateModule,
      MyApp app) {
    // These anonymous providers read no other field while initialize runs, so moving them within
    // the method does not change the result. They only construct a factory when get() is called.
    taskDownloaderServiceSubcomponentFactoryProvider =
        new Provider<TaskDownloaderServiceModule_ContributeTaskDownloaderService.TaskDownloaderServiceSubcomponent.Factory>() {
          @Override
          public TaskDownloaderServiceModule_ContributeTaskDownloaderService.TaskDownloaderServiceSubcomponent.Factory get() {
            return new TaskDownloaderServiceSubcomponentFactory();
          }
        };
    authActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory get() {
            return new AuthActivitySubcomponentFactory();
          }
        };
    mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    templatesListActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_TemplatesListActivity$SscClient_mapMobileRelease.TemplatesListActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_TemplatesListActivity$SscClient_mapMobileRelease.TemplatesListActivitySubcomponent.Factory get() {
            return new TemplatesListActivitySubcomponentFactory();
          }
        };
    layerTasksActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory get() {
            return new LayerTasksActivitySubcomponentFactory();
          }
        };
    assignedToUserTasksActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory get() {
            return new AssignedToUserTasksActivitySubcomponentFactory();
          }
        };
    childTasksActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.Factory get() {
            return new ChildTasksActivitySubcomponentFactory();
          }
        };
    inviteMailActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.Factory get() {
            return new InviteMailActivitySubcomponentFactory();
          }
        };
    pointMapActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease.PointMapActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease.PointMapActivitySubcomponent.Factory get() {
            return new PointMapActivitySubcomponentFactory();
          }
        };
    chooseCustomFieldsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory get() {
            return new ChooseCustomFieldsActivitySubcomponentFactory();
          }
        };
    launcherActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.Factory get() {
            return new LauncherActivitySubcomponentFactory();
          }
        };
    trackMapActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease.TrackMapActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease.TrackMapActivitySubcomponent.Factory get() {
            return new TrackMapActivitySubcomponentFactory();
          }
        };
    taskActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_TaskActivity$SscClient_mapMobileRelease.TaskActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_TaskActivity$SscClient_mapMobileRelease.TaskActivitySubcomponent.Factory get() {
            return new TaskActivitySubcomponentFactory();
          }
        };
    googleMapMarkMeActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory get() {
            return new GoogleMapMarkMeActivitySubcomponentFactory();
          }
        };
    osmDroidMarkMeActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory get() {
            return new OsmDroidMarkMeActivitySubcomponentFactory();
          }
        };
    trackingLogActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_TrackingLogActivity$SscClient_mapMobileRelease.TrackingLogActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_TrackingLogActivity$SscClient_mapMobileRelease.TrackingLogActivitySubcomponent.Factory get() {
            return new TrackingLogActivitySubcomponentFactory();
          }
        };
    chooseDepartmentsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory get() {
            return new ChooseDepartmentsActivitySubcomponentFactory();
          }
        };
    chooseAssignedDepartmentsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.Factory get() {
            return new ChooseAssignedDepartmentsActivitySubcomponentFactory();
          }
        };
    chooseTypeNewsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory get() {
            return new ChooseTypeNewsActivitySubcomponentFactory();
          }
        };
    singleChooseTypeNewsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_SingleChooseTypeNewsActivity$SscClient_mapMobileRelease.SingleChooseTypeNewsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_SingleChooseTypeNewsActivity$SscClient_mapMobileRelease.SingleChooseTypeNewsActivitySubcomponent.Factory get() {
            return new SingleChooseTypeNewsActivitySubcomponentFactory();
          }
        };
    diagnosticSmsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory get() {
            return new DiagnosticSmsActivitySubcomponentFactory();
          }
        };
    reportAboutProblemActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ReportAboutProblemActivity$SscClient_mapMobileRelease.ReportAboutProblemActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ReportAboutProblemActivity$SscClient_mapMobileRelease.ReportAboutProblemActivitySubcomponent.Factory get() {
            return new ReportAboutProblemActivitySubcomponentFactory();
          }
        };
    tourActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_TourActivity$SscClient_mapMobileRelease.TourActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_TourActivity$SscClient_mapMobileRelease.TourActivitySubcomponent.Factory get() {
            return new TourActivitySubcomponentFactory();
          }
        };
    googleMapActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory get() {
            return new GoogleMapActivitySubcomponentFactory();
          }
        };
    changeAccountActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.Factory get() {
            return new ChangeAccountActivitySubcomponentFactory();
          }
        };
    saveTrackActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_SaveTrackActivity$SscClient_mapMobileRelease.SaveTrackActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_SaveTrackActivity$SscClient_mapMobileRelease.SaveTrackActivitySubcomponent.Factory get() {
            return new SaveTrackActivitySubcomponentFactory();
          }
        };
    noSmsFaqActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory get() {
            return new NoSmsFaqActivitySubcomponentFactory();
          }
        };
    infoFromAboutSubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.Factory get() {
            return new InfoFromAboutSubcomponentFactory();
          }
        };
    stickersActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_StickersActivity$SscClient_mapMobileRelease.StickersActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_StickersActivity$SscClient_mapMobileRelease.StickersActivitySubcomponent.Factory get() {
            return new StickersActivitySubcomponentFactory();
          }
        };
    mainRFIDActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory get() {
            return new MainRFIDActivitySubcomponentFactory();
          }
        };
    dataTableObjectDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory get() {
            return new DataTableObjectDetailsActivitySubcomponentFactory();
          }
        };
    dataTableObjectsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory get() {
            return new DataTableObjectsActivitySubcomponentFactory();
          }
        };
    chooseContractActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.Factory get() {
            return new ChooseContractActivitySubcomponentFactory();
          }
        };
    photoComparisonActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_PhotoComparisonActivity$SscClient_mapMobileRelease.PhotoComparisonActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_PhotoComparisonActivity$SscClient_mapMobileRelease.PhotoComparisonActivitySubcomponent.Factory get() {
            return new PhotoComparisonActivitySubcomponentFactory();
          }
        };

    // This must stay first among the bindings below. Factory.create captures the provider
    // reference it is given, so a provider assigned later would be captured as null and fail on
    // its first get(). InstanceFactory.create also refuses a null app.
    applicationProvider = InstanceFactory.create(app);
    // Unscoped, so appModule is asked for the context again on every get(). Most bindings below
    // depend on it, so it must be assigned before any of them.
    provideContextProvider = AppModule_ProvideContextFactory.create(appModule, applicationProvider);
    providesDefaultDispatcherProvider = CoroutinesModule_ProvidesDefaultDispatcherFactory.create(coroutinesModule);
    // DoubleCheck makes creation lazy and thread-safe, with exactly one instance per component.
    // Every consumer of the application scope therefore shares the same scope object. The default
    // dispatcher provider above must be assigned first, because this factory captures it.
    providesApplicationScopeProvider = DoubleCheck.provider(
        CoroutinesModule_ProvidesApplicationScopeFactory.create(coroutinesModule, providesDefaultDispatcherProvider));
    // Scoped, and built from the context provider and the shared application scope. Both must
    // already be assigned at this point. Moving this line above 330 or 332 would capture null.
    provideAnalyticsHelperProvider = DoubleCheck.provider(
        AppModule_ProvideAnalyticsHelperFactory.create(appModule, provideContextProvider, providesApplicationScopeProvider));
    // Unscoped. The module method runs on each get(), and the billing repository below captures
    // this provider, so this line must stay above it.
    providesIoDispatcherProvider = CoroutinesModule_ProvidesIoDispatcherFactory.create(coroutinesModule);
    providesNotificationManagerProvider =
        AppModule_ProvidesNotificationManagerFactory.create(appModule, provideContextProvider);
    provideSharedPreferencesProvider =
        AppModule_ProvideSharedPreferencesFactory.create(appModule, provideContextProvider);
    provideNetworkUtilsProvider = AppModule_ProvideNetworkUtilsFactory.create(appModule, provideContextProvider);
    // This binding takes only the module, so it has no ordering constraint against the other
    // providers.
    provideDataTableRepositoryProvider = AppModule_ProvideDataTableRepositoryFactory.create(appModule);
    // Captures the network utils provider from the line above, so the two lines must keep this
    // order.
    provideDataTableObjectsRepositoryProvider =
        AppModule_ProvideDataTableObjectsRepositoryFactory.create(appModule, provideNetworkUtilsProvider);
    providesMainImmediateDispatcherProvider =
        CoroutinesModule_ProvidesMainImmediateDispatcherFactory.create(coroutinesModule);
    // The two remote data source providers must exist before the schedules repository captures
    // them. All three are unscoped, so each new repository comes with fresh data sources. For
    // example, two injection points give two repositories and four data sources.
    provideSchedulesRemoteDataSourceProvider = AppModule_ProvideSchedulesRemoteDataSourceFactory.create(appModule);
    provideTimetablesRemoteDataSourceProvider = AppModule_ProvideTimetablesRemoteDataSourceFactory.create(appModule);
    provideSchedulesRepositoryProvider = AppModule_ProvideSchedulesRepositoryFactory.create(appModule,
        provideSchedulesRemoteDataSourceProvider, provideTimetablesRemoteDataSourceProvider);
    provideBillingClientLifecycleProvider =
        AppModule_ProvideBillingClientLifecycleFactory.create(appModule, provideContextProvider);
    // Combines a fresh BillingDataSource factory, the lifecycle provider and the IO dispatcher
    // provider. All three inputs must already be assigned. For example, two classes that inject
    // BillingRepository give two repositories, two lifecycles and two data sources.
    provideBillingRepositoryProvider = AppModule_ProvideBillingRepositoryFactory.create(appModule,
        BillingDataSource_Factory.create(), provideBillingClientLifecycleProvider, providesIoDispatcherProvider);
    provideStringProvider = DoubleCheck.provider(
        AppModule_ProvideStringProviderFactory.create(appModule, provideContextProvider));
    provideMonitoringViewModelDelegateProvider = DoubleCheck.provider(
        MonitoringViewModelDelegateModule_ProvideMonitoringViewModelDelegateFactory.create(
            monitoringViewModelDelegateModule, provideAnalyticsHelperProvider));
    // Scoped: the first get() creates the storage, and later calls return the same object.
    providePreferenceStorageProvider = DoubleCheck.provider(
        AppModule_ProvidePreferenceStorageFactory.create(appModule, provideContextProvider));
    // Unscoped. The module method is called again on every get(), so callers should not rely on
    // receiving the same list.
    provideCustomFieldsListProvider = AppModule_ProvideCustomFieldsListFactory.create(appModule);
    // The tasks repository is unscoped, and so is the remote data source factory passed to it.
    // Each injected repository therefore receives its own remote data source.
    provideTasksRepositoryProvider =
        AppModule_ProvideTasksRepositoryFactory.create(appModule, TasksRemoteDataSource_Factory.create());
  }
}
