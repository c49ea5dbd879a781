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
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;
import ru.gs.sscclient.activities.googlemap.GoogleMapActivity;
import ru.gs.sscclient.activities.googlemap.SaveTrackActivity;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.domain.rfid.LoadLayerObjectsByRFIDUseCase;
import ru.gs.sscclient.domain.rfid.LoadLayerObjectsByRFIDUseCase_Factory;
import ru.gs.sscclient.fragments.tasks.InfoFromAbout;
import ru.gs.sscclient.fragments.tasks.choosedepartments.ChooseDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.ChooseAssignedDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.ChooseTypeNewsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.SingleChooseTypeNewsActivity;
import ru.gs.sscclient.tracker.log.TrackingLogActivity;
import ru.gs.sscclient.ui.LauncherActivity;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.attachdatatableobjects.AttachObjectsByRFIDTagFragment;
import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsActivity;
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.layertasks.LayerTasksActivity;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsByRFIDTagFragment;
import ru.gs.sscclient.ui.markme.google.GoogleMapMarkMeActivity;
import ru.gs.sscclient.ui.markme.osmdroid.OsmDroidMarkMeActivity;
import ru.gs.sscclient.ui.pointmap.PointMapActivity;
import ru.gs.sscclient.ui.rfid.MainRFIDActivity;
import ru.gs.sscclient.ui.rfid.MainRFIDActivity_MembersInjector;
import ru.gs.sscclient.ui.rfid.MainRFIDViewModel;
import ru.gs.sscclient.ui.rfid.MainRFIDViewModel_Factory;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.locate.RFIDLocationFragment;
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel;
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel_Factory;
import ru.gs.sscclient.ui.schedules.templates.TemplatesListActivity;
import ru.gs.sscclient.ui.signin.AuthActivity;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailActivity;
import ru.gs.sscclient.ui.signin.reportAboutProblem.DiagnosticSmsActivity;
import ru.gs.sscclient.ui.signin.reportAboutProblem.NoSmsFaqActivity;
import ru.gs.sscclient.ui.signin.reportAboutProblem.ReportAboutProblemActivity;
import ru.gs.sscclient.ui.stickers.StickersActivity;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractActivity;
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonActivity;
import ru.gs.sscclient.ui.tasks.childtasks.ChildTasksActivity;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsActivity;
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderService;
import ru.gs.sscclient.ui.tour.TourActivity;
import ru.gs.sscclient.ui.trackmap.TrackMapActivity;
import ru.gs.sscclinet.shared.di.SscClientViewModelFactory;

/**
 * Root component. Each provider field yields a factory for the per-class subcomponent of one
 * activity, service or fragment. These providers make up the application-level map of class to
 * injector factory.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<
          ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease
              .AssignedToUserTasksActivitySubcomponent.Factory>
      assignedToUserTasksActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease
              .AuthActivitySubcomponent.Factory>
      authActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease
              .ChangeAccountActivitySubcomponent.Factory>
      changeAccountActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease
              .ChildTasksActivitySubcomponent.Factory>
      childTasksActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease
              .ChooseAssignedDepartmentsActivitySubcomponent.Factory>
      chooseAssignedDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease
              .ChooseContractActivitySubcomponent.Factory>
      chooseContractActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease
              .ChooseCustomFieldsActivitySubcomponent.Factory>
      chooseCustomFieldsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease
              .ChooseDepartmentsActivitySubcomponent.Factory>
      chooseDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease
              .ChooseTypeNewsActivitySubcomponent.Factory>
      chooseTypeNewsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease
              .DataTableObjectDetailsActivitySubcomponent.Factory>
      dataTableObjectDetailsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease
              .DataTableObjectsActivitySubcomponent.Factory>
      dataTableObjectsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease
              .DiagnosticSmsActivitySubcomponent.Factory>
      diagnosticSmsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease
              .GoogleMapActivitySubcomponent.Factory>
      googleMapActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease
              .GoogleMapMarkMeActivitySubcomponent.Factory>
      googleMapMarkMeActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease
              .InfoFromAboutSubcomponent.Factory>
      infoFromAboutSubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease
              .InviteMailActivitySubcomponent.Factory>
      inviteMailActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease
              .LauncherActivitySubcomponent.Factory>
      launcherActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease
              .LayerTasksActivitySubcomponent.Factory>
      layerTasksActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_MainActivity$SscClient_mapMobileRelease
              .MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease
              .MainRFIDActivitySubcomponent.Factory>
      mainRFIDActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease
              .NoSmsFaqActivitySubcomponent.Factory>
      noSmsFaqActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease
              .OsmDroidMarkMeActivitySubcomponent.Factory>
      osmDroidMarkMeActivitySubcomponentFactoryProvider;

  /**
   * Read by the RFID subcomponent when it builds the layer-objects use case, so it must be
   * assigned before that subcomponent is created.
   */
  private Provider<DataTableObjectsRepository> provideDataTableObjectsRepositoryProvider;

  /**
   * Builds the OsmDroidMarkMeActivity subcomponent. This factory is stateless, so one instance can
   * serve every activity.
   */
  private final class OsmDroidMarkMeActivitySubcomponentFactory
      implements ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease
              .OsmDroidMarkMeActivitySubcomponent
          .Factory {
    @Override
    public ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease
            .OsmDroidMarkMeActivitySubcomponent
        create(OsmDroidMarkMeActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new OsmDroidMarkMeActivitySubcomponentImpl(instance);
    }
  }

  private final class NoSmsFaqActivitySubcomponentFactory
      implements ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease
              .NoSmsFaqActivitySubcomponent
          .Factory {
    @Override
    public ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease
            .NoSmsFaqActivitySubcomponent
        create(NoSmsFaqActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NoSmsFaqActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The activity instance passed to the constructor is ignored. Only the fragment injector is set
   * on the activity.
   */
  private final class NoSmsFaqActivitySubcomponentImpl
      implements ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease
              .NoSmsFaqActivitySubcomponent {
    private NoSmsFaqActivitySubcomponentImpl(NoSmsFaqActivity instance) {}

    @Override
    public void inject(NoSmsFaqActivity activity) {
      injectNoSmsFaqActivity(activity);
    }

    private NoSmsFaqActivity injectNoSmsFaqActivity(NoSmsFaqActivity instance) {
      // This uses the outer component's injector, not one with the RFID fragment entries.
      // Fragments hosted in this activity can therefore resolve only the bindings registered at
      // the application level.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Activity-scoped subcomponent for MainRFIDActivity. It adds three RFID fragment injectors and
   * two view models on top of the application-level bindings.
   */
  private final class MainRFIDActivitySubcomponentImpl
      implements ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease
              .MainRFIDActivitySubcomponent {
    private Provider<LoadLayerObjectsByRFIDUseCase> loadLayerObjectsByRFIDUseCaseProvider;

    private Provider<RFIDTagReadViewModel> rFIDTagReadViewModelProvider;

    private Provider<
                RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease
                    .DataTableObjectsByRFIDTagFragmentSubcomponent.Factory>
            dataTableObjectsByRFIDTagFragmentSubcomponentFactoryProvider;

    private Provider<
                RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease
                    .AttachObjectsByRFIDTagFragmentSubcomponent.Factory>
            attachObjectsByRFIDTagFragmentSubcomponentFactoryProvider;

    private Provider<
                RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease
                    .RFIDLocationFragmentSubcomponent.Factory>
            rFIDLocationFragmentSubcomponentFactoryProvider;

    /**
     * Every provider field is assigned in the constructor, before inject() can be called. The
     * lookup maps read those fields, so they must not be null when inject() runs.
     */
    private MainRFIDActivitySubcomponentImpl(MainRFIDActivity instance) {
      initialize(instance);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 37 is the 34 activity and service entries copied from the outer
      // component plus the three RFID fragment entries declared here. It is only a sizing hint,
      // but build() throws on a duplicate key, so a class must appear once. Fields without a
      // qualifier resolve to the outer component's providers.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              37)
          .put(TaskDownloaderService.class, taskDownloaderServiceSubcomponentFactoryProvider)
          .put(AuthActivity.class, authActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, mainActivitySubcomponentFactoryProvider)
          .put(TemplatesListActivity.class, templatesListActivitySubcomponentFactoryProvider)
          .put(LayerTasksActivity.class, layerTasksActivitySubcomponentFactoryProvider)
          .put(AssignedToUserTasksActivity.class, assignedToUserTasksActivitySubcomponentFactoryProvider)
          .put(ChildTasksActivity.class, childTasksActivitySubcomponentFactoryProvider)
          .put(InviteMailActivity.class, inviteMailActivitySubcomponentFactoryProvider)
          .put(PointMapActivity.class, pointMapActivitySubcomponentFactoryProvider)
          .put(ChooseCustomFieldsActivity.class, chooseCustomFieldsActivitySubcomponentFactoryProvider)
          .put(LauncherActivity.class, launcherActivitySubcomponentFactoryProvider)
          .put(TrackMapActivity.class, trackMapActivitySubcomponentFactoryProvider)
          .put(TaskActivity.class, taskActivitySubcomponentFactoryProvider)
          .put(GoogleMapMarkMeActivity.class, googleMapMarkMeActivitySubcomponentFactoryProvider)
          .put(OsmDroidMarkMeActivity.class, osmDroidMarkMeActivitySubcomponentFactoryProvider)
          .put(TrackingLogActivity.class, trackingLogActivitySubcomponentFactoryProvider)
          .put(
              ChooseDepartmentsActivity.class, chooseDepartmentsActivitySubcomponentFactoryProvider)
          .put(
              ChooseAssignedDepartmentsActivity.class,
              chooseAssignedDepartmentsActivitySubcomponentFactoryProvider)
          .put(ChooseTypeNewsActivity.class, chooseTypeNewsActivitySubcomponentFactoryProvider)
          .put(
              SingleChooseTypeNewsActivity.class,
              singleChooseTypeNewsActivitySubcomponentFactoryProvider)
          .put(DiagnosticSmsActivity.class, diagnosticSmsActivitySubcomponentFactoryProvider)
          .put(ReportAboutProblemActivity.class, reportAboutProblemActivitySubcomponentFactoryProvider)
          .put(TourActivity.class, tourActivitySubcomponentFactoryProvider)
          .put(GoogleMapActivity.class, googleMapActivitySubcomponentFactoryProvider)
          .put(ChangeAccountActivity.class, changeAccountActivitySubcomponentFactoryProvider)
          .put(SaveTrackActivity.class, saveTrackActivitySubcomponentFactoryProvider)
          .put(NoSmsFaqActivity.class, noSmsFaqActivitySubcomponentFactoryProvider)
          .put(InfoFromAbout.class, infoFromAboutSubcomponentFactoryProvider)
          .put(StickersActivity.class, stickersActivitySubcomponentFactoryProvider)
          .put(MainRFIDActivity.class, mainRFIDActivitySubcomponentFactoryProvider)
          .put(DataTableObjectDetailsActivity.class, dataTableObjectDetailsActivitySubcomponentFactoryProvider)
          .put(DataTableObjectsActivity.class, dataTableObjectsActivitySubcomponentFactoryProvider)
          .put(ChooseContractActivity.class, chooseContractActivitySubcomponentFactoryProvider)
          .put(PhotoComparisonActivity.class, photoComparisonActivitySubcomponentFactoryProvider)
          .put(
              DataTableObjectsByRFIDTagFragment.class,
              dataTableObjectsByRFIDTagFragmentSubcomponentFactoryProvider)
          .put(
              AttachObjectsByRFIDTagFragment.class,
              attachObjectsByRFIDTagFragmentSubcomponentFactoryProvider)
          .put(RFIDLocationFragment.class, rFIDLocationFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The string-keyed map is always empty, so injection targets are matched only by their
      // Class. A new dispatching injector is built on each call, and it wraps the same field
      // providers each time.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The raw Provider casts are needed because Provider<MainRFIDViewModel> is not a
     * Provider<ViewModel> under Java's invariant generics. Only these two view-model classes can
     * be created through this activity's factory. Asking for any other class finds no entry here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          MainRFIDViewModel.class, (Provider) MainRFIDViewModel_Factory.create(),
          RFIDTagReadViewModel.class, (Provider) rFIDTagReadViewModelProvider);
    }

    /**
     * A new factory is built per call, but it wraps the same providers, so view-model creation
     * behaves the same for every injection.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The unchecked warning comes from the raw Provider casts in the view-model map, not from the
     * code in this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainRFIDActivity instance) {
      // Each get() returns a fresh factory, and each create() on it builds a new fragment
      // subcomponent. No fragment subcomponent is shared between fragment instances.
      this.dataTableObjectsByRFIDTagFragmentSubcomponentFactoryProvider =
          new Provider<
              RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease
                  .DataTableObjectsByRFIDTagFragmentSubcomponent.Factory>() {
            @Override
            public RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease
                    .DataTableObjectsByRFIDTagFragmentSubcomponent.Factory
                get() {
              return new DataTableObjectsByRFIDTagFragmentSubcomponentFactory();
            }
          };
      this.attachObjectsByRFIDTagFragmentSubcomponentFactoryProvider =
          new Provider<
              RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease
                  .AttachObjectsByRFIDTagFragmentSubcomponent.Factory>() {
            @Override
            public RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease
                    .AttachObjectsByRFIDTagFragmentSubcomponent.Factory
                get() {
              return new AttachObjectsByRFIDTagFragmentSubcomponentFactory();
            }
          };
      this.rFIDLocationFragmentSubcomponentFactoryProvider =
          new Provider<
              RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease
                  .RFIDLocationFragmentSubcomponent.Factory>() {
            @Override
            public RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease
                    .RFIDLocationFragmentSubcomponent.Factory
                get() {
              return new RFIDLocationFragmentSubcomponentFactory();
            }
          };
      this.loadLayerObjectsByRFIDUseCaseProvider =
          LoadLayerObjectsByRFIDUseCase_Factory.create(
              DaggerAppComponent.this.providesIoDispatcherProvider,
              DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      this.rFIDTagReadViewModelProvider =
          RFIDTagReadViewModel_Factory.create(loadLayerObjectsByRFIDUseCaseProvider);
    }

    @Override
    public void inject(MainRFIDActivity activity) {
      injectMainRFIDActivity(activity);
    }

    /**
     * The activity receives both the RFID-aware fragment injector and the view-model factory.
     * Fragments inside it rely on the first, and the activity's own view models rely on the
     * second.
     */
    private MainRFIDActivity injectMainRFIDActivity(MainRFIDActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      MainRFIDActivity_MembersInjector.injectViewModelFactory(
          instance, getSscClientViewModelFactory());
      return instance;
    }

    /**
     * This is nested inside the RFID activity subcomponent, so the fragment gets this activity's
     * injector map and view-model factory. That is the only place RFIDTagReadViewModel is bound.
     */
    private final class RFIDLocationFragmentSubcomponentImpl
        implements RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease
                .RFIDLocationFragmentSubcomponent {
      private RFIDLocationFragmentSubcomponentImpl(RFIDLocationFragment instance) {}

      @Override
      public void inject(RFIDLocationFragment fragment) {
        injectRFIDLocationFragment(fragment);
      }

      private RFIDLocationFragment injectRFIDLocationFragment(RFIDLocationFragment instance) {
        // Child fragments of this fragment are then looked up in the same 37-entry map as the
        // hosting activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainRFIDActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(
            instance, MainRFIDActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }
  }
}
