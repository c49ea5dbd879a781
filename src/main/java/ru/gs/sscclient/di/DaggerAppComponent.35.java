package ru.gs.sscclient.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo;
import ru.gs.sscclient.activities.googlemap.GoogleMapActivity;
import ru.gs.sscclient.activities.googlemap.SaveTrackActivity;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.domain.layerobjects.DownloadAllDataTableObjectsUseCase;
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCase;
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
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterFragment;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory;
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate;
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel;
import ru.gs.sscclient.ui.datatableobjectdetails.ObjectPositionReviewMapFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.fieldscontrol.FieldsControlFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.layertasks.LayerTasksActivity;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsFragment;
import ru.gs.sscclient.ui.datatableobjects.DictionariesObjectsFragment;
import ru.gs.sscclient.ui.datatableobjects.ServiceObjectsFragment;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsForAttachFragment;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsFragment;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModel;
import ru.gs.sscclient.ui.datatables.DataTablesFragment;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory;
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
import ru.gs.sscclient.ui.tasks.childtasks.ChildTasksActivity;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsActivity;
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderService;
import ru.gs.sscclient.ui.tour.TourActivity;
import ru.gs.sscclient.ui.trackmap.TrackMapActivity;
import ru.gs.sscclinet.shared.di.SscClientViewModelFactory;

/**
 * Root component behind AppComponent. It keeps one Provider per subcomponent factory, and those
 * factories are reached only through the class-keyed maps built below. The binding-method names in
 * the provider types do not always match the class they serve. For example,
 * ChooseServiceObjectActivity yields DataTableObjectsActivity, AttachRFIDTagReadActivity yields
 * MainRFIDActivity, and UserTasksActivity yields AssignedToUserTasksActivity. When tracing a
 * binding, match on the map key class, not on the method name.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Each field below holds a factory Provider for one Activity's subcomponent. A new entry only
   * becomes usable once it is also put into the class-keyed map under its Activity class.
   */
  private Provider<ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory>
      assignedToUserTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory>
      authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.Factory>
      changeAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.Factory>
      childTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.Factory>
      chooseAssignedDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.Factory>
      chooseContractActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory>
      chooseCustomFieldsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory>
      chooseDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory>
      chooseTypeNewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory>
      dataTableObjectDetailsActivitySubcomponentFactoryProvider;

  /**
   * The binding method is named ChooseServiceObjectActivity, but the subcomponent it yields is
   * keyed by DataTableObjectsActivity.
   */
  private Provider<ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory>
      dataTableObjectsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory>
      diagnosticSmsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory>
      googleMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory>
      googleMapMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.Factory>
      infoFromAboutSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.Factory>
      inviteMailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.Factory>
      launcherActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory>
      layerTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  /**
   * The binding method is named AttachRFIDTagReadActivity, but the subcomponent it yields is keyed
   * by MainRFIDActivity.
   */
  private Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory>
      mainRFIDActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory>
      noSmsFaqActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory>
      osmDroidMarkMeActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent created for a DataTableObjectsActivity instance. It rebuilds the full injector
   * map, adding the Fragment entries, so Fragments hosted inside this Activity can be injected
   * through it. It also supplies the view models those screens request through its own view-model
   * map.
   */
  private final class DataTableObjectsActivitySubcomponentImpl
      implements ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent {
    /**
     * The only view-model Provider held as a field of this subcomponent. The other view-model
     * providers used below are reached from the enclosing scope.
     */
    private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    /**
     * Each call builds a new immutable map, with no caching between calls. The raw (Provider)
     * casts are needed because Java generics are invariant. A Provider of a specific subcomponent
     * Factory is not a Provider<AndroidInjector.Factory<?>>, so each value is widened through an
     * unchecked cast.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 45 passed here is only a sizing hint and matches the 45 entries put below. Adding or
      // removing an entry without changing it still works. Putting the same class key twice makes
      // build() throw IllegalArgumentException, so every key class must appear once.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(45)
          .put(TaskDownloaderService.class, (Provider) taskDownloaderServiceSubcomponentFactoryProvider)
          .put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(
              TemplatesListActivity.class,
              (Provider) templatesListActivitySubcomponentFactoryProvider)
          .put(LayerTasksActivity.class, (Provider) layerTasksActivitySubcomponentFactoryProvider)
          .put(
              AssignedToUserTasksActivity.class,
              (Provider) assignedToUserTasksActivitySubcomponentFactoryProvider)
          .put(ChildTasksActivity.class, (Provider) childTasksActivitySubcomponentFactoryProvider)
          .put(
              InviteMailActivity.class, (Provider) inviteMailActivitySubcomponentFactoryProvider)
          .put(PointMapActivity.class, (Provider) pointMapActivitySubcomponentFactoryProvider)
          .put(
              ChooseCustomFieldsActivity.class,
              (Provider) chooseCustomFieldsActivitySubcomponentFactoryProvider)
          .put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider)
          .put(TrackMapActivity.class, (Provider) trackMapActivitySubcomponentFactoryProvider)
          .put(TaskActivity.class, (Provider) taskActivitySubcomponentFactoryProvider)
          .put(
              GoogleMapMarkMeActivity.class,
              (Provider) googleMapMarkMeActivitySubcomponentFactoryProvider)
          .put(
              OsmDroidMarkMeActivity.class,
              (Provider) osmDroidMarkMeActivitySubcomponentFactoryProvider)
          .put(TrackingLogActivity.class, (Provider) trackingLogActivitySubcomponentFactoryProvider)
          .put(
              ChooseDepartmentsActivity.class,
              (Provider) chooseDepartmentsActivitySubcomponentFactoryProvider)
          .put(
              ChooseAssignedDepartmentsActivity.class,
              (Provider) chooseAssignedDepartmentsActivitySubcomponentFactoryProvider)
          .put(
              ChooseTypeNewsActivity.class,
              (Provider) chooseTypeNewsActivitySubcomponentFactoryProvider)
          .put(
              SingleChooseTypeNewsActivity.class,
              (Provider) singleChooseTypeNewsActivitySubcomponentFactoryProvider)
          .put(
              DiagnosticSmsActivity.class, (Provider) diagnosticSmsActivitySubcomponentFactoryProvider)
          .put(
              ReportAboutProblemActivity.class,
              (Provider) reportAboutProblemActivitySubcomponentFactoryProvider)
          .put(TourActivity.class, (Provider) tourActivitySubcomponentFactoryProvider)
          .put(GoogleMapActivity.class, (Provider) googleMapActivitySubcomponentFactoryProvider)
          .put(
              ChangeAccountActivity.class,
              (Provider) changeAccountActivitySubcomponentFactoryProvider)
          .put(SaveTrackActivity.class, (Provider) saveTrackActivitySubcomponentFactoryProvider)
          .put(NoSmsFaqActivity.class, (Provider) noSmsFaqActivitySubcomponentFactoryProvider)
          .put(InfoFromAbout.class, (Provider) infoFromAboutSubcomponentFactoryProvider)
          .put(StickersActivity.class, (Provider) stickersActivitySubcomponentFactoryProvider)
          .put(MainRFIDActivity.class, (Provider) mainRFIDActivitySubcomponentFactoryProvider)
          .put(
              DataTableObjectDetailsActivity.class,
              (Provider) dataTableObjectDetailsActivitySubcomponentFactoryProvider)
          .put(
              DataTableObjectsActivity.class,
              (Provider) dataTableObjectsActivitySubcomponentFactoryProvider)
          .put(
              ChooseContractActivity.class,
              (Provider) chooseContractActivitySubcomponentFactoryProvider)
          .put(
              PhotoComparisonActivity.class,
              (Provider) photoComparisonActivitySubcomponentFactoryProvider)
          .put(
              DataTableObjectDetailsFragment.class,
              (Provider) dataTableObjectDetailsFragmentSubcomponentFactoryProvider)
          .put(
              ObjectPositionReviewMapFragment.class,
              (Provider) objectPositionReviewMapFragmentSubcomponentFactoryProvider)
          .put(
              FieldsControlFragment.class,
              (Provider) fieldsControlFragmentSubcomponentFactoryProvider)
          .put(
              DataTableObjectsFragment.class,
              (Provider) dataTableObjectsFragmentSubcomponentFactoryProvider)
          .put(DataTablesFragment.class, (Provider) dataTablesFragmentSubcomponentFactoryProvider)
          .put(
              DictionariesObjectsFragment.class,
              (Provider) dictionariesObjectsFragmentSubcomponentFactoryProvider)
          .put(
              ServiceObjectsFragment.class,
              (Provider) serviceObjectsFragmentSubcomponentFactoryProvider)
          .put(
              AttachDataTableObjectFragment.class,
              (Provider) attachDataTableObjectFragmentSubcomponentFactoryProvider)
          .put(FilterFragment.class, (Provider) filterFragmentSubcomponentFactoryProvider)
          .put(
              SearchDataTableObjectsFragment.class,
              (Provider) searchDataTableObjectsFragmentSubcomponentFactoryProvider)
          .put(
              SearchDataTableObjectsForAttachFragment.class,
              (Provider) searchDataTableObjectsForAttachFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * A fresh dispatching injector is built per call over the map above. An Activity, Service or
     * Fragment whose class has no entry cannot be injected through it.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is the string-keyed set of injector factories, and it is always empty here.
      // Lookup therefore depends entirely on the class-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Maps each view-model class to the Provider that creates it, and the view-model factory below
     * receives this map. Only these three classes are present. Any other ViewModel class has no
     * entry here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
    getMapOfClassOfAndProviderOfViewModel() {
      // ImmutableMap.of with three key/value pairs. A repeated key class would throw
      // IllegalArgumentException when the map is built.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(DataTableObjectDetailsViewModel.class, ((Provider) dataTableObjectDetailsViewModelProvider), DataTableObjectsViewModel.class, ((Provider) dataTableObjectsViewModelProvider), SearchObjectsViewModel.class, ((Provider) searchObjectsViewModelProvider));
    }

    /**
     * Each call creates a new factory wrapping a newly built provider map.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Photo upload is given the IO dispatcher.
     */
    private UploadPhotoToServerUseCase getUploadPhotoToServerUseCase() {
      return new UploadPhotoToServerUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule));
    }

    /**
     * Object-change upload is given the Default dispatcher, unlike the photo upload and download
     * use cases, which get the IO dispatcher. The repository is fetched again for this use case
     * rather than shared with the caller.
     */
    private UploadObjectChangesUseCase getUploadObjectChangesUseCase() {
      return new UploadObjectChangesUseCase(CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(coroutinesModule), getDataTableObjectsRepository());
    }

    /**
     * Download is given the IO dispatcher together with its own repository lookup.
     */
    private DownloadAllDataTableObjectsUseCase getDownloadAllDataTableObjectsUseCase() {
      return new DownloadAllDataTableObjectsUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule), getDataTableObjectsRepository());
    }

    /**
     * Loading the data-table list is given the IO dispatcher. The repository comes straight from
     * AppModule on each call.
     */
    private LoadDataTablesListUseCase getLoadDataTablesListUseCase() {
      return new LoadDataTablesListUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule), AppModule_ProvideDataTableRepositoryFactory.provideDataTableRepository(appModule));
    }

    /**
     * provideDataTableRepository is called here for the delegate and called again inside
     * getLoadDataTablesListUseCase. Whether both calls return one instance depends on AppModule.
     */
    private DataTablesViewModelDelegate<DataTableInfo> getDataTablesViewModelDelegateOfDataTableInfo() {
      return DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory.provideDataTablesViewModelDelegate(dataTablesViewModelDelegateModule, AppModule_ProvideDataTableRepositoryFactory.provideDataTableRepository(appModule), getLoadDataTablesListUseCase());
    }

    /**
     * Every call constructs a new view model together with fresh use-case objects and a fresh
     * data-tables delegate; nothing built here is reused between calls. The constructor arguments
     * are positional, so their order must match the DataTableObjectsViewModel constructor. The
     * repository is requested three times: once directly, once for change upload and once for
     * download.
     */
    private DataTableObjectsViewModel getDataTableObjectsViewModel() {
      return new DataTableObjectsViewModel(getDataTableObjectsRepository(), getUploadPhotoToServerUseCase(), getUploadObjectChangesUseCase(), getDownloadAllDataTableObjectsUseCase(), getNetworkUtils(), getDataTablesViewModelDelegateOfDataTableInfo(), FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory.provideLayerObjectsFilterViewModelDelegate(filterViewModelDelegateModule));
    }

  }


}
