package ru.gs.sscclient.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;
import ru.gs.sscclient.activities.googlemap.GoogleMapActivity;
import ru.gs.sscclient.activities.googlemap.SaveTrackActivity;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.domain.task.CreateCopyTaskUseCase;
import ru.gs.sscclient.fragments.tasks.InfoFromAbout;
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
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment;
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
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractFragment;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractFragment_MembersInjector;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractModule_ContributeChooseContractFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractViewModel;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractViewModel_Factory;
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
 * Root injection graph of the app. Each field below holds the provider of a factory that builds
 * the per-screen subcomponent for one activity, and those providers are what the class-keyed
 * dispatch maps hand out.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory> googleMapMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory> osmDroidMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory> layerTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory> diagnosticSmsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory> assignedToUserTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.Factory> childTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.Factory> inviteMailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory> chooseCustomFieldsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory> chooseDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.Factory> chooseAssignedDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory> chooseTypeNewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory> googleMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.Factory> changeAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory> noSmsFaqActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.Factory> infoFromAboutSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory> mainRFIDActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory> dataTableObjectDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory> dataTableObjectsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.Factory> chooseContractActivitySubcomponentFactoryProvider;

  /**
   * Per-activity scope for ChooseContractActivity. Compared with the component level, it adds the
   * fragment injector factory and the ViewModel binding that its fragment needs.
   */
  private final class ChooseContractActivitySubcomponentImpl implements ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent {
    private Provider<ChooseContractViewModel> chooseContractViewModelProvider;

    private ChooseContractActivitySubcomponentImpl(ChooseContractActivity activity) {

      initialize(activity);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Keys are exact runtime classes, so a screen whose class is not listed here cannot be
      // injected through this map. A subclass of a listed screen does not match its parent's key.
      // The 35 is only a size hint and matches the 35 entries: 34 screens plus
      // ChooseContractFragment. The builder throws on build() if a class is put twice, and
      // ImmutableMap rejects null values. So every provider field read here must already be
      // assigned, or this throws. The raw Provider casts are needed because each field has its own
      // Factory type. The map is rebuilt on every call.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(35).put(TaskDownloaderService.class, (Provider) taskDownloaderServiceSubcomponentFactoryProvider).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(TemplatesListActivity.class, (Provider) templatesListActivitySubcomponentFactoryProvider).put(LayerTasksActivity.class, (Provider) layerTasksActivitySubcomponentFactoryProvider).put(AssignedToUserTasksActivity.class, (Provider) assignedToUserTasksActivitySubcomponentFactoryProvider).put(ChildTasksActivity.class, (Provider) childTasksActivitySubcomponentFactoryProvider).put(InviteMailActivity.class, (Provider) inviteMailActivitySubcomponentFactoryProvider).put(PointMapActivity.class, (Provider) pointMapActivitySubcomponentFactoryProvider).put(ChooseCustomFieldsActivity.class, (Provider) chooseCustomFieldsActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider).put(TrackMapActivity.class, (Provider) trackMapActivitySubcomponentFactoryProvider).put(TaskActivity.class, (Provider) taskActivitySubcomponentFactoryProvider).put(GoogleMapMarkMeActivity.class, (Provider) googleMapMarkMeActivitySubcomponentFactoryProvider).put(OsmDroidMarkMeActivity.class, (Provider) osmDroidMarkMeActivitySubcomponentFactoryProvider).put(TrackingLogActivity.class, (Provider) trackingLogActivitySubcomponentFactoryProvider).put(ChooseDepartmentsActivity.class, (Provider) chooseDepartmentsActivitySubcomponentFactoryProvider).put(ChooseAssignedDepartmentsActivity.class, (Provider) chooseAssignedDepartmentsActivitySubcomponentFactoryProvider).put(ChooseTypeNewsActivity.class, (Provider) chooseTypeNewsActivitySubcomponentFactoryProvider).put(SingleChooseTypeNewsActivity.class, (Provider) singleChooseTypeNewsActivitySubcomponentFactoryProvider).put(DiagnosticSmsActivity.class, (Provider) diagnosticSmsActivitySubcomponentFactoryProvider).put(ReportAboutProblemActivity.class, (Provider) reportAboutProblemActivitySubcomponentFactoryProvider).put(TourActivity.class, (Provider) tourActivitySubcomponentFactoryProvider).put(GoogleMapActivity.class, (Provider) googleMapActivitySubcomponentFactoryProvider).put(ChangeAccountActivity.class, (Provider) changeAccountActivitySubcomponentFactoryProvider).put(SaveTrackActivity.class, (Provider) saveTrackActivitySubcomponentFactoryProvider).put(NoSmsFaqActivity.class, (Provider) noSmsFaqActivitySubcomponentFactoryProvider).put(InfoFromAbout.class, (Provider) infoFromAboutSubcomponentFactoryProvider).put(StickersActivity.class, (Provider) stickersActivitySubcomponentFactoryProvider).put(MainRFIDActivity.class, (Provider) mainRFIDActivitySubcomponentFactoryProvider).put(DataTableObjectDetailsActivity.class, (Provider) dataTableObjectDetailsActivitySubcomponentFactoryProvider).put(DataTableObjectsActivity.class, (Provider) dataTableObjectsActivitySubcomponentFactoryProvider).put(ChooseContractActivity.class, (Provider) chooseContractActivitySubcomponentFactoryProvider).put(PhotoComparisonActivity.class, (Provider) photoComparisonActivitySubcomponentFactoryProvider).put(ChooseContractFragment.class, (Provider) chooseContractFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      // The string-keyed map is empty, so lookup here happens only by Class, never by class name.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Only ChooseContractViewModel is bound in this scope. A factory built from this map can
      // create no other ViewModel type. The raw cast bridges the wildcard value type.
      return (Map) ImmutableMap.of(ChooseContractViewModel.class, (Provider) chooseContractViewModelProvider);
    }

    private SscClientViewModelFactory getSscClientViewModelFactory() {
      // A new factory is created on each call, so every injected fragment receives its own factory
      // instance. All of them share the one ViewModel provider.
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Runs once, from the constructor, before any inject() call. The fragment factory provider and
     * the ViewModel provider must be set here, because the maps above read these fields.
     */
    private void initialize(final ChooseContractActivity activity) {
      // Each get() returns a fresh fragment-subcomponent factory. The provider keeps no instance.
      chooseContractFragmentSubcomponentFactoryProvider = new Provider<ChooseContractModule_ContributeChooseContractFragment$SscClient_mapMobileRelease.ChooseContractFragmentSubcomponent.Factory>() {
        @Override
        public ChooseContractModule_ContributeChooseContractFragment$SscClient_mapMobileRelease.ChooseContractFragmentSubcomponent.Factory get() {
          return new ChooseContractFragmentSubcomponentFactory();
        }
      };
      // The IO dispatcher comes from the enclosing component. The ViewModel provider is created
      // once per activity subcomponent.
      this.chooseContractViewModelProvider = ChooseContractViewModel_Factory.create(providesIoDispatcherProvider);
    }

    @Override
    public void inject(ChooseContractActivity activity) {
      injectChooseContractActivity(activity);
    }

    private ChooseContractActivity injectChooseContractActivity(
        ChooseContractActivity instance) {
      // The activity receives a dispatcher that includes ChooseContractFragment. This is what lets
      // the fragment be injected through this scope rather than failing lookup.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Builds the fragment-level scope. It is reached only through the provider assigned in
     * initialize().
     */
    private final class ChooseContractFragmentSubcomponentFactory implements ChooseContractModule_ContributeChooseContractFragment$SscClient_mapMobileRelease.ChooseContractFragmentSubcomponent.Factory {
      @Override
      public ChooseContractModule_ContributeChooseContractFragment$SscClient_mapMobileRelease.ChooseContractFragmentSubcomponent create(
          ChooseContractFragment fragment) {
        // A null fragment fails here with a NullPointerException before any scope is built.
        Preconditions.checkNotNull(fragment);
        return new ChooseContractFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The fragment scope reuses the enclosing activity scope's maps. It has no providers of its
     * own.
     */
    private final class ChooseContractFragmentSubcomponentImpl implements ChooseContractModule_ContributeChooseContractFragment$SscClient_mapMobileRelease.ChooseContractFragmentSubcomponent {
      /**
       * The fragment argument is not stored. This scope keeps no per-fragment state.
       */
      private ChooseContractFragmentSubcomponentImpl(ChooseContractFragment fragment) {


      }

      @Override
      public void inject(ChooseContractFragment fragment) {
        injectChooseContractFragment(fragment);
      }

      private ChooseContractFragment injectChooseContractFragment(
          ChooseContractFragment instance) {
        // The fragment gets the same class-keyed dispatcher as its activity, so any child it
        // injects resolves against the activity-level map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The factory set here is the one built from the map at 132. Only ChooseContractViewModel
        // can be obtained through it.
        ChooseContractFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Creates one ChooseContractActivity scope per create() call. Nothing is cached between calls.
   */
  private final class ChooseContractActivitySubcomponentFactory implements ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent create(
        ChooseContractActivity activity) {
      // A null activity fails here with a NullPointerException before the scope is built.
      Preconditions.checkNotNull(activity);
      return new ChooseContractActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This scope adds no bindings. The activity only receives the component-level dispatcher.
   */
  private final class ChooseAssignedDepartmentsActivitySubcomponentImpl implements ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent {
    /**
     * The activity argument is not stored. This scope keeps no per-activity state.
     */
    private ChooseAssignedDepartmentsActivitySubcomponentImpl(ChooseAssignedDepartmentsActivity activity) {


    }

    @Override
    public void inject(ChooseAssignedDepartmentsActivity activity) {
      injectChooseAssignedDepartmentsActivity(activity);
    }

    private ChooseAssignedDepartmentsActivity injectChooseAssignedDepartmentsActivity(
        ChooseAssignedDepartmentsActivity instance) {
      // The component-level dispatcher is used here, not an activity-specific one. Fragments
      // hosted by this activity resolve only against the component-level map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class ChooseAssignedDepartmentsActivitySubcomponentFactory implements ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent create(
        ChooseAssignedDepartmentsActivity activity) {
      // A null activity fails here with a NullPointerException before the scope is built.
      Preconditions.checkNotNull(activity);
      return new ChooseAssignedDepartmentsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-activity scope for ChildTasksActivity. It holds the factories for the task list fragment,
   * the copy-task and upload-queue dialogs, and the user selection fragment, plus the copy use
   * case and its ViewModel.
   */
  private final class ChildTasksActivitySubcomponentImpl implements ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent {
    private Provider<TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory> taskListFragmentSubcomponentFactoryProvider;

    private Provider<TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory> createCopyTaskDialogFragmentSubcomponentFactoryProvider;

    private Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory> uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider;

    private Provider<SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory> selectUsersFragmentSubcomponentFactoryProvider;

    /**
     * The use case provider is kept next to chooseFieldToCopyViewModelProvider. It is a field of
     * this scope, so each ChildTasksActivity scope has its own provider.
     */
    private Provider<CreateCopyTaskUseCase> createCopyTaskUseCaseProvider;

    private Provider<ChooseFieldToCopyViewModel> chooseFieldToCopyViewModelProvider;

    private ChildTasksActivitySubcomponentImpl(ChildTasksActivity activity) {

      // All provider fields are assigned here, in the constructor. They must be set before any map
      // that reads them is built.
      initialize(activity);

    }

  }
}
