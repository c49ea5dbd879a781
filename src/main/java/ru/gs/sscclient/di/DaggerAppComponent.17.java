package ru.gs.sscclient.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import ru.gs.sscclient.activities.googlemap.GoogleMapActivity;
import ru.gs.sscclient.activities.googlemap.SaveTrackActivity;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.domain.task.ComparePhotosUseCase;
import ru.gs.sscclient.domain.task.ComparePhotosUseCase_Factory;
import ru.gs.sscclient.fragments.tasks.InfoFromAbout;
import ru.gs.sscclient.fragments.tasks.choosedepartments.ChooseDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.ChooseAssignedDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.ChooseTypeNewsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.SingleChooseTypeNewsActivity;
import ru.gs.sscclient.tracker.log.TrackingLogActivity;
import ru.gs.sscclient.ui.LauncherActivity;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.attachdatatableobjects.AttachDataTableObjectFragment;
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
import ru.gs.sscclient.ui.markme.MarkMeActivity_MembersInjector;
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
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonFragment;
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonFragment_MembersInjector;
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonModule_ContributePhotoComparisonFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonViewModel;
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonViewModel_Factory;
import ru.gs.sscclient.ui.tasks.childtasks.ChildTasksActivity;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsActivity;
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderService;
import ru.gs.sscclient.ui.tour.TourActivity;
import ru.gs.sscclient.ui.trackmap.TrackMapActivity;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclinet.shared.di.SscClientViewModelFactory;

/**
 * Root component. Its fields hold providers of per-class subcomponent factories, and the nested
 * classes reach them through DaggerAppComponent.this. Activity-scoped subcomponents therefore
 * always depend on the state of the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the photo comparison subcomponent when it is constructed, not lazily.
   */
  private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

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

  private final class PointMapActivitySubcomponentFactory implements ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease.PointMapActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease.PointMapActivitySubcomponent create(
        PointMapActivity activity) {
      // A null activity fails here with a NullPointerException before any module or subcomponent
      // is built.
      Preconditions.checkNotNull(activity);
      // Each activity instance gets its own fresh module instances, so no state held in these
      // modules is shared between two PointMapActivity instances. The activity is passed last,
      // after the modules.
      return new PointMapActivitySubcomponentImpl(new DataTablesViewModelDelegateModule(), new OsmDroidMapViewModelDelegateModule(), new FilterViewModelDelegateModule(), new DataTableObjectFieldsViewModelDelegateModule(), new BoundingBoxViewModelDelegateModule(), new MapUsersViewModelDelegateModule(), new UserInfoViewModelDelegateModule(), new SearchServiceObjectsViewModelDelegateModule(), activity);
    }
  }

  /**
   * Subcomponent scoped to one PointMapActivity. Its nested factory creates subcomponents for
   * AttachDataTableObjectFragment.
   */
  private final class PointMapActivitySubcomponentImpl implements ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease.PointMapActivitySubcomponent {
    private final class AttachDataTableObjectFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent create(
          AttachDataTableObjectFragment fragment) {
        // A null fragment fails fast here instead of later, inside injection.
        Preconditions.checkNotNull(fragment);
        return new AttachDataTableObjectFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Subcomponent scoped to one PhotoComparisonActivity. It adds a fragment factory and a view
   * model binding on top of the component-wide bindings.
   */
  private final class PhotoComparisonActivitySubcomponentImpl implements ActivityBindingModule_PhotoComparisonActivity$SscClient_mapMobileRelease.PhotoComparisonActivitySubcomponent {
    private Provider<ComparePhotosUseCase> comparePhotosUseCaseProvider;

    private Provider<PhotoComparisonModule_ContributePhotoComparisonFragment$SscClient_mapMobileRelease.PhotoComparisonFragmentSubcomponent.Factory> photoComparisonFragmentSubcomponentFactoryProvider;

    private Provider<PhotoComparisonViewModel> photoComparisonViewModelProvider;

    /**
     * The constructor fills every provider before returning, so inject() never sees an unset
     * provider.
     */
    private PhotoComparisonActivitySubcomponentImpl(PhotoComparisonActivity activity) {
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds the class-to-injector-factory table on every call; nothing is cached. The expected
      // size of 35 matches the entries: 34 component-wide factories plus the one fragment factory
      // that exists only in this activity scope. ImmutableMap rejects duplicate keys at build(),
      // so registering a class twice fails here rather than silently replacing an entry. The raw
      // Provider casts are needed because a Provider of a concrete Factory type is not a
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(35).put(TaskDownloaderService.class, (Provider) DaggerAppComponent.this.taskDownloaderServiceSubcomponentFactoryProvider).put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(TemplatesListActivity.class, (Provider) DaggerAppComponent.this.templatesListActivitySubcomponentFactoryProvider).put(LayerTasksActivity.class, (Provider) DaggerAppComponent.this.layerTasksActivitySubcomponentFactoryProvider).put(AssignedToUserTasksActivity.class, (Provider) DaggerAppComponent.this.assignedToUserTasksActivitySubcomponentFactoryProvider).put(ChildTasksActivity.class, (Provider) DaggerAppComponent.this.childTasksActivitySubcomponentFactoryProvider).put(InviteMailActivity.class, (Provider) DaggerAppComponent.this.inviteMailActivitySubcomponentFactoryProvider).put(PointMapActivity.class, (Provider) DaggerAppComponent.this.pointMapActivitySubcomponentFactoryProvider).put(ChooseCustomFieldsActivity.class, (Provider) DaggerAppComponent.this.chooseCustomFieldsActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider).put(TrackMapActivity.class, (Provider) DaggerAppComponent.this.trackMapActivitySubcomponentFactoryProvider).put(TaskActivity.class, (Provider) DaggerAppComponent.this.taskActivitySubcomponentFactoryProvider).put(GoogleMapMarkMeActivity.class, (Provider) DaggerAppComponent.this.googleMapMarkMeActivitySubcomponentFactoryProvider).put(OsmDroidMarkMeActivity.class, (Provider) DaggerAppComponent.this.osmDroidMarkMeActivitySubcomponentFactoryProvider).put(TrackingLogActivity.class, (Provider) DaggerAppComponent.this.trackingLogActivitySubcomponentFactoryProvider).put(ChooseDepartmentsActivity.class, (Provider) DaggerAppComponent.this.chooseDepartmentsActivitySubcomponentFactoryProvider).put(ChooseAssignedDepartmentsActivity.class, (Provider) DaggerAppComponent.this.chooseAssignedDepartmentsActivitySubcomponentFactoryProvider).put(ChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this.chooseTypeNewsActivitySubcomponentFactoryProvider).put(SingleChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this.singleChooseTypeNewsActivitySubcomponentFactoryProvider).put(DiagnosticSmsActivity.class, (Provider) DaggerAppComponent.this.diagnosticSmsActivitySubcomponentFactoryProvider).put(ReportAboutProblemActivity.class, (Provider) DaggerAppComponent.this.reportAboutProblemActivitySubcomponentFactoryProvider).put(TourActivity.class, (Provider) DaggerAppComponent.this.tourActivitySubcomponentFactoryProvider).put(GoogleMapActivity.class, (Provider) DaggerAppComponent.this.googleMapActivitySubcomponentFactoryProvider).put(ChangeAccountActivity.class, (Provider) DaggerAppComponent.this.changeAccountActivitySubcomponentFactoryProvider).put(SaveTrackActivity.class, (Provider) DaggerAppComponent.this.saveTrackActivitySubcomponentFactoryProvider).put(NoSmsFaqActivity.class, (Provider) DaggerAppComponent.this.noSmsFaqActivitySubcomponentFactoryProvider).put(InfoFromAbout.class, (Provider) DaggerAppComponent.this.infoFromAboutSubcomponentFactoryProvider).put(StickersActivity.class, (Provider) DaggerAppComponent.this.stickersActivitySubcomponentFactoryProvider).put(MainRFIDActivity.class, (Provider) DaggerAppComponent.this.mainRFIDActivitySubcomponentFactoryProvider).put(DataTableObjectDetailsActivity.class, (Provider) DaggerAppComponent.this.dataTableObjectDetailsActivitySubcomponentFactoryProvider).put(DataTableObjectsActivity.class, (Provider) DaggerAppComponent.this.dataTableObjectsActivitySubcomponentFactoryProvider).put(ChooseContractActivity.class, (Provider) DaggerAppComponent.this.chooseContractActivitySubcomponentFactoryProvider).put(PhotoComparisonActivity.class, (Provider) DaggerAppComponent.this.photoComparisonActivitySubcomponentFactoryProvider).put(PhotoComparisonFragment.class, (Provider) photoComparisonFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second, string-keyed map is always empty, so lookups go only by the instance's class.
      // An object whose class is not a key in the table above cannot be injected through this
      // injector.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only PhotoComparisonViewModel is registered in this scope. The raw cast is needed for the
      // same generic-invariance reason as in the injector table.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PhotoComparisonViewModel.class, (Provider) photoComparisonViewModelProvider);
    }

    /**
     * Each call wraps a freshly built view model map.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(PhotoComparisonActivity activity) {
      // Every get() returns a new factory, and each factory creates its own fragment subcomponent.
      this.photoComparisonFragmentSubcomponentFactoryProvider = new Provider<PhotoComparisonModule_ContributePhotoComparisonFragment$SscClient_mapMobileRelease.PhotoComparisonFragmentSubcomponent.Factory>() {
        @Override
        public PhotoComparisonModule_ContributePhotoComparisonFragment$SscClient_mapMobileRelease.PhotoComparisonFragmentSubcomponent.Factory get() {
          return new PhotoComparisonFragmentSubcomponentFactory();
        }
      };
      // The outer IO dispatcher provider is read here, once, when this subcomponent is
      // constructed. It must already be set on the outer component before any
      // PhotoComparisonActivity subcomponent is created, or the use case keeps a null provider.
      this.comparePhotosUseCaseProvider = ComparePhotosUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // Must run after the line above, because the use case provider is passed by value. Swapping
      // the two lines would hand the view model factory a null provider.
      this.photoComparisonViewModelProvider = PhotoComparisonViewModel_Factory.create(comparePhotosUseCaseProvider);
    }

    /**
     * Delegates the work; the returned instance is not needed by callers.
     */
    @Override
    public void inject(PhotoComparisonActivity activity) {
      injectPhotoComparisonActivity(activity);
    }

    private PhotoComparisonActivity injectPhotoComparisonActivity(PhotoComparisonActivity instance) {
      // The activity itself only receives the injector. That injector includes the
      // PhotoComparisonFragment entry, so fragments hosted by this activity can be injected from
      // it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    private final class PhotoComparisonFragmentSubcomponentImpl implements PhotoComparisonModule_ContributePhotoComparisonFragment$SscClient_mapMobileRelease.PhotoComparisonFragmentSubcomponent {
      /**
       * The fragment argument is not stored. The instance to fill arrives again through inject().
       */
      private PhotoComparisonFragmentSubcomponentImpl(PhotoComparisonFragment fragment) {
      }

      @Override
      public void inject(PhotoComparisonFragment fragment) {
        injectPhotoComparisonFragment(fragment);
      }

      private PhotoComparisonFragment injectPhotoComparisonFragment(PhotoComparisonFragment instance) {
        // A new view model factory and a new injector table are built for every fragment
        // injection, so two fragments never share these instances.
        PhotoComparisonFragment_MembersInjector.injectViewModelFactory(instance, PhotoComparisonActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        PhotoComparisonFragment_MembersInjector.injectAndroidInjector(instance, PhotoComparisonActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class PhotoComparisonFragmentSubcomponentFactory implements PhotoComparisonModule_ContributePhotoComparisonFragment$SscClient_mapMobileRelease.PhotoComparisonFragmentSubcomponent.Factory {
      @Override
      public PhotoComparisonModule_ContributePhotoComparisonFragment$SscClient_mapMobileRelease.PhotoComparisonFragmentSubcomponent create(
          PhotoComparisonFragment fragment) {
        // A null fragment fails here before a subcomponent is created for it.
        Preconditions.checkNotNull(fragment);
        return new PhotoComparisonFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class PhotoComparisonActivitySubcomponentFactory implements ActivityBindingModule_PhotoComparisonActivity$SscClient_mapMobileRelease.PhotoComparisonActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PhotoComparisonActivity$SscClient_mapMobileRelease.PhotoComparisonActivitySubcomponent create(
        PhotoComparisonActivity activity) {
      // A null activity fails here before initialize() reads any outer provider.
      Preconditions.checkNotNull(activity);
      return new PhotoComparisonActivitySubcomponentImpl(activity);
    }
  }

  /**
   * OsmDroidMarkMeActivity binds no state of its own; everything it injects comes from the outer
   * component.
   */
  private final class OsmDroidMarkMeActivitySubcomponentImpl implements ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent {
    private OsmDroidMarkMeActivitySubcomponentImpl(OsmDroidMarkMeActivity activity) {
    }

    private OsmDroidMarkMeActivity injectOsmDroidMarkMeActivity(OsmDroidMarkMeActivity instance) {
      // Uses the component-wide injector, not a per-activity one. Fragments in this activity can
      // therefore only resolve classes registered at component level.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      // The delegate is taken from the outer provider at injection time, after the injector has
      // been set.
      MarkMeActivity_MembersInjector.injectMonitoringViewModelDelegate(instance, DaggerAppComponent.this.provideMonitoringViewModelDelegateProvider.get());
      return instance;
    }

    /**
     * Delegates; the injector is set before the monitoring delegate.
     */
    @Override
    public void inject(OsmDroidMarkMeActivity activity) {
      injectOsmDroidMarkMeActivity(activity);
    }
  }
}
