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
import ru.gs.sscclient.ui.datatableobjectdetails.AttachRFIDTagFragment;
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
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel;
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
 * Root component. It holds one provider per screen subcomponent factory and the modules shared by
 * the screen subcomponents.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are not final. Each must be assigned before any injector map is built from it,
   * because a null value makes the ImmutableMap put fail.
   */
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

  /**
   * Registered under DataTableObjectsActivity in the injector map, despite the module method name.
   */
  private Provider<ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory> dataTableObjectsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory> diagnosticSmsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory> googleMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory> googleMapMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.Factory> infoFromAboutSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.Factory> inviteMailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory> layerTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * Although the module method is named after an RFID tag read activity, this factory is
   * registered under MainRFIDActivity in the injector map.
   */
  private Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory> mainRFIDActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory> noSmsFaqActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory> osmDroidMarkMeActivitySubcomponentFactoryProvider;

  /**
   * Supplies the data table repository to the use cases and delegates built in the nested
   * subcomponent.
   */
  private final AppModule appModule;

  // Injector-map and view-model wiring for the data table object details screen.
  private final class DataTableObjectDetailsActivitySubcomponentImpl implements ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent {
    /**
     * Typed to the concrete view model, not ViewModel, which is why it is cast when placed in the
     * view model map.
     */
    private Provider<AttachRFIDTagViewModel> attachRFIDTagViewModelProvider;

    /**
     * Returns a new use case on every call; nothing here caches it. Photo upload runs on the IO
     * dispatcher.
     */
    private UploadPhotoToServerUseCase getUploadPhotoToServerUseCase() {
      return new UploadPhotoToServerUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(DaggerAppComponent.this.coroutinesModule));
    }

    /**
     * Unlike the other use cases here, change upload is given the default dispatcher rather than
     * the IO dispatcher. It shares the enclosing component's data table objects repository getter.
     */
    private UploadObjectChangesUseCase getUploadObjectChangesUseCase() {
      return new UploadObjectChangesUseCase(CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(DaggerAppComponent.this.coroutinesModule), DaggerAppComponent.this.getDataTableObjectsRepository());
    }

    /**
     * New instance per call, on the IO dispatcher, over the same repository getter as the upload
     * use cases.
     */
    private DownloadAllDataTableObjectsUseCase getDownloadAllDataTableObjectsUseCase() {
      return new DownloadAllDataTableObjectsUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(DaggerAppComponent.this.coroutinesModule), DaggerAppComponent.this.getDataTableObjectsRepository());
    }

    /**
     * Created fresh each time it is asked for. Its only caller is the data tables delegate below,
     * so each delegate gets its own use case.
     */
    private LoadDataTablesListUseCase getLoadDataTablesListUseCase() {
      return new LoadDataTablesListUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(DaggerAppComponent.this.coroutinesModule), AppModule_ProvideDataTableRepositoryFactory.provideDataTableRepository(DaggerAppComponent.this.appModule));
    }

    /**
     * The delegate and the use case it receives both take their repository from the same AppModule
     * provider method.
     */
    private DataTablesViewModelDelegate<DataTableInfo> getDataTablesViewModelDelegateOfDataTableInfo(
        ) {
      return DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory.provideDataTablesViewModelDelegate(dataTablesViewModelDelegateModule, AppModule_ProvideDataTableRepositoryFactory.provideDataTableRepository(DaggerAppComponent.this.appModule), getLoadDataTablesListUseCase());
    }

    /**
     * A new factory is built on every call and wraps a newly built view model map. Only the
     * providers inside the map are shared between calls.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Maps each view model class to the provider that creates it. A view model class the factory
     * is asked for must appear here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // ImmutableMap.of takes exactly these four class/provider pairs, and a repeated key throws
      // IllegalArgumentException. Only these four view model classes are keys in the map handed to
      // the view model factory.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(DataTableObjectDetailsViewModel.class, dataTableObjectDetailsViewModelProvider, MapViewModel.class, mapViewModelProvider, AttachRFIDTagViewModel.class, (Provider) attachRFIDTagViewModelProvider, DataTableObjectsViewModel.class, dataTableObjectsViewModelProvider);
    }

    /**
     * Combines the class-keyed factory map with an empty string-keyed map into this screen's
     * dispatching injector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is empty, so lookups go only through the class-keyed map. An object whose
      // class is in neither map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Builds the class-to-injector-factory map used to inject the activities and fragments
      // handled here. The expected size of 57 matches the put calls below: 34 activity and service
      // factories from the enclosing component, then 23 fragment factories held by this
      // subcomponent. The size is only a capacity hint, but build() throws
      // IllegalArgumentException on a duplicate key, and Guava's put rejects a null value. Every
      // provider field read here must therefore already be set when this runs. Entries are keyed
      // by exact class, so a subclass of a listed type needs its own entry.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(57).put(TaskDownloaderService.class, (Provider) DaggerAppComponent.this.taskDownloaderServiceSubcomponentFactoryProvider).put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(TemplatesListActivity.class, (Provider) DaggerAppComponent.this.templatesListActivitySubcomponentFactoryProvider).put(LayerTasksActivity.class, (Provider) DaggerAppComponent.this.layerTasksActivitySubcomponentFactoryProvider).put(AssignedToUserTasksActivity.class, (Provider) DaggerAppComponent.this.assignedToUserTasksActivitySubcomponentFactoryProvider).put(ChildTasksActivity.class, (Provider) DaggerAppComponent.this.childTasksActivitySubcomponentFactoryProvider).put(InviteMailActivity.class, (Provider) DaggerAppComponent.this.inviteMailActivitySubcomponentFactoryProvider).put(PointMapActivity.class, (Provider) DaggerAppComponent.this.pointMapActivitySubcomponentFactoryProvider).put(ChooseCustomFieldsActivity.class, (Provider) DaggerAppComponent.this.chooseCustomFieldsActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider).put(TrackMapActivity.class, (Provider) DaggerAppComponent.this.trackMapActivitySubcomponentFactoryProvider).put(TaskActivity.class, (Provider) DaggerAppComponent.this.taskActivitySubcomponentFactoryProvider).put(GoogleMapMarkMeActivity.class, (Provider) DaggerAppComponent.this.googleMapMarkMeActivitySubcomponentFactoryProvider).put(OsmDroidMarkMeActivity.class, (Provider) DaggerAppComponent.this.osmDroidMarkMeActivitySubcomponentFactoryProvider).put(TrackingLogActivity.class, (Provider) DaggerAppComponent.this.trackingLogActivitySubcomponentFactoryProvider).put(ChooseDepartmentsActivity.class, (Provider) DaggerAppComponent.this.chooseDepartmentsActivitySubcomponentFactoryProvider).put(ChooseAssignedDepartmentsActivity.class, (Provider) DaggerAppComponent.this.chooseAssignedDepartmentsActivitySubcomponentFactoryProvider).put(ChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this.chooseTypeNewsActivitySubcomponentFactoryProvider).put(SingleChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this.singleChooseTypeNewsActivitySubcomponentFactoryProvider).put(DiagnosticSmsActivity.class, (Provider) DaggerAppComponent.this.diagnosticSmsActivitySubcomponentFactoryProvider).put(ReportAboutProblemActivity.class, (Provider) DaggerAppComponent.this.reportAboutProblemActivitySubcomponentFactoryProvider).put(TourActivity.class, (Provider) DaggerAppComponent.this.tourActivitySubcomponentFactoryProvider).put(GoogleMapActivity.class, (Provider) DaggerAppComponent.this.googleMapActivitySubcomponentFactoryProvider).put(ChangeAccountActivity.class, (Provider) DaggerAppComponent.this.changeAccountActivitySubcomponentFactoryProvider).put(SaveTrackActivity.class, (Provider) DaggerAppComponent.this.saveTrackActivitySubcomponentFactoryProvider).put(NoSmsFaqActivity.class, (Provider) DaggerAppComponent.this.noSmsFaqActivitySubcomponentFactoryProvider).put(InfoFromAbout.class, (Provider) DaggerAppComponent.this.infoFromAboutSubcomponentFactoryProvider).put(StickersActivity.class, (Provider) DaggerAppComponent.this.stickersActivitySubcomponentFactoryProvider).put(MainRFIDActivity.class, (Provider) DaggerAppComponent.this.mainRFIDActivitySubcomponentFactoryProvider).put(DataTableObjectDetailsActivity.class, (Provider) DaggerAppComponent.this.dataTableObjectDetailsActivitySubcomponentFactoryProvider).put(DataTableObjectsActivity.class, (Provider) DaggerAppComponent.this.dataTableObjectsActivitySubcomponentFactoryProvider).put(ChooseContractActivity.class, (Provider) DaggerAppComponent.this.chooseContractActivitySubcomponentFactoryProvider).put(PhotoComparisonActivity.class, (Provider) DaggerAppComponent.this.photoComparisonActivitySubcomponentFactoryProvider).put(DataTableObjectDetailsFragment.class, (Provider) dataTableObjectDetailsFragmentSubcomponentFactoryProvider).put(ObjectPositionReviewMapFragment.class, (Provider) objectPositionReviewMapFragmentSubcomponentFactoryProvider).put(FieldsControlFragment.class, (Provider) fieldsControlFragmentSubcomponentFactoryProvider).put(BaseGoogleMapFragment.class, (Provider) baseGoogleMapFragmentSubcomponentFactoryProvider).put(OsmDroidMapFragment.class, (Provider) osmDroidMapFragmentSubcomponentFactoryProvider).put(MapLayersFragment.class, (Provider) mapLayersFragmentSubcomponentFactoryProvider).put(MapUsersFragment.class, (Provider) mapUsersFragmentSubcomponentFactoryProvider).put(MapUsersFilterFragment.class, (Provider) mapUsersFilterFragmentSubcomponentFactoryProvider).put(MapSelectedUserInfoFragment.class, (Provider) mapSelectedUserInfoFragmentSubcomponentFactoryProvider).put(MapLayerObjectDetailsFragment.class, (Provider) mapLayerObjectDetailsFragmentSubcomponentFactoryProvider).put(LayerObjectDetailsBottomSheetFragment.class, (Provider) layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider).put(MapLayerObjectsFragment.class, (Provider) mapLayerObjectsFragmentSubcomponentFactoryProvider).put(SearchLayerObjectsSheetFragment.class, (Provider) searchLayerObjectsSheetFragmentSubcomponentFactoryProvider).put(PointGoogleMapFragment.class, (Provider) pointGoogleMapFragmentSubcomponentFactoryProvider).put(PointOsmDroidMapFragment.class, (Provider) pointOsmDroidMapFragmentSubcomponentFactoryProvider).put(MapListFragmentForTrack.class, (Provider) mapListFragmentForTrackSubcomponentFactoryProvider).put(AttachRFIDTagFragment.class, (Provider) attachRFIDTagFragmentSubcomponentFactoryProvider).put(DataTableObjectsFragment.class, (Provider) dataTableObjectsFragmentSubcomponentFactoryProvider).put(DataTablesFragment.class, (Provider) dataTablesFragmentSubcomponentFactoryProvider).put(DictionariesObjectsFragment.class, (Provider) dictionariesObjectsFragmentSubcomponentFactoryProvider).put(ServiceObjectsFragment.class, (Provider) serviceObjectsFragmentSubcomponentFactoryProvider).put(AttachDataTableObjectFragment.class, (Provider) attachDataTableObjectFragmentSubcomponentFactoryProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a whole new object graph on each call: three new use cases, a new data tables
     * delegate with its own list use case, and a new filter delegate. Argument order must follow
     * the DataTableObjectsViewModel constructor.
     */
    private DataTableObjectsViewModel getDataTableObjectsViewModel() {
      // The filter delegate comes from filterViewModelDelegateModule, and the data tables delegate
      // comes from dataTablesViewModelDelegateModule. Both modules belong to this subcomponent
      // rather than the enclosing component.
      return new DataTableObjectsViewModel(DaggerAppComponent.this.getDataTableObjectsRepository(), getUploadPhotoToServerUseCase(), getUploadObjectChangesUseCase(), getDownloadAllDataTableObjectsUseCase(), DaggerAppComponent.this.getNetworkUtils(), getDataTablesViewModelDelegateOfDataTableInfo(), FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory.provideLayerObjectsFilterViewModelDelegate(filterViewModelDelegateModule));
    }
  }
}
