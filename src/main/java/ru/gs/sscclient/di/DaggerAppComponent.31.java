package ru.gs.sscclient.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import ru.gs.sscclient.activities.googlemap.GoogleMapActivity;
import ru.gs.sscclient.activities.googlemap.SaveTrackActivity;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.domain.LaunchAppUseCase;
import ru.gs.sscclient.domain.LaunchAppUseCase_Factory;
import ru.gs.sscclient.fragments.tasks.InfoFromAbout;
import ru.gs.sscclient.fragments.tasks.choosedepartments.ChooseDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.ChooseAssignedDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.ChooseTypeNewsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.SingleChooseTypeNewsActivity;
import ru.gs.sscclient.tracker.log.TrackingLogActivity;
import ru.gs.sscclient.ui.LaunchViewModel;
import ru.gs.sscclient.ui.LaunchViewModel_Factory;
import ru.gs.sscclient.ui.LauncherActivity;
import ru.gs.sscclient.ui.LauncherActivity_MembersInjector;
import ru.gs.sscclient.ui.LauncherModule_ContributeAskForRootAccessDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.LauncherModule_ContributeRootDeviceFoundDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsActivity;
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.layertasks.LayerTasksActivity;
import ru.gs.sscclient.ui.dialogs.AskForRootAccessDialogFragment;
import ru.gs.sscclient.ui.dialogs.RootDeviceFoundDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment_MembersInjector;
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
import ru.gs.sscclient.ui.tasks.childtasks.ChildTasksActivity;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsActivity;
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderService;
import ru.gs.sscclient.ui.tour.TourActivity;
import ru.gs.sscclient.ui.trackmap.TrackMapActivity;
import ru.gs.sscclinet.shared.di.SscClientViewModelFactory;

/**
 * Suppresses the warnings caused by the raw Provider and Map casts used when building the injector
 * and view-model maps.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // These provider fields are non-final and have no initializers. They must be assigned before any
  // subcomponent reads them to build its dispatching map.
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

  // The map key for this factory is DataTableObjectsActivity, even though the binding module
  // method is named ChooseServiceObjectActivity.
  private Provider<ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory> dataTableObjectsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory> diagnosticSmsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory> googleMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory> googleMapMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.Factory> infoFromAboutSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.Factory> inviteMailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory> layerTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // The map key for this factory is MainRFIDActivity, even though the binding module method is
  // named AttachRFIDTagReadActivity.
  private Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory> mainRFIDActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory> noSmsFaqActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory> osmDroidMarkMeActivitySubcomponentFactoryProvider;

  // Supplies the CoroutineDispatcher that LauncherActivitySubcomponentImpl passes into
  // LaunchAppUseCase.
  private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

  // Creates the LayerTasksActivity subcomponent. A null activity throws NullPointerException
  // before any subcomponent is built.
  private final class LayerTasksActivitySubcomponentFactory implements ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent create(LayerTasksActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LayerTasksActivitySubcomponentImpl(activity);
    }
  }

  // Scope for LayerTasksActivity. It hosts the factories for SelectUsersFragment and
  // CreateCopyTaskDialogFragment.
  private final class LayerTasksActivitySubcomponentImpl implements ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent {
    private final class SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentFactory implements SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory {
      @Override
      public SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent create(SelectUsersFragment fragment) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentImpl implements SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent {
      /**
       * The fragment is ignored here. The same instance is passed again to inject().
       */
      private SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentImpl(SelectUsersFragment fragment) {
      }

      @Override
      public void inject(SelectUsersFragment fragment) {
        injectSelectUsersFragment(fragment);
      }

      private SelectUsersFragment injectSelectUsersFragment(SelectUsersFragment instance) {
        // Uses the enclosing LayerTasksActivitySubcomponentImpl's injector, so the fragment's own
        // children resolve against that activity's scope.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LayerTasksActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory implements TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory {
      @Override
      public TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent create(CreateCopyTaskDialogFragment fragment) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl implements TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent {
      /**
       * The fragment is ignored here. The same instance is passed again to inject().
       */
      private TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(CreateCopyTaskDialogFragment fragment) {
      }

      @Override
      public void inject(CreateCopyTaskDialogFragment fragment) {
        injectCreateCopyTaskDialogFragment(fragment);
      }

      private CreateCopyTaskDialogFragment injectCreateCopyTaskDialogFragment(CreateCopyTaskDialogFragment instance) {
        // The Android injector is set first and the view-model factory second, both taken from the
        // enclosing LayerTasksActivitySubcomponentImpl.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, LayerTasksActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CreateCopyTaskDialogFragment_MembersInjector.injectViewModelFactory(instance, LayerTasksActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }
  }

  // Scope for LauncherActivity. It adds two dialog fragment bindings and LaunchViewModel on top of
  // the app-wide activity map.
  private final class LauncherActivitySubcomponentImpl implements ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent {
    private Provider<LauncherModule_ContributeAskForRootAccessDialogFragment$SscClient_mapMobileRelease.AskForRootAccessDialogFragmentSubcomponent.Factory> askForRootAccessDialogFragmentSubcomponentFactoryProvider;

    private Provider<LauncherModule_ContributeRootDeviceFoundDialogFragment$SscClient_mapMobileRelease.RootDeviceFoundDialogFragmentSubcomponent.Factory> rootDeviceFoundDialogFragmentSubcomponentFactoryProvider;

    private Provider<LaunchAppUseCase> launchAppUseCaseProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;

    /**
     * All providers are assigned in initialize() before the constructor returns, so inject() never
     * sees them unset.
     */
    private LauncherActivitySubcomponentImpl(LauncherActivity activity) {
      initialize(activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LauncherActivity activity) {
      // Every get() returns a new factory instance, and nothing is cached.
      askForRootAccessDialogFragmentSubcomponentFactoryProvider = new Provider<LauncherModule_ContributeAskForRootAccessDialogFragment$SscClient_mapMobileRelease.AskForRootAccessDialogFragmentSubcomponent.Factory>() {
        @Override
        public LauncherModule_ContributeAskForRootAccessDialogFragment$SscClient_mapMobileRelease.AskForRootAccessDialogFragmentSubcomponent.Factory get() {
          return new AskForRootAccessDialogFragmentSubcomponentFactory();
        }
      };

      // Every get() returns a new factory instance, and nothing is cached.
      rootDeviceFoundDialogFragmentSubcomponentFactoryProvider = new Provider<LauncherModule_ContributeRootDeviceFoundDialogFragment$SscClient_mapMobileRelease.RootDeviceFoundDialogFragmentSubcomponent.Factory>() {
        @Override
        public LauncherModule_ContributeRootDeviceFoundDialogFragment$SscClient_mapMobileRelease.RootDeviceFoundDialogFragmentSubcomponent.Factory get() {
          return new RootDeviceFoundDialogFragmentSubcomponentFactory();
        }
      };

      // This reads the outer providesIoDispatcherProvider once, at construction. The outer
      // component must assign that field before any LauncherActivitySubcomponentImpl is created,
      // or the use case factory keeps a null provider.
      this.launchAppUseCaseProvider = LaunchAppUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);

      // This must follow the launchAppUseCaseProvider assignment. create() receives the field's
      // current value, so swapping the two lines would pass null.
      this.launchViewModelProvider = LaunchViewModel_Factory.create(launchAppUseCaseProvider);

    }

    @Override
    public void inject(LauncherActivity activity) {
      injectLauncherActivity(activity);
    }

    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      // A fresh dispatching injector is built on every injection. It includes the two dialog
      // fragments bound in this scope.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Each injection receives a new SscClientViewModelFactory over a new single-entry map.
      LauncherActivity_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
      // The analytics helper comes from the outer component's provider on each injection.
      LauncherActivity_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Lookups go by class only, since the string-keyed map is always empty. A class missing from
      // the class map has no injector factory here, so injecting it through this injector fails.
      // Each call builds a new injector and a new map.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size is 36: the 34 app-wide entries that read the outer component's fields,
      // plus the two dialog fragments bound only in this scope. Guava's builder rejects a
      // duplicate key when build() runs, so each class may be added once. The raw (Provider) casts
      // are needed because a Provider of a specific subcomponent Factory is not a
      // Provider<AndroidInjector.Factory<?>> under Java generics.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(36).put(TaskDownloaderService.class, (Provider) DaggerAppComponent.this.taskDownloaderServiceSubcomponentFactoryProvider).put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(TemplatesListActivity.class, (Provider) DaggerAppComponent.this.templatesListActivitySubcomponentFactoryProvider).put(LayerTasksActivity.class, (Provider) DaggerAppComponent.this.layerTasksActivitySubcomponentFactoryProvider).put(AssignedToUserTasksActivity.class, (Provider) DaggerAppComponent.this.assignedToUserTasksActivitySubcomponentFactoryProvider).put(ChildTasksActivity.class, (Provider) DaggerAppComponent.this.childTasksActivitySubcomponentFactoryProvider).put(InviteMailActivity.class, (Provider) DaggerAppComponent.this.inviteMailActivitySubcomponentFactoryProvider).put(PointMapActivity.class, (Provider) DaggerAppComponent.this.pointMapActivitySubcomponentFactoryProvider).put(ChooseCustomFieldsActivity.class, (Provider) DaggerAppComponent.this.chooseCustomFieldsActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider).put(TrackMapActivity.class, (Provider) DaggerAppComponent.this.trackMapActivitySubcomponentFactoryProvider).put(TaskActivity.class, (Provider) DaggerAppComponent.this.taskActivitySubcomponentFactoryProvider).put(GoogleMapMarkMeActivity.class, (Provider) DaggerAppComponent.this.googleMapMarkMeActivitySubcomponentFactoryProvider).put(OsmDroidMarkMeActivity.class, (Provider) DaggerAppComponent.this.osmDroidMarkMeActivitySubcomponentFactoryProvider).put(TrackingLogActivity.class, (Provider) DaggerAppComponent.this.trackingLogActivitySubcomponentFactoryProvider).put(ChooseDepartmentsActivity.class, (Provider) DaggerAppComponent.this.chooseDepartmentsActivitySubcomponentFactoryProvider).put(ChooseAssignedDepartmentsActivity.class, (Provider) DaggerAppComponent.this.chooseAssignedDepartmentsActivitySubcomponentFactoryProvider).put(ChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this.chooseTypeNewsActivitySubcomponentFactoryProvider).put(SingleChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this.singleChooseTypeNewsActivitySubcomponentFactoryProvider).put(DiagnosticSmsActivity.class, (Provider) DaggerAppComponent.this.diagnosticSmsActivitySubcomponentFactoryProvider).put(ReportAboutProblemActivity.class, (Provider) DaggerAppComponent.this.reportAboutProblemActivitySubcomponentFactoryProvider).put(TourActivity.class, (Provider) DaggerAppComponent.this.tourActivitySubcomponentFactoryProvider).put(GoogleMapActivity.class, (Provider) DaggerAppComponent.this.googleMapActivitySubcomponentFactoryProvider).put(ChangeAccountActivity.class, (Provider) DaggerAppComponent.this.changeAccountActivitySubcomponentFactoryProvider).put(SaveTrackActivity.class, (Provider) DaggerAppComponent.this.saveTrackActivitySubcomponentFactoryProvider).put(NoSmsFaqActivity.class, (Provider) DaggerAppComponent.this.noSmsFaqActivitySubcomponentFactoryProvider).put(InfoFromAbout.class, (Provider) DaggerAppComponent.this.infoFromAboutSubcomponentFactoryProvider).put(StickersActivity.class, (Provider) DaggerAppComponent.this.stickersActivitySubcomponentFactoryProvider).put(MainRFIDActivity.class, (Provider) DaggerAppComponent.this.mainRFIDActivitySubcomponentFactoryProvider).put(DataTableObjectDetailsActivity.class, (Provider) DaggerAppComponent.this.dataTableObjectDetailsActivitySubcomponentFactoryProvider).put(DataTableObjectsActivity.class, (Provider) DaggerAppComponent.this.dataTableObjectsActivitySubcomponentFactoryProvider).put(ChooseContractActivity.class, (Provider) DaggerAppComponent.this.chooseContractActivitySubcomponentFactoryProvider).put(PhotoComparisonActivity.class, (Provider) DaggerAppComponent.this.photoComparisonActivitySubcomponentFactoryProvider).put(AskForRootAccessDialogFragment.class, (Provider) askForRootAccessDialogFragmentSubcomponentFactoryProvider).put(RootDeviceFoundDialogFragment.class, (Provider) rootDeviceFoundDialogFragmentSubcomponentFactoryProvider).build();
    }

    private SscClientViewModelFactory getSscClientViewModelFactory() {
      // The factory is created per call and is not shared between injections.
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The raw cast widens Provider<LaunchViewModel> to Provider<ViewModel>. This only holds
      // while each provider yields an instance of its key class. In this scope the map always
      // holds just LaunchViewModel.
      return (Map) ImmutableMap.<Class<? extends ViewModel>, Provider<LaunchViewModel>>of(LaunchViewModel.class, launchViewModelProvider);
    }

    /**
     * Injection target for RootDeviceFoundDialogFragment within the launcher scope. The
     * constructor ignores its fragment argument.
     */
    private final class RootDeviceFoundDialogFragmentSubcomponentImpl implements LauncherModule_ContributeRootDeviceFoundDialogFragment$SscClient_mapMobileRelease.RootDeviceFoundDialogFragmentSubcomponent {
      private RootDeviceFoundDialogFragmentSubcomponentImpl(RootDeviceFoundDialogFragment fragment) {
      }

      @Override
      public void inject(RootDeviceFoundDialogFragment fragment) {
        injectRootDeviceFoundDialogFragment(fragment);
      }
    }
  }
}
