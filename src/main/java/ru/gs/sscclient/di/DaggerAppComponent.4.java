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
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment;
import ru.gs.sscclient.ui.base.map.MapViewModel;
import ru.gs.sscclient.ui.base.map.OsmDroidMapFragment;
import ru.gs.sscclient.ui.base.map.layerobjectdetails.LayerObjectDetailsBottomSheetFragment;
import ru.gs.sscclient.ui.base.map.layerobjectdetails.MapLayerObjectDetailsFragment;
import ru.gs.sscclient.ui.base.map.layerobjectslist.MapLayerObjectsFragment;
import ru.gs.sscclient.ui.base.map.layers.MapLayersFragment;
import ru.gs.sscclient.ui.base.map.searchlayerobjects.SearchLayerObjectsSheetFragment;
import ru.gs.sscclient.ui.base.map.users.MapUsersFragment;
import ru.gs.sscclient.ui.base.map.users.filter.MapUsersFilterFragment;
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity;
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.MapSelectedUserInfoFragment;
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
import ru.gs.sscclient.ui.datatables.DataTablesFragment;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory;
import ru.gs.sscclient.ui.markme.google.GoogleMapMarkMeActivity;
import ru.gs.sscclient.ui.markme.osmdroid.OsmDroidMarkMeActivity;
import ru.gs.sscclient.ui.pointmap.PointGoogleMapFragment;
import ru.gs.sscclient.ui.pointmap.PointMapActivity;
import ru.gs.sscclient.ui.pointmap.PointOsmDroidMapFragment;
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
import ru.gs.sscclient.ui.trackmap.MapListFragmentForTrack;
import ru.gs.sscclient.ui.trackmap.TrackMapActivity;
import ru.gs.sscclinet.shared.di.SscClientViewModelFactory;

/**
 * Application-level component that holds one subcomponent-factory provider per injectable activity
 * or service. Subcomponents read these fields through DaggerAppComponent.this, so one provider is
 * shared by every subcomponent that dispatches to that class.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The Provider wrapper defers creating each factory until injection asks for it, so a screen
   * that is never opened never builds its factory.
   */
  private Provider<ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory> layerTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory> assignedToUserTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.Factory> childTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.Factory> inviteMailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory> chooseCustomFieldsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory> googleMapMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory> osmDroidMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory> chooseDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.Factory> chooseAssignedDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory> chooseTypeNewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory> diagnosticSmsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory> googleMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.Factory> changeAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory> noSmsFaqActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.Factory> infoFromAboutSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory> mainRFIDActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory> dataTableObjectDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory> dataTableObjectsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.Factory> chooseContractActivitySubcomponentFactoryProvider;

  /**
   * Per-screen subcomponent for TrackMapActivity. It reuses the outer component's activity and
   * service factories and the outer modules, and it owns the fragment factories and view model
   * providers that are used beneath this screen.
   */
  private final class TrackMapActivitySubcomponentImpl implements ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease.TrackMapActivitySubcomponent {
    /**
     * Registered under its own class key in the view model map below. If this provider is unset
     * when a view model is requested, the factory gets nothing back for that key.
     */
    private Provider<ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    /**
     * Dispatch table with 56 entries. The first 34 are activities and the download service, all
     * read from the outer component. The last 22 are fragments. A class missing here cannot be
     * injected while this screen is active, because DispatchingAndroidInjector rejects unknown
     * classes with an IllegalArgumentException. Adding a duplicate key makes build() throw instead
     * of keeping the last entry.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw (Provider) casts are needed because Java generics are invariant. A provider of one
      // concrete subcomponent factory is not a Provider<AndroidInjector.Factory<?>>, so each value
      // is widened unchecked. After erasure nothing is checked at runtime, so a wrong factory
      // under a key fails only when that class is injected. The expected size of 56 only presizes
      // the builder. Adding or removing entries still works, but the count should stay in step.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(56).put(TaskDownloaderService.class, (Provider) DaggerAppComponent.this.taskDownloaderServiceSubcomponentFactoryProvider).put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(TemplatesListActivity.class, (Provider) DaggerAppComponent.this.templatesListActivitySubcomponentFactoryProvider).put(LayerTasksActivity.class, (Provider) DaggerAppComponent.this.layerTasksActivitySubcomponentFactoryProvider).put(AssignedToUserTasksActivity.class, (Provider) DaggerAppComponent.this.assignedToUserTasksActivitySubcomponentFactoryProvider).put(ChildTasksActivity.class, (Provider) DaggerAppComponent.this.childTasksActivitySubcomponentFactoryProvider).put(InviteMailActivity.class, (Provider) DaggerAppComponent.this.inviteMailActivitySubcomponentFactoryProvider).put(PointMapActivity.class, (Provider) DaggerAppComponent.this.pointMapActivitySubcomponentFactoryProvider).put(ChooseCustomFieldsActivity.class, (Provider) DaggerAppComponent.this.chooseCustomFieldsActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider).put(TrackMapActivity.class, (Provider) DaggerAppComponent.this.trackMapActivitySubcomponentFactoryProvider).put(TaskActivity.class, (Provider) DaggerAppComponent.this.taskActivitySubcomponentFactoryProvider).put(GoogleMapMarkMeActivity.class, (Provider) DaggerAppComponent.this.googleMapMarkMeActivitySubcomponentFactoryProvider).put(OsmDroidMarkMeActivity.class, (Provider) DaggerAppComponent.this.osmDroidMarkMeActivitySubcomponentFactoryProvider).put(TrackingLogActivity.class, (Provider) DaggerAppComponent.this.trackingLogActivitySubcomponentFactoryProvider).put(ChooseDepartmentsActivity.class, (Provider) DaggerAppComponent.this.chooseDepartmentsActivitySubcomponentFactoryProvider).put(ChooseAssignedDepartmentsActivity.class, (Provider) DaggerAppComponent.this.chooseAssignedDepartmentsActivitySubcomponentFactoryProvider).put(ChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this.chooseTypeNewsActivitySubcomponentFactoryProvider).put(SingleChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this.singleChooseTypeNewsActivitySubcomponentFactoryProvider).put(DiagnosticSmsActivity.class, (Provider) DaggerAppComponent.this.diagnosticSmsActivitySubcomponentFactoryProvider).put(ReportAboutProblemActivity.class, (Provider) DaggerAppComponent.this.reportAboutProblemActivitySubcomponentFactoryProvider).put(TourActivity.class, (Provider) DaggerAppComponent.this.tourActivitySubcomponentFactoryProvider).put(GoogleMapActivity.class, (Provider) DaggerAppComponent.this.googleMapActivitySubcomponentFactoryProvider).put(ChangeAccountActivity.class, (Provider) DaggerAppComponent.this.changeAccountActivitySubcomponentFactoryProvider).put(SaveTrackActivity.class, (Provider) DaggerAppComponent.this.saveTrackActivitySubcomponentFactoryProvider).put(NoSmsFaqActivity.class, (Provider) DaggerAppComponent.this.noSmsFaqActivitySubcomponentFactoryProvider).put(InfoFromAbout.class, (Provider) DaggerAppComponent.this.infoFromAboutSubcomponentFactoryProvider).put(StickersActivity.class, (Provider) DaggerAppComponent.this.stickersActivitySubcomponentFactoryProvider).put(MainRFIDActivity.class, (Provider) DaggerAppComponent.this.mainRFIDActivitySubcomponentFactoryProvider).put(DataTableObjectDetailsActivity.class, (Provider) DaggerAppComponent.this.dataTableObjectDetailsActivitySubcomponentFactoryProvider).put(DataTableObjectsActivity.class, (Provider) DaggerAppComponent.this.dataTableObjectsActivitySubcomponentFactoryProvider).put(ChooseContractActivity.class, (Provider) DaggerAppComponent.this.chooseContractActivitySubcomponentFactoryProvider).put(PhotoComparisonActivity.class, (Provider) DaggerAppComponent.this.photoComparisonActivitySubcomponentFactoryProvider).put(BaseGoogleMapFragment.class, (Provider) baseGoogleMapFragmentSubcomponentFactoryProvider).put(OsmDroidMapFragment.class, (Provider) osmDroidMapFragmentSubcomponentFactoryProvider).put(MapLayersFragment.class, (Provider) mapLayersFragmentSubcomponentFactoryProvider).put(MapUsersFragment.class, (Provider) mapUsersFragmentSubcomponentFactoryProvider).put(MapUsersFilterFragment.class, (Provider) mapUsersFilterFragmentSubcomponentFactoryProvider).put(MapSelectedUserInfoFragment.class, (Provider) mapSelectedUserInfoFragmentSubcomponentFactoryProvider).put(MapLayerObjectDetailsFragment.class, (Provider) mapLayerObjectDetailsFragmentSubcomponentFactoryProvider).put(LayerObjectDetailsBottomSheetFragment.class, (Provider) layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider).put(MapLayerObjectsFragment.class, (Provider) mapLayerObjectsFragmentSubcomponentFactoryProvider).put(SearchLayerObjectsSheetFragment.class, (Provider) searchLayerObjectsSheetFragmentSubcomponentFactoryProvider).put(PointGoogleMapFragment.class, (Provider) pointGoogleMapFragmentSubcomponentFactoryProvider).put(PointOsmDroidMapFragment.class, (Provider) pointOsmDroidMapFragmentSubcomponentFactoryProvider).put(MapListFragmentForTrack.class, (Provider) mapListFragmentForTrackSubcomponentFactoryProvider).put(DataTableObjectDetailsFragment.class, (Provider) dataTableObjectDetailsFragmentSubcomponentFactoryProvider).put(ObjectPositionReviewMapFragment.class, (Provider) objectPositionReviewMapFragmentSubcomponentFactoryProvider).put(FieldsControlFragment.class, (Provider) fieldsControlFragmentSubcomponentFactoryProvider).put(DataTableObjectsFragment.class, (Provider) dataTableObjectsFragmentSubcomponentFactoryProvider).put(DataTablesFragment.class, (Provider) dataTablesFragmentSubcomponentFactoryProvider).put(DictionariesObjectsFragment.class, (Provider) dictionariesObjectsFragmentSubcomponentFactoryProvider).put(ServiceObjectsFragment.class, (Provider) serviceObjectsFragmentSubcomponentFactoryProvider).put(AttachDataTableObjectFragment.class, (Provider) attachDataTableObjectFragmentSubcomponentFactoryProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new map and a new injector on each call. Nothing is cached, so callers that want to
     * reuse one should keep the result.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is the string-keyed table, and it is empty here, so lookups succeed only
      // through the class keys above.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Maps exactly three view model classes to their providers. Any other class requested through
     * the factory is absent from this map. ImmutableMap.of throws on duplicate keys, so each class
     * may appear only once.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MapViewModel.class, (Provider) mapViewModelProvider, ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel.class, (Provider) dataTableObjectDetailsViewModelProvider, DataTableObjectsViewModel.class, (Provider) dataTableObjectsViewModelProvider);
    }

    /**
     * A new factory is built on every call. The map holds providers rather than instances, so each
     * view model is created only when the factory is asked for it.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Photo upload runs on the IO dispatcher from the outer coroutines module. Each call builds a
     * new use case.
     */
    private UploadPhotoToServerUseCase getUploadPhotoToServerUseCase() {
      return new UploadPhotoToServerUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(DaggerAppComponent.this.coroutinesModule));
    }

    /**
     * Unlike the other use cases here, this one is handed the default dispatcher instead of the IO
     * dispatcher. It also takes the outer component's data table objects repository.
     */
    private UploadObjectChangesUseCase getUploadObjectChangesUseCase() {
      return new UploadObjectChangesUseCase(CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(DaggerAppComponent.this.coroutinesModule), DaggerAppComponent.this.getDataTableObjectsRepository());
    }

    /**
     * Runs on the IO dispatcher and takes the same outer repository getter as the upload use case
     * above.
     */
    private DownloadAllDataTableObjectsUseCase getDownloadAllDataTableObjectsUseCase() {
      return new DownloadAllDataTableObjectsUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(DaggerAppComponent.this.coroutinesModule), DaggerAppComponent.this.getDataTableObjectsRepository());
    }

    /**
     * The repository comes straight from the outer appModule method, so that method decides
     * whether the instance is new or shared.
     */
    private LoadDataTablesListUseCase getLoadDataTablesListUseCase() {
      return new LoadDataTablesListUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(DaggerAppComponent.this.coroutinesModule), AppModule_ProvideDataTableRepositoryFactory.provideDataTableRepository(DaggerAppComponent.this.appModule));
    }

    /**
     * The module method is called twice along this path: once directly and once inside
     * getLoadDataTablesListUseCase. The delegate and its use case share a repository only if
     * provideDataTableRepository returns the same instance both times.
     */
    private DataTablesViewModelDelegate<DataTableInfo> getDataTablesViewModelDelegateOfDataTableInfo(
        ) {
      return DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory.provideDataTablesViewModelDelegate(dataTablesViewModelDelegateModule, AppModule_ProvideDataTableRepositoryFactory.provideDataTableRepository(DaggerAppComponent.this.appModule), getLoadDataTablesListUseCase());
    }

    /**
     * Builds the full graph fresh on every call: three use cases, the table delegate, and the
     * filter delegate. Nothing is held at this level between calls. Arguments are passed by
     * position, so they must stay in the constructor's parameter order.
     */
    private DataTableObjectsViewModel getDataTableObjectsViewModel() {
      return new DataTableObjectsViewModel(DaggerAppComponent.this.getDataTableObjectsRepository(), getUploadPhotoToServerUseCase(), getUploadObjectChangesUseCase(), getDownloadAllDataTableObjectsUseCase(), DaggerAppComponent.this.getNetworkUtils(), getDataTablesViewModelDelegateOfDataTableInfo(), FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory.provideLayerObjectsFilterViewModelDelegate(filterViewModelDelegateModule));
    }
  }
}
