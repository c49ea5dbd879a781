package ru.gs.sscclient.di;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.gs.sscclient.arch.data.contacts.ContactRepository;
import ru.gs.sscclient.domain.auth.AuthenticateUseCase;
import ru.gs.sscclient.domain.contacts.LoadContactsUseCase;
import ru.gs.sscclient.domain.db.FillFromDbFlowUseCase;
import ru.gs.sscclient.domain.importusers.ImportUsersUseCase;
import ru.gs.sscclient.domain.layerobjects.DownloadAllDataTableObjectsUseCase;
import ru.gs.sscclient.domain.logout.LogoutUseCase;
import ru.gs.sscclient.domain.map.layers.LoadBoundingBoxLayerItemsUseCase;
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase;
import ru.gs.sscclient.domain.map.layers.LoadLayerBoundingBoxUseCase;
import ru.gs.sscclient.domain.map.users.GenerateAuthLinkUseCase;
import ru.gs.sscclient.domain.map.users.LoadUsersListUseCase;
import ru.gs.sscclient.domain.rfid.LoadLayerObjectsByRFIDUseCase;
import ru.gs.sscclient.domain.schedule.CreateScheduleUseCase;
import ru.gs.sscclient.domain.schedule.LoadSchedulesUseCase;
import ru.gs.sscclient.domain.scheduledetail.DeleteScheduleUseCase;
import ru.gs.sscclient.domain.scheduledetail.EnableScheduleUseCase;
import ru.gs.sscclient.domain.scheduledetail.calendar.AddNewDayToCalendarUseCase;
import ru.gs.sscclient.domain.scheduledetail.calendar.LoadCurrentMonthUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.DeleteObjectUseCase;
import ru.gs.sscclient.domain.settings.GetAvailableImageQualityRatesUseCase;
import ru.gs.sscclient.domain.settings.GetAvailableSizeRatesUseCase;
import ru.gs.sscclient.domain.settings.GetAvailableVideoQualityRatesUseCase;
import ru.gs.sscclient.domain.task.AssignTaskUseCase;
import ru.gs.sscclient.domain.task.CreateCopyTaskUseCase;
import ru.gs.sscclient.domain.users.FetchUsersAndDepartmentsUseCase;
import ru.gs.sscclient.domain.welcome.DownloadDictionariesUseCase;
import ru.gs.sscclient.ui.MainActivityViewModel;
import ru.gs.sscclient.ui.about.AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.attachdatatableobjects.AttachObjectsByRFIDTagFragment;
import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.billing.BillingModule_ContributeBillingFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsByRFIDTagFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsByRFIDTagFragment_MembersInjector;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel;
import ru.gs.sscclient.ui.editaccount.EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.editorganization.EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.edittag.EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.geometries.GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.importusers.ImportUsersModule_ContributeImportContactsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.importusers.ImportUsersViewModel;
import ru.gs.sscclient.ui.invite.InviteModule_ContributesAndroidInjectorInviteFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.map.MapModule_ContributesAndroidInjectorMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.MainRFIDActivity;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.locate.RFIDLocationFragment;
import ru.gs.sscclient.ui.schedules.SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeImageSizeSettingDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributeChooseFieldToCopyDialogFragment;
import ru.gs.sscclient.ui.welcome.WelcomeModule_ContributesAndroidInjectorLocationRequestDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper;

/**
 * Root component. The nested subcomponent classes are inner (non-static) classes so they can reach
 * bindings on this object through DaggerAppComponent.this, and fragment-level classes can reach
 * their activity through MainRFIDActivitySubcomponentImpl.this.
 */
public final class DaggerAppComponent implements AppComponent {

  private final class MainRFIDActivitySubcomponentImpl implements ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent {

    /**
     * Builds the subcomponent for RFIDLocationFragment. Like the other factories here, it rejects
     * a null fragment and returns a new object on each call.
     */
    private final class RFIDLocationFragmentSubcomponentFactory implements RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent.Factory {
      @Override
      public RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent create(RFIDLocationFragment fragment) {
        // The fragment is checked before the subcomponent is built because the subcomponent
        // constructor never reads its argument. Without this check a null fragment would be
        // accepted silently and fail later. With it, create(null) throws NullPointerException
        // immediately.
        Preconditions.checkNotNull(fragment);
        // A new subcomponent is built on every create call. Nothing is cached, so two calls for
        // the same fragment give two separate instances.
        return new RFIDLocationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DataTableObjectsByRFIDTagFragmentSubcomponentImpl implements RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent {
      /**
       * The fragment argument is not stored. This subcomponent holds no state of its own, and
       * every dependency it injects is fetched from the enclosing activity or application
       * component at injection time.
       */
      private DataTableObjectsByRFIDTagFragmentSubcomponentImpl(DataTableObjectsByRFIDTagFragment fragment) {

      }

      @Override
      public void inject(DataTableObjectsByRFIDTagFragment fragment) {
        // The instance returned by the helper is ignored. Injection works by mutating the passed
        // fragment in place.
        injectDataTableObjectsByRFIDTagFragment(fragment);
      }

      private DataTableObjectsByRFIDTagFragment injectDataTableObjectsByRFIDTagFragment(DataTableObjectsByRFIDTagFragment instance) {
        // The android injector handed to the fragment is the activity subcomponent's dispatching
        // injector, not the application one. Child fragments attached under this fragment are
        // therefore resolved against the MainRFIDActivity graph.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainRFIDActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, MainRFIDActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // NetworkUtils is taken from the outer application component, not from the activity
        // subcomponent. Every activity subcomponent therefore asks the same source for it.
        DataTableObjectsByRFIDTagFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class DataTableObjectsByRFIDTagFragmentSubcomponentFactory implements RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent.Factory {
      @Override
      public RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent create(DataTableObjectsByRFIDTagFragment fragment) {
        // A null fragment is rejected up front. The subcomponent would otherwise be built around
        // nothing, with no error.
        Preconditions.checkNotNull(fragment);
        // One new subcomponent per call, with no reuse across fragments.
        return new DataTableObjectsByRFIDTagFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AttachObjectsByRFIDTagFragmentSubcomponentImpl implements RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent {
      /**
       * The constructor keeps nothing, the same as the scan fragment's subcomponent. All values
       * come from the enclosing components when inject is called.
       */
      private AttachObjectsByRFIDTagFragmentSubcomponentImpl(AttachObjectsByRFIDTagFragment fragment) {

      }

      @Override
      public void inject(AttachObjectsByRFIDTagFragment fragment) {
        // Injection mutates the given fragment. The return value of the helper is not used.
        injectAttachObjectsByRFIDTagFragment(fragment);
      }

      private AttachObjectsByRFIDTagFragment injectAttachObjectsByRFIDTagFragment(AttachObjectsByRFIDTagFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainRFIDActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, MainRFIDActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class AttachObjectsByRFIDTagFragmentSubcomponentFactory implements RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent.Factory {
      @Override
      public RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent create(AttachObjectsByRFIDTagFragment fragment) {
        // A null fragment is rejected here with NullPointerException, because the constructor
        // below would not notice it.
        Preconditions.checkNotNull(fragment);
        // A fresh subcomponent is built for each fragment instance. Nothing is shared between
        // calls.
        return new AttachObjectsByRFIDTagFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Lives at application level and produces one MainRFIDActivitySubcomponentImpl per activity
   * instance. Its fragment factories are therefore tied to that activity's graph.
   */
  private final class MainRFIDActivitySubcomponentFactory implements ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent create(MainRFIDActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent state is
      // created.
      Preconditions.checkNotNull(activity);
      // Each call creates a separate activity subcomponent. Two MainRFIDActivity instances never
      // share one.
      return new MainRFIDActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Every dependency is held as a Provider rather than as a ready object, so nothing is built
   * until get() is called. Whether repeated get() calls return the same instance depends on the
   * scope of the binding behind each provider, not on this class.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent {
    /**
     * The fragment subcomponent factories are held behind providers like everything else. A
     * factory is only obtained when a fragment of that type is actually injected.
     */
    private Provider<AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<AddNewDayToCalendarUseCase> addNewDayToCalendarUseCaseProvider;

    private Provider<AssignTaskUseCase> assignTaskUseCaseProvider;

    private Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory> attachDataTableObjectFragmentSubcomponentFactoryProvider;

    private Provider<RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent.Factory> attachObjectsByRFIDTagFragmentSubcomponentFactoryProvider;

    private Provider<AuthenticateUseCase> authenticateUseCaseProvider;

    private Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory> baseGoogleMapFragmentSubcomponentFactoryProvider;

    private Provider<BillingModule_ContributeBillingFragment.BillingFragmentSubcomponent.Factory> billingFragmentSubcomponentFactoryProvider;

    /**
     * View models are exposed as providers so each request can go through get() at the time a view
     * model is needed, instead of being built when the activity subcomponent is created.
     */
    private Provider<ChooseFieldToCopyViewModel> chooseFieldToCopyViewModelProvider;

    private Provider<ContactRepository> contactRepositoryProvider;

    private Provider<TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory> createCopyTaskDialogFragmentSubcomponentFactoryProvider;

    private Provider<CreateCopyTaskUseCase> createCopyTaskUseCaseProvider;

    private Provider<SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease.CreateScheduleDialogFragmentSubcomponent.Factory> createScheduleDialogFragmentSubcomponentFactoryProvider;

    private Provider<CreateScheduleUseCase> createScheduleUseCaseProvider;

    private Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory> dataTableObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    private Provider<RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent.Factory> dataTableObjectsByRFIDTagFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory> dataTableObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsViewModel> dataTableObjectsViewModelProvider;

    private Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory> dataTablesFragmentSubcomponentFactoryProvider;

    private Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider;

    private Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider;

    private Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory> dictionariesObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider;

    private Provider<DownloadDictionariesUseCase> downloadDictionariesUseCaseProvider;

    private Provider<EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease.EditAccountFragmentSubcomponent.Factory> editAccountFragmentSubcomponentFactoryProvider;

    private Provider<EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditOrganizationFragmentSubcomponent.Factory> editOrganizationFragmentSubcomponentFactoryProvider;

    private Provider<EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditTagFragmentSubcomponent.Factory> editTagFragmentSubcomponentFactoryProvider;

    private Provider<EnableScheduleUseCase> enableScheduleUseCaseProvider;

    private Provider<FetchUsersAndDepartmentsUseCase> fetchUsersAndDepartmentsUseCaseProvider;

    private Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory> fieldsControlFragmentSubcomponentFactoryProvider;

    private Provider<FillFromDbFlowUseCase> fillFromDbFlowUseCaseProvider;

    private Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

    /**
     * The analytics helper is supplied through a provider like the use cases. Holders call get()
     * rather than keep a reference captured at construction.
     */
    private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    private Provider<GenerateAuthLinkUseCase> generateAuthLinkUseCaseProvider;

    private Provider<GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease.GeometriesFragmentSubcomponent.Factory> geometriesFragmentSubcomponentFactoryProvider;

    private Provider<GetAvailableImageQualityRatesUseCase> getAvailableImageQualityRatesUseCaseProvider;

    private Provider<GetAvailableSizeRatesUseCase> getAvailableSizeRatesUseCaseProvider;

    private Provider<GetAvailableVideoQualityRatesUseCase> getAvailableVideoQualityRatesUseCaseProvider;

    private Provider<SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease.ImageQualitySettingDialogFragmentSubcomponent.Factory> imageQualitySettingDialogFragmentSubcomponentFactoryProvider;

    private Provider<SettingsModule_ContributeImageSizeSettingDialogFragment$SscClient_mapMobileRelease.ImageSizeSettingDialogFragmentSubcomponent.Factory> imageSizeSettingDialogFragmentSubcomponentFactoryProvider;

    private Provider<ImportUsersModule_ContributeImportContactsFragment$SscClient_mapMobileRelease.ImportUsersFragmentSubcomponent.Factory> importUsersFragmentSubcomponentFactoryProvider;

    private Provider<ImportUsersUseCase> importUsersUseCaseProvider;

    private Provider<ImportUsersViewModel> importUsersViewModelProvider;

    private Provider<InviteModule_ContributesAndroidInjectorInviteFragment$SscClient_mapMobileRelease.InviteFragmentSubcomponent.Factory> inviteFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory> layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<LoadBoundingBoxLayerItemsUseCase> loadBoundingBoxLayerItemsUseCaseProvider;

    private Provider<LoadContactsUseCase> loadContactsUseCaseProvider;

    private Provider<LoadCurrentMonthUseCase> loadCurrentMonthUseCaseProvider;

    private Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider;

    private Provider<LoadLayerBoundingBoxUseCase> loadLayerBoundingBoxUseCaseProvider;

    private Provider<LoadLayerObjectsByRFIDUseCase> loadLayerObjectsByRFIDUseCaseProvider;

    private Provider<LoadSchedulesUseCase> loadSchedulesUseCaseProvider;

    private Provider<LoadUsersListUseCase> loadUsersListUseCaseProvider;

    private Provider<WelcomeModule_ContributesAndroidInjectorLocationRequestDialogFragment$SscClient_mapMobileRelease.LocationRequestDialogFragmentSubcomponent.Factory> locationRequestDialogFragmentSubcomponentFactoryProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MapModule_ContributesAndroidInjectorMapFragment$SscClient_mapMobileRelease.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory> mapLayerObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory> mapLayerObjectsFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory> mapLayersFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory> mapListFragmentForTrackSubcomponentFactoryProvider;
  }
}
