package ru.gs.sscclient.di;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.domain.task.CreateCopyTaskUseCase;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.NavigationHeaderViewModelDelegateModule;
import ru.gs.sscclient.ui.about.AboutFragment;
import ru.gs.sscclient.ui.about.AboutFragment_MembersInjector;
import ru.gs.sscclient.ui.about.AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.attachdatatableobjects.AttachDataTableObjectFragment;
import ru.gs.sscclient.ui.attachdatatableobjects.AttachObjectsByRFIDTagFragment;
import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.base.datatableobjects.BaseDataTableObjectsFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment;
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseLocationFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.OsmDroidMapViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegateModule;
import ru.gs.sscclient.ui.billing.BillingFragment;
import ru.gs.sscclient.ui.billing.BillingFragment_MembersInjector;
import ru.gs.sscclient.ui.billing.BillingModule_ContributeBillingFragment;
import ru.gs.sscclient.ui.billing.BillingViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectdetails.BaseDataTableObjectDetailsFragment_MembersInjector;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectdetails.layertasks.LayerTasksActivity;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment;
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.schedules.CreateScheduleDialogFragment;
import ru.gs.sscclient.ui.schedules.SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributeChooseFieldToCopyDialogFragment;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclient.utils.StringProvider;

/**
 * Root component of the app. It keeps the app-wide providers in fields, and the activity and
 * fragment subcomponents, as inner classes, read those fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the data-table objects fragment injector on every injection.
   */
  private Provider<StringProvider> provideStringProvider;

  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  /**
   * This is an inner class, not a static one. Each fragment subcomponent below reaches
   * activity-level bindings through MainActivitySubcomponentImpl.this and app-level ones through
   * DaggerAppComponent.this. A fragment subcomponent therefore cannot be built without an activity
   * subcomponent to hold it.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent {

    private final class BaseGoogleMapFragmentSubcomponentFactory implements BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent create(BaseGoogleMapFragment instance) {
        // A null fragment throws NullPointerException here, before any subcomponent exists,
        // instead of failing later inside inject.
        Preconditions.checkNotNull(instance);
        return new BaseGoogleMapFragmentSubcomponentImpl(instance);
      }
    }

    private final class BaseGoogleMapFragmentSubcomponentImpl implements BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent {
      /**
       * The fragment passed to create is not stored. inject acts only on its own argument.
       */
      private BaseGoogleMapFragmentSubcomponentImpl(BaseGoogleMapFragment instance) {
      }

      @Override
      public void inject(BaseGoogleMapFragment baseGoogleMapFragment) {
        injectBaseGoogleMapFragment(baseGoogleMapFragment);
      }

      private BaseGoogleMapFragment injectBaseGoogleMapFragment(
          BaseGoogleMapFragment instance) {
        // Each call sets one member on the given fragment, and the same object is returned. Adding
        // a member to the fragment or one of its injected bases means adding a matching call here.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        // get is called on every injection, so whether fragments share one AnalyticsHelper depends
        // on how the provider is scoped, not on this code.
        BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }
    }

    private final class AboutFragmentSubcomponentFactory implements AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease.AboutFragmentSubcomponent.Factory {
      @Override
      public AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease.AboutFragmentSubcomponent create(AboutFragment instance) {
        // Same null check as the map fragment factory.
        Preconditions.checkNotNull(instance);
        return new AboutFragmentSubcomponentImpl(instance);
      }
    }

    private final class AboutFragmentSubcomponentImpl implements AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment instance) {
      }

      @Override
      public void inject(AboutFragment aboutFragment) {
        injectAboutFragment(aboutFragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // AboutFragment gets the android injector and the analytics helper only. It gets no view
        // model factory.
        AboutFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }
    }

    private final class AttachObjectsByRFIDTagFragmentSubcomponentFactory implements RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent.Factory {
      @Override
      public RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent create(AttachObjectsByRFIDTagFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AttachObjectsByRFIDTagFragmentSubcomponentImpl(instance);
      }
    }

    private final class AttachObjectsByRFIDTagFragmentSubcomponentImpl implements RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent {
      private AttachObjectsByRFIDTagFragmentSubcomponentImpl(AttachObjectsByRFIDTagFragment instance) {
      }

      @Override
      public void inject(AttachObjectsByRFIDTagFragment attachObjectsByRFIDTagFragment) {
        injectAttachObjectsByRFIDTagFragment(attachObjectsByRFIDTagFragment);
      }

      private AttachObjectsByRFIDTagFragment injectAttachObjectsByRFIDTagFragment(
          AttachObjectsByRFIDTagFragment instance) {
        // The RFID fragment gets the android injector and the view model factory, with no
        // analytics helper or network utils.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class AttachDataTableObjectFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent create(AttachDataTableObjectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AttachDataTableObjectFragmentSubcomponentImpl(instance);
      }
    }

    private final class AttachDataTableObjectFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent {
      private AttachDataTableObjectFragmentSubcomponentImpl(AttachDataTableObjectFragment instance) {
      }

      @Override
      public void inject(AttachDataTableObjectFragment attachDataTableObjectFragment) {
        injectAttachDataTableObjectFragment(attachDataTableObjectFragment);
      }

      private AttachDataTableObjectFragment injectAttachDataTableObjectFragment(
          AttachDataTableObjectFragment instance) {
        // This fragment gets both the view model factory and a ready view model, plus analytics,
        // strings and network utils.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // The view model comes from the activity subcomponent, not from the factory injected on
        // the line above.
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, MainActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class BillingFragmentSubcomponentFactory implements BillingModule_ContributeBillingFragment.BillingFragmentSubcomponent.Factory {
      @Override
      public BillingModule_ContributeBillingFragment.BillingFragmentSubcomponent create(BillingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BillingFragmentSubcomponentImpl(instance);
      }
    }

    private final class BillingFragmentSubcomponentImpl implements BillingModule_ContributeBillingFragment.BillingFragmentSubcomponent {
      private BillingFragmentSubcomponentImpl(BillingFragment instance) {
      }

      @Override
      public void inject(BillingFragment billingFragment) {
        injectBillingFragment(billingFragment);
      }

      private BillingFragment injectBillingFragment(BillingFragment instance) {
        // BillingFragment gets network utils but no analytics helper.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BillingFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BillingFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class DataTableObjectDetailsFragmentSubcomponentFactory implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent create(DataTableObjectDetailsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DataTableObjectDetailsFragmentSubcomponentImpl(instance);
      }
    }

    private final class DataTableObjectDetailsFragmentSubcomponentImpl implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent {
      private DataTableObjectDetailsFragment injectDataTableObjectDetailsFragment(
          DataTableObjectDetailsFragment instance) {
        // The location manager, like network utils, comes from the app component, not from the
        // activity subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }
    }

    private final class CreateScheduleDialogFragmentSubcomponentFactory implements SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease.CreateScheduleDialogFragmentSubcomponent.Factory {
      @Override
      public SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease.CreateScheduleDialogFragmentSubcomponent create(CreateScheduleDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CreateScheduleDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class CreateScheduleDialogFragmentSubcomponentImpl implements SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease.CreateScheduleDialogFragmentSubcomponent {
      private CreateScheduleDialogFragmentSubcomponentImpl(CreateScheduleDialogFragment instance) {
      }

      @Override
      public void inject(CreateScheduleDialogFragment createScheduleDialogFragment) {
        injectCreateScheduleDialogFragment(createScheduleDialogFragment);
      }

      private CreateScheduleDialogFragment injectCreateScheduleDialogFragment(
          CreateScheduleDialogFragment instance) {
        // Dialog fragments go through DaggerDialogFragment_MembersInjector rather than the
        // fragment one. This dialog receives only the android injector.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  private final class MainActivitySubcomponentFactory implements ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent create(MainActivity instance) {
      // A null activity throws here, before any of the delegate modules are built.
      Preconditions.checkNotNull(instance);
      // A fresh set of delegate modules is built for every MainActivity, so whatever those modules
      // hold belongs to that activity's subcomponent and is not shared with another activity. The
      // arguments are positional and must follow the MainActivitySubcomponentImpl constructor's
      // parameter order; since each module has its own type, swapping two of them fails to
      // compile.
      return new MainActivitySubcomponentImpl(new SearchServiceObjectsViewModelDelegateModule(),
          new DataTableObjectFieldsViewModelDelegateModule(), new DataTablesViewModelDelegateModule(),
          new FilterViewModelDelegateModule(), new AccountInteractDelegateModule(),
          new BoundingBoxViewModelDelegateModule(), new MapUsersViewModelDelegateModule(),
          new UserInfoViewModelDelegateModule(), new OsmDroidMapViewModelDelegateModule(),
          new BillingViewModelDelegateModule(), new NavigationHeaderViewModelDelegateModule(), instance);
    }
  }

  /**
   * Activity subcomponent for LayerTasksActivity. It keeps its bindings as provider fields,
   * including providers of fragment subcomponent factories, rather than fetching them through
   * getters.
   */
  private final class LayerTasksActivitySubcomponentImpl implements ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent {
    private Provider<ChooseFieldToCopyViewModel> chooseFieldToCopyViewModelProvider;

    /**
     * This holds a factory, not a subcomponent. A fragment subcomponent exists only once the
     * factory is asked to create one.
     */
    private Provider<TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory> createCopyTaskDialogFragmentSubcomponentFactoryProvider;

    private Provider<CreateCopyTaskUseCase> createCopyTaskUseCaseProvider;

    private Provider<SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory> selectUsersFragmentSubcomponentFactoryProvider;

    private Provider<TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory> taskListFragmentSubcomponentFactoryProvider;

    private Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory> uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider;

    /**
     * The constructor runs initialize with the activity before the object is returned, so that
     * setup is finished before any caller can reach this subcomponent.
     */
    private LayerTasksActivitySubcomponentImpl(LayerTasksActivity instance) {

      initialize(instance);
    }
  }
}
