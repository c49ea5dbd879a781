package ru.gs.sscclient.di;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;
import ru.gs.sscclient.activities.googlemap.GoogleMapActivity;
import ru.gs.sscclient.activities.googlemap.SaveTrackActivity;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.fragments.GeometriesFragment;
import ru.gs.sscclient.fragments.InviteFragment;
import ru.gs.sscclient.fragments.analytic.RealTimeAnalyticFragment;
import ru.gs.sscclient.fragments.tasks.InfoFromAbout;
import ru.gs.sscclient.fragments.tasks.TaskListFragment;
import ru.gs.sscclient.fragments.tasks.choosedepartments.ChooseDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.ChooseAssignedDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.ChooseTypeNewsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.SingleChooseTypeNewsActivity;
import ru.gs.sscclient.tracker.log.TrackingLogActivity;
import ru.gs.sscclient.ui.LauncherActivity;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.about.AboutFragment;
import ru.gs.sscclient.ui.attachdatatableobjects.AttachDataTableObjectFragment;
import ru.gs.sscclient.ui.attachdatatableobjects.AttachObjectsByRFIDTagFragment;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsActivity;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterFragment;
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment;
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
import ru.gs.sscclient.ui.billing.BillingFragment;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.ObjectPositionReviewMapFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.fieldscontrol.FieldsControlFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.layertasks.LayerTasksActivity;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsByRFIDTagFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsFragment;
import ru.gs.sscclient.ui.datatableobjects.DictionariesObjectsFragment;
import ru.gs.sscclient.ui.datatableobjects.ServiceObjectsFragment;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsForAttachFragment;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsFragment;
import ru.gs.sscclient.ui.datatables.DataTablesFragment;
import ru.gs.sscclient.ui.dialogs.navigation.LocationRequestDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueDialogFragment;
import ru.gs.sscclient.ui.dictionarylists.organizations.OrganizationsListFragment;
import ru.gs.sscclient.ui.dictionarylists.organizations.selectorganizations.SelectOrganizationsFragment;
import ru.gs.sscclient.ui.dictionarylists.tags.TagsListFragment;
import ru.gs.sscclient.ui.dictionarylists.tags.selecttags.SelectTagsFragment;
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersFragment;
import ru.gs.sscclient.ui.editaccount.EditAccountFragment;
import ru.gs.sscclient.ui.editorganization.EditOrganizationFragment;
import ru.gs.sscclient.ui.edittag.EditTagFragment;
import ru.gs.sscclient.ui.importusers.ImportUsersFragment;
import ru.gs.sscclient.ui.input.MultilineInputFragment;
import ru.gs.sscclient.ui.map.MapFragment;
import ru.gs.sscclient.ui.markme.google.GoogleMapMarkMeActivity;
import ru.gs.sscclient.ui.markme.osmdroid.OsmDroidMarkMeActivity;
import ru.gs.sscclient.ui.pickcontacts.PickContactsFragment;
import ru.gs.sscclient.ui.pointmap.PointGoogleMapFragment;
import ru.gs.sscclient.ui.pointmap.PointMapActivity;
import ru.gs.sscclient.ui.pointmap.PointOsmDroidMapFragment;
import ru.gs.sscclient.ui.rfid.MainRFIDActivity;
import ru.gs.sscclient.ui.rfid.locate.RFIDLocationFragment;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailFragment;
import ru.gs.sscclient.ui.scheduledetails.TitleScheduleDialogFragment;
import ru.gs.sscclient.ui.scheduledetails.WorkTimeScheduleDialogFragment;
import ru.gs.sscclient.ui.scheduledetails.calendar.StartTimeCalendarFragment;
import ru.gs.sscclient.ui.schedules.CreateScheduleDialogFragment;
import ru.gs.sscclient.ui.schedules.SchedulesListFragment;
import ru.gs.sscclient.ui.schedules.templates.TemplatesListActivity;
import ru.gs.sscclient.ui.settings.ImageQualitySettingDialogFragment;
import ru.gs.sscclient.ui.settings.ImageSizeSettingDialogFragment;
import ru.gs.sscclient.ui.settings.MapTileSettingDialogFragment;
import ru.gs.sscclient.ui.settings.SettingsFragment;
import ru.gs.sscclient.ui.settings.VideoQualitySettingDialogFragment;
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
import ru.gs.sscclient.ui.userinfo.UserInfoFragment;
import ru.gs.sscclient.ui.users.UsersFragment;
import ru.gs.sscclient.ui.webview.WebViewFragment;
import ru.gs.sscclient.ui.welcome.WelcomeFragment;
import ru.gs.sscclient.ui.wizard.WizardFragment;

/**
 * Component implementation that holds one Provider per injectable screen or service. Each Provider
 * yields the subcomponent factory for that class, and the fields are read when the injector map
 * below is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This binding's module type is named UserTasksActivity, but it is registered in the map under
   * AssignedToUserTasksActivity.class. A search by the activity's name will not find this module
   * type.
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

  /**
   * The module type here is ChooseChooseContractActivity, while the field and its map key use
   * ChooseContractActivity. Keep the field and the key paired when renaming either one.
   */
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
   * The module type is ChooseServiceObjectActivity, but the map key for this factory is
   * DataTableObjectsActivity.class, not a class with the module's name.
   */
  private Provider<ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory>
      dataTableObjectsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory>
      diagnosticSmsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory>
      googleMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory>
      googleMapMarkMeActivitySubcomponentFactoryProvider;

  /**
   * InfoFromAbout sits in the fragments.tasks package but is bound through the activity binding
   * module. Its map key is InfoFromAbout.class all the same.
   */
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
   * The module type is AttachRFIDTagReadActivity, but the factory is registered under
   * MainRFIDActivity.class. Only the map key decides which class it injects.
   */
  private Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory>
      mainRFIDActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory>
      noSmsFaqActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory>
      osmDroidMarkMeActivitySubcomponentFactoryProvider;

  /**
   * A non-static inner class, so the map it builds reads the outer component's provider fields
   * directly. The same factories are shared by every MainActivity subcomponent this component
   * creates.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent {
    /**
     * Builds the class-to-factory table that Android injection is resolved from. A fresh
     * ImmutableMap is built on every call, so it reflects whatever the outer provider fields hold
     * at that moment. Keys are exact Class objects, so a lookup by a subclass of a listed activity
     * or fragment finds no entry. Any class left out of this table has no injector reachable
     * through this map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(98)
          .put(
              TaskDownloaderService.class,
              (Provider) taskDownloaderServiceSubcomponentFactoryProvider)
          .put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(TemplatesListActivity.class, (Provider) templatesListActivitySubcomponentFactoryProvider)
          .put(LayerTasksActivity.class, (Provider) layerTasksActivitySubcomponentFactoryProvider)
          .put(AssignedToUserTasksActivity.class, (Provider) assignedToUserTasksActivitySubcomponentFactoryProvider)
          .put(ChildTasksActivity.class, (Provider) childTasksActivitySubcomponentFactoryProvider)
          .put(InviteMailActivity.class, (Provider) inviteMailActivitySubcomponentFactoryProvider)
          .put(PointMapActivity.class, (Provider) pointMapActivitySubcomponentFactoryProvider)
          .put(ChooseCustomFieldsActivity.class, (Provider) chooseCustomFieldsActivitySubcomponentFactoryProvider)
          .put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider)
          .put(TrackMapActivity.class, (Provider) trackMapActivitySubcomponentFactoryProvider)
          .put(TaskActivity.class, (Provider) taskActivitySubcomponentFactoryProvider)
          .put(GoogleMapMarkMeActivity.class, (Provider) googleMapMarkMeActivitySubcomponentFactoryProvider)
          .put(OsmDroidMarkMeActivity.class, (Provider) osmDroidMarkMeActivitySubcomponentFactoryProvider)
          .put(TrackingLogActivity.class, (Provider) trackingLogActivitySubcomponentFactoryProvider)
          .put(ChooseDepartmentsActivity.class, (Provider) chooseDepartmentsActivitySubcomponentFactoryProvider)
          .put(ChooseAssignedDepartmentsActivity.class, (Provider) chooseAssignedDepartmentsActivitySubcomponentFactoryProvider)
          .put(ChooseTypeNewsActivity.class, (Provider) chooseTypeNewsActivitySubcomponentFactoryProvider)
          .put(SingleChooseTypeNewsActivity.class, (Provider) singleChooseTypeNewsActivitySubcomponentFactoryProvider)
          .put(DiagnosticSmsActivity.class, (Provider) diagnosticSmsActivitySubcomponentFactoryProvider)
          .put(ReportAboutProblemActivity.class, (Provider) reportAboutProblemActivitySubcomponentFactoryProvider)
          .put(TourActivity.class, (Provider) tourActivitySubcomponentFactoryProvider)
          .put(GoogleMapActivity.class, (Provider) googleMapActivitySubcomponentFactoryProvider)
          .put(ChangeAccountActivity.class, (Provider) changeAccountActivitySubcomponentFactoryProvider)
          .put(SaveTrackActivity.class, (Provider) saveTrackActivitySubcomponentFactoryProvider)
          .put(NoSmsFaqActivity.class, (Provider) noSmsFaqActivitySubcomponentFactoryProvider)
          .put(InfoFromAbout.class, (Provider) infoFromAboutSubcomponentFactoryProvider)
          .put(StickersActivity.class, (Provider) stickersActivitySubcomponentFactoryProvider)
          .put(MainRFIDActivity.class, (Provider) mainRFIDActivitySubcomponentFactoryProvider)
          .put(
              DataTableObjectDetailsActivity.class,
              (Provider) dataTableObjectDetailsActivitySubcomponentFactoryProvider)
          .put(DataTableObjectsActivity.class, (Provider) dataTableObjectsActivitySubcomponentFactoryProvider)
          .put(ChooseContractActivity.class, (Provider) chooseContractActivitySubcomponentFactoryProvider)
          .put(PhotoComparisonActivity.class, (Provider) photoComparisonActivitySubcomponentFactoryProvider)
          .put(BaseGoogleMapFragment.class, (Provider) baseGoogleMapFragmentSubcomponentFactoryProvider)
          .put(OsmDroidMapFragment.class, (Provider) osmDroidMapFragmentSubcomponentFactoryProvider)
          .put(MapLayersFragment.class, (Provider) mapLayersFragmentSubcomponentFactoryProvider)
          .put(MapUsersFragment.class, (Provider) mapUsersFragmentSubcomponentFactoryProvider)
          .put(MapUsersFilterFragment.class, (Provider) mapUsersFilterFragmentSubcomponentFactoryProvider)
          .put(MapSelectedUserInfoFragment.class, (Provider) mapSelectedUserInfoFragmentSubcomponentFactoryProvider)
          .put(MapLayerObjectDetailsFragment.class, (Provider) mapLayerObjectDetailsFragmentSubcomponentFactoryProvider)
          .put(LayerObjectDetailsBottomSheetFragment.class, (Provider) layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider)
          .put(MapLayerObjectsFragment.class, (Provider) mapLayerObjectsFragmentSubcomponentFactoryProvider)
          .put(SearchLayerObjectsSheetFragment.class, (Provider) searchLayerObjectsSheetFragmentSubcomponentFactoryProvider)
          .put(PointGoogleMapFragment.class, (Provider) pointGoogleMapFragmentSubcomponentFactoryProvider)
          .put(PointOsmDroidMapFragment.class, (Provider) pointOsmDroidMapFragmentSubcomponentFactoryProvider)
          .put(MapListFragmentForTrack.class, (Provider) mapListFragmentForTrackSubcomponentFactoryProvider)
          .put(TaskListFragment.class, (Provider) taskListFragmentSubcomponentFactoryProvider)
          .put(CreateCopyTaskDialogFragment.class, (Provider) createCopyTaskDialogFragmentSubcomponentFactoryProvider)
          .put(SchedulesListFragment.class, (Provider) schedulesListFragmentSubcomponentFactoryProvider)
          .put(CreateScheduleDialogFragment.class, (Provider) createScheduleDialogFragmentSubcomponentFactoryProvider)
          .put(ScheduleDetailFragment.class, (Provider) scheduleDetailFragmentSubcomponentFactoryProvider)
          .put(TitleScheduleDialogFragment.class, (Provider) titleScheduleDialogFragmentSubcomponentFactoryProvider)
          .put(StartTimeCalendarFragment.class, (Provider) startTimeCalendarFragmentSubcomponentFactoryProvider)
          .put(WorkTimeScheduleDialogFragment.class, (Provider) workTimeScheduleDialogFragmentSubcomponentFactoryProvider)
          .put(RealTimeAnalyticFragment.class, (Provider) realTimeAnalyticFragmentSubcomponentFactoryProvider)
          .put(EditAccountFragment.class, (Provider) editAccountFragmentSubcomponentFactoryProvider)
          .put(SelectOrganizationsFragment.class, (Provider) selectOrganizationsFragmentSubcomponentFactoryProvider)
          .put(DataTableObjectsFragment.class, (Provider) dataTableObjectsFragmentSubcomponentFactoryProvider)
          .put(DataTablesFragment.class, (Provider) dataTablesFragmentSubcomponentFactoryProvider)
          .put(DictionariesObjectsFragment.class, (Provider) dictionariesObjectsFragmentSubcomponentFactoryProvider)
          .put(ServiceObjectsFragment.class, (Provider) serviceObjectsFragmentSubcomponentFactoryProvider)
          .put(AttachDataTableObjectFragment.class, (Provider) attachDataTableObjectFragmentSubcomponentFactoryProvider)
          .put(SearchDataTableObjectsFragment.class, (Provider) searchDataTableObjectsFragmentSubcomponentFactoryProvider)
          .put(
              SearchDataTableObjectsForAttachFragment.class,
              (Provider) searchDataTableObjectsForAttachFragmentSubcomponentFactoryProvider)
          .put(InviteFragment.class, (Provider) inviteFragmentSubcomponentFactoryProvider)
          .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider)
          .put(GeometriesFragment.class, (Provider) geometriesFragmentSubcomponentFactoryProvider)
          .put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider)
          .put(LocationRequestDialogFragment.class, (Provider) locationRequestDialogFragmentSubcomponentFactoryProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider)
          .put(UsersFragment.class, (Provider) usersFragmentSubcomponentFactoryProvider)
          .put(SelectUsersFragment.class, (Provider) selectUsersFragmentSubcomponentFactoryProvider)
          .put(
              DataTableObjectDetailsFragment.class,
              (Provider) dataTableObjectDetailsFragmentSubcomponentFactoryProvider)
          .put(
              ObjectPositionReviewMapFragment.class,
              (Provider) objectPositionReviewMapFragmentSubcomponentFactoryProvider)
          .put(FieldsControlFragment.class, (Provider) fieldsControlFragmentSubcomponentFactoryProvider)
          .put(
              DataTableObjectsByRFIDTagFragment.class,
              (Provider) dataTableObjectsByRFIDTagFragmentSubcomponentFactoryProvider)
          .put(
              AttachObjectsByRFIDTagFragment.class,
              (Provider) attachObjectsByRFIDTagFragmentSubcomponentFactoryProvider)
          .put(RFIDLocationFragment.class, (Provider) rFIDLocationFragmentSubcomponentFactoryProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(
              ImageSizeSettingDialogFragment.class,
              (Provider) imageSizeSettingDialogFragmentSubcomponentFactoryProvider)
          .put(
              ImageQualitySettingDialogFragment.class,
              (Provider) imageQualitySettingDialogFragmentSubcomponentFactoryProvider)
          .put(
              VideoQualitySettingDialogFragment.class,
              (Provider) videoQualitySettingDialogFragmentSubcomponentFactoryProvider)
          .put(
              MapTileSettingDialogFragment.class,
              (Provider) mapTileSettingDialogFragmentSubcomponentFactoryProvider)
          .put(UserInfoFragment.class, (Provider) userInfoFragmentSubcomponentFactoryProvider)
          .put(OrganizationsListFragment.class, (Provider) organizationsListFragmentSubcomponentFactoryProvider)
          .put(TagsListFragment.class, (Provider) tagsListFragmentSubcomponentFactoryProvider)
          .put(SelectTagsFragment.class, (Provider) selectTagsFragmentSubcomponentFactoryProvider)
          .put(EditTagFragment.class, (Provider) editTagFragmentSubcomponentFactoryProvider)
          .put(EditOrganizationFragment.class, (Provider) editOrganizationFragmentSubcomponentFactoryProvider)
          .put(
              UploadingTasksQueueDialogFragment.class,
              (Provider) uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider)
          .put(FilterFragment.class, (Provider) filterFragmentSubcomponentFactoryProvider)
          .put(PickContactsFragment.class, (Provider) pickContactsFragmentSubcomponentFactoryProvider)
          .put(ImportUsersFragment.class, (Provider) importUsersFragmentSubcomponentFactoryProvider)
          .put(WizardFragment.class, (Provider) wizardFragmentSubcomponentFactoryProvider)
          .put(BillingFragment.class, (Provider) billingFragmentSubcomponentFactoryProvider)
          .put(MultilineInputFragment.class, (Provider) multilineInputFragmentSubcomponentFactoryProvider)
          .build();
    }
  }
}
