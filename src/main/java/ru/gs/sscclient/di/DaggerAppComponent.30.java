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

public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory> dataTableObjectsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory> dataTableObjectDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory> mainRFIDActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.Factory> chooseContractActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.Factory> childTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory> layerTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory> googleMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory> googleMapMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory> chooseCustomFieldsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory> assignedToUserTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory> osmDroidMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory> chooseDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.Factory> chooseAssignedDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory> chooseTypeNewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory> diagnosticSmsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.Factory> changeAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory> noSmsFaqActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.Factory> inviteMailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.Factory> infoFromAboutSubcomponentFactoryProvider;

  private final class LayerTasksActivitySubcomponentImpl implements ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent {
    private Provider<ChooseFieldToCopyViewModel> chooseFieldToCopyViewModelProvider;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Class-keyed table the dispatching injector searches by the exact runtime class of the
      // object being injected; a class not listed here cannot be injected through it. The 38
      // passed as expected size matches the 38 entries below; it only sizes the builder and is no
      // limit. Guava's build() throws on a duplicate key, and put() rejects null, so every
      // provider field named here must already be assigned before this runs. The raw Provider
      // casts are needed because a provider of a specific subcomponent factory is not a subtype of
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(TaskDownloaderService.class, ((Provider) taskDownloaderServiceSubcomponentFactoryProvider)).put(AuthActivity.class, ((Provider) authActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(TemplatesListActivity.class, ((Provider) templatesListActivitySubcomponentFactoryProvider)).put(LayerTasksActivity.class, ((Provider) layerTasksActivitySubcomponentFactoryProvider)).put(AssignedToUserTasksActivity.class, ((Provider) assignedToUserTasksActivitySubcomponentFactoryProvider)).put(ChildTasksActivity.class, ((Provider) childTasksActivitySubcomponentFactoryProvider)).put(InviteMailActivity.class, ((Provider) inviteMailActivitySubcomponentFactoryProvider)).put(PointMapActivity.class, ((Provider) pointMapActivitySubcomponentFactoryProvider)).put(ChooseCustomFieldsActivity.class, ((Provider) chooseCustomFieldsActivitySubcomponentFactoryProvider)).put(LauncherActivity.class, ((Provider) launcherActivitySubcomponentFactoryProvider)).put(TrackMapActivity.class, ((Provider) trackMapActivitySubcomponentFactoryProvider)).put(TaskActivity.class, ((Provider) taskActivitySubcomponentFactoryProvider)).put(GoogleMapMarkMeActivity.class, ((Provider) googleMapMarkMeActivitySubcomponentFactoryProvider)).put(OsmDroidMarkMeActivity.class, ((Provider) osmDroidMarkMeActivitySubcomponentFactoryProvider)).put(TrackingLogActivity.class, ((Provider) trackingLogActivitySubcomponentFactoryProvider)).put(ChooseDepartmentsActivity.class, ((Provider) chooseDepartmentsActivitySubcomponentFactoryProvider)).put(ChooseAssignedDepartmentsActivity.class, ((Provider) chooseAssignedDepartmentsActivitySubcomponentFactoryProvider)).put(ChooseTypeNewsActivity.class, ((Provider) chooseTypeNewsActivitySubcomponentFactoryProvider)).put(SingleChooseTypeNewsActivity.class, ((Provider) singleChooseTypeNewsActivitySubcomponentFactoryProvider)).put(DiagnosticSmsActivity.class, ((Provider) diagnosticSmsActivitySubcomponentFactoryProvider)).put(ReportAboutProblemActivity.class, ((Provider) reportAboutProblemActivitySubcomponentFactoryProvider)).put(TourActivity.class, ((Provider) tourActivitySubcomponentFactoryProvider)).put(GoogleMapActivity.class, ((Provider) googleMapActivitySubcomponentFactoryProvider)).put(ChangeAccountActivity.class, ((Provider) changeAccountActivitySubcomponentFactoryProvider)).put(SaveTrackActivity.class, ((Provider) saveTrackActivitySubcomponentFactoryProvider)).put(NoSmsFaqActivity.class, ((Provider) noSmsFaqActivitySubcomponentFactoryProvider)).put(InfoFromAbout.class, ((Provider) infoFromAboutSubcomponentFactoryProvider)).put(StickersActivity.class, ((Provider) stickersActivitySubcomponentFactoryProvider)).put(MainRFIDActivity.class, ((Provider) mainRFIDActivitySubcomponentFactoryProvider)).put(DataTableObjectDetailsActivity.class, ((Provider) dataTableObjectDetailsActivitySubcomponentFactoryProvider)).put(DataTableObjectsActivity.class, ((Provider) dataTableObjectsActivitySubcomponentFactoryProvider)).put(ChooseContractActivity.class, ((Provider) chooseContractActivitySubcomponentFactoryProvider)).put(PhotoComparisonActivity.class, ((Provider) photoComparisonActivitySubcomponentFactoryProvider)).put(SelectUsersFragment.class, ((Provider) selectUsersFragmentSubcomponentFactoryProvider)).put(TaskListFragment.class, ((Provider) taskListFragmentSubcomponentFactoryProvider)).put(CreateCopyTaskDialogFragment.class, ((Provider) createCopyTaskDialogFragmentSubcomponentFactoryProvider)).put(UploadingTasksQueueDialogFragment.class, ((Provider) uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * Builds a new dispatching injector, and a new 38-entry table, on every call rather than
     * keeping one.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is empty, so lookups rely only on the class-keyed table above.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Only these two view model classes can be produced through the factory built below.
     * ImmutableMap.of throws on a repeated key and rejects a null provider, so
     * chooseFieldToCopyViewModelProvider must be set by initialize before this is called. The
     * factory for UploadingTasksQueueViewModel is created again on each call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ChooseFieldToCopyViewModel.class, ((Provider) chooseFieldToCopyViewModelProvider), UploadingTasksQueueViewModel.class, ((Provider) UploadingTasksQueueViewModel_Factory.create()));
    }

    /**
     * Each call returns a new factory over a freshly built view model map.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assigns the four fragment factory providers and the view model provider. It must complete
     * before any inject call, because both map builders above read these fields and fail on null.
     */
    private void initialize(final LayerTasksActivity activity) {
      // Each get() returns a new factory instance; nothing is cached between calls.
      selectUsersFragmentSubcomponentFactoryProvider = new Provider<SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory>() {
        @Override
        public SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory get() {
          return new SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentFactory();
        }
      };
      taskListFragmentSubcomponentFactoryProvider = new Provider<TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory>() {
        @Override
        public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory get() {
          return new TaskListFragmentSubcomponentFactory();
        }
      };
      createCopyTaskDialogFragmentSubcomponentFactoryProvider = new Provider<TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory>() {
        @Override
        public TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory get() {
          return new TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory();
        }
      };
      uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider = new Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory>() {
        @Override
        public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory get() {
          return new UploadingTasksQueueDialogFragmentSubcomponentFactory();
        }
      };
      // The inner assignment stores createCopyTaskUseCaseProvider as a side effect and passes the
      // same provider to the view model factory. The use case provider therefore has to be built
      // from providesIoDispatcherProvider first.
      this.chooseFieldToCopyViewModelProvider = ChooseFieldToCopyViewModel_Factory.create(createCopyTaskUseCaseProvider = CreateCopyTaskUseCase_Factory.create(providesIoDispatcherProvider));
    }

    /**
     * Entry point used by the dispatching injector for LayerTasksActivity. It sets only the
     * activity's android injector, so fragments hosted in the activity can later be resolved
     * through the table above.
     */
    @Override
    public void inject(LayerTasksActivity activity) {
      injectLayerTasksActivity(activity);
    }

    /**
     * Returns the same instance it was given, after setting the injector field.
     */
    private LayerTasksActivity injectLayerTasksActivity(LayerTasksActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Per-fragment subcomponent for TaskListFragment. Its injector table and view model map come
     * from the enclosing activity subcomponent, not from the fragment.
     */
    private final class TaskListFragmentSubcomponentImpl implements TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent {
      private TaskListFragmentSubcomponentImpl(TaskListFragment fragment) {
      }

      @Override
      public void inject(TaskListFragment fragment) {
        injectTaskListFragment(fragment);
      }

      /**
       * The android injector is set first and the four fields after it; each field receives a
       * value obtained during this call.
       */
      private TaskListFragment injectTaskListFragment(TaskListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Each get() is called once per injection. Whether the same object comes back each time
        // depends on how those providers are bound.
        TaskListFragment_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
        TaskListFragment_MembersInjector.injectPreferenceStorage(instance, providePreferenceStorageProvider.get());
        TaskListFragment_MembersInjector.injectNetworkUtils(instance, getNetworkUtils());
        TaskListFragment_MembersInjector.injectTasksRepository(instance, getTasksRepository());
        return instance;
      }
    }

    /**
     * Factory the dispatching injector looks up for TaskListFragment through
     * taskListFragmentSubcomponentFactoryProvider.
     */
    private final class TaskListFragmentSubcomponentFactory implements TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory {
      @Override
      public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent create(TaskListFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // created.
        Preconditions.checkNotNull(fragment);
        return new TaskListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Per-fragment subcomponent for UploadingTasksQueueDialogFragment. It injects the android
     * injector and a view model factory.
     */
    private final class UploadingTasksQueueDialogFragmentSubcomponentImpl implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent {
      private UploadingTasksQueueDialogFragmentSubcomponentImpl(UploadingTasksQueueDialogFragment fragment) {
      }

      @Override
      public void inject(UploadingTasksQueueDialogFragment fragment) {
        injectUploadingTasksQueueDialogFragment(fragment);
      }

      /**
       * The fragment gets a new SscClientViewModelFactory on every injection. That factory is
       * backed by the two-entry view model map, so only ChooseFieldToCopyViewModel and
       * UploadingTasksQueueViewModel are listed in it.
       */
      private UploadingTasksQueueDialogFragment injectUploadingTasksQueueDialogFragment(UploadingTasksQueueDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        UploadingTasksQueueDialogFragment_MembersInjector.injectFactory(instance, getSscClientViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory reached through uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider in the
     * injector table.
     */
    private final class UploadingTasksQueueDialogFragmentSubcomponentFactory implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory {
      @Override
      public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent create(UploadingTasksQueueDialogFragment fragment) {
        // Rejects a null fragment at creation, so inject never receives one through this path.
        Preconditions.checkNotNull(fragment);
        return new UploadingTasksQueueDialogFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
