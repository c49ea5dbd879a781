package ru.gs.sscclient.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;
import ru.gs.sscclient.activities.googlemap.GoogleMapActivity;
import ru.gs.sscclient.activities.googlemap.SaveTrackActivity;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.domain.task.CreateCopyTaskUseCase_Factory;
import ru.gs.sscclient.fragments.tasks.InfoFromAbout;
import ru.gs.sscclient.fragments.tasks.TaskListFragment;
import ru.gs.sscclient.fragments.tasks.TaskListFragment_MembersInjector;
import ru.gs.sscclient.fragments.tasks.choosedepartments.ChooseDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.ChooseAssignedDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.ChooseTypeNewsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.SingleChooseTypeNewsActivity;
import ru.gs.sscclient.tracker.log.TrackingLogActivity;
import ru.gs.sscclient.ui.LauncherActivity;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsActivity;
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.layertasks.LayerTasksActivity;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel_Factory;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueViewModel;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueViewModel_Factory;
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersFragment;
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.markme.google.GoogleMapMarkMeActivity;
import ru.gs.sscclient.ui.markme.osmdroid.OsmDroidMarkMeActivity;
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
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributeChooseFieldToCopyDialogFragment;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.tasks.childtasks.ChildTasksActivity;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsActivity;
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderService;
import ru.gs.sscclient.ui.tour.TourActivity;
import ru.gs.sscclient.ui.trackmap.TrackMapActivity;
import ru.gs.sscclinet.shared.di.SscClientViewModelFactory;

/**
 * Root component. Each provider field supplies the factory that builds the subcomponent for one
 * activity or fragment type. The injector maps in subcomponents read these fields, so the fields
 * must be set before any subcomponent is created.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease
      .LauncherActivitySubcomponent.Factory>
      launcherActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$SscClient_mapMobileRelease
      .MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease
      .LayerTasksActivitySubcomponent.Factory>
      layerTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease
      .AssignedToUserTasksActivitySubcomponent.Factory>
      assignedToUserTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease
      .ChildTasksActivitySubcomponent.Factory>
      childTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease
      .ChooseCustomFieldsActivitySubcomponent.Factory>
      chooseCustomFieldsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease
      .GoogleMapActivitySubcomponent.Factory>
      googleMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease
      .GoogleMapMarkMeActivitySubcomponent.Factory>
      googleMapMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease
      .OsmDroidMarkMeActivitySubcomponent.Factory>
      osmDroidMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease
      .ChooseDepartmentsActivitySubcomponent.Factory>
      chooseDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease
      .ChooseAssignedDepartmentsActivitySubcomponent.Factory>
      chooseAssignedDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease
      .ChooseTypeNewsActivitySubcomponent.Factory>
      chooseTypeNewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease
      .AuthActivitySubcomponent.Factory>
      authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease
      .InviteMailActivitySubcomponent.Factory>
      inviteMailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease
      .DiagnosticSmsActivitySubcomponent.Factory>
      diagnosticSmsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease
      .NoSmsFaqActivitySubcomponent.Factory>
      noSmsFaqActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease
      .ChooseContractActivitySubcomponent.Factory>
      chooseContractActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease
      .ChangeAccountActivitySubcomponent.Factory>
      changeAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease
      .DataTableObjectDetailsActivitySubcomponent.Factory>
      dataTableObjectDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease
      .DataTableObjectsActivitySubcomponent.Factory>
      dataTableObjectsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease
      .InfoFromAboutSubcomponent.Factory>
      infoFromAboutSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease
      .MainRFIDActivitySubcomponent.Factory>
      mainRFIDActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent created for one ChildTasksActivity. Its injector covers every class the app-wide
   * map lists, plus the fragments that are bound only here.
   */
  private final class ChildTasksActivitySubcomponentImpl
      implements ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease
          .ChildTasksActivitySubcomponent {
    private Provider<ChooseFieldToCopyViewModel> chooseFieldToCopyViewModelProvider;

    /**
     * initialize must run before any getter below. The injector map reads the fragment provider
     * fields and the view model map reads chooseFieldToCopyViewModelProvider, and both are set
     * there.
     */
    private ChildTasksActivitySubcomponentImpl(ChildTasksActivity childTasksActivity) {
      initialize(childTasksActivity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Lists 34 activities and the service shared with the whole app, plus 4 fragment entries
      // that exist only in this subcomponent, which gives the 38 used as the builder's size hint.
      // The hint only presizes; a wrong count still builds correctly. A repeated key makes build()
      // throw IllegalArgumentException, so each class may appear once. The raw (Provider) casts
      // are needed because Provider is invariant in its type argument, and each field holds a
      // narrower Factory type than the map's value type.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              38)
          .put(
              TaskDownloaderService.class,
              (Provider) DaggerAppComponent.this.taskDownloaderServiceSubcomponentFactoryProvider)
          .put(AuthActivity.class, (Provider) DaggerAppComponent.this
              .authActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this
              .mainActivitySubcomponentFactoryProvider)
          .put(TemplatesListActivity.class, (Provider) DaggerAppComponent.this
              .templatesListActivitySubcomponentFactoryProvider)
          .put(LayerTasksActivity.class, (Provider) DaggerAppComponent.this
              .layerTasksActivitySubcomponentFactoryProvider)
          .put(AssignedToUserTasksActivity.class,
              (Provider) DaggerAppComponent.this
                  .assignedToUserTasksActivitySubcomponentFactoryProvider)
          .put(ChildTasksActivity.class,
              (Provider) DaggerAppComponent.this.childTasksActivitySubcomponentFactoryProvider)
          .put(InviteMailActivity.class, (Provider) DaggerAppComponent.this
              .inviteMailActivitySubcomponentFactoryProvider)
          .put(PointMapActivity.class, (Provider) DaggerAppComponent.this
              .pointMapActivitySubcomponentFactoryProvider)
          .put(ChooseCustomFieldsActivity.class,
              (Provider) DaggerAppComponent.this.chooseCustomFieldsActivitySubcomponentFactoryProvider)
          .put(LauncherActivity.class,
              (Provider) DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider)
          .put(TrackMapActivity.class, (Provider) DaggerAppComponent.this
              .trackMapActivitySubcomponentFactoryProvider)
          .put(TaskActivity.class,
              (Provider) DaggerAppComponent.this.taskActivitySubcomponentFactoryProvider)
          .put(GoogleMapMarkMeActivity.class,
              (Provider) DaggerAppComponent.this.googleMapMarkMeActivitySubcomponentFactoryProvider)
          .put(OsmDroidMarkMeActivity.class, (Provider) DaggerAppComponent.this
              .osmDroidMarkMeActivitySubcomponentFactoryProvider)
          .put(TrackingLogActivity.class, (Provider) DaggerAppComponent.this
              .trackingLogActivitySubcomponentFactoryProvider)
          .put(ChooseDepartmentsActivity.class,
              (Provider) DaggerAppComponent.this
                  .chooseDepartmentsActivitySubcomponentFactoryProvider)
          .put(ChooseAssignedDepartmentsActivity.class,
              (Provider) DaggerAppComponent.this
                  .chooseAssignedDepartmentsActivitySubcomponentFactoryProvider)
          .put(ChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this
              .chooseTypeNewsActivitySubcomponentFactoryProvider)
          .put(SingleChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this
              .singleChooseTypeNewsActivitySubcomponentFactoryProvider)
          .put(DiagnosticSmsActivity.class, (Provider) DaggerAppComponent.this
              .diagnosticSmsActivitySubcomponentFactoryProvider)
          .put(ReportAboutProblemActivity.class, (Provider) DaggerAppComponent.this
              .reportAboutProblemActivitySubcomponentFactoryProvider)
          .put(TourActivity.class,
              (Provider) DaggerAppComponent.this.tourActivitySubcomponentFactoryProvider)
          .put(GoogleMapActivity.class,
              (Provider) DaggerAppComponent.this.googleMapActivitySubcomponentFactoryProvider)
          .put(ChangeAccountActivity.class,
              (Provider) DaggerAppComponent.this.changeAccountActivitySubcomponentFactoryProvider)
          .put(SaveTrackActivity.class, (Provider) DaggerAppComponent.this
              .saveTrackActivitySubcomponentFactoryProvider)
          .put(NoSmsFaqActivity.class,
              (Provider) DaggerAppComponent.this.noSmsFaqActivitySubcomponentFactoryProvider)
          .put(InfoFromAbout.class,
              (Provider) DaggerAppComponent.this.infoFromAboutSubcomponentFactoryProvider)
          .put(StickersActivity.class,
              (Provider) DaggerAppComponent.this.stickersActivitySubcomponentFactoryProvider)
          .put(MainRFIDActivity.class,
              (Provider) DaggerAppComponent.this.mainRFIDActivitySubcomponentFactoryProvider)
          .put(DataTableObjectDetailsActivity.class,
              (Provider) DaggerAppComponent.this
                  .dataTableObjectDetailsActivitySubcomponentFactoryProvider)
          .put(DataTableObjectsActivity.class,
              (Provider) DaggerAppComponent.this.dataTableObjectsActivitySubcomponentFactoryProvider)
          .put(ChooseContractActivity.class,
              (Provider) DaggerAppComponent.this.chooseContractActivitySubcomponentFactoryProvider)
          .put(PhotoComparisonActivity.class, (Provider) DaggerAppComponent.this
              .photoComparisonActivitySubcomponentFactoryProvider)
          .put(SelectUsersFragment.class, selectUsersFragmentSubcomponentFactoryProvider)
          .put(TaskListFragment.class, taskListFragmentSubcomponentFactoryProvider)
          .put(CreateCopyTaskDialogFragment.class,
              createCopyTaskDialogFragmentSubcomponentFactoryProvider)
          .put(UploadingTasksQueueDialogFragment.class,
              uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new map and a new injector are built on every call, and nothing is cached. The second
      // argument is the string-keyed map, which is empty here, so lookup is by class only. A type
      // with no entry in the map above cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The view model factory built from this map knows only these two classes. Asking it for any
      // other ViewModel class has no provider here. chooseFieldToCopyViewModelProvider is the
      // field set by initialize, while the upload-queue entry gets a new provider on each call.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          ChooseFieldToCopyViewModel.class, (Provider) chooseFieldToCopyViewModelProvider,
          UploadingTasksQueueViewModel.class, (Provider) UploadingTasksQueueViewModel_Factory.create());
    }

    /**
     * A new factory per call, so every injected fragment receives its own instance wrapping a
     * freshly built map.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChildTasksActivity childTasksActivity) {
      // Each get() returns a new factory instance. These factories are inner classes of this
      // subcomponent, so fragments created through them inject from this subcomponent's injector
      // and view model map. That is how a fragment hosted in ChildTasksActivity can find its own
      // entry and the other three fragments.
      selectUsersFragmentSubcomponentFactoryProvider =
          new Provider<
              SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease
                  .SelectUsersFragmentSubcomponent.Factory>() {
            @Override
            public SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease
                .SelectUsersFragmentSubcomponent.Factory
                get() {
              return new SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentFactory();
            }
          };
      taskListFragmentSubcomponentFactoryProvider =
          new Provider<
              TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease
                  .TaskListFragmentSubcomponent.Factory>() {
            @Override
            public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease
                .TaskListFragmentSubcomponent.Factory
                get() {
              return new TaskListFragmentSubcomponentFactory();
            }
          };
      createCopyTaskDialogFragmentSubcomponentFactoryProvider =
          new Provider<
              TasksListModule_ContributeChooseFieldToCopyDialogFragment
                  .CreateCopyTaskDialogFragmentSubcomponent.Factory>() {
            @Override
            public TasksListModule_ContributeChooseFieldToCopyDialogFragment
                .CreateCopyTaskDialogFragmentSubcomponent.Factory
                get() {
              return new TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory();
            }
          };
      uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider =
          new Provider<
              UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment
                  .UploadingTasksQueueDialogFragmentSubcomponent.Factory>() {
            @Override
            public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment
                .UploadingTasksQueueDialogFragmentSubcomponent.Factory
                get() {
              return new UploadingTasksQueueDialogFragmentSubcomponentFactory();
            }
          };
      // The assignment inside the argument stores the use-case provider in its field and also
      // passes it on. DaggerAppComponent.this.providesIoDispatcherProvider is read here, once, so
      // the outer component must have set it before this subcomponent is created.
      this.chooseFieldToCopyViewModelProvider =
          ChooseFieldToCopyViewModel_Factory.create(
              createCopyTaskUseCaseProvider =
                  CreateCopyTaskUseCase_Factory.create(
                      DaggerAppComponent.this.providesIoDispatcherProvider));
    }

    @Override
    public void inject(ChildTasksActivity activity) {
      injectChildTasksActivity(activity);
    }

    /**
     * Only the dispatching injector is set on the activity. The activity gets no other members
     * from this subcomponent.
     */
    private ChildTasksActivity injectChildTasksActivity(ChildTasksActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Builds one subcomponent per create() call. Each dialog fragment instance gets its own
     * subcomponent.
     */
    private final class UploadingTasksQueueDialogFragmentSubcomponentFactory
        implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment
            .UploadingTasksQueueDialogFragmentSubcomponent.Factory {
      @Override
      public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment
              .UploadingTasksQueueDialogFragmentSubcomponent
          create(UploadingTasksQueueDialogFragment uploadingTasksQueueDialogFragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(uploadingTasksQueueDialogFragment);
        return new UploadingTasksQueueDialogFragmentSubcomponentImpl(
            uploadingTasksQueueDialogFragment);
      }
    }

    private final class UploadingTasksQueueDialogFragmentSubcomponentImpl
        implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment
            .UploadingTasksQueueDialogFragmentSubcomponent {
      /**
       * The fragment argument is not kept. The instance to fill is passed again to inject.
       */
      private UploadingTasksQueueDialogFragmentSubcomponentImpl(
          UploadingTasksQueueDialogFragment instance) {}

      @Override
      public void inject(UploadingTasksQueueDialogFragment fragment) {
        injectUploadingTasksQueueDialogFragment(fragment);
      }

      /**
       * Sets two members: the dispatching injector for this subcomponent, and a new
       * SscClientViewModelFactory that resolves only the two view models listed in
       * getMapOfClassOfAndProviderOfViewModel.
       */
      private UploadingTasksQueueDialogFragment injectUploadingTasksQueueDialogFragment(
          UploadingTasksQueueDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        UploadingTasksQueueDialogFragment_MembersInjector.injectFactory(
            instance, getSscClientViewModelFactory());
        return instance;
      }
    }

    /**
     * Builds one subcomponent per create() call. Each TaskListFragment instance gets its own
     * subcomponent.
     */
    private final class TaskListFragmentSubcomponentFactory
        implements TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease
            .TaskListFragmentSubcomponent.Factory {
      @Override
      public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease
              .TaskListFragmentSubcomponent
          create(TaskListFragment taskListFragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(taskListFragment);
        return new TaskListFragmentSubcomponentImpl(taskListFragment);
      }
    }

    private final class TaskListFragmentSubcomponentImpl
        implements TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease
            .TaskListFragmentSubcomponent {
      /**
       * The fragment argument is not kept. The instance to fill is passed again to inject.
       */
      private TaskListFragmentSubcomponentImpl(TaskListFragment instance) {}

      @Override
      public void inject(TaskListFragment fragment) {
        injectTaskListFragment(fragment);
      }

      /**
       * The analytics helper and preference storage come from get() on the outer component's
       * providers at injection time. Network utils and the tasks repository come from the outer
       * component's getter methods. Whether these return shared or new instances is decided by
       * those providers and methods, not here.
       */
      private TaskListFragment injectTaskListFragment(TaskListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        TaskListFragment_MembersInjector.injectMAnalyticsHelper(
            instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        TaskListFragment_MembersInjector.injectPreferenceStorage(
            instance, DaggerAppComponent.this.providePreferenceStorageProvider.get());
        TaskListFragment_MembersInjector.injectNetworkUtils(
            instance, DaggerAppComponent.this.getNetworkUtils());
        TaskListFragment_MembersInjector.injectTasksRepository(
            instance, DaggerAppComponent.this.getTasksRepository());
        return instance;
      }
    }
  }
}
