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
 * Root component. Each field holds a provider of the subcomponent factory for one activity,
 * service or fragment type, and these providers are the values of the injector maps built below.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory> assignedToUserTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.Factory> changeAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.Factory> childTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory> googleMapMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory> osmDroidMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory> googleMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory> mainRFIDActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory> chooseDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.Factory> chooseAssignedDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.Factory> chooseContractActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory> chooseCustomFieldsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory> chooseTypeNewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory> diagnosticSmsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.Factory> infoFromAboutSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.Factory> inviteMailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory> noSmsFaqActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory> dataTableObjectsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory> layerTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory> dataTableObjectDetailsActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent created once per AssignedToUserTasksActivity injection. Besides injecting the
   * activity, it owns the subcomponent factories for the four fragments that can be injected while
   * hosted in it.
   */
  private final class AssignedToUserTasksActivitySubcomponentImpl implements ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent {
    private Provider<ChooseFieldToCopyViewModel> chooseFieldToCopyViewModelProvider;

    /**
     * The activity argument is passed to initialize but not kept in any field.
     */
    private AssignedToUserTasksActivitySubcomponentImpl(AssignedToUserTasksActivity activity) {

      initialize(activity);

    }

    /**
     * All 38 entries are injector factories this activity's injector can dispatch to: 34 are
     * shared with the app component, and the last four are fragment factories that exist only
     * inside this subcomponent. Guava's build() throws on a duplicate class key or a null
     * provider, so every field read here must already be set. The raw Provider casts widen each
     * typed factory provider to the map's value type.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(TaskDownloaderService.class, ((Provider) taskDownloaderServiceSubcomponentFactoryProvider)).put(AuthActivity.class, ((Provider) authActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(TemplatesListActivity.class, ((Provider) templatesListActivitySubcomponentFactoryProvider)).put(LayerTasksActivity.class, ((Provider) layerTasksActivitySubcomponentFactoryProvider)).put(AssignedToUserTasksActivity.class, ((Provider) assignedToUserTasksActivitySubcomponentFactoryProvider)).put(ChildTasksActivity.class, ((Provider) childTasksActivitySubcomponentFactoryProvider)).put(InviteMailActivity.class, ((Provider) inviteMailActivitySubcomponentFactoryProvider)).put(PointMapActivity.class, ((Provider) pointMapActivitySubcomponentFactoryProvider)).put(ChooseCustomFieldsActivity.class, ((Provider) chooseCustomFieldsActivitySubcomponentFactoryProvider)).put(LauncherActivity.class, ((Provider) launcherActivitySubcomponentFactoryProvider)).put(TrackMapActivity.class, ((Provider) trackMapActivitySubcomponentFactoryProvider)).put(TaskActivity.class, ((Provider) taskActivitySubcomponentFactoryProvider)).put(GoogleMapMarkMeActivity.class, ((Provider) googleMapMarkMeActivitySubcomponentFactoryProvider)).put(OsmDroidMarkMeActivity.class, ((Provider) osmDroidMarkMeActivitySubcomponentFactoryProvider)).put(TrackingLogActivity.class, ((Provider) trackingLogActivitySubcomponentFactoryProvider)).put(ChooseDepartmentsActivity.class, ((Provider) chooseDepartmentsActivitySubcomponentFactoryProvider)).put(ChooseAssignedDepartmentsActivity.class, ((Provider) chooseAssignedDepartmentsActivitySubcomponentFactoryProvider)).put(ChooseTypeNewsActivity.class, ((Provider) chooseTypeNewsActivitySubcomponentFactoryProvider)).put(SingleChooseTypeNewsActivity.class, ((Provider) singleChooseTypeNewsActivitySubcomponentFactoryProvider)).put(DiagnosticSmsActivity.class, ((Provider) diagnosticSmsActivitySubcomponentFactoryProvider)).put(ReportAboutProblemActivity.class, ((Provider) reportAboutProblemActivitySubcomponentFactoryProvider)).put(TourActivity.class, ((Provider) tourActivitySubcomponentFactoryProvider)).put(GoogleMapActivity.class, ((Provider) googleMapActivitySubcomponentFactoryProvider)).put(ChangeAccountActivity.class, ((Provider) changeAccountActivitySubcomponentFactoryProvider)).put(SaveTrackActivity.class, ((Provider) saveTrackActivitySubcomponentFactoryProvider)).put(NoSmsFaqActivity.class, ((Provider) noSmsFaqActivitySubcomponentFactoryProvider)).put(InfoFromAbout.class, ((Provider) infoFromAboutSubcomponentFactoryProvider)).put(StickersActivity.class, ((Provider) stickersActivitySubcomponentFactoryProvider)).put(MainRFIDActivity.class, ((Provider) mainRFIDActivitySubcomponentFactoryProvider)).put(DataTableObjectDetailsActivity.class, ((Provider) dataTableObjectDetailsActivitySubcomponentFactoryProvider)).put(DataTableObjectsActivity.class, ((Provider) dataTableObjectsActivitySubcomponentFactoryProvider)).put(ChooseContractActivity.class, ((Provider) chooseContractActivitySubcomponentFactoryProvider)).put(PhotoComparisonActivity.class, ((Provider) photoComparisonActivitySubcomponentFactoryProvider)).put(SelectUsersFragment.class, ((Provider) selectUsersFragmentSubcomponentFactoryProvider)).put(TaskListFragment.class, ((Provider) taskListFragmentSubcomponentFactoryProvider)).put(CreateCopyTaskDialogFragment.class, ((Provider) createCopyTaskDialogFragmentSubcomponentFactoryProvider)).put(UploadingTasksQueueDialogFragment.class, ((Provider) uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * A fresh injector and a fresh 38-entry map are built on every call. The activity and each
     * fragment injected below get separate instances backed by the same providers.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is empty, so only the class-keyed entries above can match. A class that is
      // in neither map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Maps each view-model class to the provider the factory uses to build it.
     * ChooseFieldToCopyViewModel needs the provider set up in initialize.
     * UploadingTasksQueueViewModel's factory is created here with no dependencies.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ChooseFieldToCopyViewModel.class, ((Provider) chooseFieldToCopyViewModelProvider), UploadingTasksQueueViewModel.class, ((Provider) UploadingTasksQueueViewModel_Factory.create()));
    }

    /**
     * Each call wraps a newly built view-model map, so every dialog fragment injection receives
     * its own factory instance.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Runs from the constructor, so the four fragment factory providers are assigned before any
     * inject call builds the dispatch map. If this call is moved after the first map build,
     * ImmutableMap rejects the null values.
     */
    private void initialize(final AssignedToUserTasksActivity activity) {
      // Each get() returns a new stateless factory, so calling get() again has no shared state to
      // disturb.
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
        public TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory get(
            ) {
          return new TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory();
        }
      };
      uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider = new Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory>() {
        @Override
        public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory get(
            ) {
          return new UploadingTasksQueueDialogFragmentSubcomponentFactory();
        }
      };
      // The use-case provider is kept in its own field and also passed into the view-model
      // provider. It depends on the outer component's IO dispatcher provider, which must already
      // be initialized when this subcomponent is created.
      this.chooseFieldToCopyViewModelProvider = ChooseFieldToCopyViewModel_Factory.create(createCopyTaskUseCaseProvider = CreateCopyTaskUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider));
    }

    @Override
    public void inject(AssignedToUserTasksActivity activity) {
      injectAssignedToUserTasksActivity(activity);
    }

    private AssignedToUserTasksActivity injectAssignedToUserTasksActivity(
        AssignedToUserTasksActivity instance) {
      // Only the activity's own injector is set here. Fragments hosted in this activity look up
      // their subcomponent factory through this dispatching injector, which is why the fragment
      // entries live in this activity's map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Builds a per-fragment subcomponent for the uploading-tasks dialog.
     */
    private final class UploadingTasksQueueDialogFragmentSubcomponentFactory implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory {
      @Override
      public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent create(
          UploadingTasksQueueDialogFragment instance) {
        // A null fragment fails here with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new UploadingTasksQueueDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Builds a per-fragment subcomponent for the task list.
     */
    private final class TaskListFragmentSubcomponentFactory implements TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory {
      @Override
      public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent create(
          TaskListFragment instance) {
        // A null fragment fails here with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new TaskListFragmentSubcomponentImpl(instance);
      }
    }

    private final class UploadingTasksQueueDialogFragmentSubcomponentImpl implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent {
      /**
       * Keeps no reference to the fragment. Everything it needs is resolved from the enclosing
       * subcomponents at inject time.
       */
      private UploadingTasksQueueDialogFragmentSubcomponentImpl(UploadingTasksQueueDialogFragment fragment) {


      }

      @Override
      public void inject(UploadingTasksQueueDialogFragment fragment) {
        injectUploadingTasksQueueDialogFragment(fragment);
      }

      private UploadingTasksQueueDialogFragment injectUploadingTasksQueueDialogFragment(
          UploadingTasksQueueDialogFragment instance) {
        // The fragment's own injector is the activity's dispatching injector, so child fragments
        // of this dialog resolve against the same 38 entries.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AssignedToUserTasksActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The view-model factory comes from the enclosing activity subcomponent. That is the only
        // place the copy-task use case provider is wired.
        UploadingTasksQueueDialogFragment_MembersInjector.injectFactory(instance, AssignedToUserTasksActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class TaskListFragmentSubcomponentImpl implements TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent {
      /**
       * Keeps no reference to the fragment. Everything it needs is resolved from the enclosing
       * subcomponents at inject time.
       */
      private TaskListFragmentSubcomponentImpl(TaskListFragment fragment) {


      }

      @Override
      public void inject(TaskListFragment fragment) {
        injectTaskListFragment(fragment);
      }

      private TaskListFragment injectTaskListFragment(TaskListFragment instance) {
        // Injection order follows the calls below: the injector is set first, then the four
        // app-level dependencies.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AssignedToUserTasksActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Analytics and preference storage are read through the outer component's providers.
        // Whether they are shared instances depends on how those providers are scoped.
        TaskListFragment_MembersInjector.injectMAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        TaskListFragment_MembersInjector.injectPreferenceStorage(instance, DaggerAppComponent.this.providePreferenceStorageProvider.get());
        // Network utils and the tasks repository come from outer component methods rather than
        // providers kept on this subcomponent.
        TaskListFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        TaskListFragment_MembersInjector.injectTasksRepository(instance, DaggerAppComponent.this.getTasksRepository());
        return instance;
      }
    }
  }

}
