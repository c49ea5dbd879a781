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
 * Root component that owns one subcomponent factory provider per activity; activity subcomponents
 * such as PointMapActivitySubcomponentImpl read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The field is named after the activity it serves, AssignedToUserTasksActivity, while the module
   * method behind its type is UserTasksActivity, so search by activity class, not by module method
   * name.
   */
  private Provider<ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory> assignedToUserTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.Factory> changeAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.Factory> childTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.Factory> chooseAssignedDepartmentsActivitySubcomponentFactoryProvider;

  /**
   * The module method is ChooseChooseContractActivity but the subcomponent and field belong to
   * ChooseContractActivity.
   */
  private Provider<ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.Factory> chooseContractActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory> chooseCustomFieldsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory> chooseDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory> chooseTypeNewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory> dataTableObjectDetailsActivitySubcomponentFactoryProvider;

  /**
   * The module method is ChooseServiceObjectActivity, yet this factory is the one keyed to
   * DataTableObjectsActivity in the injector map below.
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
   * The module method is AttachRFIDTagReadActivity, yet this factory serves MainRFIDActivity.
   */
  private Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory> mainRFIDActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory> noSmsFaqActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory> osmDroidMarkMeActivitySubcomponentFactoryProvider;

  /**
   * Injection scope for one PointMapActivity. As a non-static inner class it reaches the root's
   * activity factories through DaggerAppComponent.this and adds its own fragment factories.
   */
  private final class PointMapActivitySubcomponentImpl
      implements ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease.PointMapActivitySubcomponent {
    /**
     * Provider used as the DataTableObjectDetailsViewModel entry of the view model map.
     */
    private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    /**
     * Builds the class-to-factory map consulted when an activity, service or fragment asks this
     * scope to inject it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 56 matches the entries: 34 activity and service factories taken from
      // the outer component, then 22 fragment factories owned by this subcomponent. Adding or
      // removing a put should keep that count in step. ImmutableMap.Builder.build() throws
      // IllegalArgumentException if a class is put twice, so each key may appear only once. The
      // raw (Provider) casts widen each specific factory provider to the map's value type without
      // a checked conversion.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(56).put(TaskDownloaderService.class, (Provider) DaggerAppComponent.this.taskDownloaderServiceSubcomponentFactoryProvider).put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(TemplatesListActivity.class, (Provider) DaggerAppComponent.this.templatesListActivitySubcomponentFactoryProvider).put(LayerTasksActivity.class, (Provider) DaggerAppComponent.this.layerTasksActivitySubcomponentFactoryProvider).put(AssignedToUserTasksActivity.class, (Provider) DaggerAppComponent.this.assignedToUserTasksActivitySubcomponentFactoryProvider).put(ChildTasksActivity.class, (Provider) DaggerAppComponent.this.childTasksActivitySubcomponentFactoryProvider).put(InviteMailActivity.class, (Provider) DaggerAppComponent.this.inviteMailActivitySubcomponentFactoryProvider).put(PointMapActivity.class, (Provider) DaggerAppComponent.this.pointMapActivitySubcomponentFactoryProvider).put(ChooseCustomFieldsActivity.class, (Provider) DaggerAppComponent.this.chooseCustomFieldsActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider).put(TrackMapActivity.class, (Provider) DaggerAppComponent.this.trackMapActivitySubcomponentFactoryProvider).put(TaskActivity.class, (Provider) DaggerAppComponent.this.taskActivitySubcomponentFactoryProvider).put(GoogleMapMarkMeActivity.class, (Provider) DaggerAppComponent.this.googleMapMarkMeActivitySubcomponentFactoryProvider).put(OsmDroidMarkMeActivity.class, (Provider) DaggerAppComponent.this.osmDroidMarkMeActivitySubcomponentFactoryProvider).put(TrackingLogActivity.class, (Provider) DaggerAppComponent.this.trackingLogActivitySubcomponentFactoryProvider).put(ChooseDepartmentsActivity.class, (Provider) DaggerAppComponent.this.chooseDepartmentsActivitySubcomponentFactoryProvider).put(ChooseAssignedDepartmentsActivity.class, (Provider) DaggerAppComponent.this.chooseAssignedDepartmentsActivitySubcomponentFactoryProvider).put(ChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this.chooseTypeNewsActivitySubcomponentFactoryProvider).put(SingleChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this.singleChooseTypeNewsActivitySubcomponentFactoryProvider).put(DiagnosticSmsActivity.class, (Provider) DaggerAppComponent.this.diagnosticSmsActivitySubcomponentFactoryProvider).put(ReportAboutProblemActivity.class, (Provider) DaggerAppComponent.this.reportAboutProblemActivitySubcomponentFactoryProvider).put(TourActivity.class, (Provider) DaggerAppComponent.this.tourActivitySubcomponentFactoryProvider).put(GoogleMapActivity.class, (Provider) DaggerAppComponent.this.googleMapActivitySubcomponentFactoryProvider).put(ChangeAccountActivity.class, (Provider) DaggerAppComponent.this.changeAccountActivitySubcomponentFactoryProvider).put(SaveTrackActivity.class, (Provider) DaggerAppComponent.this.saveTrackActivitySubcomponentFactoryProvider).put(NoSmsFaqActivity.class, (Provider) DaggerAppComponent.this.noSmsFaqActivitySubcomponentFactoryProvider).put(InfoFromAbout.class, (Provider) DaggerAppComponent.this.infoFromAboutSubcomponentFactoryProvider).put(StickersActivity.class, (Provider) DaggerAppComponent.this.stickersActivitySubcomponentFactoryProvider).put(MainRFIDActivity.class, (Provider) DaggerAppComponent.this.mainRFIDActivitySubcomponentFactoryProvider).put(DataTableObjectDetailsActivity.class, (Provider) DaggerAppComponent.this.dataTableObjectDetailsActivitySubcomponentFactoryProvider).put(DataTableObjectsActivity.class, (Provider) DaggerAppComponent.this.dataTableObjectsActivitySubcomponentFactoryProvider).put(ChooseContractActivity.class, (Provider) DaggerAppComponent.this.chooseContractActivitySubcomponentFactoryProvider).put(PhotoComparisonActivity.class, (Provider) DaggerAppComponent.this.photoComparisonActivitySubcomponentFactoryProvider).put(BaseGoogleMapFragment.class, (Provider) baseGoogleMapFragmentSubcomponentFactoryProvider).put(OsmDroidMapFragment.class, (Provider) osmDroidMapFragmentSubcomponentFactoryProvider).put(MapLayersFragment.class, (Provider) mapLayersFragmentSubcomponentFactoryProvider).put(MapUsersFragment.class, (Provider) mapUsersFragmentSubcomponentFactoryProvider).put(MapUsersFilterFragment.class, (Provider) mapUsersFilterFragmentSubcomponentFactoryProvider).put(MapSelectedUserInfoFragment.class, (Provider) mapSelectedUserInfoFragmentSubcomponentFactoryProvider).put(MapLayerObjectDetailsFragment.class, (Provider) mapLayerObjectDetailsFragmentSubcomponentFactoryProvider).put(LayerObjectDetailsBottomSheetFragment.class, (Provider) layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider).put(MapLayerObjectsFragment.class, (Provider) mapLayerObjectsFragmentSubcomponentFactoryProvider).put(SearchLayerObjectsSheetFragment.class, (Provider) searchLayerObjectsSheetFragmentSubcomponentFactoryProvider).put(PointGoogleMapFragment.class, (Provider) pointGoogleMapFragmentSubcomponentFactoryProvider).put(PointOsmDroidMapFragment.class, (Provider) pointOsmDroidMapFragmentSubcomponentFactoryProvider).put(MapListFragmentForTrack.class, (Provider) mapListFragmentForTrackSubcomponentFactoryProvider).put(DataTableObjectDetailsFragment.class, (Provider) dataTableObjectDetailsFragmentSubcomponentFactoryProvider).put(ObjectPositionReviewMapFragment.class, (Provider) objectPositionReviewMapFragmentSubcomponentFactoryProvider).put(FieldsControlFragment.class, (Provider) fieldsControlFragmentSubcomponentFactoryProvider).put(DataTableObjectsFragment.class, (Provider) dataTableObjectsFragmentSubcomponentFactoryProvider).put(DataTablesFragment.class, (Provider) dataTablesFragmentSubcomponentFactoryProvider).put(DictionariesObjectsFragment.class, (Provider) dictionariesObjectsFragmentSubcomponentFactoryProvider).put(ServiceObjectsFragment.class, (Provider) serviceObjectsFragmentSubcomponentFactoryProvider).put(AttachDataTableObjectFragment.class, (Provider) attachDataTableObjectFragmentSubcomponentFactoryProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A fresh injector and a freshly built map are made on every call, with no caching.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so lookup goes only by class. A class missing from the map
      // above finds no factory here.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Only these three view model classes are registered for this scope. ImmutableMap.of with a
     * repeated key throws, so each class must appear once.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // MapViewModel and DataTableObjectsViewModel come from providers held by this subcomponent,
      // DataTableObjectDetailsViewModel from the field declared above.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MapViewModel.class, (Provider) mapViewModelProvider, DataTableObjectDetailsViewModel.class, (Provider) dataTableObjectDetailsViewModelProvider, DataTableObjectsViewModel.class, (Provider) dataTableObjectsViewModelProvider);
    }

    /**
     * A new SscClientViewModelFactory is built on each call, over a newly built map of the same
     * three providers.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each call builds a new use case that runs on the IO dispatcher from coroutinesModule.
     */
    private UploadPhotoToServerUseCase getUploadPhotoToServerUseCase() {
      return new UploadPhotoToServerUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule));
    }

    /**
     * Unlike the photo upload and download use cases, this one gets the default dispatcher, not
     * the IO one. Swapping them changes which thread pool runs the object change upload.
     */
    private UploadObjectChangesUseCase getUploadObjectChangesUseCase() {
      return new UploadObjectChangesUseCase(CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(coroutinesModule), DaggerAppComponent.this.getDataTableObjectsRepository());
    }

    /**
     * Built per call with the IO dispatcher and the data table objects repository from the outer
     * component.
     */
    private DownloadAllDataTableObjectsUseCase getDownloadAllDataTableObjectsUseCase() {
      return new DownloadAllDataTableObjectsUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule), DaggerAppComponent.this.getDataTableObjectsRepository());
    }

    /**
     * Uses the IO dispatcher and the data table repository from appModule.
     */
    private LoadDataTablesListUseCase getLoadDataTablesListUseCase() {
      return new LoadDataTablesListUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule), AppModule_ProvideDataTableRepositoryFactory.provideDataTableRepository(appModule));
    }

    /**
     * Delegate typed to DataTableInfo. It is handed the repository and the list-loading use case.
     */
    private DataTablesViewModelDelegate<DataTableInfo> getDataTablesViewModelDelegateOfDataTableInfo(
        ) {
      // provideDataTableRepository is called here and again inside getLoadDataTablesListUseCase,
      // so the delegate and the use case receive the result of two separate calls.
      return DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory.provideDataTablesViewModelDelegate(dataTablesViewModelDelegateModule, AppModule_ProvideDataTableRepositoryFactory.provideDataTableRepository(appModule), getLoadDataTablesListUseCase());
    }

    /**
     * Every call assembles a full new DataTableObjectsViewModel with new use case instances;
     * nothing here is shared between two calls.
     */
    private DataTableObjectsViewModel getDataTableObjectsViewModel() {
      // Argument order must follow the constructor: repository, photo upload, object changes
      // upload, download all, network utils, data tables delegate, filter delegate. The filter
      // delegate comes from filterViewModelDelegateModule, not from the outer component.
      return new DataTableObjectsViewModel(DaggerAppComponent.this.getDataTableObjectsRepository(), getUploadPhotoToServerUseCase(), getUploadObjectChangesUseCase(), getDownloadAllDataTableObjectsUseCase(), DaggerAppComponent.this.getNetworkUtils(), getDataTablesViewModelDelegateOfDataTableInfo(), FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory.provideLayerObjectsFilterViewModelDelegate(filterViewModelDelegateModule));
    }

  }
}
