package ru.gs.sscclient.di;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo;
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository;
import ru.gs.sscclient.arch.data.billing.BillingRepository;
import ru.gs.sscclient.arch.data.contacts.ContactRepository;
import ru.gs.sscclient.arch.data.contacts.ContactRepository_Factory;
import ru.gs.sscclient.billing.BillingClientLifecycle;
import ru.gs.sscclient.domain.SaveFileToCacheUseCase;
import ru.gs.sscclient.domain.SaveFileToCacheUseCase_Factory;
import ru.gs.sscclient.domain.SaveImageUseCase;
import ru.gs.sscclient.domain.auth.AuthenticateUseCase;
import ru.gs.sscclient.domain.auth.AuthenticateUseCase_Factory;
import ru.gs.sscclient.domain.contacts.LoadContactsUseCase;
import ru.gs.sscclient.domain.contacts.LoadContactsUseCase_Factory;
import ru.gs.sscclient.domain.db.FillFromDbFlowUseCase;
import ru.gs.sscclient.domain.db.FillFromDbFlowUseCase_Factory;
import ru.gs.sscclient.domain.importusers.ImportUsersUseCase;
import ru.gs.sscclient.domain.importusers.ImportUsersUseCase_Factory;
import ru.gs.sscclient.domain.layerobjects.DownloadAllDataTableObjectsUseCase;
import ru.gs.sscclient.domain.logout.LogoutUseCase;
import ru.gs.sscclient.domain.logout.LogoutUseCase_Factory;
import ru.gs.sscclient.domain.rfid.LoadLayerObjectsByRFIDUseCase;
import ru.gs.sscclient.domain.rfid.LoadLayerObjectsByRFIDUseCase_Factory;
import ru.gs.sscclient.domain.serviceobjectdetails.DeleteObjectUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.DeleteObjectUseCase_Factory;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCase;
import ru.gs.sscclient.domain.settings.GetAvailableImageQualityRatesUseCase;
import ru.gs.sscclient.domain.settings.GetAvailableImageQualityRatesUseCase_Factory;
import ru.gs.sscclient.domain.settings.GetAvailableSizeRatesUseCase;
import ru.gs.sscclient.domain.settings.GetAvailableSizeRatesUseCase_Factory;
import ru.gs.sscclient.domain.settings.GetAvailableVideoQualityRatesUseCase;
import ru.gs.sscclient.domain.settings.GetAvailableVideoQualityRatesUseCase_Factory;
import ru.gs.sscclient.domain.settings.NotificationsStatusUseCase;
import ru.gs.sscclient.domain.settings.NotificationsStatusUseCase_Factory;
import ru.gs.sscclient.domain.settings.RegisterNotificationsUseCase;
import ru.gs.sscclient.domain.settings.RegisterNotificationsUseCase_Factory;
import ru.gs.sscclient.domain.users.FetchUsersAndDepartmentsUseCase;
import ru.gs.sscclient.domain.users.FetchUsersAndDepartmentsUseCase_Factory;
import ru.gs.sscclient.domain.welcome.DownloadDictionariesUseCase;
import ru.gs.sscclient.domain.welcome.DownloadDictionariesUseCase_Factory;
import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCase;
import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCase_Factory;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.MainActivityViewModel;
import ru.gs.sscclient.ui.MainActivityViewModel_Factory;
import ru.gs.sscclient.ui.NavigationHeaderViewModelDelegate;
import ru.gs.sscclient.ui.NavigationHeaderViewModelDelegateModule;
import ru.gs.sscclient.ui.NavigationHeaderViewModelDelegateModule_ProvideNavigationHeaderViewModelDelegateModuleFactory;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule_ProvideAccountInteractDelegateModuleFactory;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel_Factory;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory;
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate;
import ru.gs.sscclient.ui.base.map.OsmDroidMapViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegateModule;
import ru.gs.sscclient.ui.billing.BillingViewModelDelegate;
import ru.gs.sscclient.ui.billing.BillingViewModelDelegateModule;
import ru.gs.sscclient.ui.billing.BillingViewModelDelegateModule_ProvideBillingViewModelDelegateFactory;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel_Factory;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegate;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModel;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModel_Factory;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
import ru.gs.sscclient.ui.importusers.ImportUsersViewModel;
import ru.gs.sscclient.ui.importusers.ImportUsersViewModel_Factory;
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegate;
import ru.gs.sscclient.ui.pickcontacts.PickContactsViewModel;
import ru.gs.sscclient.ui.pickcontacts.PickContactsViewModel_Factory;
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel;
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel_Factory;
import ru.gs.sscclient.ui.settings.SettingsViewModel;
import ru.gs.sscclient.ui.settings.SettingsViewModel_Factory;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModel;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModel_Factory;
import ru.gs.sscclient.ui.users.UsersFragmentViewModel;
import ru.gs.sscclient.ui.users.UsersFragmentViewModel_Factory;
import ru.gs.sscclient.ui.welcome.WelcomeViewModel;
import ru.gs.sscclient.ui.welcome.WelcomeViewModel_Factory;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper_Factory;
import ru.gs.sscclient.utils.StringProvider;

/**
 * App-wide providers. The nested activity class reads these fields through DaggerAppComponent.this
 * when it wires itself. Each one must therefore be assigned before that wiring runs, or the
 * factories built there receive null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<NetworkUtils> provideNetworkUtilsProvider;

  private Provider<StringProvider> provideStringProvider;

  /**
   * This is one of three CoroutineDispatcher providers: main-immediate, IO and default. They share
   * a type and differ only by field, so passing the wrong one to a factory still compiles.
   */
  private Provider<CoroutineDispatcher> providesMainImmediateDispatcherProvider;

  private Provider<BillingClientLifecycle> provideBillingClientLifecycleProvider;

  private Provider<DataTableObjectsRepository> provideDataTableObjectsRepositoryProvider;

  private Provider<DataTableRepository> provideDataTableRepositoryProvider;

  private Provider<BillingRepository> provideBillingRepositoryProvider;

  private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

  private Provider<MonitoringViewModelDelegate> provideMonitoringViewModelDelegateProvider;

  private Provider<CoroutineScope> providesApplicationScopeProvider;

  private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  /**
   * Holds the providers for one instance of this class. It is an inner class so that it can reach
   * the outer component's app-wide providers alongside its own.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent {
    private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    private Provider<DataTablesViewModelDelegate<DataTableInfo>> provideDataTablesViewModelDelegateProvider;

    private Provider<FilterViewModelDelegate> provideLayerObjectsFilterViewModelDelegateProvider;

    private Provider<DataTableObjectsViewModel> dataTableObjectsViewModelProvider;

    private Provider<SearchObjectsViewModelDelegate> provideSearchServiceObjectsViewModelDelegateProvider;

    private Provider<SearchObjectsViewModel> searchObjectsViewModelProvider;

    private Provider<DownloadDictionariesUseCase> downloadDictionariesUseCaseProvider;

    private Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider;

    private Provider<AuthenticateUseCase> authenticateUseCaseProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<AccountInteractDelegate> provideAccountInteractDelegateModuleProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private Provider<FetchUsersAndDepartmentsUseCase> fetchUsersAndDepartmentsUseCaseProvider;

    private Provider<UsersFragmentViewModel> usersFragmentViewModelProvider;

    private Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider;

    private Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider;

    private Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider;

    private Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider;

    private Provider<SaveFileToCacheUseCase> saveFileToCacheUseCaseProvider;

    private Provider<DataTableObjectFieldsViewModelDelegate> provideEditLayerObjectFieldsViewModelDelegateProvider;

    private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    private Provider<LoadLayerObjectsByRFIDUseCase> loadLayerObjectsByRFIDUseCaseProvider;

    private Provider<RFIDTagReadViewModel> rFIDTagReadViewModelProvider;

    private Provider<GetAvailableImageQualityRatesUseCase> getAvailableImageQualityRatesUseCaseProvider;

    private Provider<GetAvailableSizeRatesUseCase> getAvailableSizeRatesUseCaseProvider;

    private Provider<GetAvailableVideoQualityRatesUseCase> getAvailableVideoQualityRatesUseCaseProvider;

    private Provider<RegisterNotificationsUseCase> registerNotificationsUseCaseProvider;

    private Provider<NotificationsStatusUseCase> notificationsStatusUseCaseProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<NavigationHeaderViewModelDelegate> provideNavigationHeaderViewModelDelegateModuleProvider;

    private Provider<BillingViewModelDelegate> provideBillingViewModelDelegateProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<UserInfoViewModelDelegate> provideUserInfoViewModelDelegateModuleProvider;

    private Provider<UserInfoViewModel> userInfoViewModelProvider;

    private Provider<ContactRepository> contactRepositoryProvider;

    private Provider<LoadContactsUseCase> loadContactsUseCaseProvider;

    private Provider<PickContactsViewModel> pickContactsViewModelProvider;

    private Provider<ImportUsersUseCase> importUsersUseCaseProvider;

    private Provider<FillFromDbFlowUseCase> fillFromDbFlowUseCaseProvider;

    private Provider<SaveImageUseCase> saveImageUseCaseProvider;

    private Provider<ImportUsersViewModel> importUsersViewModelProvider;

    /**
     * Builds the activity-level providers. Each create call receives the field's value at the
     * moment of the call, so every provider passed as an argument must already be assigned.
     * Assigning it later does not reach a factory that has already been built. Some fields read
     * here are not assigned in this method and must be set before it runs: upload photo, upload
     * changes, download-all, data-tables delegate, search delegate, user-info delegate and save
     * image.
     */
    private void initialize2(final SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModuleParam,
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
      this.provideLayerObjectsFilterViewModelDelegateProvider = FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory.create(filterViewModelDelegateModuleParam);
      // Reads the upload-photo, upload-changes, download-all and data-tables delegate providers,
      // which are not assigned in this method. They must already hold their providers when this
      // line runs.
      this.dataTableObjectsViewModelProvider = DataTableObjectsViewModel_Factory.create(DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider, this.uploadPhotoToServerUseCaseProvider, this.uploadObjectChangesUseCaseProvider, this.downloadAllDataTableObjectsUseCaseProvider, DaggerAppComponent.this.provideNetworkUtilsProvider, this.provideDataTablesViewModelDelegateProvider, this.provideLayerObjectsFilterViewModelDelegateProvider);
      // Reads the search delegate provider, which is not assigned in this method.
      this.searchObjectsViewModelProvider = SearchObjectsViewModel_Factory.create(this.provideSearchServiceObjectsViewModelDelegateProvider);
      // Takes the table and billing repositories and the string provider from the outer component,
      // plus the IO dispatcher.
      this.downloadDictionariesUseCaseProvider = DownloadDictionariesUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableRepositoryProvider, DaggerAppComponent.this.provideBillingRepositoryProvider, DaggerAppComponent.this.provideStringProvider);
      this.updateAccountSettingsUseCaseProvider = UpdateAccountSettingsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      this.authenticateUseCaseProvider = AuthenticateUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // Logout takes the notification manager and shared preferences providers in addition to the
      // IO dispatcher. All three are outer fields.
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.providesNotificationManagerProvider, DaggerAppComponent.this.provideSharedPreferencesProvider);
      // The account delegate is built from the authenticate and logout providers, so those two
      // assignments have to stay above this line. Both the welcome view model and the main
      // activity view model take this provider.
      this.provideAccountInteractDelegateModuleProvider = AccountInteractDelegateModule_ProvideAccountInteractDelegateModuleFactory.create(accountInteractDelegateModuleParam, this.authenticateUseCaseProvider, this.logoutUseCaseProvider);
      // Must follow the dictionaries, account settings and account delegate lines. It also takes
      // the app-wide monitoring delegate.
      this.welcomeViewModelProvider = WelcomeViewModel_Factory.create(this.downloadDictionariesUseCaseProvider, this.updateAccountSettingsUseCaseProvider, this.provideAccountInteractDelegateModuleProvider, DaggerAppComponent.this.provideMonitoringViewModelDelegateProvider);
      this.fetchUsersAndDepartmentsUseCaseProvider = FetchUsersAndDepartmentsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // The IO dispatcher is passed to the view model directly as well as through the fetch use
      // case.
      this.usersFragmentViewModelProvider = UsersFragmentViewModel_Factory.create(this.fetchUsersAndDepartmentsUseCaseProvider, DaggerAppComponent.this.providesIoDispatcherProvider);
      // Delete gets the default dispatcher. Most other use cases here get the IO dispatcher.
      this.deleteObjectUseCaseProvider = DeleteObjectUseCase_Factory.create(DaggerAppComponent.this.providesDefaultDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      this.saveFileToCacheUseCaseProvider = SaveFileToCacheUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      this.provideEditLayerObjectFieldsViewModelDelegateProvider = DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory.create(dataTableObjectFieldsViewModelDelegateModuleParam);
      // Must come before the details view model line that takes it. It uses the application scope
      // and context rather than a dispatcher.
      this.firebaseAnalyticsHelperProvider = FirebaseAnalyticsHelper_Factory.create(DaggerAppComponent.this.providesApplicationScopeProvider, DaggerAppComponent.this.provideContextProvider);
      // Uses the delete, save-to-cache, edit-fields delegate and analytics providers set just
      // above. It also uses the upload providers, which are not assigned in this method.
      this.dataTableObjectDetailsViewModelProvider = DataTableObjectDetailsViewModel_Factory.create(this.uploadObjectChangesUseCaseProvider, this.deleteObjectUseCaseProvider, this.uploadPhotoToServerUseCaseProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider, this.saveFileToCacheUseCaseProvider, this.provideEditLayerObjectFieldsViewModelDelegateProvider, this.firebaseAnalyticsHelperProvider);
      this.loadLayerObjectsByRFIDUseCaseProvider = LoadLayerObjectsByRFIDUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // Must follow the RFID use case line above.
      this.rFIDTagReadViewModelProvider = RFIDTagReadViewModel_Factory.create(this.loadLayerObjectsByRFIDUseCaseProvider);
      // The three rate use cases and notification status get the main-immediate dispatcher.
      // Registering notifications gets the IO dispatcher instead.
      this.getAvailableImageQualityRatesUseCaseProvider = GetAvailableImageQualityRatesUseCase_Factory.create(DaggerAppComponent.this.providesMainImmediateDispatcherProvider);
      this.getAvailableSizeRatesUseCaseProvider = GetAvailableSizeRatesUseCase_Factory.create(DaggerAppComponent.this.providesMainImmediateDispatcherProvider);
      this.getAvailableVideoQualityRatesUseCaseProvider = GetAvailableVideoQualityRatesUseCase_Factory.create(DaggerAppComponent.this.providesMainImmediateDispatcherProvider);
      // Uses the IO dispatcher, unlike the status use case on the next line.
      this.registerNotificationsUseCaseProvider = RegisterNotificationsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      this.notificationsStatusUseCaseProvider = NotificationsStatusUseCase_Factory.create(DaggerAppComponent.this.providesMainImmediateDispatcherProvider);
      // Must follow the five use case providers above, which it receives in this order.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(DaggerAppComponent.this.provideNetworkUtilsProvider, this.getAvailableImageQualityRatesUseCaseProvider, this.getAvailableSizeRatesUseCaseProvider, this.getAvailableVideoQualityRatesUseCaseProvider, this.registerNotificationsUseCaseProvider, this.notificationsStatusUseCaseProvider);
      this.provideNavigationHeaderViewModelDelegateModuleProvider = NavigationHeaderViewModelDelegateModule_ProvideNavigationHeaderViewModelDelegateModuleFactory.create(navigationHeaderViewModelDelegateModuleParam);
      // The billing delegate takes the app-wide BillingClientLifecycle and BillingRepository
      // providers. It must be assigned before the main activity view model line.
      this.provideBillingViewModelDelegateProvider = BillingViewModelDelegateModule_ProvideBillingViewModelDelegateFactory.create(billingViewModelDelegateModuleParam, DaggerAppComponent.this.provideBillingClientLifecycleProvider, DaggerAppComponent.this.provideBillingRepositoryProvider);
      // Depends on the navigation header, account and billing delegate providers assigned above.
      // Moving this line up would hand the factory null references.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideMonitoringViewModelDelegateProvider, this.provideNavigationHeaderViewModelDelegateModuleProvider, this.provideAccountInteractDelegateModuleProvider, this.provideBillingViewModelDelegateProvider);
      // Reads the user-info delegate provider, which is not assigned in this method.
      this.userInfoViewModelProvider = UserInfoViewModel_Factory.create(DaggerAppComponent.this.provideMonitoringViewModelDelegateProvider, this.provideUserInfoViewModelDelegateModuleProvider);
      // The contact repository needs only the context. The load-contacts and pick-contacts
      // providers below depend on it in that chain order.
      this.contactRepositoryProvider = ContactRepository_Factory.create(DaggerAppComponent.this.provideContextProvider);
      this.loadContactsUseCaseProvider = LoadContactsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, this.contactRepositoryProvider);
      // Must follow the load-contacts line.
      this.pickContactsViewModelProvider = PickContactsViewModel_Factory.create(this.loadContactsUseCaseProvider);
      this.importUsersUseCaseProvider = ImportUsersUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      this.fillFromDbFlowUseCaseProvider = FillFromDbFlowUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // The save-image provider is not assigned in this method, so it must be set before this line
      // runs. The import and fill-from-DB providers come from the two lines above.
      this.importUsersViewModelProvider = ImportUsersViewModel_Factory.create(this.importUsersUseCaseProvider, this.fillFromDbFlowUseCaseProvider, this.saveImageUseCaseProvider, DaggerAppComponent.this.provideStringProvider);
    }

    /**
     * Injection reads the providers assigned during wiring, so wiring has to finish before this is
     * called.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }
}
