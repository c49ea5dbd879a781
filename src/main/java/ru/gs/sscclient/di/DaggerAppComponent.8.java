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
import ru.gs.sscclient.ui.attachdatatableobjects.AttachDataTableObjectFragment;
import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsActivity;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.OsmDroidMapViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectdetails.layertasks.LayerTasksActivity;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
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
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonActivity;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributeChooseFieldToCopyDialogFragment;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.tasks.childtasks.ChildTasksActivity;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsActivity;
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderService;
import ru.gs.sscclient.ui.tour.TourActivity;
import ru.gs.sscclient.ui.tour.TourFragment;
import ru.gs.sscclient.ui.tour.TourModule_ContributeTourFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.tour.TourViewModel;
import ru.gs.sscclient.ui.tour.TourViewModel_Factory;
import ru.gs.sscclient.ui.trackmap.TrackMapActivity;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclinet.shared.di.SscClientViewModelFactory;

/**
 * Root of the object graph. Each provider field hands out the factory for one activity's or
 * service's subcomponent. Nested subcomponents read these fields through DaggerAppComponent.this,
 * so a field must be assigned before any activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory> assignedToUserTasksActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.Factory> changeAccountActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.Factory> childTasksActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.Factory> chooseAssignedDepartmentsActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.Factory> chooseContractActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory> chooseCustomFieldsActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory> chooseDepartmentsActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory> chooseTypeNewsActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory> dataTableObjectDetailsActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory> dataTableObjectsActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory> diagnosticSmsActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory> googleMapActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory> googleMapMarkMeActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.Factory> infoFromAboutSubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.Factory> inviteMailActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory> layerTasksActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory> mainRFIDActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory> noSmsFaqActivitySubcomponentFactoryProvider;
  private Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory> osmDroidMarkMeActivitySubcomponentFactoryProvider;

  /**
   * Builds the subcomponent for one TrackMapActivity. Every call creates new instances of all
   * eight delegate modules, so no module state is shared between two TrackMapActivity instances.
   */
  private final class TrackMapActivitySubcomponentFactory
      implements ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease.TrackMapActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease.TrackMapActivitySubcomponent create(
        TrackMapActivity activity) {
      // Rejects a null activity here with a NullPointerException, before any module is created.
      Preconditions.checkNotNull(activity);
      return new TrackMapActivitySubcomponentImpl(new DataTablesViewModelDelegateModule(), new FilterViewModelDelegateModule(), new DataTableObjectFieldsViewModelDelegateModule(), new BoundingBoxViewModelDelegateModule(), new MapUsersViewModelDelegateModule(), new UserInfoViewModelDelegateModule(), new OsmDroidMapViewModelDelegateModule(), new SearchServiceObjectsViewModelDelegateModule(), activity);
    }
  }

  /**
   * Subcomponent scoped to a single TrackMapActivity. Fragment subcomponents nested inside it can
   * reach its bindings.
   */
  private final class TrackMapActivitySubcomponentImpl
      implements ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease.TrackMapActivitySubcomponent {

    /**
     * Factory for the AttachDataTableObjectFragment subcomponent, used only inside a
     * TrackMapActivity.
     */
    private final class AttachDataTableObjectFragmentSubcomponentFactory
        implements DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent create(
          AttachDataTableObjectFragment fragment) {
        // A null fragment fails here rather than later during injection.
        Preconditions.checkNotNull(fragment);
        return new AttachDataTableObjectFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Subcomponent for a single TourActivity. It adds TourFragment to the app-wide injector map and
   * supplies TourViewModel to fragments created under this activity.
   */
  private final class TourActivitySubcomponentImpl
      implements ActivityBindingModule_TourActivity$SscClient_mapMobileRelease.TourActivitySubcomponent {
    /**
     * Assigned once in initialize(), which the constructor calls. It stays null only while
     * construction is still running.
     */
    private Provider<TourModule_ContributeTourFragment$SscClient_mapMobileRelease.TourFragmentSubcomponent.Factory> tourFragmentSubcomponentFactoryProvider;

    private TourActivitySubcomponentImpl(TourActivity activity) {
      initialize(activity);
    }

    /**
     * Lookup table from each class to the factory that injects it. The 34 app-level entries are
     * shared with the root component. TourFragment is the only entry that belongs to this
     * activity, so it can be injected only under a TourActivity. Entries are counted as follows:
     * 34 shared plus 1 fragment gives 35. That matches the size hint, but the hint only presizes
     * the builder and never limits the map. Guava's build() throws IllegalArgumentException if the
     * same class is put twice.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The raw Provider casts are needed because Java generics are invariant. A Provider of a
      // concrete subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>, even though
      // each factory is one.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(35)
          .put(TaskDownloaderService.class, (Provider) DaggerAppComponent.this.taskDownloaderServiceSubcomponentFactoryProvider)
          .put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(TemplatesListActivity.class, (Provider) DaggerAppComponent.this.templatesListActivitySubcomponentFactoryProvider)
          .put(LayerTasksActivity.class, (Provider) DaggerAppComponent.this.layerTasksActivitySubcomponentFactoryProvider)
          .put(AssignedToUserTasksActivity.class, (Provider) DaggerAppComponent.this.assignedToUserTasksActivitySubcomponentFactoryProvider)
          .put(ChildTasksActivity.class, (Provider) DaggerAppComponent.this.childTasksActivitySubcomponentFactoryProvider)
          .put(InviteMailActivity.class, (Provider) DaggerAppComponent.this.inviteMailActivitySubcomponentFactoryProvider)
          .put(PointMapActivity.class, (Provider) DaggerAppComponent.this.pointMapActivitySubcomponentFactoryProvider)
          .put(ChooseCustomFieldsActivity.class, (Provider) DaggerAppComponent.this.chooseCustomFieldsActivitySubcomponentFactoryProvider)
          .put(LauncherActivity.class, (Provider) DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider)
          .put(TrackMapActivity.class, (Provider) DaggerAppComponent.this.trackMapActivitySubcomponentFactoryProvider)
          .put(TaskActivity.class, (Provider) DaggerAppComponent.this.taskActivitySubcomponentFactoryProvider)
          .put(GoogleMapMarkMeActivity.class, (Provider) DaggerAppComponent.this.googleMapMarkMeActivitySubcomponentFactoryProvider)
          .put(OsmDroidMarkMeActivity.class, (Provider) DaggerAppComponent.this.osmDroidMarkMeActivitySubcomponentFactoryProvider)
          .put(TrackingLogActivity.class, (Provider) DaggerAppComponent.this.trackingLogActivitySubcomponentFactoryProvider)
          .put(ChooseDepartmentsActivity.class, (Provider) DaggerAppComponent.this.chooseDepartmentsActivitySubcomponentFactoryProvider)
          .put(ChooseAssignedDepartmentsActivity.class, (Provider) DaggerAppComponent.this.chooseAssignedDepartmentsActivitySubcomponentFactoryProvider)
          .put(ChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this.chooseTypeNewsActivitySubcomponentFactoryProvider)
          .put(SingleChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this.singleChooseTypeNewsActivitySubcomponentFactoryProvider)
          .put(DiagnosticSmsActivity.class, (Provider) DaggerAppComponent.this.diagnosticSmsActivitySubcomponentFactoryProvider)
          .put(ReportAboutProblemActivity.class, (Provider) DaggerAppComponent.this.reportAboutProblemActivitySubcomponentFactoryProvider)
          .put(TourActivity.class, (Provider) DaggerAppComponent.this.tourActivitySubcomponentFactoryProvider)
          .put(GoogleMapActivity.class, (Provider) DaggerAppComponent.this.googleMapActivitySubcomponentFactoryProvider)
          .put(ChangeAccountActivity.class, (Provider) DaggerAppComponent.this.changeAccountActivitySubcomponentFactoryProvider)
          .put(SaveTrackActivity.class, (Provider) DaggerAppComponent.this.saveTrackActivitySubcomponentFactoryProvider)
          .put(NoSmsFaqActivity.class, (Provider) DaggerAppComponent.this.noSmsFaqActivitySubcomponentFactoryProvider)
          .put(InfoFromAbout.class, (Provider) DaggerAppComponent.this.infoFromAboutSubcomponentFactoryProvider)
          .put(StickersActivity.class, (Provider) DaggerAppComponent.this.stickersActivitySubcomponentFactoryProvider)
          .put(MainRFIDActivity.class, (Provider) DaggerAppComponent.this.mainRFIDActivitySubcomponentFactoryProvider)
          .put(DataTableObjectDetailsActivity.class, (Provider) DaggerAppComponent.this.dataTableObjectDetailsActivitySubcomponentFactoryProvider)
          .put(DataTableObjectsActivity.class, (Provider) DaggerAppComponent.this.dataTableObjectsActivitySubcomponentFactoryProvider)
          .put(ChooseContractActivity.class, (Provider) DaggerAppComponent.this.chooseContractActivitySubcomponentFactoryProvider)
          .put(PhotoComparisonActivity.class, (Provider) DaggerAppComponent.this.photoComparisonActivitySubcomponentFactoryProvider)
          .put(TourFragment.class, (Provider) tourFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A new injector and a new map are built on every call. The activity and each TourFragment
     * therefore get separate but equivalent injectors.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so only the class-keyed entries above can match an object
      // being injected.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * TourViewModel is the only ViewModel this factory can supply. Requesting any other ViewModel
     * class through it finds no provider in this map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // TourViewModel_Factory.create() takes no arguments, so TourViewModel needs no bindings from
      // this or any outer component.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TourViewModel.class, (Provider) TourViewModel_Factory.create());
    }

    /**
     * A new factory wraps a new map on each call. Each TourFragment therefore receives its own
     * factory instance.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The anonymous provider returns a new TourFragmentSubcomponentFactory on every get() and
     * caches nothing. It is an inner class, so each factory stays tied to this activity's
     * subcomponent.
     */
    private void initialize(TourActivity activity) {
      tourFragmentSubcomponentFactoryProvider = new Provider<TourModule_ContributeTourFragment$SscClient_mapMobileRelease.TourFragmentSubcomponent.Factory>() {
        @Override
        public TourModule_ContributeTourFragment$SscClient_mapMobileRelease.TourFragmentSubcomponent.Factory get() {
          return new TourFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(TourActivity activity) {
      injectTourActivity(activity);
    }

    /**
     * Sets the activity's androidInjector, which its fragments later use to find their own
     * factories in the map above.
     */
    private TourActivity injectTourActivity(TourActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      return activity;
    }

    /**
     * Subcomponent for one TourFragment. The constructor argument is not stored; the fragment is
     * passed again to inject().
     */
    private final class TourFragmentSubcomponentImpl
        implements TourModule_ContributeTourFragment$SscClient_mapMobileRelease.TourFragmentSubcomponent {
      private TourFragmentSubcomponentImpl(TourFragment fragment) {
      }

      @Override
      public void inject(TourFragment fragment) {
        injectTourFragment(fragment);
      }

      /**
       * Both values come from the enclosing activity subcomponent. Any fragment nested inside
       * TourFragment resolves through the same class map. The TourFragment itself gets a ViewModel
       * factory that knows only TourViewModel.
       */
      private TourFragment injectTourFragment(TourFragment fragment) {
        // The fragment receives the activity-level injector rather than one of its own. Its child
        // fragments therefore see exactly the entries listed in the map above.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TourActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(fragment, TourActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return fragment;
      }
    }

    /**
     * Returned by tourFragmentSubcomponentFactoryProvider. Each create() call yields a new
     * subcomponent for one fragment.
     */
    private final class TourFragmentSubcomponentFactory
        implements TourModule_ContributeTourFragment$SscClient_mapMobileRelease.TourFragmentSubcomponent.Factory {
      @Override
      public TourModule_ContributeTourFragment$SscClient_mapMobileRelease.TourFragmentSubcomponent create(
          TourFragment fragment) {
        // A null fragment fails here with a NullPointerException instead of producing a
        // subcomponent that injects nothing.
        Preconditions.checkNotNull(fragment);
        return new TourFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Factory for the TourActivity subcomponent. A new subcomponent is built for every TourActivity
   * instance, so nothing is shared between two tours.
   */
  private final class TourActivitySubcomponentFactory
      implements ActivityBindingModule_TourActivity$SscClient_mapMobileRelease.TourActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TourActivity$SscClient_mapMobileRelease.TourActivitySubcomponent create(
        TourActivity activity) {
      // Rejects a null activity before initialize() runs.
      Preconditions.checkNotNull(activity);
      return new TourActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for one TemplatesListActivity. Its provider fields are non-final and are assigned
   * by initialize(), which the constructor calls.
   */
  private final class TemplatesListActivitySubcomponentImpl
      implements ActivityBindingModule_TemplatesListActivity$SscClient_mapMobileRelease.TemplatesListActivitySubcomponent {
    /**
     * Providers for the task-list fragments and dialogs hosted by this activity, along with the
     * ViewModel and use case they need.
     */
    private Provider<ChooseFieldToCopyViewModel> chooseFieldToCopyViewModelProvider;
    private Provider<TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory> createCopyTaskDialogFragmentSubcomponentFactoryProvider;
    private Provider<CreateCopyTaskUseCase> createCopyTaskUseCaseProvider;
    private Provider<SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory> selectUsersFragmentSubcomponentFactoryProvider;
    private Provider<TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory> taskListFragmentSubcomponentFactoryProvider;
    private Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory> uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider;

    private TemplatesListActivitySubcomponentImpl(TemplatesListActivity activity) {
      initialize(activity);
    }
  }
}
