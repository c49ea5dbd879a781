package ru.gs.sscclient.di;

import android.app.NotificationManager;
import android.app.SearchManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.activities.googlemap.GoogleMapActivity;
import ru.gs.sscclient.activities.googlemap.SaveTrackActivity;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.arch.data.billing.BillingRepository;
import ru.gs.sscclient.arch.data.schedules.SchedulesRemoteDataSource;
import ru.gs.sscclient.arch.data.schedules.SchedulesRepository;
import ru.gs.sscclient.arch.data.schedules.TimetablesRemoteDataSource;
import ru.gs.sscclient.arch.data.tasks.TasksRemoteDataSource;
import ru.gs.sscclient.arch.data.tasks.TasksRepository;
import ru.gs.sscclient.billing.BillingClientLifecycle;
import ru.gs.sscclient.fragments.tasks.InfoFromAbout;
import ru.gs.sscclient.fragments.tasks.choosedepartments.ChooseDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.ChooseAssignedDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.ChooseTypeNewsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.SingleChooseTypeNewsActivity;
import ru.gs.sscclient.jext.multi.CustomFieldList;
import ru.gs.sscclient.tracker.log.TrackingLogActivity;
import ru.gs.sscclient.ui.LauncherActivity;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsActivity;
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.layertasks.LayerTasksActivity;
import ru.gs.sscclient.ui.markme.google.GoogleMapMarkMeActivity;
import ru.gs.sscclient.ui.markme.osmdroid.OsmDroidMarkMeActivity;
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegate;
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegateModule;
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
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderServiceModule_ContributeTaskDownloaderService;
import ru.gs.sscclient.ui.tour.TourActivity;
import ru.gs.sscclient.ui.trackmap.TrackMapActivity;
import ru.gs.sscclient.utils.StringProvider;
import ru.gs.sscclinet.shared.data.prefs.PreferenceStorage;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import ru.gs.sscclient.arch.data.billing.BillingDataSource_Factory;
import ru.gs.sscclient.arch.data.tasks.TasksRemoteDataSource_Factory;
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegateModule_ProvideMonitoringViewModelDelegateFactory;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo;
import ru.gs.sscclient.MyApp_MembersInjector;
import ru.gs.sscclient.domain.SaveFileToCacheUseCase;
import ru.gs.sscclient.domain.SaveImageUseCase;
import ru.gs.sscclient.domain.layerobjects.DownloadAllDataTableObjectsUseCase;
import ru.gs.sscclient.domain.map.layers.LoadBoundingBoxLayerItemsUseCase;
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase;
import ru.gs.sscclient.domain.map.layers.LoadLayerBoundingBoxUseCase;
import ru.gs.sscclient.domain.map.users.GenerateAuthLinkUseCase;
import ru.gs.sscclient.domain.map.users.LoadUsersListUseCase;
import ru.gs.sscclient.domain.searchserviceobjects.SearchDataTableObjectsUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.DeleteObjectUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCase;
import ru.gs.sscclient.domain.task.AssignTaskUseCase;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule;
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.MapViewModel;
import ru.gs.sscclient.ui.base.map.OsmDroidMapViewModelDelegate;
import ru.gs.sscclient.ui.base.map.OsmDroidMapViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegate;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegateModule;
import ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegate;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper;
import androidx.lifecycle.ViewModel;
import ru.gs.sscclient.ui.attachdatatableobjects.AttachDataTableObjectFragment;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterFragment;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory;
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment;
import ru.gs.sscclient.ui.base.map.OsmDroidMapFragment;
import ru.gs.sscclient.ui.base.map.layerobjectdetails.LayerObjectDetailsBottomSheetFragment;
import ru.gs.sscclient.ui.base.map.layerobjectdetails.MapLayerObjectDetailsFragment;
import ru.gs.sscclient.ui.base.map.layerobjectslist.MapLayerObjectsFragment;
import ru.gs.sscclient.ui.base.map.layers.MapLayersFragment;
import ru.gs.sscclient.ui.base.map.searchlayerobjects.SearchLayerObjectsSheetFragment;
import ru.gs.sscclient.ui.base.map.users.MapUsersFragment;
import ru.gs.sscclient.ui.base.map.users.filter.MapUsersFilterFragment;
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.MapSelectedUserInfoFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.ObjectPositionReviewMapFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.fieldscontrol.FieldsControlFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsFragment;
import ru.gs.sscclient.ui.datatableobjects.DictionariesObjectsFragment;
import ru.gs.sscclient.ui.datatableobjects.ServiceObjectsFragment;
import ru.gs.sscclient.ui.datatables.DataTablesFragment;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory;
import ru.gs.sscclient.ui.pointmap.PointGoogleMapFragment;
import ru.gs.sscclient.ui.pointmap.PointOsmDroidMapFragment;
import ru.gs.sscclient.ui.trackmap.MapListFragmentForTrack;
import ru.gs.sscclinet.shared.di.SscClientViewModelFactory;
import ru.gs.sscclient.arch.data.map.layers.LayersRepository_Factory;
import ru.gs.sscclient.arch.data.map.users.MapUsersRepository_Factory;
import ru.gs.sscclient.domain.SaveFileToCacheUseCase_Factory;
import ru.gs.sscclient.domain.SaveImageUseCase_Factory;
import ru.gs.sscclient.domain.layerobjects.DownloadAllDataTableObjectsUseCase_Factory;
import ru.gs.sscclient.domain.map.layers.LoadBoundingBoxLayerItemsUseCase_Factory;
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase_Factory;
import ru.gs.sscclient.domain.map.layers.LoadLayerBoundingBoxUseCase_Factory;
import ru.gs.sscclient.domain.map.users.GenerateAuthLinkUseCase_Factory;
import ru.gs.sscclient.domain.map.users.LoadUsersListUseCase_Factory;
import ru.gs.sscclient.domain.searchserviceobjects.SearchDataTableObjectsUseCase_Factory;
import ru.gs.sscclient.domain.serviceobjectdetails.DeleteObjectUseCase_Factory;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase_Factory;
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCase_Factory;
import ru.gs.sscclient.domain.task.AssignTaskUseCase_Factory;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel_Factory;
import ru.gs.sscclient.ui.base.map.MapViewModel_Factory;
import ru.gs.sscclient.ui.base.map.OsmDroidMapViewModelDelegateModule_ProvideOsmDroidMapViewModelDelegateModuleFactory;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegateModule_ProvideBoundingBoxViewModelDelegateModuleFactory;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegateModule_ProvideMapUsersViewModelDelegateModuleFactory;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel_Factory;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory;
import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule_ProvideLayersViewModelDelegateModuleFactory;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory;
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment_MembersInjector;
import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.BaseDataTableObjectsFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatables.BaseDataTablesFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseLocationFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.users.UsersFragment_MembersInjector;
import ru.gs.sscclient.ui.trackmap.TrackMapActivity_MembersInjector;
import ru.gs.sscclient.ui.datatableobjectdetails.BaseDataTableObjectDetailsFragment_MembersInjector;
import ru.gs.sscclient.domain.task.CreateCopyTaskUseCase;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment;
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributeChooseFieldToCopyDialogFragment;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.tour.TourFragment;
import ru.gs.sscclient.ui.tour.TourModule_ContributeTourFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.tour.TourViewModel;
import ru.gs.sscclient.ui.tour.TourViewModel_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import ru.gs.sscclient.domain.task.CreateCopyTaskUseCase_Factory;
import ru.gs.sscclient.fragments.tasks.TaskListFragment;
import ru.gs.sscclient.fragments.tasks.TaskListFragment_MembersInjector;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel_Factory;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueViewModel;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueViewModel_Factory;
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import ru.gs.sscclient.activities.task.TaskMapFragment;
import ru.gs.sscclient.activities.task.fieldblocks.fields.comments.CommentsBottomSheetFragment;
import ru.gs.sscclient.activities.task.fieldblocks.fields.comments.CommentsModule_ContributeCommentsBottomSheetFragment;
import ru.gs.sscclient.activities.task.fieldblocks.fields.comments.CommentsViewModel;
import ru.gs.sscclient.domain.task.LoadCommentsUseCase;
import ru.gs.sscclient.domain.task.TaskDownloadUseCase;
import ru.gs.sscclient.domain.task.TaskModule_ContributeChooseFieldToCopyDialogFragment;
import ru.gs.sscclient.domain.task.TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.domain.task.TaskViewModel;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderService_MembersInjector;
import ru.gs.sscclient.activities.task.TaskActivity_MembersInjector;
import ru.gs.sscclient.activities.task.fieldblocks.fields.comments.CommentsBottomSheetFragment_MembersInjector;
import ru.gs.sscclient.activities.task.fieldblocks.fields.comments.CommentsViewModel_Factory;
import ru.gs.sscclient.domain.stikers.FetchStickersFromBDUseCase;
import ru.gs.sscclient.domain.stikers.FetchStickersFromBDUseCase_Factory;
import ru.gs.sscclient.domain.task.LoadCommentsUseCase_Factory;
import ru.gs.sscclient.domain.task.TaskDownloadUseCase_Factory;
import ru.gs.sscclient.domain.task.TaskViewModel_Factory;
import ru.gs.sscclient.ui.stickers.StickersActivity_MembersInjector;
import ru.gs.sscclient.ui.stickers.StickersViewModel;
import ru.gs.sscclient.ui.stickers.StickersViewModel_Factory;
import ru.gs.sscclient.ui.pointmap.PointMapActivity_MembersInjector;
import ru.gs.sscclient.domain.task.ComparePhotosUseCase;
import ru.gs.sscclient.domain.task.ComparePhotosUseCase_Factory;
import ru.gs.sscclient.ui.markme.MarkMeActivity_MembersInjector;
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonFragment;
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonFragment_MembersInjector;
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonModule_ContributePhotoComparisonFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonViewModel;
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonViewModel_Factory;
import ru.gs.sscclient.domain.rfid.LoadLayerObjectsByRFIDUseCase;
import ru.gs.sscclient.domain.rfid.LoadLayerObjectsByRFIDUseCase_Factory;
import ru.gs.sscclient.ui.attachdatatableobjects.AttachObjectsByRFIDTagFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsByRFIDTagFragment;
import ru.gs.sscclient.ui.rfid.MainRFIDActivity_MembersInjector;
import ru.gs.sscclient.ui.rfid.MainRFIDViewModel;
import ru.gs.sscclient.ui.rfid.MainRFIDViewModel_Factory;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.locate.RFIDLocationFragment;
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel;
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel_Factory;
import ru.gs.sscclient.arch.data.contacts.ContactRepository;
import ru.gs.sscclient.domain.auth.AuthenticateUseCase;
import ru.gs.sscclient.domain.contacts.LoadContactsUseCase;
import ru.gs.sscclient.domain.db.FillFromDbFlowUseCase;
import ru.gs.sscclient.domain.importusers.ImportUsersUseCase;
import ru.gs.sscclient.domain.logout.LogoutUseCase;
import ru.gs.sscclient.domain.schedule.CreateScheduleUseCase;
import ru.gs.sscclient.domain.schedule.LoadSchedulesUseCase;
import ru.gs.sscclient.domain.scheduledetail.DeleteScheduleUseCase;
import ru.gs.sscclient.domain.scheduledetail.EnableScheduleUseCase;
import ru.gs.sscclient.domain.scheduledetail.calendar.AddNewDayToCalendarUseCase;
import ru.gs.sscclient.domain.scheduledetail.calendar.LoadCurrentMonthUseCase;
import ru.gs.sscclient.domain.settings.GetAvailableImageQualityRatesUseCase;
import ru.gs.sscclient.domain.settings.GetAvailableSizeRatesUseCase;
import ru.gs.sscclient.domain.settings.GetAvailableVideoQualityRatesUseCase;
import ru.gs.sscclient.domain.users.FetchUsersAndDepartmentsUseCase;
import ru.gs.sscclient.domain.welcome.DownloadDictionariesUseCase;
import ru.gs.sscclient.ui.MainActivityViewModel;
import ru.gs.sscclient.ui.about.AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.billing.BillingModule_ContributeBillingFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsByRFIDTagFragment_MembersInjector;
import ru.gs.sscclient.ui.editaccount.EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.editorganization.EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.edittag.EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.geometries.GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.importusers.ImportUsersModule_ContributeImportContactsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.importusers.ImportUsersViewModel;
import ru.gs.sscclient.ui.invite.InviteModule_ContributesAndroidInjectorInviteFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.map.MapModule_ContributesAndroidInjectorMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.schedules.SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeImageSizeSettingDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.welcome.WelcomeModule_ContributesAndroidInjectorLocationRequestDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.domain.schedule.RefreshSchedulesUseCase;
import ru.gs.sscclient.domain.scheduledetail.RefreshScheduleUseCase;
import ru.gs.sscclient.domain.scheduledetail.UpdateTemplatesUseCase;
import ru.gs.sscclient.domain.scheduledetail.UpdateTimesUseCase;
import ru.gs.sscclient.domain.scheduledetail.UpdateTitleUseCase;
import ru.gs.sscclient.domain.scheduledetail.UpdateWeekdaysUseCase;
import ru.gs.sscclient.domain.scheduledetail.UpdateWorkTImeUseCase;
import ru.gs.sscclient.domain.settings.NotificationsStatusUseCase;
import ru.gs.sscclient.domain.settings.RegisterNotificationsUseCase;
import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCase;
import ru.gs.sscclient.ui.NavigationHeaderViewModelDelegate;
import ru.gs.sscclient.ui.NavigationHeaderViewModelDelegateModule;
import ru.gs.sscclient.ui.analytics.AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.billing.BillingViewModelDelegate;
import ru.gs.sscclient.ui.billing.BillingViewModelDelegateModule;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModel;
import ru.gs.sscclient.ui.dictionarylists.organizations.OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.dictionarylists.tags.TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.dictionarylists.tags.TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.editaccount.EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.input.MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.pickcontacts.PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.pickcontacts.PickContactsViewModel;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule_ContributeChangeTitleScheduleDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule_ContributeWorkTimeScheduleDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.schedules.ScheduleListViewModel;
import ru.gs.sscclient.ui.schedules.SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeMapTileSettingDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeVideoQualitySettingDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsViewModel;
import ru.gs.sscclient.ui.userinfo.UserInfoModule_ContributesAndroidInjectorUserInfoFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModel;
import ru.gs.sscclient.ui.users.UsersFragmentModule_ContributeSelectUsersFragment;
import ru.gs.sscclient.ui.users.UsersFragmentModule_ContributeUsersFragment;
import ru.gs.sscclient.ui.users.UsersFragmentViewModel;
import ru.gs.sscclient.ui.webview.WebViewModule_ContributeAssignedOrganizationInfoFragment;
import ru.gs.sscclient.ui.welcome.WelcomeModule_ContributesAndroidInjectorWelcomeFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.welcome.WelcomeViewModel;
import ru.gs.sscclient.ui.wizard.WizardModule_ContributeWizardFragment;
import ru.gs.sscclient.fragments.GeometriesFragment;
import ru.gs.sscclient.fragments.InviteFragment;
import ru.gs.sscclient.fragments.analytic.RealTimeAnalyticFragment;
import ru.gs.sscclient.ui.about.AboutFragment;
import ru.gs.sscclient.ui.billing.BillingFragment;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsForAttachFragment;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsFragment;
import ru.gs.sscclient.ui.dialogs.navigation.LocationRequestDialogFragment;
import ru.gs.sscclient.ui.dictionarylists.organizations.OrganizationsListFragment;
import ru.gs.sscclient.ui.dictionarylists.organizations.selectorganizations.SelectOrganizationsFragment;
import ru.gs.sscclient.ui.dictionarylists.tags.TagsListFragment;
import ru.gs.sscclient.ui.dictionarylists.tags.selecttags.SelectTagsFragment;
import ru.gs.sscclient.ui.editaccount.EditAccountFragment;
import ru.gs.sscclient.ui.editorganization.EditOrganizationFragment;
import ru.gs.sscclient.ui.edittag.EditTagFragment;
import ru.gs.sscclient.ui.importusers.ImportUsersFragment;
import ru.gs.sscclient.ui.input.MultilineInputFragment;
import ru.gs.sscclient.ui.map.MapFragment;
import ru.gs.sscclient.ui.pickcontacts.PickContactsFragment;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailFragment;
import ru.gs.sscclient.ui.scheduledetails.TitleScheduleDialogFragment;
import ru.gs.sscclient.ui.scheduledetails.WorkTimeScheduleDialogFragment;
import ru.gs.sscclient.ui.scheduledetails.calendar.StartTimeCalendarFragment;
import ru.gs.sscclient.ui.schedules.CreateScheduleDialogFragment;
import ru.gs.sscclient.ui.schedules.SchedulesListFragment;
import ru.gs.sscclient.ui.settings.ImageQualitySettingDialogFragment;
import ru.gs.sscclient.ui.settings.ImageSizeSettingDialogFragment;
import ru.gs.sscclient.ui.settings.MapTileSettingDialogFragment;
import ru.gs.sscclient.ui.settings.SettingsFragment;
import ru.gs.sscclient.ui.settings.VideoQualitySettingDialogFragment;
import ru.gs.sscclient.ui.userinfo.UserInfoFragment;
import ru.gs.sscclient.ui.users.UsersFragment;
import ru.gs.sscclient.ui.webview.WebViewFragment;
import ru.gs.sscclient.ui.welcome.WelcomeFragment;
import ru.gs.sscclient.ui.wizard.WizardFragment;
import ru.gs.sscclient.ui.input.MultilineInputViewModel;
import ru.gs.sscclient.ui.input.MultilineInputViewModel_Factory;
import ru.gs.sscclient.ui.wizard.WizardViewModel;
import ru.gs.sscclient.ui.wizard.WizardViewModel_Factory;
import ru.gs.sscclient.domain.schedule.CreateScheduleUseCase_Factory;
import ru.gs.sscclient.domain.schedule.LoadSchedulesUseCase_Factory;
import ru.gs.sscclient.domain.schedule.RefreshSchedulesUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.DeleteScheduleUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.EnableScheduleUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.RefreshScheduleUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.UpdateTemplatesUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.UpdateTimesUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.UpdateTitleUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.UpdateWeekdaysUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.UpdateWorkTImeUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.calendar.AddNewDayToCalendarUseCase_Factory;
import ru.gs.sscclient.domain.scheduledetail.calendar.LoadCurrentMonthUseCase_Factory;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel_Factory;
import ru.gs.sscclient.ui.schedules.LoadDepartmentListUseCase_Factory;
import ru.gs.sscclient.ui.schedules.ScheduleListViewModel_Factory;
import ru.gs.sscclient.arch.data.contacts.ContactRepository_Factory;
import ru.gs.sscclient.domain.auth.AuthenticateUseCase_Factory;
import ru.gs.sscclient.domain.contacts.LoadContactsUseCase_Factory;
import ru.gs.sscclient.domain.db.FillFromDbFlowUseCase_Factory;
import ru.gs.sscclient.domain.importusers.ImportUsersUseCase_Factory;
import ru.gs.sscclient.domain.logout.LogoutUseCase_Factory;
import ru.gs.sscclient.domain.settings.GetAvailableImageQualityRatesUseCase_Factory;
import ru.gs.sscclient.domain.settings.GetAvailableSizeRatesUseCase_Factory;
import ru.gs.sscclient.domain.settings.GetAvailableVideoQualityRatesUseCase_Factory;
import ru.gs.sscclient.domain.settings.NotificationsStatusUseCase_Factory;
import ru.gs.sscclient.domain.settings.RegisterNotificationsUseCase_Factory;
import ru.gs.sscclient.domain.users.FetchUsersAndDepartmentsUseCase_Factory;
import ru.gs.sscclient.domain.welcome.DownloadDictionariesUseCase_Factory;
import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCase_Factory;
import ru.gs.sscclient.ui.MainActivityViewModel_Factory;
import ru.gs.sscclient.ui.NavigationHeaderViewModelDelegateModule_ProvideNavigationHeaderViewModelDelegateModuleFactory;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule_ProvideAccountInteractDelegateModuleFactory;
import ru.gs.sscclient.ui.billing.BillingViewModelDelegateModule_ProvideBillingViewModelDelegateFactory;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModel_Factory;
import ru.gs.sscclient.ui.importusers.ImportUsersViewModel_Factory;
import ru.gs.sscclient.ui.pickcontacts.PickContactsViewModel_Factory;
import ru.gs.sscclient.ui.settings.SettingsViewModel_Factory;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModel_Factory;
import ru.gs.sscclient.ui.users.UsersFragmentViewModel_Factory;
import ru.gs.sscclient.ui.welcome.WelcomeViewModel_Factory;
import ru.gs.sscclient.ui.MainActivity_MembersInjector;
import ru.gs.sscclient.ui.scheduledetails.TitleScheduleDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.scheduledetails.WorkTimeScheduleDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.settings.VideoQualitySettingDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.userinfo.UserInfoFragment_MembersInjector;
import ru.gs.sscclient.ui.welcome.WelcomeFragment_MembersInjector;
import ru.gs.sscclient.ui.wizard.WizardFragment_MembersInjector;
import ru.gs.sscclient.ui.base.layerobjectsearch.BaseSearchDataTableObjectsFragment_MembersInjector;
import ru.gs.sscclient.ui.scheduledetails.calendar.StartTimeCalendarFragment_MembersInjector;
import ru.gs.sscclient.ui.schedules.SchedulesListFragment_MembersInjector;
import ru.gs.sscclient.ui.settings.SettingsFragment_MembersInjector;
import ru.gs.sscclient.fragments.analytic.RealTimeAnalyticFragment_MembersInjector;
import ru.gs.sscclient.ui.input.MultilineInputFragment_MembersInjector;
import ru.gs.sscclient.ui.pickcontacts.PickContactsFragment_MembersInjector;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailFragment_MembersInjector;
import ru.gs.sscclient.fragments.GeometriesFragment_MembersInjector;
import ru.gs.sscclient.ui.editaccount.EditAccountFragment_MembersInjector;
import ru.gs.sscclient.ui.editorganization.EditOrganizationFragment_MembersInjector;
import ru.gs.sscclient.ui.edittag.EditTagFragment_MembersInjector;
import ru.gs.sscclient.ui.settings.ImageQualitySettingDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.settings.ImageSizeSettingDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.settings.MapTileSettingDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.importusers.ImportUsersFragment_MembersInjector;
import ru.gs.sscclient.fragments.InviteFragment_MembersInjector;
import ru.gs.sscclient.ui.dialogs.navigation.LocationRequestDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.map.MapFragment_MembersInjector;
import ru.gs.sscclient.ui.about.AboutFragment_MembersInjector;
import ru.gs.sscclient.ui.billing.BillingFragment_MembersInjector;
import ru.gs.sscclient.domain.LaunchAppUseCase;
import ru.gs.sscclient.domain.LaunchAppUseCase_Factory;
import ru.gs.sscclient.ui.LaunchViewModel;
import ru.gs.sscclient.ui.LaunchViewModel_Factory;
import ru.gs.sscclient.ui.LauncherActivity_MembersInjector;
import ru.gs.sscclient.ui.LauncherModule_ContributeAskForRootAccessDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.LauncherModule_ContributeRootDeviceFoundDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.dialogs.AskForRootAccessDialogFragment;
import ru.gs.sscclient.ui.dialogs.RootDeviceFoundDialogFragment;
import ru.gs.sscclient.ui.dialogs.AskForRootAccessDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailModule_ContributeAuthInviteMailFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailModule_ContributeInviteAnotherOrgOnSameServerFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailModule_ContributeInviteNewUserMailFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailModule_ContributeInviteToAnotherOrgFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailModule_ContributeLogInButIsAlreadyMemberOfAnotherOrg$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailViewModel;
import ru.gs.sscclient.ui.signin.invitemail.anotherorganization.LogoutFavorFragment;
import ru.gs.sscclient.ui.signin.invitemail.anotherorgsameserver.AnotherOrgSameServerFragment;
import ru.gs.sscclient.ui.signin.invitemail.auth.AuthInviteMailFragment;
import ru.gs.sscclient.ui.signin.invitemail.newuser.InviteNewUserMailFragment;
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictFragment;
import ru.gs.sscclient.domain.auth.LoadOrgsListUseCase_Factory;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailActivity_MembersInjector;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailFragment_MembersInjector;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailViewModel_Factory;
import ru.gs.sscclient.ui.datatableobjectdetails.AttachRFIDTagFragment;
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel;
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel_Factory;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity_MembersInjector;
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagDialogFragment_MembersInjector;
import ru.gs.sscclient.domain.db.FillFromDbUseCase_Factory;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractModule_ContributeChooseContractFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractViewModel;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsActivity_MembersInjector;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsViewModel;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsViewModel_Factory;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractFragment;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractFragment_MembersInjector;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractViewModel_Factory;
import ru.gs.sscclient.domain.auth.CheckAvailableServersUseCase;
import ru.gs.sscclient.domain.auth.CheckLoginForRegistrationUseCase;
import ru.gs.sscclient.domain.auth.CheckProtocolUseCase;
import ru.gs.sscclient.domain.auth.RegistrationUseCase;
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity_MembersInjector;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountViewModel;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountViewModel_Factory;
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordModule_ContributeAuthWithPasswordFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordViewModel;
import ru.gs.sscclient.ui.signin.changeserver.enterserver.ChangeServerViewModel;
import ru.gs.sscclient.ui.signin.changeserver.enterserver.EnterServerModule_ContributeChangeServerFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListModule_ContributeServersListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListModule_ContributeSetServerDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewModel;
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListModule_ContributeDepartmentsListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListViewModel;
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictModule_ContributeFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictViewModel;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingModule_ContributeInvalidFirebaseIdDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingModule_ContributePhoneConfirmingFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingViewModel;
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringModule_ContributePhoneEnteringFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringViewModel;
import ru.gs.sscclient.ui.dialogs.EstablishServerDialogFragment;
import ru.gs.sscclient.ui.dialogs.InvalidFirebaseIdDialogFragment;
import ru.gs.sscclient.ui.signin.AuthViewModel;
import ru.gs.sscclient.ui.signin.AuthViewModel_Factory;
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordFragment;
import ru.gs.sscclient.ui.signin.changeserver.enterserver.EnterServerFragment;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment;
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListFragment;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingFragment;
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringFragment;
import ru.gs.sscclient.domain.auth.CheckAvailableServersUseCase_Factory;
import ru.gs.sscclient.domain.auth.CheckLoginForRegistrationUseCase_Factory;
import ru.gs.sscclient.domain.auth.CheckProtocolUseCase_Factory;
import ru.gs.sscclient.domain.auth.CheckServerAuthWithPassword_Factory;
import ru.gs.sscclient.domain.auth.LoadDepartmentsListUseCase_Factory;
import ru.gs.sscclient.domain.auth.LoadServersUseCase_Factory;
import ru.gs.sscclient.domain.auth.RegistrationUseCase_Factory;
import ru.gs.sscclient.domain.auth.SignInWithCredentialUseCase_Factory;
import ru.gs.sscclient.domain.auth.VerifyPhoneNumberUseCase_Factory;
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter_Factory;
import ru.gs.sscclient.ui.signin.AuthActivity_MembersInjector;
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordViewModel_Factory;
import ru.gs.sscclient.ui.signin.changeserver.enterserver.ChangeServerViewModel_Factory;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewModel_Factory;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment_MembersInjector;
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListViewModel_Factory;
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictViewModel_Factory;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingFragment_MembersInjector;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingViewModel_Factory;
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringFragment_MembersInjector;
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringViewModel_Factory;
import ru.gs.sscclient.ui.dialogs.EstablishServerDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.dialogs.InvalidFirebaseIdDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordFragment_MembersInjector;
import ru.gs.sscclient.ui.signin.changeserver.enterserver.EnterServerFragment_MembersInjector;
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListFragment_MembersInjector;

/**
 * Implements AppComponent by wiring module methods together; the raw Provider casts in the
 * injector map are why "unchecked" and "rawtypes" are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Kept so that getContext can pass the same application instance to AppModule on every call.
  private final MyApp application;

  private final AppModule appModule;

  private final CoroutinesModule coroutinesModule;

  private final FeatureFlagsModule featureFlagsModule;

  // The Provider fields below are not final and are not set in the constructor itself, so they
  // stay null until initialize has run; nothing may read them before that.
  private Provider<MyApp> applicationProvider;

  private Provider<ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TemplatesListActivity$SscClient_mapMobileRelease.TemplatesListActivitySubcomponent.Factory> templatesListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory> layerTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory> assignedToUserTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.Factory> childTasksActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.Factory> inviteMailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease.PointMapActivitySubcomponent.Factory> pointMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory> chooseCustomFieldsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease.TrackMapActivitySubcomponent.Factory> trackMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TaskActivity$SscClient_mapMobileRelease.TaskActivitySubcomponent.Factory> taskActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory> googleMapMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory> osmDroidMarkMeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TrackingLogActivity$SscClient_mapMobileRelease.TrackingLogActivitySubcomponent.Factory> trackingLogActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory> chooseDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.Factory> chooseAssignedDepartmentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory> chooseTypeNewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SingleChooseTypeNewsActivity$SscClient_mapMobileRelease.SingleChooseTypeNewsActivitySubcomponent.Factory> singleChooseTypeNewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory> diagnosticSmsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ReportAboutProblemActivity$SscClient_mapMobileRelease.ReportAboutProblemActivitySubcomponent.Factory> reportAboutProblemActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_TourActivity$SscClient_mapMobileRelease.TourActivitySubcomponent.Factory> tourActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory> googleMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.Factory> changeAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_SaveTrackActivity$SscClient_mapMobileRelease.SaveTrackActivitySubcomponent.Factory> saveTrackActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory> noSmsFaqActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.Factory> infoFromAboutSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_StickersActivity$SscClient_mapMobileRelease.StickersActivitySubcomponent.Factory> stickersActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory> mainRFIDActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory> dataTableObjectDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory> dataTableObjectsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.Factory> chooseContractActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PhotoComparisonActivity$SscClient_mapMobileRelease.PhotoComparisonActivitySubcomponent.Factory> photoComparisonActivitySubcomponentFactoryProvider;

  private Provider<TaskDownloaderServiceModule_ContributeTaskDownloaderService.TaskDownloaderServiceSubcomponent.Factory> taskDownloaderServiceSubcomponentFactoryProvider;

  private Provider<Context> provideContextProvider;

  private Provider<NetworkUtils> provideNetworkUtilsProvider;

  private Provider<PreferenceStorage> providePreferenceStorageProvider;

  private Provider<BillingClientLifecycle> provideBillingClientLifecycleProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  private Provider<BillingRepository> provideBillingRepositoryProvider;

  private Provider<SchedulesRemoteDataSource> provideSchedulesRemoteDataSourceProvider;

  private Provider<SchedulesRepository> provideSchedulesRepositoryProvider;

  private Provider<DataTableObjectsRepository> provideDataTableObjectsRepositoryProvider;

  private Provider<DataTableRepository> provideDataTableRepositoryProvider;

  private Provider<TasksRepository> provideTasksRepositoryProvider;

  private Provider<CustomFieldList> provideCustomFieldsListProvider;

  private Provider<TimetablesRemoteDataSource> provideTimetablesRemoteDataSourceProvider;

  private Provider<CoroutineScope> providesApplicationScopeProvider;

  private Provider<CoroutineDispatcher> providesDefaultDispatcherProvider;

  private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

  private Provider<CoroutineDispatcher> providesMainImmediateDispatcherProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<MonitoringViewModelDelegate> provideMonitoringViewModelDelegateProvider;

  private Provider<StringProvider> provideStringProvider;

  // Private, so instances come only from factory(); the MonitoringViewModelDelegateModule argument
  // is handed to initialize and never stored, so only initialize can use it.
  private DaggerAppComponent(AppModule appModuleParam,
      FeatureFlagsModule featureFlagsModuleParam, CoroutinesModule coroutinesModuleParam,
      MonitoringViewModelDelegateModule monitoringViewModelDelegateModuleParam,
      MyApp applicationParam) {
    // The module fields are set before initialize runs, because the getter methods below read
    // appModule, featureFlagsModule and application, and any of them reached during initialize
    // would otherwise see null.
    this.application = applicationParam;
    this.appModule = appModuleParam;
    this.coroutinesModule = coroutinesModuleParam;
    this.featureFlagsModule = featureFlagsModuleParam;
    initialize(appModuleParam, featureFlagsModuleParam, coroutinesModuleParam, monitoringViewModelDelegateModuleParam, applicationParam);

  }

  // Each call returns a new Factory, and each component built from it has its own providers and
  // module references.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Maps each injectable Activity or Service class to the provider of its injector factory. The
  // expected size of 34 equals the number of put calls; adding or removing a binding without
  // changing it still works, but the builder may have to resize.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The raw (Provider) casts are needed because Java generics are invariant: a Provider of a
    // specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>. ImmutableMap
    // rejects null values, so this throws if initialize has not yet filled these fields, and
    // build() throws if a class is put twice. The map is rebuilt on every call.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(34).put(TaskDownloaderService.class, (Provider) taskDownloaderServiceSubcomponentFactoryProvider).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(TemplatesListActivity.class, (Provider) templatesListActivitySubcomponentFactoryProvider).put(LayerTasksActivity.class, (Provider) layerTasksActivitySubcomponentFactoryProvider).put(AssignedToUserTasksActivity.class, (Provider) assignedToUserTasksActivitySubcomponentFactoryProvider).put(ChildTasksActivity.class, (Provider) childTasksActivitySubcomponentFactoryProvider).put(InviteMailActivity.class, (Provider) inviteMailActivitySubcomponentFactoryProvider).put(PointMapActivity.class, (Provider) pointMapActivitySubcomponentFactoryProvider).put(ChooseCustomFieldsActivity.class, (Provider) chooseCustomFieldsActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider).put(TrackMapActivity.class, (Provider) trackMapActivitySubcomponentFactoryProvider).put(TaskActivity.class, (Provider) taskActivitySubcomponentFactoryProvider).put(GoogleMapMarkMeActivity.class, (Provider) googleMapMarkMeActivitySubcomponentFactoryProvider).put(OsmDroidMarkMeActivity.class, (Provider) osmDroidMarkMeActivitySubcomponentFactoryProvider).put(TrackingLogActivity.class, (Provider) trackingLogActivitySubcomponentFactoryProvider).put(ChooseDepartmentsActivity.class, (Provider) chooseDepartmentsActivitySubcomponentFactoryProvider).put(ChooseAssignedDepartmentsActivity.class, (Provider) chooseAssignedDepartmentsActivitySubcomponentFactoryProvider).put(ChooseTypeNewsActivity.class, (Provider) chooseTypeNewsActivitySubcomponentFactoryProvider).put(SingleChooseTypeNewsActivity.class, (Provider) singleChooseTypeNewsActivitySubcomponentFactoryProvider).put(DiagnosticSmsActivity.class, (Provider) diagnosticSmsActivitySubcomponentFactoryProvider).put(ReportAboutProblemActivity.class, (Provider) reportAboutProblemActivitySubcomponentFactoryProvider).put(TourActivity.class, (Provider) tourActivitySubcomponentFactoryProvider).put(GoogleMapActivity.class, (Provider) googleMapActivitySubcomponentFactoryProvider).put(ChangeAccountActivity.class, (Provider) changeAccountActivitySubcomponentFactoryProvider).put(SaveTrackActivity.class, (Provider) saveTrackActivitySubcomponentFactoryProvider).put(NoSmsFaqActivity.class, (Provider) noSmsFaqActivitySubcomponentFactoryProvider).put(InfoFromAbout.class, (Provider) infoFromAboutSubcomponentFactoryProvider).put(StickersActivity.class, (Provider) stickersActivitySubcomponentFactoryProvider).put(MainRFIDActivity.class, (Provider) mainRFIDActivitySubcomponentFactoryProvider).put(DataTableObjectDetailsActivity.class, (Provider) dataTableObjectDetailsActivitySubcomponentFactoryProvider).put(DataTableObjectsActivity.class, (Provider) dataTableObjectsActivitySubcomponentFactoryProvider).put(ChooseContractActivity.class, (Provider) chooseContractActivitySubcomponentFactoryProvider).put(PhotoComparisonActivity.class, (Provider) photoComparisonActivitySubcomponentFactoryProvider).build();
  }

  // Builds a fresh injector on each call from the class-keyed map above. A class with no entry in
  // that map gets no factory from the returned injector.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
      ) {
    // The second map is empty, so lookups go only through the class-keyed map; no factory is
    // registered under a String key.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Not cached: every getter that needs a Context calls AppModule again through this method.
  private Context getContext() {
    return AppModule_ProvideContextFactory.provideContext(appModule, application);
  }

  // Takes its Context from getContext, so each call also asks AppModule for the Context again.
  private NetworkUtils getNetworkUtils() {
    return AppModule_ProvideNetworkUtilsFactory.provideNetworkUtils(appModule, getContext());
  }

  private ClipboardManager getClipboardManager() {
    return AppModule_ProvidesClipboardManagerFactory.providesClipboardManager(appModule, getContext());
  }

  // This class keeps no instance, so each call asks AppModule for another BillingClientLifecycle;
  // whether it is the same object depends on AppModule.
  private BillingClientLifecycle getBillingClientLifecycle() {
    return AppModule_ProvideBillingClientLifecycleFactory.provideBillingClientLifecycle(appModule, getContext());
  }

  private NotificationManager getNotificationManager() {
    return AppModule_ProvidesNotificationManagerFactory.providesNotificationManager(appModule, getContext());
  }

  // Each flag getter asks AppModule for the config data source again and re-evaluates the flag, so
  // the value reflects the config at call time rather than at component creation.
  private boolean getSchedulesEnabledFlagBoolean() {
    return featureFlagsModule.provideEnableScheduleFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Same lookup as getSchedulesEnabledFlagBoolean, for a different flag; nothing is cached between
  // calls.
  private boolean getUsersSectionEnabledFlagBoolean() {
    return featureFlagsModule.provideUsersSectionEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the invites flag from a config data source obtained afresh on this call.
  private boolean getInvitesEnabledFlagBoolean() {
    return featureFlagsModule.provideInvitesEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the analytics flag from a config data source obtained afresh on this call.
  private boolean getAnalyticsEnabledFlagBoolean() {
    return featureFlagsModule.provideAnalyticsFeatureEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the service objects flag from a config data source obtained afresh on this call.
  private boolean getServiceObjectsEnabledFlagBoolean() {
    return featureFlagsModule.provideServiceObjectsEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the Flutter reports flag from a config data source obtained afresh on this call.
  private boolean getFlutterReportsEnabledFlagBoolean() {
    return featureFlagsModule.provideFlutterReportsEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the QR code reader flag from a config data source obtained afresh on this call.
  private boolean getQrCodeReaderEnabledFlagBoolean() {
    return featureFlagsModule.provideQrCodeReaderEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the assigned organization info flag from a config data source obtained afresh on this
  // call.
  private boolean getAssignedOrganizationInfoEnabledFlagBoolean() {
    return featureFlagsModule.provideAssignedOrganizationInfoEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the map flag from a config data source obtained afresh on this call.
  private boolean getMapEnabledFlagBoolean() {
    return featureFlagsModule.provideMapEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the saved objects flag from a config data source obtained afresh on this call.
  private boolean getSavedObjectsEnabledFlagBoolean() {
    return featureFlagsModule.provideSavedObjectsEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  // Reads the admin console flag from a config data source obtained afresh on this call.
  private boolean getAdminConsoleEnabledFlagBoolean() {
    return featureFlagsModule.provideAdminConsoleEnabledFlag(AppModule_ProvideAppConfigDataSourceFactory.provideAppConfigDataSource(appModule));
  }

  private LocationManager getLocationManager() {
    return AppModule_ProvidesLocationManagerFactory.providesLocationManager(appModule, getContext());
  }

  private SearchManager getSearchManager() {
    return AppModule_ProvidesSearchManagerFactory.providesSearchManager(appModule, getContext());
  }

  // Repository is built on the NetworkUtils from getNetworkUtils, so each call passes AppModule
  // whatever that lookup returns.
  private DataTableObjectsRepository getDataTableObjectsRepository() {
    return AppModule_ProvideDataTableObjectsRepositoryFactory.provideDataTableObjectsRepository(appModule, getNetworkUtils());
  }

  private TasksRepository getTasksRepository() {
    // A new TasksRemoteDataSource is constructed on every call, so two repositories obtained here
    // never share a data source.
    return AppModule_ProvideTasksRepositoryFactory.provideTasksRepository(appModule, new TasksRemoteDataSource());
  }

  // Like the other system-service getters, this goes through getContext and keeps nothing, so each
  // call asks AppModule again.
  private SharedPreferences getSharedPreferences() {
    return AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appModule, getContext());
  }

  // Sets up the subcomponent factory providers and the application-wide bindings.
  private void initialize(AppModule appModule, FeatureFlagsModule featureFlagsModule,
      CoroutinesModule coroutinesModule, MonitoringViewModelDelegateModule monitoringViewModelDelegateModule,
      MyApp app) {
    // These anonymous providers read no other field while initialize runs, so moving them within
    // the method does not change the result. They only construct a factory when get() is called.
    taskDownloaderServiceSubcomponentFactoryProvider =
        new Provider<TaskDownloaderServiceModule_ContributeTaskDownloaderService.TaskDownloaderServiceSubcomponent.Factory>() {
          @Override
          public TaskDownloaderServiceModule_ContributeTaskDownloaderService.TaskDownloaderServiceSubcomponent.Factory get() {
            return new TaskDownloaderServiceSubcomponentFactory();
          }
        };
    authActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory get() {
            return new AuthActivitySubcomponentFactory();
          }
        };
    mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    templatesListActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_TemplatesListActivity$SscClient_mapMobileRelease.TemplatesListActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_TemplatesListActivity$SscClient_mapMobileRelease.TemplatesListActivitySubcomponent.Factory get() {
            return new TemplatesListActivitySubcomponentFactory();
          }
        };
    layerTasksActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory get() {
            return new LayerTasksActivitySubcomponentFactory();
          }
        };
    assignedToUserTasksActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory get() {
            return new AssignedToUserTasksActivitySubcomponentFactory();
          }
        };
    childTasksActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.Factory get() {
            return new ChildTasksActivitySubcomponentFactory();
          }
        };
    inviteMailActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.Factory get() {
            return new InviteMailActivitySubcomponentFactory();
          }
        };
    pointMapActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease.PointMapActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease.PointMapActivitySubcomponent.Factory get() {
            return new PointMapActivitySubcomponentFactory();
          }
        };
    chooseCustomFieldsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory get() {
            return new ChooseCustomFieldsActivitySubcomponentFactory();
          }
        };
    launcherActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.Factory get() {
            return new LauncherActivitySubcomponentFactory();
          }
        };
    trackMapActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease.TrackMapActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease.TrackMapActivitySubcomponent.Factory get() {
            return new TrackMapActivitySubcomponentFactory();
          }
        };
    taskActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_TaskActivity$SscClient_mapMobileRelease.TaskActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_TaskActivity$SscClient_mapMobileRelease.TaskActivitySubcomponent.Factory get() {
            return new TaskActivitySubcomponentFactory();
          }
        };
    googleMapMarkMeActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory get() {
            return new GoogleMapMarkMeActivitySubcomponentFactory();
          }
        };
    osmDroidMarkMeActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory get() {
            return new OsmDroidMarkMeActivitySubcomponentFactory();
          }
        };
    trackingLogActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_TrackingLogActivity$SscClient_mapMobileRelease.TrackingLogActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_TrackingLogActivity$SscClient_mapMobileRelease.TrackingLogActivitySubcomponent.Factory get() {
            return new TrackingLogActivitySubcomponentFactory();
          }
        };
    chooseDepartmentsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory get() {
            return new ChooseDepartmentsActivitySubcomponentFactory();
          }
        };
    chooseAssignedDepartmentsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.Factory get() {
            return new ChooseAssignedDepartmentsActivitySubcomponentFactory();
          }
        };
    chooseTypeNewsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory get() {
            return new ChooseTypeNewsActivitySubcomponentFactory();
          }
        };
    singleChooseTypeNewsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_SingleChooseTypeNewsActivity$SscClient_mapMobileRelease.SingleChooseTypeNewsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_SingleChooseTypeNewsActivity$SscClient_mapMobileRelease.SingleChooseTypeNewsActivitySubcomponent.Factory get() {
            return new SingleChooseTypeNewsActivitySubcomponentFactory();
          }
        };
    diagnosticSmsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory get() {
            return new DiagnosticSmsActivitySubcomponentFactory();
          }
        };
    reportAboutProblemActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ReportAboutProblemActivity$SscClient_mapMobileRelease.ReportAboutProblemActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ReportAboutProblemActivity$SscClient_mapMobileRelease.ReportAboutProblemActivitySubcomponent.Factory get() {
            return new ReportAboutProblemActivitySubcomponentFactory();
          }
        };
    tourActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_TourActivity$SscClient_mapMobileRelease.TourActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_TourActivity$SscClient_mapMobileRelease.TourActivitySubcomponent.Factory get() {
            return new TourActivitySubcomponentFactory();
          }
        };
    googleMapActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory get() {
            return new GoogleMapActivitySubcomponentFactory();
          }
        };
    changeAccountActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.Factory get() {
            return new ChangeAccountActivitySubcomponentFactory();
          }
        };
    saveTrackActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_SaveTrackActivity$SscClient_mapMobileRelease.SaveTrackActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_SaveTrackActivity$SscClient_mapMobileRelease.SaveTrackActivitySubcomponent.Factory get() {
            return new SaveTrackActivitySubcomponentFactory();
          }
        };
    noSmsFaqActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory get() {
            return new NoSmsFaqActivitySubcomponentFactory();
          }
        };
    infoFromAboutSubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.Factory get() {
            return new InfoFromAboutSubcomponentFactory();
          }
        };
    stickersActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_StickersActivity$SscClient_mapMobileRelease.StickersActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_StickersActivity$SscClient_mapMobileRelease.StickersActivitySubcomponent.Factory get() {
            return new StickersActivitySubcomponentFactory();
          }
        };
    mainRFIDActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory get() {
            return new MainRFIDActivitySubcomponentFactory();
          }
        };
    dataTableObjectDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory get() {
            return new DataTableObjectDetailsActivitySubcomponentFactory();
          }
        };
    dataTableObjectsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory get() {
            return new DataTableObjectsActivitySubcomponentFactory();
          }
        };
    chooseContractActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.Factory get() {
            return new ChooseContractActivitySubcomponentFactory();
          }
        };
    photoComparisonActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_PhotoComparisonActivity$SscClient_mapMobileRelease.PhotoComparisonActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_PhotoComparisonActivity$SscClient_mapMobileRelease.PhotoComparisonActivitySubcomponent.Factory get() {
            return new PhotoComparisonActivitySubcomponentFactory();
          }
        };

    // This must stay first among the bindings below. Factory.create captures the provider
    // reference it is given, so a provider assigned later would be captured as null and fail on
    // its first get(). InstanceFactory.create also refuses a null app.
    applicationProvider = InstanceFactory.create(app);
    // Unscoped, so appModule is asked for the context again on every get(). Most bindings below
    // depend on it, so it must be assigned before any of them.
    provideContextProvider = AppModule_ProvideContextFactory.create(appModule, applicationProvider);
    providesDefaultDispatcherProvider = CoroutinesModule_ProvidesDefaultDispatcherFactory.create(coroutinesModule);
    // DoubleCheck makes creation lazy and thread-safe, with exactly one instance per component.
    // Every consumer of the application scope therefore shares the same scope object. The default
    // dispatcher provider above must be assigned first, because this factory captures it.
    providesApplicationScopeProvider = DoubleCheck.provider(
        CoroutinesModule_ProvidesApplicationScopeFactory.create(coroutinesModule, providesDefaultDispatcherProvider));
    // Scoped, and built from the context provider and the shared application scope. Both must
    // already be assigned at this point. Moving this line above 330 or 332 would capture null.
    provideAnalyticsHelperProvider = DoubleCheck.provider(
        AppModule_ProvideAnalyticsHelperFactory.create(appModule, provideContextProvider, providesApplicationScopeProvider));
    // Unscoped. The module method runs on each get(), and the billing repository below captures
    // this provider, so this line must stay above it.
    providesIoDispatcherProvider = CoroutinesModule_ProvidesIoDispatcherFactory.create(coroutinesModule);
    providesNotificationManagerProvider =
        AppModule_ProvidesNotificationManagerFactory.create(appModule, provideContextProvider);
    provideSharedPreferencesProvider =
        AppModule_ProvideSharedPreferencesFactory.create(appModule, provideContextProvider);
    provideNetworkUtilsProvider = AppModule_ProvideNetworkUtilsFactory.create(appModule, provideContextProvider);
    // This binding takes only the module, so it has no ordering constraint against the other
    // providers.
    provideDataTableRepositoryProvider = AppModule_ProvideDataTableRepositoryFactory.create(appModule);
    // Captures the network utils provider from the line above, so the two lines must keep this
    // order.
    provideDataTableObjectsRepositoryProvider =
        AppModule_ProvideDataTableObjectsRepositoryFactory.create(appModule, provideNetworkUtilsProvider);
    providesMainImmediateDispatcherProvider =
        CoroutinesModule_ProvidesMainImmediateDispatcherFactory.create(coroutinesModule);
    // The two remote data source providers must exist before the schedules repository captures
    // them. All three are unscoped, so each new repository comes with fresh data sources. For
    // example, two injection points give two repositories and four data sources.
    provideSchedulesRemoteDataSourceProvider = AppModule_ProvideSchedulesRemoteDataSourceFactory.create(appModule);
    provideTimetablesRemoteDataSourceProvider = AppModule_ProvideTimetablesRemoteDataSourceFactory.create(appModule);
    provideSchedulesRepositoryProvider = AppModule_ProvideSchedulesRepositoryFactory.create(appModule,
        provideSchedulesRemoteDataSourceProvider, provideTimetablesRemoteDataSourceProvider);
    provideBillingClientLifecycleProvider =
        AppModule_ProvideBillingClientLifecycleFactory.create(appModule, provideContextProvider);
    // Combines a fresh BillingDataSource factory, the lifecycle provider and the IO dispatcher
    // provider. All three inputs must already be assigned. For example, two classes that inject
    // BillingRepository give two repositories, two lifecycles and two data sources.
    provideBillingRepositoryProvider = AppModule_ProvideBillingRepositoryFactory.create(appModule,
        BillingDataSource_Factory.create(), provideBillingClientLifecycleProvider, providesIoDispatcherProvider);
    provideStringProvider = DoubleCheck.provider(
        AppModule_ProvideStringProviderFactory.create(appModule, provideContextProvider));
    provideMonitoringViewModelDelegateProvider = DoubleCheck.provider(
        MonitoringViewModelDelegateModule_ProvideMonitoringViewModelDelegateFactory.create(
            monitoringViewModelDelegateModule, provideAnalyticsHelperProvider));
    // Scoped: the first get() creates the storage, and later calls return the same object.
    providePreferenceStorageProvider = DoubleCheck.provider(
        AppModule_ProvidePreferenceStorageFactory.create(appModule, provideContextProvider));
    // Unscoped. The module method is called again on every get(), so callers should not rely on
    // receiving the same list.
    provideCustomFieldsListProvider = AppModule_ProvideCustomFieldsListFactory.create(appModule);
    // The tasks repository is unscoped, and so is the remote data source factory passed to it.
    // Each injected repository therefore receives its own remote data source.
    provideTasksRepositoryProvider =
        AppModule_ProvideTasksRepositoryFactory.create(appModule, TasksRemoteDataSource_Factory.create());
  }

  @Override
  public void inject(MyApp app) {
    // The returned instance is discarded; the interface method only needs the side effect of
    // filling the fields.
    injectMyApp(app);
  }

  /**
   * Fills the injectable fields of an already constructed MyApp and returns the same object.
   * Nothing here creates or replaces the application instance.
   */
  private MyApp injectMyApp(MyApp instance) {
    // DaggerApplication uses this injector to route injection requests from activities and
    // fragments to the subcomponent factory registered for their class. A fresh dispatching
    // injector is built for each call.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // Each injection calls get() again. Whether MyApp receives a shared or a new AnalyticsHelper
    // depends on how the binding behind this provider is scoped.
    MyApp_MembersInjector.injectAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
    return instance;
  }

  /**
   * Creates one TrackingLogActivity subcomponent for each activity instance that is injected.
   */
  private final class TrackingLogActivitySubcomponentFactory implements ActivityBindingModule_TrackingLogActivity$SscClient_mapMobileRelease.TrackingLogActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TrackingLogActivity$SscClient_mapMobileRelease.TrackingLogActivitySubcomponent create(
        TrackingLogActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      // Every call returns a new subcomponent, so no per-activity state is shared between activity
      // instances.
      return new TrackingLogActivitySubcomponentImpl(activity);
    }
  }

  private final class TrackingLogActivitySubcomponentImpl implements ActivityBindingModule_TrackingLogActivity$SscClient_mapMobileRelease.TrackingLogActivitySubcomponent {
    /**
     * The activity argument is accepted but not stored, because this subcomponent has no bindings
     * that depend on the activity instance.
     */
    private TrackingLogActivitySubcomponentImpl(TrackingLogActivity activity) {
    }

    @Override
    public void inject(TrackingLogActivity activity) {
      injectTrackingLogActivity(activity);
    }

    /**
     * Injects only the Android injector. Fragments hosted by this activity are then resolved
     * through the application-wide dispatching map, not through bindings specific to this
     * activity.
     */
    private TrackingLogActivity injectTrackingLogActivity(TrackingLogActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Subcomponent for TrackMapActivity. It owns the view model, delegate and use case providers for
   * that screen, plus one factory provider for each fragment the screen can host.
   */
  private final class TrackMapActivitySubcomponentImpl implements ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease.TrackMapActivitySubcomponent {
    /**
     * Unlike the other delegate modules, this one and filterViewModelDelegateModule are kept as
     * fields, so they stay reachable after construction. The remaining modules are read only
     * during initialize and then dropped.
     */
    private final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule;

    private final FilterViewModelDelegateModule filterViewModelDelegateModule;

    /**
     * Provider fields are not final because initialize assigns them after the constructor has
     * started. They stay null until initialize returns.
     */
    private Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider;

    private Provider<AssignTaskUseCase> assignTaskUseCaseProvider;

    private Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider;

    private Provider<DataTablesViewModelDelegate<DataTableInfo>> provideDataTablesViewModelDelegateProvider;

    private Provider<FilterViewModelDelegate> provideLayerObjectsFilterViewModelDelegateProvider;

    private Provider<DataTableObjectFieldsViewModelDelegate> provideEditLayerObjectFieldsViewModelDelegateProvider;

    private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    private Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider;

    private Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider;

    private Provider<SaveFileToCacheUseCase> saveFileToCacheUseCaseProvider;

    private Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider;

    private Provider<SaveImageUseCase> saveImageUseCaseProvider;

    private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    private Provider<LoadBoundingBoxLayerItemsUseCase> loadBoundingBoxLayerItemsUseCaseProvider;

    private Provider<BoundingBoxViewModelDelegate> provideBoundingBoxViewModelDelegateModuleProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<LoadLayerBoundingBoxUseCase> loadLayerBoundingBoxUseCaseProvider;

    private Provider<SearchDataTableObjectsUseCase> searchDataTableObjectsUseCaseProvider;

    private Provider<SearchObjectsViewModelDelegate> provideSearchServiceObjectsViewModelDelegateProvider;

    private Provider<LayersViewModelDelegate> provideLayersViewModelDelegateModuleProvider;

    private Provider<MapUsersViewModelDelegate> provideMapUsersViewModelDelegateModuleProvider;

    private Provider<LoadUsersListUseCase> loadUsersListUseCaseProvider;

    private Provider<UserInfoViewModelDelegate> provideUserInfoViewModelDelegateModuleProvider;

    private Provider<GenerateAuthLinkUseCase> generateAuthLinkUseCaseProvider;

    private Provider<OsmDroidMapViewModelDelegate> provideOsmDroidMapViewModelDelegateModuleProvider;

    private Provider<DataTableObjectsViewModel> dataTableObjectsViewModelProvider;

    /**
     * Each fragment subcomponent factory sits behind a Provider so the dispatching fragment
     * injector can create the factory lazily, only when that fragment type is injected.
     */
    private Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory> serviceObjectsFragmentSubcomponentFactoryProvider;

    private Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory> attachDataTableObjectFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory> dataTableObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory> dataTableObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory> dataTablesFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory> dictionariesObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory> fieldsControlFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory> objectPositionReviewMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory> baseGoogleMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory> mapLayersFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory> layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory> pointGoogleMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory> mapLayerObjectsFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory> mapUsersFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory> mapSelectedUserInfoFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory> mapLayerObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory> osmDroidMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory> mapListFragmentForTrackSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory> pointOsmDroidMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory> mapUsersFilterFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory> searchLayerObjectsSheetFragmentSubcomponentFactoryProvider;

    /**
     * Takes one instance of each delegate module together with the activity, so every binding in
     * this subcomponent is built from these exact module objects.
     */
    private TrackMapActivitySubcomponentImpl(DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule, FilterViewModelDelegateModule filterViewModelDelegateModule, DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModule, BoundingBoxViewModelDelegateModule boundingBoxViewModelDelegateModule, MapUsersViewModelDelegateModule mapUsersViewModelDelegateModule, UserInfoViewModelDelegateModule userInfoViewModelDelegateModule, OsmDroidMapViewModelDelegateModule osmDroidMapViewModelDelegateModule, SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModule, TrackMapActivity activity) {
      // Both fields are assigned before initialize runs, so anything reading them later sees the
      // same module instances that initialize used to build the providers.
      this.dataTablesViewModelDelegateModule = dataTablesViewModelDelegateModule;
      this.filterViewModelDelegateModule = filterViewModelDelegateModule;
      // initialize receives every module as an argument rather than reading fields, so the six
      // modules that are not stored are still available while the providers are wired.
      initialize(dataTablesViewModelDelegateModule, filterViewModelDelegateModule, dataTableObjectFieldsViewModelDelegateModule, boundingBoxViewModelDelegateModule, mapUsersViewModelDelegateModule, userInfoViewModelDelegateModule, osmDroidMapViewModelDelegateModule, searchServiceObjectsViewModelDelegateModule, activity);
    }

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

        // Wires the fragment subcomponent factories, use cases and view model delegates of the track map screen.
        private void initialize(
                final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModuleParam,
                final FilterViewModelDelegateModule filterViewModelDelegateModuleParam,
                final DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModuleParam,
                final BoundingBoxViewModelDelegateModule boundingBoxViewModelDelegateModuleParam,
                final MapUsersViewModelDelegateModule mapUsersViewModelDelegateModuleParam,
                final UserInfoViewModelDelegateModule userInfoViewModelDelegateModuleParam,
                final OsmDroidMapViewModelDelegateModule osmDroidMapViewModelDelegateModuleParam,
                final SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModuleParam,
                TrackMapActivity activity) {
            // Each get() builds a new factory object and caches nothing. A fragment subcomponent
            // factory is therefore only created when something asks for it, and a second request
            // gets a fresh one.
            this.baseGoogleMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory>() {
                @Override
                public BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory get() {
                    return new BaseGoogleMapFragmentSubcomponentFactory();
                }
            };
            this.osmDroidMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory>() {
                @Override
                public BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory get() {
                    return new OsmDroidMapFragmentSubcomponentFactory();
                }
            };
            this.mapLayersFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory>() {
                @Override
                public BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory get() {
                    return new MapLayersFragmentSubcomponentFactory();
                }
            };
            this.mapUsersFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory>() {
                @Override
                public BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory get() {
                    return new MapUsersFragmentSubcomponentFactory();
                }
            };
            this.mapUsersFilterFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory>() {
                @Override
                public BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory get() {
                    return new MapUsersFilterFragmentSubcomponentFactory();
                }
            };
            this.mapSelectedUserInfoFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory>() {
                @Override
                public BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory get() {
                    return new MapSelectedUserInfoFragmentSubcomponentFactory();
                }
            };
            this.mapLayerObjectDetailsFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory>() {
                @Override
                public BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory get() {
                    return new MapLayerObjectDetailsFragmentSubcomponentFactory();
                }
            };
            this.layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory>() {
                @Override
                public BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory get() {
                    return new LayerObjectDetailsBottomSheetFragmentSubcomponentFactory();
                }
            };
            this.mapLayerObjectsFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory>() {
                @Override
                public BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory get() {
                    return new MapLayerObjectsFragmentSubcomponentFactory();
                }
            };
            this.searchLayerObjectsSheetFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory>() {
                @Override
                public BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory get() {
                    return new SearchLayerObjectsSheetFragmentSubcomponentFactory();
                }
            };
            this.pointGoogleMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory>() {
                @Override
                public BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory get() {
                    return new PointGoogleMapFragmentSubcomponentFactory();
                }
            };
            this.pointOsmDroidMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory>() {
                @Override
                public BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory get() {
                    return new PointOsmDroidMapFragmentSubcomponentFactory();
                }
            };
            this.mapListFragmentForTrackSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory>() {
                @Override
                public BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory get() {
                    return new MapListFragmentForTrackSubcomponentFactory();
                }
            };
            this.dataTableObjectDetailsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory>() {
                @Override
                public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory get() {
                    return new DataTableObjectDetailsFragmentSubcomponentFactory();
                }
            };
            this.objectPositionReviewMapFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory>() {
                @Override
                public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory get() {
                    return new ObjectPositionReviewMapFragmentSubcomponentFactory();
                }
            };
            this.fieldsControlFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory>() {
                @Override
                public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory get() {
                    return new FieldsControlFragmentSubcomponentFactory();
                }
            };
            this.dataTableObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory>() {
                @Override
                public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory get() {
                    return new DataTableObjectsFragmentSubcomponentFactory();
                }
            };
            this.dataTablesFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory>() {
                @Override
                public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory get() {
                    return new DataTablesFragmentSubcomponentFactory();
                }
            };
            this.dictionariesObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory>() {
                @Override
                public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory get() {
                    return new DictionariesObjectsFragmentSubcomponentFactory();
                }
            };
            this.serviceObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory>() {
                @Override
                public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory get() {
                    return new ServiceObjectsFragmentSubcomponentFactory();
                }
            };
            this.attachDataTableObjectFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory>() {
                @Override
                public DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory get() {
                    return new AttachDataTableObjectFragmentSubcomponentFactory();
                }
            };
            this.filterFragmentSubcomponentFactoryProvider = new Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory>() {
                @Override
                public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory get() {
                    return new FilterFragmentSubcomponentFactory();
                }
            };
            // Each create call below stores the provider objects it is handed at that moment. A
            // field that is still null when passed stays null inside that factory. So every
            // provider must be assigned above the line that first passes it on. The outer
            // dispatcher, repository, context and analytics providers must already be set before
            // this method runs.
            this.loadDataTablesListUseCaseProvider = LoadDataTablesListUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableRepositoryProvider);
            this.provideLayersViewModelDelegateModuleProvider = DataTablesViewModelDelegateModule_ProvideLayersViewModelDelegateModuleFactory.create(dataTablesViewModelDelegateModuleParam, provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
            this.loadBoundingBoxLayerItemsUseCaseProvider = LoadBoundingBoxLayerItemsUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
            // The layers repository factory here takes no providers. Unlike the other use cases,
            // this one is not given the outer data table or data table objects repository.
            this.loadLayerBoundingBoxUseCaseProvider = LoadLayerBoundingBoxUseCase_Factory.create(providesIoDispatcherProvider, LayersRepository_Factory.create());
            this.provideBoundingBoxViewModelDelegateModuleProvider = BoundingBoxViewModelDelegateModule_ProvideBoundingBoxViewModelDelegateModuleFactory.create(boundingBoxViewModelDelegateModuleParam, loadBoundingBoxLayerItemsUseCaseProvider, loadLayerBoundingBoxUseCaseProvider);
            this.loadUsersListUseCaseProvider = LoadUsersListUseCase_Factory.create(providesIoDispatcherProvider, MapUsersRepository_Factory.create());
            // The map users delegate takes two dispatchers besides the use case: main-immediate
            // and default. Reordering the arguments would pass the wrong dispatcher, since both
            // have the same CoroutineDispatcher type.
            this.provideMapUsersViewModelDelegateModuleProvider = MapUsersViewModelDelegateModule_ProvideMapUsersViewModelDelegateModuleFactory.create(mapUsersViewModelDelegateModuleParam, loadUsersListUseCaseProvider, providesMainImmediateDispatcherProvider, providesDefaultDispatcherProvider);
            this.generateAuthLinkUseCaseProvider = GenerateAuthLinkUseCase_Factory.create(providesIoDispatcherProvider);
            // Saving an image is built from the outer context provider only, with no dispatcher
            // provider.
            this.saveImageUseCaseProvider = SaveImageUseCase_Factory.create(provideContextProvider);
            this.assignTaskUseCaseProvider = AssignTaskUseCase_Factory.create(providesIoDispatcherProvider);
            this.provideUserInfoViewModelDelegateModuleProvider = UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory.create(userInfoViewModelDelegateModuleParam, generateAuthLinkUseCaseProvider, saveImageUseCaseProvider, assignTaskUseCaseProvider, providesMainImmediateDispatcherProvider, providesIoDispatcherProvider);
            this.searchDataTableObjectsUseCaseProvider = SearchDataTableObjectsUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
            this.provideSearchServiceObjectsViewModelDelegateProvider = SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory.create(searchServiceObjectsViewModelDelegateModuleParam, provideAnalyticsHelperProvider, searchDataTableObjectsUseCaseProvider, provideDataTableObjectsRepositoryProvider);
            this.provideOsmDroidMapViewModelDelegateModuleProvider = OsmDroidMapViewModelDelegateModule_ProvideOsmDroidMapViewModelDelegateModuleFactory.create(osmDroidMapViewModelDelegateModuleParam);
            // This must stay below the six delegate assignments it reads. Moving it up would hand
            // null providers to the map view model factory.
            this.mapViewModelProvider = MapViewModel_Factory.create(provideLayersViewModelDelegateModuleProvider, provideBoundingBoxViewModelDelegateModuleProvider, provideMapUsersViewModelDelegateModuleProvider, provideUserInfoViewModelDelegateModuleProvider, provideSearchServiceObjectsViewModelDelegateProvider, provideOsmDroidMapViewModelDelegateModuleProvider);
            this.uploadObjectChangesUseCaseProvider = UploadObjectChangesUseCase_Factory.create(providesDefaultDispatcherProvider, provideDataTableObjectsRepositoryProvider);
            // deleteObjectUseCaseProvider is a field of this subcomponent, not a local. Code
            // holding this subcomponent can read it after initialize has run, but not before.
            this.deleteObjectUseCaseProvider = DeleteObjectUseCase_Factory.create(providesDefaultDispatcherProvider, provideDataTableObjectsRepositoryProvider);
            this.uploadPhotoToServerUseCaseProvider = UploadPhotoToServerUseCase_Factory.create(providesIoDispatcherProvider);
            this.saveFileToCacheUseCaseProvider = SaveFileToCacheUseCase_Factory.create(providesIoDispatcherProvider);
            this.provideEditLayerObjectFieldsViewModelDelegateProvider = DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory.create(dataTableObjectFieldsViewModelDelegateModuleParam);
            this.firebaseAnalyticsHelperProvider = FirebaseAnalyticsHelper_Factory.create(providesApplicationScopeProvider, provideContextProvider);
            this.dataTableObjectDetailsViewModelProvider = DataTableObjectDetailsViewModel_Factory.create(uploadObjectChangesUseCaseProvider, deleteObjectUseCaseProvider, uploadPhotoToServerUseCaseProvider, provideDataTableObjectsRepositoryProvider, saveFileToCacheUseCaseProvider, provideEditLayerObjectFieldsViewModelDelegateProvider, firebaseAnalyticsHelperProvider);
            // Downloading all objects runs on the IO dispatcher against the same objects
            // repository provider as the upload and delete use cases.
            this.downloadAllDataTableObjectsUseCaseProvider = DownloadAllDataTableObjectsUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
            this.provideDataTablesViewModelDelegateProvider = DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory.create(dataTablesViewModelDelegateModuleParam, provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
            this.provideLayerObjectsFilterViewModelDelegateProvider = FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory.create(filterViewModelDelegateModuleParam);
            this.dataTableObjectsViewModelProvider = DataTableObjectsViewModel_Factory.create(provideDataTableObjectsRepositoryProvider, uploadPhotoToServerUseCaseProvider, uploadObjectChangesUseCaseProvider, downloadAllDataTableObjectsUseCaseProvider, provideNetworkUtilsProvider, provideDataTablesViewModelDelegateProvider, provideLayerObjectsFilterViewModelDelegateProvider);
        }

    @Override
    public void inject(TrackMapActivity activity) {
      // The returned activity is discarded; injection works only through side effects on the
      // passed instance.
      injectTrackMapActivity(activity);
    }

    /**
     * The supertype injector from DaggerAppCompatActivity runs before TrackMapActivity's own
     * field, following the JSR-330 rule that supertype members are injected first.
     */
    private TrackMapActivity injectTrackMapActivity(TrackMapActivity activity) {
      // This gives the activity the injector that its attached fragments use, so each fragment
      // subcomponent below is reached through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      TrackMapActivity_MembersInjector.injectViewModelFactory(activity, getSscClientViewModelFactory());
      return activity;
    }

    /**
     * Injects ServiceObjectsFragment. The constructor argument is not stored; inject receives the
     * fragment again.
     */
    private final class ServiceObjectsFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent {

      private ServiceObjectsFragmentSubcomponentImpl(ServiceObjectsFragment fragment) {
      }

      @Override
      public void inject(ServiceObjectsFragment fragment) {
        injectServiceObjectsFragment(fragment);
      }

      private ServiceObjectsFragment injectServiceObjectsFragment(ServiceObjectsFragment fragment) {
        // Fragments take the injector from the enclosing TrackMapActivity subcomponent, so their
        // own injection resolves through the activity's bindings. It is set first because
        // DaggerFragment is the outermost supertype.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // BaseDataTableObjectsFragment members come after DaggerFragment's and before anything
        // declared lower in the hierarchy.
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(fragment, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(fragment, TrackMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        // Activity-scoped values such as the view model factory come from the activity
        // subcomponent. App-level ones such as analytics, strings and network utilities come from
        // the outer component.
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(fragment, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(fragment, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(fragment, DaggerAppComponent.this.getNetworkUtils());
        return fragment;
      }
    }

    private final class ServiceObjectsFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent create(ServiceObjectsFragment fragment) {
        // A null fragment fails here with an exception at creation time, rather than later when
        // inject would dereference it.
        Preconditions.checkNotNull(fragment);
        return new ServiceObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Its inject method does nothing, so creating this subcomponent only checks the fragment for
     * null.
     */
    private final class SearchLayerObjectsSheetFragmentSubcomponentImpl implements BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent {

      private SearchLayerObjectsSheetFragmentSubcomponentImpl(SearchLayerObjectsSheetFragment fragment) {
      }

      // The fragment has no members to inject.
      @Override
      public void inject(SearchLayerObjectsSheetFragment fragment) {
      }
    }

    /**
     * Returns a new subcomponent on every call. Nothing is cached between fragments.
     */
    private final class SearchLayerObjectsSheetFragmentSubcomponentFactory implements BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent create(SearchLayerObjectsSheetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchLayerObjectsSheetFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PointOsmDroidMapFragmentSubcomponentImpl implements BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent {

      private PointOsmDroidMapFragmentSubcomponentImpl(PointOsmDroidMapFragment fragment) {
      }

      @Override
      public void inject(PointOsmDroidMapFragment fragment) {
        injectPointOsmDroidMapFragment(fragment);
      }

      /**
       * Location manager injection goes through BaseLocationFragment's injector because the field
       * is declared on that supertype, not on PointOsmDroidMapFragment itself.
       */
      private PointOsmDroidMapFragment injectPointOsmDroidMapFragment(PointOsmDroidMapFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(fragment, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseLocationFragment_MembersInjector.injectLocationManager(fragment, DaggerAppComponent.this.getLocationManager());
        return fragment;
      }
    }

    private final class PointOsmDroidMapFragmentSubcomponentFactory implements BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent create(PointOsmDroidMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PointOsmDroidMapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PointGoogleMapFragmentSubcomponentImpl implements BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent {

      private PointGoogleMapFragmentSubcomponentImpl(PointGoogleMapFragment fragment) {
      }

      @Override
      public void inject(PointGoogleMapFragment fragment) {
        injectPointGoogleMapFragment(fragment);
      }

      /**
       * Same as the OsmDroid point map, plus BaseGoogleMapFragment's analytics helper. The
       * Google-map-specific supertype is injected last, as it is the most derived declaring class.
       */
      private PointGoogleMapFragment injectPointGoogleMapFragment(PointGoogleMapFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(fragment, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseLocationFragment_MembersInjector.injectLocationManager(fragment, DaggerAppComponent.this.getLocationManager());
        BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(fragment, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return fragment;
      }
    }

    private final class PointGoogleMapFragmentSubcomponentFactory implements BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent create(PointGoogleMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PointGoogleMapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OsmDroidMapFragmentSubcomponentImpl implements BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent {

      private OsmDroidMapFragmentSubcomponentImpl(OsmDroidMapFragment fragment) {
      }

      @Override
      public void inject(OsmDroidMapFragment fragment) {
        injectOsmDroidMapFragment(fragment);
      }

      /**
       * OsmDroidMapFragment gets no analytics helper, unlike the Google map fragments.
       */
      private OsmDroidMapFragment injectOsmDroidMapFragment(OsmDroidMapFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(fragment, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseLocationFragment_MembersInjector.injectLocationManager(fragment, DaggerAppComponent.this.getLocationManager());
        return fragment;
      }
    }

    private final class OsmDroidMapFragmentSubcomponentFactory implements BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent create(OsmDroidMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OsmDroidMapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ObjectPositionReviewMapFragmentSubcomponentImpl implements DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent {

      private ObjectPositionReviewMapFragmentSubcomponentImpl(ObjectPositionReviewMapFragment fragment) {
      }

      @Override
      public void inject(ObjectPositionReviewMapFragment fragment) {
        injectObjectPositionReviewMapFragment(fragment);
      }

      /**
       * Only the supertype injector is set; ObjectPositionReviewMapFragment declares no injected
       * members of its own.
       */
      private ObjectPositionReviewMapFragment injectObjectPositionReviewMapFragment(ObjectPositionReviewMapFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }

    private final class ObjectPositionReviewMapFragmentSubcomponentFactory implements DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory {

      @Override
      public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent create(ObjectPositionReviewMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ObjectPositionReviewMapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapUsersFragmentSubcomponentImpl implements BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent {

      private MapUsersFragmentSubcomponentImpl(MapUsersFragment fragment) {
      }

      @Override
      public void inject(MapUsersFragment fragment) {
        injectMapUsersFragment(fragment);
      }

      /**
       * Bottom-sheet fragments take their injector through DaggerBottomSheetFragment's members
       * injector instead of DaggerFragment's, because they extend a different base class.
       */
      private MapUsersFragment injectMapUsersFragment(MapUsersFragment fragment) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The location manager is set through UsersFragment's injector, which places that field on
        // a supertype between DaggerBottomSheetFragment and MapUsersFragment.
        UsersFragment_MembersInjector.injectLocationManager(fragment, DaggerAppComponent.this.getLocationManager());
        return fragment;
      }
    }

    private final class MapUsersFragmentSubcomponentFactory implements BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent create(MapUsersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapUsersFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapUsersFilterFragmentSubcomponentImpl implements BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent {

      private MapUsersFilterFragmentSubcomponentImpl(MapUsersFilterFragment fragment) {
      }

      @Override
      public void inject(MapUsersFilterFragment fragment) {
        injectMapUsersFilterFragment(fragment);
      }

      /**
       * Only the bottom-sheet supertype's injector is set. The filter fragment receives no view
       * model factory from here.
       */
      private MapUsersFilterFragment injectMapUsersFilterFragment(MapUsersFilterFragment fragment) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }

    private final class MapUsersFilterFragmentSubcomponentFactory implements BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent create(MapUsersFilterFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapUsersFilterFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapSelectedUserInfoFragmentSubcomponentImpl implements BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent {

      private MapSelectedUserInfoFragmentSubcomponentImpl(MapSelectedUserInfoFragment fragment) {
      }

      @Override
      public void inject(MapSelectedUserInfoFragment fragment) {
        injectMapSelectedUserInfoFragment(fragment);
      }

      private MapSelectedUserInfoFragment injectMapSelectedUserInfoFragment(MapSelectedUserInfoFragment fragment) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }

    private final class MapSelectedUserInfoFragmentSubcomponentFactory implements BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent create(MapSelectedUserInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapSelectedUserInfoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapListFragmentForTrackSubcomponentImpl implements BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent {

      private MapListFragmentForTrackSubcomponentImpl(MapListFragmentForTrack fragment) {
      }

      @Override
      public void inject(MapListFragmentForTrack fragment) {
        injectMapListFragmentForTrack(fragment);
      }

      /**
       * MapListFragmentForTrack uses the plain DaggerFragment injector, so it is a regular
       * fragment, not a bottom sheet.
       */
      private MapListFragmentForTrack injectMapListFragmentForTrack(MapListFragmentForTrack fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }

    private final class MapListFragmentForTrackSubcomponentFactory implements BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent create(MapListFragmentForTrack fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapListFragmentForTrackSubcomponentImpl(fragment);
      }
    }

    private final class MapLayersFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent {

      private MapLayersFragmentSubcomponentImpl(MapLayersFragment fragment) {
      }

      @Override
      public void inject(MapLayersFragment fragment) {
        injectMapLayersFragment(fragment);
      }

      /**
       * MapLayersFragment is a bottom sheet that also inherits BaseDataTablesFragment's search
       * manager field. The bottom-sheet injector runs first as the outer supertype.
       */
      private MapLayersFragment injectMapLayersFragment(MapLayersFragment fragment) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The search manager comes from the outer component, so every layers fragment injected
        // here shares whatever scope that getter applies.
        BaseDataTablesFragment_MembersInjector.injectSearchManager(fragment, DaggerAppComponent.this.getSearchManager());
        return fragment;
      }
    }

    private final class MapLayersFragmentSubcomponentFactory implements BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent create(MapLayersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapLayersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects MapLayerObjectsFragment. The constructor argument is not stored; inject receives the
     * fragment again.
     */
    private final class MapLayerObjectsFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent {

      private MapLayerObjectsFragmentSubcomponentImpl(MapLayerObjectsFragment fragment) {
      }

      @Override
      public void inject(MapLayerObjectsFragment fragment) {
        injectMapLayerObjectsFragment(fragment);
      }

      private MapLayerObjectsFragment injectMapLayerObjectsFragment(
          MapLayerObjectsFragment instance) {
        // The same six calls, all through BaseDataTableObjectsFragment_MembersInjector, also fill
        // AttachDataTableObjectFragment, DictionariesObjectsFragment and DataTableObjectsFragment.
        // A member added to or removed from that injector must be changed in all four methods, or
        // this subcomponent leaves that field unassigned for some of them.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Values read through TrackMapActivitySubcomponentImpl.this (the Android injector, the
        // view-model factory and the view model) come from the activity subcomponent. Values read
        // through DaggerAppComponent.this come from the app component.
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, TrackMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        // get() is called on every injection, so each fragment receives whatever the provider
        // returns at that moment. This class keeps no copy of the value.
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        // The returned object is the same instance that was passed in, and inject() discards it.
        return instance;
      }
    }
    /**
     * Builds the subcomponent that injects a BaseGoogleMapFragment.
     */
    private final class BaseGoogleMapFragmentSubcomponentFactory implements BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent create(
          BaseGoogleMapFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        // Every call builds a new subcomponent, one per fragment instance.
        Preconditions.checkNotNull(fragment);
        return new BaseGoogleMapFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds the subcomponent for LayerObjectDetailsBottomSheetFragment, under the same null rule
     * as the other factories.
     */
    private final class LayerObjectDetailsBottomSheetFragmentSubcomponentFactory implements BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent create(
          LayerObjectDetailsBottomSheetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LayerObjectDetailsBottomSheetFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds the subcomponent for MapLayerObjectDetailsFragment. A null fragment throws before
     * construction.
     */
    private final class MapLayerObjectDetailsFragmentSubcomponentFactory implements BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent create(
          MapLayerObjectDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapLayerObjectDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds the subcomponent for MapLayerObjectsFragment. A null fragment throws before
     * construction.
     */
    private final class MapLayerObjectsFragmentSubcomponentFactory implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent create(
          MapLayerObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapLayerObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds the subcomponent for DataTableObjectDetailsFragment. A null fragment throws before
     * construction.
     */
    private final class DataTableObjectDetailsFragmentSubcomponentFactory implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent create(
          DataTableObjectDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTableObjectDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds the subcomponent for FieldsControlFragment. A null fragment throws before
     * construction.
     */
    private final class FieldsControlFragmentSubcomponentFactory implements DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent create(
          FieldsControlFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FieldsControlFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds the subcomponent for DataTableObjectsFragment. A null fragment throws before
     * construction.
     */
    private final class DataTableObjectsFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent create(
          DataTableObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTableObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects AttachDataTableObjectFragment with the same BaseDataTableObjectsFragment member set
     * as the list fragments.
     */
    private final class AttachDataTableObjectFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent {
      private AttachDataTableObjectFragmentSubcomponentImpl(
          AttachDataTableObjectFragment fragment) {

      }

      @Override
      public void inject(AttachDataTableObjectFragment fragment) {
        injectAttachDataTableObjectFragment(fragment);
      }

      private AttachDataTableObjectFragment injectAttachDataTableObjectFragment(
          AttachDataTableObjectFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, TrackMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    /**
     * Injects BaseGoogleMapFragment with members from its three base types.
     */
    private final class BaseGoogleMapFragmentSubcomponentImpl implements BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent {
      private BaseGoogleMapFragmentSubcomponentImpl(BaseGoogleMapFragment fragment) {

      }

      @Override
      public void inject(BaseGoogleMapFragment fragment) {
        injectBaseGoogleMapFragment(fragment);
      }

      private BaseGoogleMapFragment injectBaseGoogleMapFragment(BaseGoogleMapFragment instance) {
        // Three injector classes fill this fragment, one per level of its hierarchy.
        // SscClientFragment takes the view-model factory, BaseLocationFragment the location
        // manager, and BaseGoogleMapFragment the analytics helper.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }
    }

    private final class FieldsControlFragmentSubcomponentImpl implements DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent {
      private FieldsControlFragmentSubcomponentImpl(FieldsControlFragment fragment) {

      }

      @Override
      public void inject(FieldsControlFragment fragment) {
        injectFieldsControlFragment(fragment);
      }

      private FieldsControlFragment injectFieldsControlFragment(FieldsControlFragment instance) {
        // Only the Android injector is set. FieldsControlFragment receives nothing else from this
        // subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class LayerObjectDetailsBottomSheetFragmentSubcomponentImpl implements BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent {
      private LayerObjectDetailsBottomSheetFragmentSubcomponentImpl(
          LayerObjectDetailsBottomSheetFragment fragment) {

      }

      @Override
      public void inject(LayerObjectDetailsBottomSheetFragment fragment) {

      }
    }

    /**
     * Builds the subcomponent for FilterFragment. A null fragment throws before construction.
     */
    private final class FilterFragmentSubcomponentFactory implements FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory {
      @Override
      public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent create(
          FilterFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FilterFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FilterFragmentSubcomponentImpl implements FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragment fragment) {

      }

      @Override
      public void inject(FilterFragment fragment) {

      }
    }

    private final class MapLayerObjectDetailsFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent {
      private MapLayerObjectDetailsFragmentSubcomponentImpl(MapLayerObjectDetailsFragment fragment) {

      }

      @Override
      public void inject(MapLayerObjectDetailsFragment fragment) {
        injectMapLayerObjectDetailsFragment(fragment);
      }

      private MapLayerObjectDetailsFragment injectMapLayerObjectDetailsFragment(
          MapLayerObjectDetailsFragment instance) {
        // MapLayerObjectDetailsFragment is filled through
        // BaseDataTableObjectDetailsFragment_MembersInjector with the same three values as
        // DataTableObjectDetailsFragment, so the two methods have to change together.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }
    }

    /**
     * Injects DataTableObjectDetailsFragment through the BaseDataTableObjectDetailsFragment
     * injector. It shares its field set with MapLayerObjectDetailsFragment.
     */
    private final class DataTableObjectDetailsFragmentSubcomponentImpl implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent {
      private DataTableObjectDetailsFragmentSubcomponentImpl(
          DataTableObjectDetailsFragment fragment) {

      }

      @Override
      public void inject(DataTableObjectDetailsFragment fragment) {
        injectDataTableObjectDetailsFragment(fragment);
      }

      private DataTableObjectDetailsFragment injectDataTableObjectDetailsFragment(
          DataTableObjectDetailsFragment instance) {
        // The Android injector comes from the activity subcomponent. The network utilities and
        // location manager come from the app component.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }
    }

    /**
     * Builds the subcomponent for DictionariesObjectsFragment. A null fragment throws before
     * construction.
     */
    private final class DictionariesObjectsFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent create(
          DictionariesObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DictionariesObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects DictionariesObjectsFragment with the BaseDataTableObjectsFragment member set.
     */
    private final class DictionariesObjectsFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent {
      private DictionariesObjectsFragmentSubcomponentImpl(DictionariesObjectsFragment fragment) {

      }

      @Override
      public void inject(DictionariesObjectsFragment fragment) {
        injectDictionariesObjectsFragment(fragment);
      }

      private DictionariesObjectsFragment injectDictionariesObjectsFragment(
          DictionariesObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, TrackMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    /**
     * Injects DataTableObjectsFragment with the BaseDataTableObjectsFragment member set.
     */
    private final class DataTableObjectsFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent {
      private DataTableObjectsFragmentSubcomponentImpl(DataTableObjectsFragment fragment) {

      }

      @Override
      public void inject(DataTableObjectsFragment fragment) {
        injectDataTableObjectsFragment(fragment);
      }

      private DataTableObjectsFragment injectDataTableObjectsFragment(
          DataTableObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, TrackMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    /**
     * Builds the subcomponent for DataTablesFragment. A null fragment throws before construction.
     */
    private final class DataTablesFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent create(
          DataTablesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTablesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects DataTablesFragment, which is filled as a bottom-sheet fragment rather than through
     * DaggerFragment_MembersInjector.
     */
    private final class DataTablesFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent {
      private DataTablesFragmentSubcomponentImpl(DataTablesFragment fragment) {

      }

      @Override
      public void inject(DataTablesFragment fragment) {
        injectDataTablesFragment(fragment);
      }

      private DataTablesFragment injectDataTablesFragment(DataTablesFragment instance) {
        // Here the Android injector is set through DaggerBottomSheetFragment_MembersInjector
        // instead of DaggerFragment_MembersInjector. Apart from that, this fragment receives only
        // the search manager and gets no view-model factory or view model.
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTablesFragment_MembersInjector.injectSearchManager(instance, DaggerAppComponent.this.getSearchManager());
        return instance;
      }
    }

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

    /**
     * Builds a fresh immutable map on every call, with 34 activity or service entries from the
     * outer component and 4 fragment entries from this subcomponent, 38 in all. That total matches
     * the expected-size hint. The hint only sizes the builder, but build() throws if the same
     * class is put twice, so each class may appear only once. A class with no entry here cannot be
     * injected through the dispatching injector built from this map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(TaskDownloaderService.class, (Provider) DaggerAppComponent.this.taskDownloaderServiceSubcomponentFactoryProvider).put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(TemplatesListActivity.class, (Provider) DaggerAppComponent.this.templatesListActivitySubcomponentFactoryProvider).put(LayerTasksActivity.class, (Provider) DaggerAppComponent.this.layerTasksActivitySubcomponentFactoryProvider).put(AssignedToUserTasksActivity.class, (Provider) DaggerAppComponent.this.assignedToUserTasksActivitySubcomponentFactoryProvider).put(ChildTasksActivity.class, (Provider) DaggerAppComponent.this.childTasksActivitySubcomponentFactoryProvider).put(InviteMailActivity.class, (Provider) DaggerAppComponent.this.inviteMailActivitySubcomponentFactoryProvider).put(PointMapActivity.class, (Provider) DaggerAppComponent.this.pointMapActivitySubcomponentFactoryProvider).put(ChooseCustomFieldsActivity.class, (Provider) DaggerAppComponent.this.chooseCustomFieldsActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider).put(TrackMapActivity.class, (Provider) DaggerAppComponent.this.trackMapActivitySubcomponentFactoryProvider).put(TaskActivity.class, (Provider) DaggerAppComponent.this.taskActivitySubcomponentFactoryProvider).put(GoogleMapMarkMeActivity.class, (Provider) DaggerAppComponent.this.googleMapMarkMeActivitySubcomponentFactoryProvider).put(OsmDroidMarkMeActivity.class, (Provider) DaggerAppComponent.this.osmDroidMarkMeActivitySubcomponentFactoryProvider).put(TrackingLogActivity.class, (Provider) DaggerAppComponent.this.trackingLogActivitySubcomponentFactoryProvider).put(ChooseDepartmentsActivity.class, (Provider) DaggerAppComponent.this.chooseDepartmentsActivitySubcomponentFactoryProvider).put(ChooseAssignedDepartmentsActivity.class, (Provider) DaggerAppComponent.this.chooseAssignedDepartmentsActivitySubcomponentFactoryProvider).put(ChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this.chooseTypeNewsActivitySubcomponentFactoryProvider).put(SingleChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this.singleChooseTypeNewsActivitySubcomponentFactoryProvider).put(DiagnosticSmsActivity.class, (Provider) DaggerAppComponent.this.diagnosticSmsActivitySubcomponentFactoryProvider).put(ReportAboutProblemActivity.class, (Provider) DaggerAppComponent.this.reportAboutProblemActivitySubcomponentFactoryProvider).put(TourActivity.class, (Provider) DaggerAppComponent.this.tourActivitySubcomponentFactoryProvider).put(GoogleMapActivity.class, (Provider) DaggerAppComponent.this.googleMapActivitySubcomponentFactoryProvider).put(ChangeAccountActivity.class, (Provider) DaggerAppComponent.this.changeAccountActivitySubcomponentFactoryProvider).put(SaveTrackActivity.class, (Provider) DaggerAppComponent.this.saveTrackActivitySubcomponentFactoryProvider).put(NoSmsFaqActivity.class, (Provider) DaggerAppComponent.this.noSmsFaqActivitySubcomponentFactoryProvider).put(InfoFromAbout.class, (Provider) DaggerAppComponent.this.infoFromAboutSubcomponentFactoryProvider).put(StickersActivity.class, (Provider) DaggerAppComponent.this.stickersActivitySubcomponentFactoryProvider).put(MainRFIDActivity.class, (Provider) DaggerAppComponent.this.mainRFIDActivitySubcomponentFactoryProvider).put(DataTableObjectDetailsActivity.class, (Provider) DaggerAppComponent.this.dataTableObjectDetailsActivitySubcomponentFactoryProvider).put(DataTableObjectsActivity.class, (Provider) DaggerAppComponent.this.dataTableObjectsActivitySubcomponentFactoryProvider).put(ChooseContractActivity.class, (Provider) DaggerAppComponent.this.chooseContractActivitySubcomponentFactoryProvider).put(PhotoComparisonActivity.class, (Provider) DaggerAppComponent.this.photoComparisonActivitySubcomponentFactoryProvider).put(SelectUsersFragment.class, (Provider) selectUsersFragmentSubcomponentFactoryProvider).put(TaskListFragment.class, (Provider) taskListFragmentSubcomponentFactoryProvider).put(CreateCopyTaskDialogFragment.class, (Provider) createCopyTaskDialogFragmentSubcomponentFactoryProvider).put(UploadingTasksQueueDialogFragment.class, (Provider) uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new dispatching injector on each call, keyed by concrete class. The second map,
     * keyed by class name, is always empty, so lookups succeed only by class.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Keys must be the exact ViewModel classes that SscClientViewModelFactory is asked for.
     * chooseFieldToCopyViewModelProvider is the field set in initialize, so it is shared across
     * calls. The uploading-queue provider is created anew each time this map is built.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ChooseFieldToCopyViewModel.class, (Provider) chooseFieldToCopyViewModelProvider, UploadingTasksQueueViewModel.class, (Provider) UploadingTasksQueueViewModel_Factory.create());
    }

    /**
     * A new factory and a new view-model map are built on every call, and each injected fragment
     * receives its own factory instance.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters. createCopyTaskUseCaseProvider is passed by value into
     * ChooseFieldToCopyViewModel_Factory.create, so it must be assigned first. Otherwise the
     * view-model factory would keep whatever the field held at that moment. The outer
     * providesIoDispatcherProvider is also read once here, so it must already be set when this
     * subcomponent is constructed.
     */
    private void initialize(final TemplatesListActivity activity) {
      // Each anonymous provider returns a new factory object on every get() call. No fragment
      // subcomponent factory is created until a fragment of that class is actually injected.
      selectUsersFragmentSubcomponentFactoryProvider = new Provider<SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory>() {
        @Override
        public SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory get() {
          return new SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentFactory();
        }
      };
      taskListFragmentSubcomponentFactoryProvider = new Provider<TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory>() {
        @Override
        public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory get() {
          return new TaskListFragmentSubcomponentFactory();
        }
      };
      createCopyTaskDialogFragmentSubcomponentFactoryProvider = new Provider<TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory>() {
        @Override
        public TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory get() {
          return new TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory();
        }
      };
      uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider = new Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory>() {
        @Override
        public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory get() {
          return new UploadingTasksQueueDialogFragmentSubcomponentFactory();
        }
      };
      // The use-case provider depends only on the outer component's IO dispatcher provider.
      createCopyTaskUseCaseProvider = CreateCopyTaskUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      this.chooseFieldToCopyViewModelProvider = ChooseFieldToCopyViewModel_Factory.create(createCopyTaskUseCaseProvider);
    }

    @Override
    public void inject(TemplatesListActivity activity) {
      injectTemplatesListActivity(activity);
    }

    /**
     * Sets only the activity's dispatching injector. Fragments hosted in this activity look up
     * their injectors through it, which is why the four fragment entries in the map resolve here.
     */
    private TemplatesListActivity injectTemplatesListActivity(TemplatesListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Called by the dispatching injector when a TaskListFragment is injected. A null fragment
     * fails checkNotNull with a NullPointerException before any subcomponent is created.
     */
    private final class TaskListFragmentSubcomponentFactory implements TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory {
      @Override
      public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent create(TaskListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TaskListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The fragment passed to the constructor is not kept. All work happens in inject.
     */
    private final class TaskListFragmentSubcomponentImpl implements TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent {
      private TaskListFragmentSubcomponentImpl(TaskListFragment fragment) {

      }

      @Override
      public void inject(TaskListFragment fragment) {
        injectTaskListFragment(fragment);
      }

      /**
       * Hands the fragment the same activity-level map, so any child fragments it hosts resolve
       * through the TemplatesListActivity entries. The other members come from outer-component
       * providers that are queried on each injection.
       */
      private TaskListFragment injectTaskListFragment(TaskListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, TemplatesListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        TaskListFragment_MembersInjector.injectMAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        TaskListFragment_MembersInjector.injectPreferenceStorage(instance, DaggerAppComponent.this.providePreferenceStorageProvider.get());
        TaskListFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        TaskListFragment_MembersInjector.injectTasksRepository(instance, DaggerAppComponent.this.getTasksRepository());
        return instance;
      }
    }

    /**
     * Same contract as the TaskListFragment factory: a null fragment is rejected before a
     * subcomponent is built.
     */
    private final class UploadingTasksQueueDialogFragmentSubcomponentFactory implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory {
      @Override
      public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent create(UploadingTasksQueueDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new UploadingTasksQueueDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Like the TaskListFragment subcomponent, it keeps nothing from its constructor argument.
     */
    private final class UploadingTasksQueueDialogFragmentSubcomponentImpl implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent {
      private UploadingTasksQueueDialogFragmentSubcomponentImpl(UploadingTasksQueueDialogFragment fragment) {

      }

      @Override
      public void inject(UploadingTasksQueueDialogFragment fragment) {
        injectUploadingTasksQueueDialogFragment(fragment);
      }

      /**
       * The dialog gets the activity-level injector plus a fresh SscClientViewModelFactory backed
       * by this subcomponent's view-model map. A ViewModel class it requests must therefore be a
       * key in getMapOfClassOfAndProviderOfViewModel.
       */
      private UploadingTasksQueueDialogFragment injectUploadingTasksQueueDialogFragment(
          UploadingTasksQueueDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, TemplatesListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UploadingTasksQueueDialogFragment_MembersInjector.injectFactory(instance, TemplatesListActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

        /**
         * Factory for the copy-task dialog shown under the templates list activity.
         */
        private final class TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory implements TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory {
            @Override
            public TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent create(CreateCopyTaskDialogFragment fragment) {
                // Same null rule as the other factories: a null fragment throws here.
                Preconditions.checkNotNull(fragment);
                return new TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Subcomponent that injects one CreateCopyTaskDialogFragment.
         */
        private final class TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl implements TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent {
            private TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(CreateCopyTaskDialogFragment fragment) {
            }

            /**
             * Order matters only in that both fields must be set before the fragment first uses
             * them.
             */
            @Override
            public void inject(CreateCopyTaskDialogFragment fragment) {
                injectCreateCopyTaskDialogFragment(fragment);
            }

            /**
             * The fragment gets the activity's injector, so any child fragment it hosts is
             * resolved through the same set of factories as the activity.
             */
            private CreateCopyTaskDialogFragment injectCreateCopyTaskDialogFragment(CreateCopyTaskDialogFragment fragment) {
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(fragment, TemplatesListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The view model factory also comes from the enclosing activity subcomponent, so
                // the dialog and its activity draw view models from the same source.
                CreateCopyTaskDialogFragment_MembersInjector.injectViewModelFactory(fragment, TemplatesListActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                return fragment;
            }
        }

        /**
         * Factory for the user selection fragment shown under the templates list activity.
         */
        private final class SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentFactory implements SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory {
            @Override
            public SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent create(SelectUsersFragment fragment) {
                // A null fragment throws NullPointerException here.
                Preconditions.checkNotNull(fragment);
                return new SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Subcomponent that injects one SelectUsersFragment. Only the android injector is set on
         * it.
         */
        private final class SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentImpl implements SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent {
            private SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentImpl(SelectUsersFragment fragment) {
            }

            @Override
            public void inject(SelectUsersFragment fragment) {
                injectSelectUsersFragment(fragment);
            }

            /**
             * Without this injector the fragment could not inject its own child fragments.
             */
            private SelectUsersFragment injectSelectUsersFragment(SelectUsersFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TemplatesListActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return fragment;
            }
        }
  }

    /**
     * Subcomponent for one TaskDownloaderService instance. A new one comes from each create call.
     */
    private final class TaskDownloaderServiceSubcomponentImpl implements TaskDownloaderServiceModule_ContributeTaskDownloaderService.TaskDownloaderServiceSubcomponent {
        private TaskDownloaderServiceSubcomponentImpl(TaskDownloaderService service) {
        }

        /**
         * Members injection for the service. The only dependency set here is the network helper,
         * taken from the root component.
         */
        @Override
        public void inject(TaskDownloaderService service) {
            // The returned instance is ignored here. Returning it lets the helper be used in an
            // expression as well.
            injectTaskDownloaderService(service);
        }

        /**
         * Writes dependencies straight into the service's fields, so this must run before the
         * service uses them.
         */
        private TaskDownloaderService injectTaskDownloaderService(TaskDownloaderService service) {
            // Asks the root component on every call, so each injected service gets whatever
            // getNetworkUtils returns at that time.
            TaskDownloaderService_MembersInjector.injectNetworkUtils(service, DaggerAppComponent.this.getNetworkUtils());
            return service;
        }
    }

    /**
     * Factory registered for TaskDownloaderService. The dispatching injector uses it when a
     * service of that class asks to be injected.
     */
    private final class TaskDownloaderServiceSubcomponentFactory implements TaskDownloaderServiceModule_ContributeTaskDownloaderService.TaskDownloaderServiceSubcomponent.Factory {
        @Override
        public TaskDownloaderServiceModule_ContributeTaskDownloaderService.TaskDownloaderServiceSubcomponent create(TaskDownloaderService service) {
            // A null service fails here with NullPointerException, not later inside inject.
            Preconditions.checkNotNull(service);
            return new TaskDownloaderServiceSubcomponentImpl(service);
        }
     }

    /**
     * Factory for the templates list activity subcomponent, reached through the class-keyed map.
     */
    private final class TemplatesListActivitySubcomponentFactory implements ActivityBindingModule_TemplatesListActivity$SscClient_mapMobileRelease.TemplatesListActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_TemplatesListActivity$SscClient_mapMobileRelease.TemplatesListActivitySubcomponent create(TemplatesListActivity activity) {
            // Rejects a null activity at creation time with NullPointerException.
            Preconditions.checkNotNull(activity);
            return new TemplatesListActivitySubcomponentImpl(activity);
        }
     }

    /**
     * Subcomponent for one TaskActivity. It adds four fragment factories and the view models and
     * use cases those fragments need.
     */
    private final class TaskActivitySubcomponentImpl implements ActivityBindingModule_TaskActivity$SscClient_mapMobileRelease.TaskActivitySubcomponent {
        /**
         * These providers are read by the map builder below. initialize has to run before that map
         * is built, because Guava's ImmutableMap rejects null values.
         */
        private Provider<ChooseFieldToCopyViewModel> chooseFieldToCopyViewModelProvider;
        private Provider<CommentsModule_ContributeCommentsBottomSheetFragment.CommentsBottomSheetFragmentSubcomponent.Factory> commentsBottomSheetFragmentSubcomponentFactoryProvider;
        private Provider<CommentsViewModel> commentsViewModelProvider;
        private Provider<TaskModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory> createCopyTaskDialogFragmentSubcomponentFactoryProvider;
        private Provider<CreateCopyTaskUseCase> createCopyTaskUseCaseProvider;
        private Provider<LoadCommentsUseCase> loadCommentsUseCaseProvider;
        private Provider<TaskDownloadUseCase> taskDownloadUseCaseProvider;
        private Provider<TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease.TaskMapFragmentSubcomponent.Factory> taskMapFragmentSubcomponentFactoryProvider;
        private Provider<TaskViewModel> taskViewModelProvider;
        private Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory> uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider;

        /**
         * All setup happens here, so a created subcomponent is ready for injection.
         */
        private TaskActivitySubcomponentImpl(TaskActivity activity) {
            initialize(activity);
        }

        // Application-wide injector factories plus the fragment factories of this activity
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The size hint matches the entries: 34 app-wide factories plus 4 fragment factories,
            // 38 in total. Adding an entry without raising the hint only loses the presizing. A
            // duplicate class key makes build() throw IllegalArgumentException, so a fragment
            // class must not also appear among the app-wide keys. The raw Provider casts fit each
            // typed provider into the wildcard value type, which is why the unchecked and rawtypes
            // warnings are suppressed.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38)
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
                    .put(TaskMapFragment.class, (Provider) taskMapFragmentSubcomponentFactoryProvider)
                    .put(CreateCopyTaskDialogFragment.class, (Provider) createCopyTaskDialogFragmentSubcomponentFactoryProvider)
                    .put(CommentsBottomSheetFragment.class, (Provider) commentsBottomSheetFragmentSubcomponentFactoryProvider)
                    .put(UploadingTasksQueueDialogFragment.class, (Provider) uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * A new injector and a new map are built on every call. Nothing is cached between
         * injections.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // The second map is the string-keyed one and is left empty, so lookup relies only on
            // the class keys above. An instance whose class has no entry there cannot be injected
            // through this injector.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

    /**
     * Keys are the ViewModel classes that SscClientViewModelFactory can build for this activity
     * and its fragments. ImmutableMap.of rejects duplicate keys with IllegalArgumentException, so
     * each ViewModel class may appear only once. The raw Provider casts are needed because
     * Provider<TaskViewModel> is not a subtype of Provider<ViewModel> under Java generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // UploadingTasksQueueViewModel takes its provider straight from its factory instead of a
      // field, because it needs no dependencies from this graph.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TaskViewModel.class, (Provider) taskViewModelProvider, ChooseFieldToCopyViewModel.class, (Provider) chooseFieldToCopyViewModelProvider, CommentsViewModel.class, (Provider) commentsViewModelProvider, UploadingTasksQueueViewModel.class, (Provider) UploadingTasksQueueViewModel_Factory.create());
    }

    /**
     * A new SscClientViewModelFactory is built on every call, so each injected activity or
     * fragment gets its own instance. All of them wrap the same provider fields.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. Each Factory.create call stores the provider objects it receives at that
     * moment, so a provider must be assigned before any later line passes it on. If
     * taskDownloadUseCaseProvider were moved below taskViewModelProvider, TaskViewModel_Factory
     * would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(TaskActivity activity) {
      this.taskMapFragmentSubcomponentFactoryProvider = new Provider<TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease.TaskMapFragmentSubcomponent.Factory>() {
        @Override
        public TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease.TaskMapFragmentSubcomponent.Factory get() {
          return new TaskMapFragmentSubcomponentFactory();
        }};

      this.createCopyTaskDialogFragmentSubcomponentFactoryProvider = new Provider<TaskModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory>() {
        @Override
        public TaskModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory get() {
          return new TM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory();
        }};

      this.commentsBottomSheetFragmentSubcomponentFactoryProvider = new Provider<CommentsModule_ContributeCommentsBottomSheetFragment.CommentsBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public CommentsModule_ContributeCommentsBottomSheetFragment.CommentsBottomSheetFragmentSubcomponent.Factory get() {
          return new CommentsBottomSheetFragmentSubcomponentFactory();
        }};

      this.uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider = new Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory>() {
        @Override
        public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory get() {
          return new UploadingTasksQueueDialogFragmentSubcomponentFactory();
        }};

      // Reads outer-component providers. They are already set because this runs from the
      // subcomponent constructor.
      this.taskDownloadUseCaseProvider = TaskDownloadUseCase_Factory.create(providesIoDispatcherProvider, provideNetworkUtilsProvider);

      // TaskViewModel depends on the use-case provider assigned just above.
      this.taskViewModelProvider = TaskViewModel_Factory.create(providesIoDispatcherProvider, taskDownloadUseCaseProvider, provideTasksRepositoryProvider);

      this.createCopyTaskUseCaseProvider = CreateCopyTaskUseCase_Factory.create(providesIoDispatcherProvider);

      // Needs createCopyTaskUseCaseProvider from the previous line.
      this.chooseFieldToCopyViewModelProvider = ChooseFieldToCopyViewModel_Factory.create(createCopyTaskUseCaseProvider);

      this.loadCommentsUseCaseProvider = LoadCommentsUseCase_Factory.create(providesIoDispatcherProvider, provideNetworkUtilsProvider);

      // Needs loadCommentsUseCaseProvider from the previous line.
      this.commentsViewModelProvider = CommentsViewModel_Factory.create(loadCommentsUseCaseProvider);
    }

    @Override
    public void inject(TaskActivity activity) {
      injectTaskActivity(activity);
    }

    /**
     * Field injection for TaskActivity. provideAnalyticsHelperProvider.get() is called once per
     * injection, so the activity receives whatever that provider returns at this moment.
     */
    private TaskActivity injectTaskActivity(TaskActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The activity's factory can create any of the four ViewModels in the map above, not only
      // TaskViewModel.
      TaskActivity_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
      TaskActivity_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
      TaskActivity_MembersInjector.injectTasksRepository(instance, getTasksRepository());
      return instance;
    }

    /**
     * Each fragment factory rejects a null fragment with a NullPointerException before building a
     * subcomponent, so inject() never runs for null.
     */
    private final class TaskMapFragmentSubcomponentFactory implements TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease.TaskMapFragmentSubcomponent.Factory {
      @Override
      public TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease.TaskMapFragmentSubcomponent create(
          TaskMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TaskMapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory implements TaskModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory {
      @Override
      public TaskModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent create(
          CreateCopyTaskDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CommentsBottomSheetFragmentSubcomponentFactory implements CommentsModule_ContributeCommentsBottomSheetFragment.CommentsBottomSheetFragmentSubcomponent.Factory {
      @Override
      public CommentsModule_ContributeCommentsBottomSheetFragment.CommentsBottomSheetFragmentSubcomponent create(
          CommentsBottomSheetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CommentsBottomSheetFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UploadingTasksQueueDialogFragmentSubcomponentFactory implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory {
      @Override
      public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent create(
          UploadingTasksQueueDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new UploadingTasksQueueDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The constructor ignores the fragment. Only the android injector is set on TaskMapFragment,
     * because no ViewModel factory is injected into it.
     */
    private final class TaskMapFragmentSubcomponentImpl implements TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease.TaskMapFragmentSubcomponent {
      private TaskMapFragmentSubcomponentImpl(TaskMapFragment fragment) {

      }

      @Override
      public void inject(TaskMapFragment fragment) {
        injectTaskMapFragment(fragment);
      }

      private TaskMapFragment injectTaskMapFragment(TaskMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class TM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl implements TaskModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent {
      private TM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(CreateCopyTaskDialogFragment fragment) {

      }

      @Override
      public void inject(CreateCopyTaskDialogFragment fragment) {
        injectCreateCopyTaskDialogFragment(fragment);
      }

      /**
       * Gets this activity's ViewModel factory, so ChooseFieldToCopyViewModel and the other mapped
       * ViewModels can be created from the dialog.
       */
      private CreateCopyTaskDialogFragment injectCreateCopyTaskDialogFragment(
          CreateCopyTaskDialogFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CreateCopyTaskDialogFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class CommentsBottomSheetFragmentSubcomponentImpl implements CommentsModule_ContributeCommentsBottomSheetFragment.CommentsBottomSheetFragmentSubcomponent {
      private CommentsBottomSheetFragmentSubcomponentImpl(CommentsBottomSheetFragment fragment) {

      }

      @Override
      public void inject(CommentsBottomSheetFragment fragment) {
        injectCommentsBottomSheetFragment(fragment);
      }

      /**
       * Unlike the other fragments, the android injector is set through
       * CommentsBottomSheetFragment's own members injector, not a dagger.android base-class
       * injector.
       */
      private CommentsBottomSheetFragment injectCommentsBottomSheetFragment(
          CommentsBottomSheetFragment instance) {
        CommentsBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CommentsBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class UploadingTasksQueueDialogFragmentSubcomponentImpl implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent {
      private UploadingTasksQueueDialogFragmentSubcomponentImpl(UploadingTasksQueueDialogFragment fragment) {

      }

      @Override
      public void inject(UploadingTasksQueueDialogFragment fragment) {
        injectUploadingTasksQueueDialogFragment(fragment);
      }

      /**
       * The factory goes into a member that UploadingTasksQueueDialogFragment_MembersInjector
       * calls factory, not viewModelFactory.
       */
      private UploadingTasksQueueDialogFragment injectUploadingTasksQueueDialogFragment(
          UploadingTasksQueueDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        UploadingTasksQueueDialogFragment_MembersInjector.injectFactory(instance, getSscClientViewModelFactory());
        return instance;
      }
    }
    }

  /**
   * Entry point for TaskActivity injection. A null activity fails here with a
   * NullPointerException. Each call builds a fresh subcomponent with its own use-case and
   * ViewModel providers.
   */
  private final class TaskActivitySubcomponentFactory implements ActivityBindingModule_TaskActivity$SscClient_mapMobileRelease.TaskActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TaskActivity$SscClient_mapMobileRelease.TaskActivitySubcomponent create(
        TaskActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TaskActivitySubcomponentImpl(activity);
    }
  }

  /**
   * SingleChooseTypeNewsActivity receives only the android injector, with no ViewModel factory and
   * no extra members. The constructor ignores the activity.
   */
  private final class SingleChooseTypeNewsActivitySubcomponentImpl implements ActivityBindingModule_SingleChooseTypeNewsActivity$SscClient_mapMobileRelease.SingleChooseTypeNewsActivitySubcomponent {
    private SingleChooseTypeNewsActivitySubcomponentImpl(SingleChooseTypeNewsActivity activity) {
    }

    @Override
    public void inject(SingleChooseTypeNewsActivity activity) {
      injectSingleChooseTypeNewsActivity(activity);
    }

    private SingleChooseTypeNewsActivity injectSingleChooseTypeNewsActivity(
        SingleChooseTypeNewsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SingleChooseTypeNewsActivitySubcomponentFactory implements ActivityBindingModule_SingleChooseTypeNewsActivity$SscClient_mapMobileRelease.SingleChooseTypeNewsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SingleChooseTypeNewsActivity$SscClient_mapMobileRelease.SingleChooseTypeNewsActivitySubcomponent create(
        SingleChooseTypeNewsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SingleChooseTypeNewsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same shape as SingleChooseTypeNewsActivity: only the android injector is set on
   * SaveTrackActivity.
   */
  private final class SaveTrackActivitySubcomponentImpl implements ActivityBindingModule_SaveTrackActivity$SscClient_mapMobileRelease.SaveTrackActivitySubcomponent {
    private SaveTrackActivitySubcomponentImpl(SaveTrackActivity activity) {
    }

    @Override
    public void inject(SaveTrackActivity activity) {
      injectSaveTrackActivity(activity);
    }

    private SaveTrackActivity injectSaveTrackActivity(SaveTrackActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SaveTrackActivitySubcomponentFactory implements ActivityBindingModule_SaveTrackActivity$SscClient_mapMobileRelease.SaveTrackActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SaveTrackActivity$SscClient_mapMobileRelease.SaveTrackActivitySubcomponent create(
        SaveTrackActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SaveTrackActivitySubcomponentImpl(activity);
    }
  }

  /**
   * ReportAboutProblemActivity likewise gets only the android injector.
   */
  private final class ReportAboutProblemActivitySubcomponentImpl implements ActivityBindingModule_ReportAboutProblemActivity$SscClient_mapMobileRelease.ReportAboutProblemActivitySubcomponent {
    private ReportAboutProblemActivitySubcomponentImpl(ReportAboutProblemActivity activity) {
    }

    @Override
    public void inject(ReportAboutProblemActivity activity) {
      injectReportAboutProblemActivity(activity);
    }

    private ReportAboutProblemActivity injectReportAboutProblemActivity(
        ReportAboutProblemActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class ReportAboutProblemActivitySubcomponentFactory implements ActivityBindingModule_ReportAboutProblemActivity$SscClient_mapMobileRelease.ReportAboutProblemActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ReportAboutProblemActivity$SscClient_mapMobileRelease.ReportAboutProblemActivitySubcomponent create(
        ReportAboutProblemActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReportAboutProblemActivitySubcomponentImpl(activity);
    }
  }

  /**
   * A null StickersActivity is rejected here. Every call returns a new
   * StickersActivitySubcomponentImpl with its own providers.
   */
  private final class StickersActivitySubcomponentFactory implements ActivityBindingModule_StickersActivity$SscClient_mapMobileRelease.StickersActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_StickersActivity$SscClient_mapMobileRelease.StickersActivitySubcomponent create(
        StickersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StickersActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Scope for one StickersActivity. Its ViewModel map has a single entry, so the factory it
   * injects can only supply StickersViewModel.
   */
  private final class StickersActivitySubcomponentImpl implements ActivityBindingModule_StickersActivity$SscClient_mapMobileRelease.StickersActivitySubcomponent {
    private Provider<FetchStickersFromBDUseCase> fetchStickersFromBDUseCaseProvider;

    private Provider<StickersViewModel> stickersViewModelProvider;

    private StickersActivitySubcomponentImpl(StickersActivity activity) {

      initialize(activity);

    }

    /**
     * Only StickersViewModel is bound here. The raw cast is needed for the same generics reason as
     * in the TaskActivity map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(StickersViewModel.class, (Provider) stickersViewModelProvider);
    }

    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * fetchStickersFromBDUseCaseProvider must be assigned before stickersViewModelProvider,
     * because StickersViewModel_Factory stores the provider it is given at creation.
     */
    @SuppressWarnings("unchecked")
    private void initialize(StickersActivity activity) {
      // Uses the outer component's context and IO dispatcher providers, which must already be set.
      this.fetchStickersFromBDUseCaseProvider = FetchStickersFromBDUseCase_Factory.create(providesIoDispatcherProvider, provideContextProvider);

      this.stickersViewModelProvider = StickersViewModel_Factory.create(fetchStickersFromBDUseCaseProvider);
    }

    @Override
    public void inject(StickersActivity activity) {
      injectStickersActivity(activity);
    }

    /**
     * The android injector is set before the ViewModel factory. Each injection gets a new
     * SscClientViewModelFactory over the same stickersViewModelProvider.
     */
    private StickersActivity injectStickersActivity(StickersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      StickersActivity_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
      return instance;
    }
  }
  /**
   * One instance serves one PointMapActivity. Because the class is inner and private, each
   * instance keeps its DaggerAppComponent reachable for as long as it lives, and only
   * DaggerAppComponent can build one.
   */
  private final class PointMapActivitySubcomponentImpl
      implements ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease.PointMapActivitySubcomponent {
    /**
     * Only this module and the filter module are kept as fields. The other modules passed to the
     * constructor live only as parameters, so nothing reached after construction can read them
     * unless initialize captured them first.
     */
    private final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule;

    /**
     * Kept past construction like the data tables module; removing either field leaves later code
     * with no path to that module.
     */
    private final FilterViewModelDelegateModule filterViewModelDelegateModule;

    /**
     * None of the Provider fields below is final, and the constructor body never assigns them, so
     * they are only usable once initialize has filled them. A field that initialize skipped stays
     * null, and the first get() on it throws NullPointerException.
     */
    private Provider<AssignTaskUseCase> assignTaskUseCaseProvider;

    private Provider<DataTablesViewModelDelegate<DataTableInfo>> provideDataTablesViewModelDelegateProvider;

    /**
     * Each factory Provider defers building a fragment subcomponent factory until get() is called,
     * so fragment types the activity never shows cost nothing. The Google Map and OsmDroid map
     * fragments each have their own entry and do not share a factory.
     */
    private Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory> baseGoogleMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory> osmDroidMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory> mapLayersFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory> mapLayerObjectsFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory> mapListFragmentForTrackSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory> fieldsControlFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory> mapLayerObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory> objectPositionReviewMapFragmentSubcomponentFactoryProvider;

    /**
     * The point map fragments also come in Google Map and OsmDroid variants, matching the two base
     * map factories above.
     */
    private Provider<BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory> pointGoogleMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory> pointOsmDroidMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory> mapSelectedUserInfoFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory> mapUsersFilterFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory> searchLayerObjectsSheetFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory> dataTableObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory> layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory> mapUsersFragmentSubcomponentFactoryProvider;

    private Provider<SaveFileToCacheUseCase> saveFileToCacheUseCaseProvider;

    private Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory> dataTableObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory> dataTablesFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory> dictionariesObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory> attachDataTableObjectFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory> serviceObjectsFragmentSubcomponentFactoryProvider;

    /**
     * The filter delegate is held behind a Provider, so it is created on demand rather than during
     * construction. The filter module field above stays reachable for code that needs it after
     * initialize returns.
     */
    private Provider<FilterViewModelDelegate> provideLayerObjectsFilterViewModelDelegateProvider;

    private Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

    private Provider<LayersViewModelDelegate> provideLayersViewModelDelegateModuleProvider;

    /**
     * View model Providers follow the javax.inject contract: whether get() returns a new instance
     * or a shared one depends on how the binding is scoped, not on this field.
     */
    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<MapUsersViewModelDelegate> provideMapUsersViewModelDelegateModuleProvider;

    private Provider<DataTableObjectsViewModel> dataTableObjectsViewModelProvider;

    private Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider;

    private Provider<OsmDroidMapViewModelDelegate> provideOsmDroidMapViewModelDelegateModuleProvider;

    private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    private Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider;

    private Provider<UserInfoViewModelDelegate> provideUserInfoViewModelDelegateModuleProvider;

    private Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider;

    /**
     * Unlike the other Providers, this one is typed to a utility class instead of a use case or
     * delegate. It is still reached only through get() on the field.
     */
    private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    private Provider<LoadLayerBoundingBoxUseCase> loadLayerBoundingBoxUseCaseProvider;

    private Provider<LoadBoundingBoxLayerItemsUseCase> loadBoundingBoxLayerItemsUseCaseProvider;

    private Provider<DataTableObjectFieldsViewModelDelegate> provideEditLayerObjectFieldsViewModelDelegateProvider;

    private Provider<BoundingBoxViewModelDelegate> provideBoundingBoxViewModelDelegateModuleProvider;

    private Provider<LoadUsersListUseCase> loadUsersListUseCaseProvider;

    private Provider<GenerateAuthLinkUseCase> generateAuthLinkUseCaseProvider;

    private Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider;

    private Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider;

    private Provider<SaveImageUseCase> saveImageUseCaseProvider;

    private Provider<SearchObjectsViewModelDelegate> provideSearchServiceObjectsViewModelDelegateProvider;

    private Provider<SearchDataTableObjectsUseCase> searchDataTableObjectsUseCaseProvider;

    /**
     * The order of the module parameters here must match the order initialize expects. Several of
     * them share no common supertype, so a mismatch in a changed call would be caught by the
     * compiler rather than at runtime.
     */
    private PointMapActivitySubcomponentImpl(
        DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule,
        OsmDroidMapViewModelDelegateModule osmDroidMapViewModelDelegateModule,
        FilterViewModelDelegateModule filterViewModelDelegateModule,
        DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModule,
        BoundingBoxViewModelDelegateModule boundingBoxViewModelDelegateModule,
        MapUsersViewModelDelegateModule mapUsersViewModelDelegateModule,
        UserInfoViewModelDelegateModule userInfoViewModelDelegateModule,
        SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModule,
        PointMapActivity point_mapActivity) {
      // The two module fields are assigned before initialize runs, so any code reached from
      // initialize that reads them sees non-null values. Moving these lines below the call would
      // expose nulls during setup.
      this.dataTablesViewModelDelegateModule = dataTablesViewModelDelegateModule;
      this.filterViewModelDelegateModule = filterViewModelDelegateModule;
      // All nine arguments are forwarded unchanged, including the modules not stored as fields and
      // the activity instance. This call is the only point where those values reach the rest of
      // the subcomponent.
      initialize(dataTablesViewModelDelegateModule, osmDroidMapViewModelDelegateModule, filterViewModelDelegateModule, dataTableObjectFieldsViewModelDelegateModule, boundingBoxViewModelDelegateModule, mapUsersViewModelDelegateModule, userInfoViewModelDelegateModule, searchServiceObjectsViewModelDelegateModule, point_mapActivity);
    }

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

    // Builds the fragment subcomponent factories and the view model providers of the point map activity.
    private void initialize(DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule,
        OsmDroidMapViewModelDelegateModule osmDroidMapViewModelDelegateModule,
        FilterViewModelDelegateModule filterViewModelDelegateModule,
        DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModule,
        BoundingBoxViewModelDelegateModule boundingBoxViewModelDelegateModule,
        MapUsersViewModelDelegateModule mapUsersViewModelDelegateModule,
        UserInfoViewModelDelegateModule userInfoViewModelDelegateModule,
        SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModule,
        PointMapActivity pointMapActivityParam) {
      // Each get() on these anonymous providers constructs a new subcomponent factory. Nothing is
      // cached, so no factory exists until a fragment of that kind asks for injection. Two
      // requests also never share one factory.
      baseGoogleMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory get() {
          return new BaseGoogleMapFragmentSubcomponentFactory();
        }
      };
      osmDroidMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory get() {
          return new OsmDroidMapFragmentSubcomponentFactory();
        }
      };
      mapLayersFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory get() {
          return new MapLayersFragmentSubcomponentFactory();
        }
      };
      mapUsersFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory get() {
          return new MapUsersFragmentSubcomponentFactory();
        }
      };
      mapUsersFilterFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory get() {
          return new MapUsersFilterFragmentSubcomponentFactory();
        }
      };
      mapSelectedUserInfoFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory get() {
          return new MapSelectedUserInfoFragmentSubcomponentFactory();
        }
      };
      mapLayerObjectDetailsFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory get() {
          return new MapLayerObjectDetailsFragmentSubcomponentFactory();
        }
      };
      layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory get() {
          return new LayerObjectDetailsBottomSheetFragmentSubcomponentFactory();
        }
      };
      mapLayerObjectsFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory get() {
          return new MapLayerObjectsFragmentSubcomponentFactory();
        }
      };
      searchLayerObjectsSheetFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory get() {
          return new SearchLayerObjectsSheetFragmentSubcomponentFactory();
        }
      };
      pointGoogleMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory get() {
          return new PointGoogleMapFragmentSubcomponentFactory();
        }
      };
      pointOsmDroidMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory get() {
          return new PointOsmDroidMapFragmentSubcomponentFactory();
        }
      };
      mapListFragmentForTrackSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory get() {
          return new MapListFragmentForTrackSubcomponentFactory();
        }
      };
      dataTableObjectDetailsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory get() {
          return new DataTableObjectDetailsFragmentSubcomponentFactory();
        }
      };
      objectPositionReviewMapFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory get() {
          return new ObjectPositionReviewMapFragmentSubcomponentFactory();
        }
      };
      fieldsControlFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory get() {
          return new FieldsControlFragmentSubcomponentFactory();
        }
      };
      dataTableObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory get() {
          return new DataTableObjectsFragmentSubcomponentFactory();
        }
      };
      dataTablesFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory get() {
          return new DataTablesFragmentSubcomponentFactory();
        }
      };
      dictionariesObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory get() {
          return new DictionariesObjectsFragmentSubcomponentFactory();
        }
      };
      serviceObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory get() {
          return new ServiceObjectsFragmentSubcomponentFactory();
        }
      };
      attachDataTableObjectFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory get() {
          return new AttachDataTableObjectFragmentSubcomponentFactory();
        }
      };
      filterFragmentSubcomponentFactoryProvider = new Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory>() {
        @Override
        public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory get() {
          return new FilterFragmentSubcomponentFactory();
        }
      };
      // Several providers built below hold this one: the layers delegate at 296 and the data
      // tables delegate at 318. Both receive the provider object itself, so they share one recipe.
      // Whether they share one use case instance is up to that provider, and nothing here makes it
      // cached. This assignment must stay above both of those lines. If it moves below them, they
      // capture the field while it is still null.
      this.loadDataTablesListUseCaseProvider = LoadDataTablesListUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableRepositoryProvider);
      // The layers delegate and the data tables delegate at 318 come from the same module
      // instance. They also take the same repository and use case providers, yet each is built
      // separately.
      this.provideLayersViewModelDelegateModuleProvider = DataTablesViewModelDelegateModule_ProvideLayersViewModelDelegateModuleFactory.create(dataTablesViewModelDelegateModule, DaggerAppComponent.this.provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
      this.loadBoundingBoxLayerItemsUseCaseProvider = LoadBoundingBoxLayerItemsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // The layers repository factory takes no dependencies, so its create() receives no
      // arguments. The users repository at 300 is wired the same way.
      this.loadLayerBoundingBoxUseCaseProvider = LoadLayerBoundingBoxUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, LayersRepository_Factory.create());
      // The bounding box delegate combines the items use case from 297 and the bounding box use
      // case from 298. Both must be assigned before this line.
      this.provideBoundingBoxViewModelDelegateModuleProvider = BoundingBoxViewModelDelegateModule_ProvideBoundingBoxViewModelDelegateModuleFactory.create(boundingBoxViewModelDelegateModule, loadBoundingBoxLayerItemsUseCaseProvider, loadLayerBoundingBoxUseCaseProvider);
      this.loadUsersListUseCaseProvider = LoadUsersListUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, MapUsersRepository_Factory.create());
      // The two dispatcher arguments are positional and share a type. Here main-immediate comes
      // before default. Reversing them would still compile.
      this.provideMapUsersViewModelDelegateModuleProvider = MapUsersViewModelDelegateModule_ProvideMapUsersViewModelDelegateModuleFactory.create(mapUsersViewModelDelegateModule, loadUsersListUseCaseProvider, DaggerAppComponent.this.providesMainImmediateDispatcherProvider, DaggerAppComponent.this.providesDefaultDispatcherProvider);
      this.generateAuthLinkUseCaseProvider = GenerateAuthLinkUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // This is the only use case in this method built from the app Context instead of a
      // dispatcher.
      this.saveImageUseCaseProvider = SaveImageUseCase_Factory.create(DaggerAppComponent.this.provideContextProvider);
      this.assignTaskUseCaseProvider = AssignTaskUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // This delegate takes three use cases and then two dispatchers, main-immediate followed by
      // IO. The dispatcher order matters for the same reason as at 301.
      this.provideUserInfoViewModelDelegateModuleProvider = UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory.create(userInfoViewModelDelegateModule, generateAuthLinkUseCaseProvider, saveImageUseCaseProvider, assignTaskUseCaseProvider, DaggerAppComponent.this.providesMainImmediateDispatcherProvider, DaggerAppComponent.this.providesIoDispatcherProvider);
      this.searchDataTableObjectsUseCaseProvider = SearchDataTableObjectsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // The search delegate gets the data table objects repository in two ways: directly, and
      // through the search use case from 306. Both paths go through the same app-level provider.
      this.provideSearchServiceObjectsViewModelDelegateProvider = SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory.create(searchServiceObjectsViewModelDelegateModule, DaggerAppComponent.this.provideAnalyticsHelperProvider, searchDataTableObjectsUseCaseProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // This delegate depends only on its module. It needs nothing else from this component.
      this.provideOsmDroidMapViewModelDelegateModuleProvider = OsmDroidMapViewModelDelegateModule_ProvideOsmDroidMapViewModelDelegateModuleFactory.create(osmDroidMapViewModelDelegateModule);
      // The map view model takes six delegate providers, each passed by its position. Every one of
      // them must be assigned earlier in this method. Moving this line up would hand the factory
      // null fields, and Java would not complain, because only the reference is read here.
      this.mapViewModelProvider = MapViewModel_Factory.create(provideLayersViewModelDelegateModuleProvider, provideBoundingBoxViewModelDelegateModuleProvider, provideMapUsersViewModelDelegateModuleProvider, provideUserInfoViewModelDelegateModuleProvider, provideSearchServiceObjectsViewModelDelegateProvider, provideOsmDroidMapViewModelDelegateModuleProvider);
      this.uploadObjectChangesUseCaseProvider = UploadObjectChangesUseCase_Factory.create(DaggerAppComponent.this.providesDefaultDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      this.deleteObjectUseCaseProvider = DeleteObjectUseCase_Factory.create(DaggerAppComponent.this.providesDefaultDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      this.uploadPhotoToServerUseCaseProvider = UploadPhotoToServerUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      this.saveFileToCacheUseCaseProvider = SaveFileToCacheUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // The edit-fields delegate is built from its module alone. The details view model at 316
      // reads it.
      this.provideEditLayerObjectFieldsViewModelDelegateProvider = DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory.create(dataTableObjectFieldsViewModelDelegateModule);
      // The analytics helper gets the application-level coroutine scope, not a scope owned by this
      // activity subcomponent.
      this.firebaseAnalyticsHelperProvider = FirebaseAnalyticsHelper_Factory.create(DaggerAppComponent.this.providesApplicationScopeProvider, DaggerAppComponent.this.provideContextProvider);
      // This needs the providers from 310 through 315 to be already assigned. Upload-changes and
      // delete are built with the default dispatcher, while upload-photo and save-to-cache use the
      // IO dispatcher. That split belongs to each use case's constructor argument, not to the view
      // model.
      this.dataTableObjectDetailsViewModelProvider = DataTableObjectDetailsViewModel_Factory.create(uploadObjectChangesUseCaseProvider, deleteObjectUseCaseProvider, uploadPhotoToServerUseCaseProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider, saveFileToCacheUseCaseProvider, provideEditLayerObjectFieldsViewModelDelegateProvider, firebaseAnalyticsHelperProvider);
      // The download-all use case must be set before the objects view model at 320, which takes it
      // as an argument.
      this.downloadAllDataTableObjectsUseCaseProvider = DownloadAllDataTableObjectsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // This uses the same repository and list use case providers as 296, so both delegates read
      // the same sources.
      this.provideDataTablesViewModelDelegateProvider = DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory.create(dataTablesViewModelDelegateModule, DaggerAppComponent.this.provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
      this.provideLayerObjectsFilterViewModelDelegateProvider = FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory.create(filterViewModelDelegateModule);
      // This reuses the upload photo, upload changes and data tables delegate providers assigned
      // above, together with the app-level network utils. Like the details view model, it depends
      // on the ordering of this method. Any provider it names must be set before this line runs.
      this.dataTableObjectsViewModelProvider = DataTableObjectsViewModel_Factory.create(DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider, uploadPhotoToServerUseCaseProvider, uploadObjectChangesUseCaseProvider, downloadAllDataTableObjectsUseCaseProvider, DaggerAppComponent.this.provideNetworkUtilsProvider, provideDataTablesViewModelDelegateProvider, provideLayerObjectsFilterViewModelDelegateProvider);
    }
    @Override
    public void inject(PointMapActivity activity) {
      // inject returns nothing, so the instance returned by the helper is dropped. The only effect
      // is the fields set on the activity.
      injectPointMapActivity(activity);
    }

    /**
     * Base-class members are injected before subclass members. The AndroidInjector field goes
     * first, then the activity's own view model factory. Keep that order when adding fields so
     * supertype state is set before subtype state.
     */
    private PointMapActivity injectPointMapActivity(PointMapActivity instance) {
      // The activity's dispatching injector is what fragments later use to find their own
      // subcomponent factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      PointMapActivity_MembersInjector.injectViewModelFactory(
          instance, getSscClientViewModelFactory());
      return instance;
    }

    /**
     * Subcomponent for ServiceObjectsFragment. The constructor ignores the fragment. The fragment
     * is used only in inject, and in the factory's null check.
     */
    private final class ServiceObjectsFragmentSubcomponentImpl
        implements DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
            .ServiceObjectsFragmentSubcomponent {
      private ServiceObjectsFragmentSubcomponentImpl(ServiceObjectsFragment fragment) {}

      @Override
      public void inject(ServiceObjectsFragment fragment) {
        injectServiceObjectsFragment(fragment);
      }

      private ServiceObjectsFragment injectServiceObjectsFragment(ServiceObjectsFragment instance) {
        // Each call goes through PointMapActivitySubcomponentImpl.this, so this fragment shares
        // the hosting activity's injector and view model factory rather than having its own.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(
            instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // The view model is set directly, alongside its factory. Both come from the activity
        // subcomponent.
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(
            instance, PointMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        // The next three values come from the root component, not the activity. They are shared
        // across activities in whatever way their bindings allow.
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(
            instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(
            instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    /**
     * Factory used by the activity's dispatching injector when a ServiceObjectsFragment asks to be
     * injected.
     */
    private final class ServiceObjectsFragmentSubcomponentFactory
        implements DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
            .ServiceObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
          .ServiceObjectsFragmentSubcomponent create(ServiceObjectsFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(fragment);
        return new ServiceObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for SearchLayerObjectsSheetFragment.
     */
    private final class SearchLayerObjectsSheetFragmentSubcomponentImpl
        implements BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease
            .SearchLayerObjectsSheetFragmentSubcomponent {
      private SearchLayerObjectsSheetFragmentSubcomponentImpl(SearchLayerObjectsSheetFragment fragment) {}

      /**
       * This inject sets no fields. The fragment receives nothing from this component.
       */
      @Override
      public void inject(SearchLayerObjectsSheetFragment fragment) {}
    }

    private final class SearchLayerObjectsSheetFragmentSubcomponentFactory
        implements BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease
            .SearchLayerObjectsSheetFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease
          .SearchLayerObjectsSheetFragmentSubcomponent create(SearchLayerObjectsSheetFragment fragment) {
        // Null is rejected the same way as in the other factories.
        Preconditions.checkNotNull(fragment);
        return new SearchLayerObjectsSheetFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PointOsmDroidMapFragmentSubcomponentImpl
        implements BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease
            .PointOsmDroidMapFragmentSubcomponent {
      private PointOsmDroidMapFragmentSubcomponentImpl(PointOsmDroidMapFragment fragment) {}

      @Override
      public void inject(PointOsmDroidMapFragment fragment) {
        injectPointOsmDroidMapFragment(fragment);
      }

      /**
       * Injection runs in class-hierarchy order: the Dagger fragment base first, then
       * SscClientFragment, then the location base. The order matters if a base class reads a field
       * set by an earlier step.
       */
      private PointOsmDroidMapFragment injectPointOsmDroidMapFragment(
          PointOsmDroidMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(
            instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // The location manager comes from the root component. Map fragments in different
        // activities therefore get it from the same binding.
        BaseLocationFragment_MembersInjector.injectLocationManager(
            instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }
    }

    private final class PointOsmDroidMapFragmentSubcomponentFactory
        implements BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease
            .PointOsmDroidMapFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease
          .PointOsmDroidMapFragmentSubcomponent create(PointOsmDroidMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PointOsmDroidMapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PointGoogleMapFragmentSubcomponentImpl
        implements BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease
            .PointGoogleMapFragmentSubcomponent {
      private PointGoogleMapFragmentSubcomponentImpl(PointGoogleMapFragment fragment) {}

      @Override
      public void inject(PointGoogleMapFragment fragment) {
        injectPointGoogleMapFragment(fragment);
      }

      /**
       * Same chain as the OsmDroid point fragment, plus an analytics helper for the Google map
       * base. It is the last step because that class sits lowest in the chain.
       */
      private PointGoogleMapFragment injectPointGoogleMapFragment(
          PointGoogleMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(
            instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseLocationFragment_MembersInjector.injectLocationManager(
            instance, DaggerAppComponent.this.getLocationManager());
        BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }
    }

    private final class PointGoogleMapFragmentSubcomponentFactory
        implements BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease
            .PointGoogleMapFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease
          .PointGoogleMapFragmentSubcomponent create(PointGoogleMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PointGoogleMapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OsmDroidMapFragmentSubcomponentImpl
        implements BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease
            .OsmDroidMapFragmentSubcomponent {
      private OsmDroidMapFragmentSubcomponentImpl(OsmDroidMapFragment fragment) {}

      @Override
      public void inject(OsmDroidMapFragment fragment) {
        injectOsmDroidMapFragment(fragment);
      }

      /**
       * Same three steps as the point OsmDroid fragment, without anything subclass-specific.
       */
      private OsmDroidMapFragment injectOsmDroidMapFragment(OsmDroidMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(
            instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseLocationFragment_MembersInjector.injectLocationManager(
            instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }
    }

    private final class OsmDroidMapFragmentSubcomponentFactory
        implements BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease
            .OsmDroidMapFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease
          .OsmDroidMapFragmentSubcomponent create(OsmDroidMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OsmDroidMapFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for ObjectPositionReviewMapFragment.
     */
    private final class ObjectPositionReviewMapFragmentSubcomponentImpl
        implements DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease
            .ObjectPositionReviewMapFragmentSubcomponent {
      private ObjectPositionReviewMapFragmentSubcomponentImpl(ObjectPositionReviewMapFragment fragment) {}

      @Override
      public void inject(ObjectPositionReviewMapFragment fragment) {
        injectObjectPositionReviewMapFragment(fragment);
      }

      /**
       * Only the AndroidInjector field is set. No view model factory or location manager is
       * injected here, even though this is a map fragment.
       */
      private ObjectPositionReviewMapFragment injectObjectPositionReviewMapFragment(
          ObjectPositionReviewMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class ObjectPositionReviewMapFragmentSubcomponentFactory
        implements DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease
            .ObjectPositionReviewMapFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease
          .ObjectPositionReviewMapFragmentSubcomponent create(ObjectPositionReviewMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ObjectPositionReviewMapFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for MapUsersFragment.
     */
    private final class MapUsersFragmentSubcomponentImpl
        implements BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease
            .MapUsersFragmentSubcomponent {
      private MapUsersFragmentSubcomponentImpl(MapUsersFragment fragment) {}

      @Override
      public void inject(MapUsersFragment fragment) {
        injectMapUsersFragment(fragment);
      }

      /**
       * This fragment is injected through the bottom-sheet base rather than the DaggerFragment
       * base. Its AndroidInjector field therefore belongs to that base class.
       */
      private MapUsersFragment injectMapUsersFragment(MapUsersFragment instance) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The location manager goes through the users-fragment injector, a separate path from the
        // BaseLocationFragment one used by the map fragments.
        UsersFragment_MembersInjector.injectLocationManager(
            instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }
    }

    private final class MapUsersFragmentSubcomponentFactory
        implements BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease
            .MapUsersFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease
          .MapUsersFragmentSubcomponent create(MapUsersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapUsersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for MapUsersFilterFragment.
     */
    private final class MapUsersFilterFragmentSubcomponentImpl
        implements BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease
            .MapUsersFilterFragmentSubcomponent {
      private MapUsersFilterFragmentSubcomponentImpl(MapUsersFilterFragment fragment) {}

      @Override
      public void inject(MapUsersFilterFragment fragment) {
        injectMapUsersFilterFragment(fragment);
      }

      /**
       * Only the bottom-sheet AndroidInjector is set. The filter sheet gets nothing else from this
       * component.
       */
      private MapUsersFilterFragment injectMapUsersFilterFragment(
          MapUsersFilterFragment instance) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class MapUsersFilterFragmentSubcomponentFactory
        implements BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease
            .MapUsersFilterFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease
          .MapUsersFilterFragmentSubcomponent create(MapUsersFilterFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapUsersFilterFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for MapSelectedUserInfoFragment.
     */
    private final class MapSelectedUserInfoFragmentSubcomponentImpl
        implements BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease
            .MapSelectedUserInfoFragmentSubcomponent {
      private MapSelectedUserInfoFragmentSubcomponentImpl(MapSelectedUserInfoFragment fragment) {}

      @Override
      public void inject(MapSelectedUserInfoFragment fragment) {
        injectMapSelectedUserInfoFragment(fragment);
      }

      /**
       * Like the filter sheet, this gets only the bottom-sheet AndroidInjector.
       */
      private MapSelectedUserInfoFragment injectMapSelectedUserInfoFragment(
          MapSelectedUserInfoFragment instance) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class MapSelectedUserInfoFragmentSubcomponentFactory
        implements BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease
            .MapSelectedUserInfoFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease
          .MapSelectedUserInfoFragmentSubcomponent create(MapSelectedUserInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapSelectedUserInfoFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for MapListFragmentForTrack. The parameter name "track" refers to the fragment
     * itself, not to track data.
     */
    private final class MapListFragmentForTrackSubcomponentImpl
        implements BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease
            .MapListFragmentForTrackSubcomponent {
      private MapListFragmentForTrackSubcomponentImpl(MapListFragmentForTrack track) {}

      @Override
      public void inject(MapListFragmentForTrack track) {
        injectMapListFragmentForTrack(track);
      }

      /**
       * Only the DaggerFragment AndroidInjector field is set for this list fragment.
       */
      private MapListFragmentForTrack injectMapListFragmentForTrack(
          MapListFragmentForTrack instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class MapListFragmentForTrackSubcomponentFactory
        implements BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease
            .MapListFragmentForTrackSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease
          .MapListFragmentForTrackSubcomponent create(MapListFragmentForTrack track) {
        // A null fragment fails here with a NullPointerException, as in the other factories.
        Preconditions.checkNotNull(track);
        return new MapListFragmentForTrackSubcomponentImpl(track);
      }
    }

    /**
     * Subcomponent for MapLayersFragment.
     */
    private final class MapLayersFragmentSubcomponentImpl
        implements BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease
            .MapLayersFragmentSubcomponent {
      private MapLayersFragmentSubcomponentImpl(MapLayersFragment fragment) {}

      @Override
      public void inject(MapLayersFragment fragment) {
        injectMapLayersFragment(fragment);
      }

      /**
       * The AndroidInjector comes through the bottom-sheet base and the search manager through the
       * data-tables injector. The fragment's fields span both of those injector classes.
       */
      private MapLayersFragment injectMapLayersFragment(MapLayersFragment instance) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The search manager comes from the root component, not the activity subcomponent.
        BaseDataTablesFragment_MembersInjector.injectSearchManager(
            instance, DaggerAppComponent.this.getSearchManager());
        return instance;
      }
    }

    private final class MapLayersFragmentSubcomponentFactory
        implements BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease
            .MapLayersFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease
          .MapLayersFragmentSubcomponent create(MapLayersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapLayersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for MapLayerObjectsFragment.
     */
    private final class MapLayerObjectsFragmentSubcomponentImpl
        implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease
            .MapLayerObjectsFragmentSubcomponent {
      private MapLayerObjectsFragmentSubcomponentImpl(MapLayerObjectsFragment fragment) {}

      @Override
      public void inject(MapLayerObjectsFragment fragment) {
        // inject delegates to a helper, as in the other subcomponents. The fragment's fields are
        // set only when this method runs.
        injectMapLayerObjectsFragment(fragment);
      }

            private MapLayerObjectsFragment injectMapLayerObjectsFragment(MapLayerObjectsFragment instance) {
                // Members are set from the base class down: DaggerFragment first, then
                // BaseDataTableObjectsFragment. The dispatching injector is the activity's, so
                // fragments nested inside this one are injected from the same set of factories.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The factory and the view model below both come from the activity subcomponent.
                // The fragment receives a ready view model as well as the means to build others.
                BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, PointMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
                // The next three values come from the application graph, not the activity.
                BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                return instance;
            }
    }

        /**
         * Looked up by fragment type when a MapLayerObjectsFragment attaches. Each call builds a
         * fresh subcomponent, so nothing is shared between two fragment instances through it.
         */
        private final class MapLayerObjectsFragmentSubcomponentFactory
                implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory {
            @Override
            public BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent create(MapLayerObjectsFragment fragment) {
                // A null fragment fails here with NullPointerException, before any subcomponent
                // exists.
                Preconditions.checkNotNull(fragment);
                return new MapLayerObjectsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class MapLayerObjectDetailsFragmentSubcomponentImpl
                implements BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent {
            private MapLayerObjectDetailsFragmentSubcomponentImpl(MapLayerObjectDetailsFragment fragment) {}

            @Override
            public void inject(MapLayerObjectDetailsFragment fragment) {
                injectMapLayerObjectDetailsFragment(fragment);
            }

            private MapLayerObjectDetailsFragment injectMapLayerObjectDetailsFragment(
                    MapLayerObjectDetailsFragment instance) {
                // Details fragments get a location manager but no view model, analytics helper or
                // string provider, unlike the list fragments.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
                return instance;
            }
        }

        /**
         * Same create rule as the other factories: null is rejected, and each call yields a new
         * subcomponent.
         */
        private final class MapLayerObjectDetailsFragmentSubcomponentFactory
                implements BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory {
            @Override
            public BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent create(MapLayerObjectDetailsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new MapLayerObjectDetailsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Its inject() sets nothing, so LayerObjectDetailsBottomSheetFragment receives no members
         * from this graph.
         */
        private final class LayerObjectDetailsBottomSheetFragmentSubcomponentImpl
                implements BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent {
            private LayerObjectDetailsBottomSheetFragmentSubcomponentImpl(LayerObjectDetailsBottomSheetFragment fragment) {}

            /**
             * Intentionally empty body. Any injected member declared on
             * LayerObjectDetailsBottomSheetFragment stays unset, because only calls written here
             * assign members.
             */
            @Override
            public void inject(LayerObjectDetailsBottomSheetFragment fragment) {}
        }

        private final class LayerObjectDetailsBottomSheetFragmentSubcomponentFactory
                implements BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory {
            @Override
            public BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent create(
                    LayerObjectDetailsBottomSheetFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new LayerObjectDetailsBottomSheetFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Like the bottom-sheet details subcomponent, this one injects nothing into
         * FilterFragment.
         */
        private final class FilterFragmentSubcomponentImpl
                implements FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent {
            private FilterFragmentSubcomponentImpl(FilterFragment fragment) {}

            /**
             * Leaves the fragment unchanged. Any injected member on FilterFragment stays unset.
             */
            @Override
            public void inject(FilterFragment fragment) {}
        }

        private final class FilterFragmentSubcomponentFactory
                implements FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory {
            @Override
            public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent create(FilterFragment fragment) {
                // The null check still runs even though injection itself is empty.
                Preconditions.checkNotNull(fragment);
                return new FilterFragmentSubcomponentImpl(fragment);
            }
        }

        private final class FieldsControlFragmentSubcomponentImpl
                implements DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent {
            private FieldsControlFragmentSubcomponentImpl(FieldsControlFragment fragment) {}

            @Override
            public void inject(FieldsControlFragment fragment) {
                injectFieldsControlFragment(fragment);
            }

            /**
             * Only the DaggerFragment member is set. FieldsControlFragment receives nothing from
             * the application graph.
             */
            private FieldsControlFragment injectFieldsControlFragment(FieldsControlFragment instance) {
                // The activity's dispatching injector lets fragments hosted inside the fields
                // control be injected too.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class FieldsControlFragmentSubcomponentFactory
                implements DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent create(
                    FieldsControlFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FieldsControlFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injected with the same five members as the other BaseDataTableObjectsFragment
         * subclasses. When that base gains or loses a member, every such block here has to match.
         */
        private final class DictionariesObjectsFragmentSubcomponentImpl
                implements DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent {
            private DictionariesObjectsFragmentSubcomponentImpl(DictionariesObjectsFragment fragment) {}

            @Override
            public void inject(DictionariesObjectsFragment fragment) {
                injectDictionariesObjectsFragment(fragment);
            }

            /**
             * Identical steps to injectMapLayerObjectsFragment and injectDataTableObjectsFragment.
             */
            private DictionariesObjectsFragment injectDictionariesObjectsFragment(DictionariesObjectsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, PointMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
                BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                return instance;
            }
        }

        private final class DictionariesObjectsFragmentSubcomponentFactory
                implements DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent create(
                    DictionariesObjectsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DictionariesObjectsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class DataTablesFragmentSubcomponentImpl
                implements DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent {
            private DataTablesFragmentSubcomponentImpl(DataTablesFragment fragment) {}

            @Override
            public void inject(DataTablesFragment fragment) {
                injectDataTablesFragment(fragment);
            }

            /**
             * Uses DaggerBottomSheetFragment's injector rather than DaggerFragment's, so the call
             * has to match DataTablesFragment's bottom-sheet base type.
             */
            private DataTablesFragment injectDataTablesFragment(DataTablesFragment instance) {
                DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The search manager comes from the application graph. It is the only member the
                // BaseDataTablesFragment layer receives.
                BaseDataTablesFragment_MembersInjector.injectSearchManager(instance, DaggerAppComponent.this.getSearchManager());
                return instance;
            }
        }

        private final class DataTablesFragmentSubcomponentFactory
                implements DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent create(
                    DataTablesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DataTablesFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Same member set as MapLayerObjectsFragment and DictionariesObjectsFragment.
         */
        private final class DataTableObjectsFragmentSubcomponentImpl
                implements DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent {
            private DataTableObjectsFragmentSubcomponentImpl(DataTableObjectsFragment fragment) {}

            @Override
            public void inject(DataTableObjectsFragment fragment) {
                injectDataTableObjectsFragment(fragment);
            }

            /**
             * Base class first, then BaseDataTableObjectsFragment members. The view model factory
             * and view model come from this activity subcomponent.
             */
            private DataTableObjectsFragment injectDataTableObjectsFragment(DataTableObjectsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, PointMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
                BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                return instance;
            }
        }

        private final class DataTableObjectsFragmentSubcomponentFactory
                implements DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent create(
                    DataTableObjectsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DataTableObjectsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Bound through DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment, yet it
         * builds DataTableObjectDetailsFragment. The interface name and the fragment type differ.
         */
        private final class DataTableObjectDetailsFragmentSubcomponentImpl
                implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent {
            private DataTableObjectDetailsFragmentSubcomponentImpl(DataTableObjectDetailsFragment fragment) {}

            @Override
            public void inject(DataTableObjectDetailsFragment fragment) {
                injectDataTableObjectDetailsFragment(fragment);
            }

            /**
             * Same four members as MapLayerObjectDetailsFragment, all through
             * BaseDataTableObjectDetailsFragment_MembersInjector.
             */
            private DataTableObjectDetailsFragment injectDataTableObjectDetailsFragment(
                    DataTableObjectDetailsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
                return instance;
            }
         }

        private final class DataTableObjectDetailsFragmentSubcomponentFactory
                implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent create(
                    DataTableObjectDetailsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DataTableObjectDetailsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The map fragment is injected across four class layers, each through its own members
         * injector.
         */
        private final class BaseGoogleMapFragmentSubcomponentImpl
                implements BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent {
            private BaseGoogleMapFragmentSubcomponentImpl(BaseGoogleMapFragment fragment) {}

            @Override
            public void inject(BaseGoogleMapFragment fragment) {
                injectBaseGoogleMapFragment(fragment);
            }

            /**
             * Members go in supertype-first order: DaggerFragment, SscClientFragment,
             * BaseLocationFragment, then BaseGoogleMapFragment. The view model factory is set at
             * the SscClientFragment layer, not the data-table layers.
             */
            private BaseGoogleMapFragment injectBaseGoogleMapFragment(BaseGoogleMapFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                SscClientFragment_MembersInjector.injectViewModelFactory(instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                // The location manager is an application-level binding, shared in source with the
                // details fragments.
                BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
                BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                return instance;
            }
         }

        private final class BaseGoogleMapFragmentSubcomponentFactory
                implements BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory {
            @Override
            public BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent create(BaseGoogleMapFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new BaseGoogleMapFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Bound through DataTableObjectsModule_ContributeSelectServiceObjectFragment, but it
         * injects AttachDataTableObjectFragment.
         */
        private final class AttachDataTableObjectFragmentSubcomponentImpl
                implements DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent {
            private AttachDataTableObjectFragmentSubcomponentImpl(AttachDataTableObjectFragment fragment) {}

            @Override
            public void inject(AttachDataTableObjectFragment fragment) {
                injectAttachDataTableObjectFragment(fragment);
            }

            /**
             * Same five BaseDataTableObjectsFragment members as the list fragments above. Keep
             * these blocks in step when that base class changes.
             */
            private AttachDataTableObjectFragment injectAttachDataTableObjectFragment(
                    AttachDataTableObjectFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, PointMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
                BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                return instance;
            }
        }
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
          .put(TaskDownloaderService.class, (Provider) taskDownloaderServiceSubcomponentFactoryProvider)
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
          .put(
              ChooseDepartmentsActivity.class, (Provider) chooseDepartmentsActivitySubcomponentFactoryProvider)
          .put(
              ChooseAssignedDepartmentsActivity.class,
              (Provider) chooseAssignedDepartmentsActivitySubcomponentFactoryProvider)
          .put(ChooseTypeNewsActivity.class, (Provider) chooseTypeNewsActivitySubcomponentFactoryProvider)
          .put(
              SingleChooseTypeNewsActivity.class,
              (Provider) singleChooseTypeNewsActivitySubcomponentFactoryProvider)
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
          .put(DataTableObjectDetailsActivity.class, (Provider) dataTableObjectDetailsActivitySubcomponentFactoryProvider)
          .put(DataTableObjectsActivity.class, (Provider) dataTableObjectsActivitySubcomponentFactoryProvider)
          .put(ChooseContractActivity.class, (Provider) chooseContractActivitySubcomponentFactoryProvider)
          .put(PhotoComparisonActivity.class, (Provider) photoComparisonActivitySubcomponentFactoryProvider)
          .put(
              DataTableObjectsByRFIDTagFragment.class,
              (Provider) dataTableObjectsByRFIDTagFragmentSubcomponentFactoryProvider)
          .put(
              AttachObjectsByRFIDTagFragment.class,
              (Provider) attachObjectsByRFIDTagFragmentSubcomponentFactoryProvider)
          .put(RFIDLocationFragment.class, (Provider) rFIDLocationFragmentSubcomponentFactoryProvider)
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

    /**
     * Builds the subcomponent for RFIDLocationFragment. Like the other factories here, it rejects
     * a null fragment and returns a new object on each call.
     */
    private final class RFIDLocationFragmentSubcomponentFactory implements RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent.Factory {
      @Override
      public RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent create(RFIDLocationFragment fragment) {
        // The fragment is checked before the subcomponent is built because the subcomponent
        // constructor never reads its argument. Without this check a null fragment would be
        // accepted silently and fail later. With it, create(null) throws NullPointerException
        // immediately.
        Preconditions.checkNotNull(fragment);
        // A new subcomponent is built on every create call. Nothing is cached, so two calls for
        // the same fragment give two separate instances.
        return new RFIDLocationFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DataTableObjectsByRFIDTagFragmentSubcomponentImpl implements RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent {
      /**
       * The fragment argument is not stored. This subcomponent holds no state of its own, and
       * every dependency it injects is fetched from the enclosing activity or application
       * component at injection time.
       */
      private DataTableObjectsByRFIDTagFragmentSubcomponentImpl(DataTableObjectsByRFIDTagFragment fragment) {

      }

      @Override
      public void inject(DataTableObjectsByRFIDTagFragment fragment) {
        // The instance returned by the helper is ignored. Injection works by mutating the passed
        // fragment in place.
        injectDataTableObjectsByRFIDTagFragment(fragment);
      }

      private DataTableObjectsByRFIDTagFragment injectDataTableObjectsByRFIDTagFragment(DataTableObjectsByRFIDTagFragment instance) {
        // The android injector handed to the fragment is the activity subcomponent's dispatching
        // injector, not the application one. Child fragments attached under this fragment are
        // therefore resolved against the MainRFIDActivity graph.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainRFIDActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, MainRFIDActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // NetworkUtils is taken from the outer application component, not from the activity
        // subcomponent. Every activity subcomponent therefore asks the same source for it.
        DataTableObjectsByRFIDTagFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class DataTableObjectsByRFIDTagFragmentSubcomponentFactory implements RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent.Factory {
      @Override
      public RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent create(DataTableObjectsByRFIDTagFragment fragment) {
        // A null fragment is rejected up front. The subcomponent would otherwise be built around
        // nothing, with no error.
        Preconditions.checkNotNull(fragment);
        // One new subcomponent per call, with no reuse across fragments.
        return new DataTableObjectsByRFIDTagFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AttachObjectsByRFIDTagFragmentSubcomponentImpl implements RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent {
      /**
       * The constructor keeps nothing, the same as the scan fragment's subcomponent. All values
       * come from the enclosing components when inject is called.
       */
      private AttachObjectsByRFIDTagFragmentSubcomponentImpl(AttachObjectsByRFIDTagFragment fragment) {

      }

      @Override
      public void inject(AttachObjectsByRFIDTagFragment fragment) {
        // Injection mutates the given fragment. The return value of the helper is not used.
        injectAttachObjectsByRFIDTagFragment(fragment);
      }

      private AttachObjectsByRFIDTagFragment injectAttachObjectsByRFIDTagFragment(AttachObjectsByRFIDTagFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainRFIDActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, MainRFIDActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class AttachObjectsByRFIDTagFragmentSubcomponentFactory implements RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent.Factory {
      @Override
      public RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent create(AttachObjectsByRFIDTagFragment fragment) {
        // A null fragment is rejected here with NullPointerException, because the constructor
        // below would not notice it.
        Preconditions.checkNotNull(fragment);
        // A fresh subcomponent is built for each fragment instance. Nothing is shared between
        // calls.
        return new AttachObjectsByRFIDTagFragmentSubcomponentImpl(fragment);
      }
    }
  }

  /**
   * Lives at application level and produces one MainRFIDActivitySubcomponentImpl per activity
   * instance. Its fragment factories are therefore tied to that activity's graph.
   */
  private final class MainRFIDActivitySubcomponentFactory implements ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent create(MainRFIDActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent state is
      // created.
      Preconditions.checkNotNull(activity);
      // Each call creates a separate activity subcomponent. Two MainRFIDActivity instances never
      // share one.
      return new MainRFIDActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Every dependency is held as a Provider rather than as a ready object, so nothing is built
   * until get() is called. Whether repeated get() calls return the same instance depends on the
   * scope of the binding behind each provider, not on this class.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent {
    /**
     * The fragment subcomponent factories are held behind providers like everything else. A
     * factory is only obtained when a fragment of that type is actually injected.
     */
    private Provider<AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<AddNewDayToCalendarUseCase> addNewDayToCalendarUseCaseProvider;

    private Provider<AssignTaskUseCase> assignTaskUseCaseProvider;

    private Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory> attachDataTableObjectFragmentSubcomponentFactoryProvider;

    private Provider<RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent.Factory> attachObjectsByRFIDTagFragmentSubcomponentFactoryProvider;

    private Provider<AuthenticateUseCase> authenticateUseCaseProvider;

    private Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory> baseGoogleMapFragmentSubcomponentFactoryProvider;

    private Provider<BillingModule_ContributeBillingFragment.BillingFragmentSubcomponent.Factory> billingFragmentSubcomponentFactoryProvider;

    /**
     * View models are exposed as providers so each request can go through get() at the time a view
     * model is needed, instead of being built when the activity subcomponent is created.
     */
    private Provider<ChooseFieldToCopyViewModel> chooseFieldToCopyViewModelProvider;

    private Provider<ContactRepository> contactRepositoryProvider;

    private Provider<TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory> createCopyTaskDialogFragmentSubcomponentFactoryProvider;

    private Provider<CreateCopyTaskUseCase> createCopyTaskUseCaseProvider;

    private Provider<SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease.CreateScheduleDialogFragmentSubcomponent.Factory> createScheduleDialogFragmentSubcomponentFactoryProvider;

    private Provider<CreateScheduleUseCase> createScheduleUseCaseProvider;

    private Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory> dataTableObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    private Provider<RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent.Factory> dataTableObjectsByRFIDTagFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory> dataTableObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsViewModel> dataTableObjectsViewModelProvider;

    private Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory> dataTablesFragmentSubcomponentFactoryProvider;

    private Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider;

    private Provider<DeleteScheduleUseCase> deleteScheduleUseCaseProvider;

    private Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory> dictionariesObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider;

    private Provider<DownloadDictionariesUseCase> downloadDictionariesUseCaseProvider;

    private Provider<EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease.EditAccountFragmentSubcomponent.Factory> editAccountFragmentSubcomponentFactoryProvider;

    private Provider<EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditOrganizationFragmentSubcomponent.Factory> editOrganizationFragmentSubcomponentFactoryProvider;

    private Provider<EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditTagFragmentSubcomponent.Factory> editTagFragmentSubcomponentFactoryProvider;

    private Provider<EnableScheduleUseCase> enableScheduleUseCaseProvider;

    private Provider<FetchUsersAndDepartmentsUseCase> fetchUsersAndDepartmentsUseCaseProvider;

    private Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory> fieldsControlFragmentSubcomponentFactoryProvider;

    private Provider<FillFromDbFlowUseCase> fillFromDbFlowUseCaseProvider;

    private Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

    /**
     * The analytics helper is supplied through a provider like the use cases. Holders call get()
     * rather than keep a reference captured at construction.
     */
    private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    private Provider<GenerateAuthLinkUseCase> generateAuthLinkUseCaseProvider;

    private Provider<GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease.GeometriesFragmentSubcomponent.Factory> geometriesFragmentSubcomponentFactoryProvider;

    private Provider<GetAvailableImageQualityRatesUseCase> getAvailableImageQualityRatesUseCaseProvider;

    private Provider<GetAvailableSizeRatesUseCase> getAvailableSizeRatesUseCaseProvider;

    private Provider<GetAvailableVideoQualityRatesUseCase> getAvailableVideoQualityRatesUseCaseProvider;

    private Provider<SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease.ImageQualitySettingDialogFragmentSubcomponent.Factory> imageQualitySettingDialogFragmentSubcomponentFactoryProvider;

    private Provider<SettingsModule_ContributeImageSizeSettingDialogFragment$SscClient_mapMobileRelease.ImageSizeSettingDialogFragmentSubcomponent.Factory> imageSizeSettingDialogFragmentSubcomponentFactoryProvider;

    private Provider<ImportUsersModule_ContributeImportContactsFragment$SscClient_mapMobileRelease.ImportUsersFragmentSubcomponent.Factory> importUsersFragmentSubcomponentFactoryProvider;

    private Provider<ImportUsersUseCase> importUsersUseCaseProvider;

    private Provider<ImportUsersViewModel> importUsersViewModelProvider;

    private Provider<InviteModule_ContributesAndroidInjectorInviteFragment$SscClient_mapMobileRelease.InviteFragmentSubcomponent.Factory> inviteFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory> layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<LoadBoundingBoxLayerItemsUseCase> loadBoundingBoxLayerItemsUseCaseProvider;

    private Provider<LoadContactsUseCase> loadContactsUseCaseProvider;

    private Provider<LoadCurrentMonthUseCase> loadCurrentMonthUseCaseProvider;

    private Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider;

    private Provider<LoadLayerBoundingBoxUseCase> loadLayerBoundingBoxUseCaseProvider;

    private Provider<LoadLayerObjectsByRFIDUseCase> loadLayerObjectsByRFIDUseCaseProvider;

    private Provider<LoadSchedulesUseCase> loadSchedulesUseCaseProvider;

    private Provider<LoadUsersListUseCase> loadUsersListUseCaseProvider;

    private Provider<WelcomeModule_ContributesAndroidInjectorLocationRequestDialogFragment$SscClient_mapMobileRelease.LocationRequestDialogFragmentSubcomponent.Factory> locationRequestDialogFragmentSubcomponentFactoryProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MapModule_ContributesAndroidInjectorMapFragment$SscClient_mapMobileRelease.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory> mapLayerObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory> mapLayerObjectsFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory> mapLayersFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory> mapListFragmentForTrackSubcomponentFactoryProvider;
    /**
     * These providers are not final because initialize and initialize2 assign them, and Java
     * allows a final field to be assigned only in a constructor or initializer, not in a method
     * the constructor calls. Every one of them is null until both methods have run, so nothing
     * earlier in the constructor may read them.
     */
    private Provider<BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory> mapSelectedUserInfoFragmentSubcomponentFactoryProvider;
    /**
     * A Provider of a Factory yields the factory, not a fragment or a fragment subcomponent. No
     * subcomponent exists until that factory is invoked.
     */
    private Provider<SettingsModule_ContributeMapTileSettingDialogFragment$SscClient_mapMobileRelease.MapTileSettingDialogFragmentSubcomponent.Factory> mapTileSettingDialogFragmentSubcomponentFactoryProvider;
    private Provider<BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory> mapUsersFilterFragmentSubcomponentFactoryProvider;
    private Provider<BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory> mapUsersFragmentSubcomponentFactoryProvider;
    /**
     * Holding a Provider rather than an instance means get() is called per request. Whether a
     * caller receives a shared or a fresh MapViewModel depends on how this provider was built, not
     * on this field.
     */
    private Provider<MapViewModel> mapViewModelProvider;
    private Provider<MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease.MultilineInputFragmentSubcomponent.Factory> multilineInputFragmentSubcomponentFactoryProvider;
    private Provider<NotificationsStatusUseCase> notificationsStatusUseCaseProvider;
    private Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory> objectPositionReviewMapFragmentSubcomponentFactoryProvider;
    private Provider<OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.OrganizationsListFragmentSubcomponent.Factory> organizationsListFragmentSubcomponentFactoryProvider;
    private Provider<BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory> osmDroidMapFragmentSubcomponentFactoryProvider;
    private Provider<PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease.PickContactsFragmentSubcomponent.Factory> pickContactsFragmentSubcomponentFactoryProvider;
    private Provider<PickContactsViewModel> pickContactsViewModelProvider;
    private Provider<BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory> pointGoogleMapFragmentSubcomponentFactoryProvider;
    private Provider<BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory> pointOsmDroidMapFragmentSubcomponentFactoryProvider;
    private Provider<AccountInteractDelegate> provideAccountInteractDelegateModuleProvider;
    private Provider<BillingViewModelDelegate> provideBillingViewModelDelegateProvider;
    private Provider<BoundingBoxViewModelDelegate> provideBoundingBoxViewModelDelegateModuleProvider;
    /**
     * This binding is keyed on the full parameterized type. A DataTablesViewModelDelegate with any
     * other type argument is a different key and is not supplied by this provider.
     */
    private Provider<DataTablesViewModelDelegate<DataTableInfo>> provideDataTablesViewModelDelegateProvider;
    private Provider<DataTableObjectFieldsViewModelDelegate> provideEditLayerObjectFieldsViewModelDelegateProvider;
    private Provider<FilterViewModelDelegate> provideLayerObjectsFilterViewModelDelegateProvider;
    private Provider<LayersViewModelDelegate> provideLayersViewModelDelegateModuleProvider;
    private Provider<MapUsersViewModelDelegate> provideMapUsersViewModelDelegateModuleProvider;
    private Provider<NavigationHeaderViewModelDelegate> provideNavigationHeaderViewModelDelegateModuleProvider;
    private Provider<OsmDroidMapViewModelDelegate> provideOsmDroidMapViewModelDelegateModuleProvider;
    private Provider<SearchObjectsViewModelDelegate> provideSearchServiceObjectsViewModelDelegateProvider;
    private Provider<UserInfoViewModelDelegate> provideUserInfoViewModelDelegateModuleProvider;
    private Provider<RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent.Factory> rFIDLocationFragmentSubcomponentFactoryProvider;
    private Provider<RFIDTagReadViewModel> rFIDTagReadViewModelProvider;
    private Provider<AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease.RealTimeAnalyticFragmentSubcomponent.Factory> realTimeAnalyticFragmentSubcomponentFactoryProvider;
    private Provider<RefreshScheduleUseCase> refreshScheduleUseCaseProvider;
    private Provider<RefreshSchedulesUseCase> refreshSchedulesUseCaseProvider;
    private Provider<RegisterNotificationsUseCase> registerNotificationsUseCaseProvider;
    private Provider<SaveFileToCacheUseCase> saveFileToCacheUseCaseProvider;
    private Provider<SaveImageUseCase> saveImageUseCaseProvider;
    private Provider<ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease.ScheduleDetailFragmentSubcomponent.Factory> scheduleDetailFragmentSubcomponentFactoryProvider;
    private Provider<ScheduleDetailViewModel> scheduleDetailViewModelProvider;
    private Provider<ScheduleListViewModel> scheduleListViewModelProvider;
    private Provider<SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease.SchedulesListFragmentSubcomponent.Factory> schedulesListFragmentSubcomponentFactoryProvider;
    private Provider<SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease.SearchDataTableObjectsForAttachFragmentSubcomponent.Factory> searchDataTableObjectsForAttachFragmentSubcomponentFactoryProvider;
    private Provider<SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease.SearchDataTableObjectsFragmentSubcomponent.Factory> searchDataTableObjectsFragmentSubcomponentFactoryProvider;
    private Provider<SearchDataTableObjectsUseCase> searchDataTableObjectsUseCaseProvider;
    private Provider<BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory> searchLayerObjectsSheetFragmentSubcomponentFactoryProvider;
    private Provider<SearchObjectsViewModel> searchObjectsViewModelProvider;
    private Provider<EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease.SelectOrganizationsFragmentSubcomponent.Factory> selectOrganizationsFragmentSubcomponentFactoryProvider;
    private Provider<TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease.SelectTagsFragmentSubcomponent.Factory> selectTagsFragmentSubcomponentFactoryProvider;
    private Provider<UsersFragmentModule_ContributeSelectUsersFragment.SelectUsersFragmentSubcomponent.Factory> selectUsersFragmentSubcomponentFactoryProvider;
    private Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory> serviceObjectsFragmentSubcomponentFactoryProvider;
    private Provider<SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
    private Provider<SettingsViewModel> settingsViewModelProvider;
    private Provider<ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease.StartTimeCalendarFragmentSubcomponent.Factory> startTimeCalendarFragmentSubcomponentFactoryProvider;
    private Provider<TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.TagsListFragmentSubcomponent.Factory> tagsListFragmentSubcomponentFactoryProvider;
    private Provider<TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory> taskListFragmentSubcomponentFactoryProvider;
    private Provider<ScheduleDetailsModule_ContributeChangeTitleScheduleDialogFragment$SscClient_mapMobileRelease.TitleScheduleDialogFragmentSubcomponent.Factory> titleScheduleDialogFragmentSubcomponentFactoryProvider;
    private Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider;
    private Provider<UpdateTemplatesUseCase> updateTemplatesUseCaseProvider;
    private Provider<UpdateTimesUseCase> updateTimesUseCaseProvider;
    private Provider<UpdateTitleUseCase> updateTitleUseCaseProvider;
    private Provider<UpdateWeekdaysUseCase> updateWeekdaysUseCaseProvider;
    private Provider<UpdateWorkTImeUseCase> updateWorkTImeUseCaseProvider;
    private Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider;
    private Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider;
    private Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory> uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider;
    private Provider<UserInfoModule_ContributesAndroidInjectorUserInfoFragment$SscClient_mapMobileRelease.UserInfoFragmentSubcomponent.Factory> userInfoFragmentSubcomponentFactoryProvider;
    private Provider<UserInfoViewModel> userInfoViewModelProvider;
    private Provider<UsersFragmentModule_ContributeUsersFragment.UsersFragmentSubcomponent.Factory> usersFragmentSubcomponentFactoryProvider;
    private Provider<UsersFragmentViewModel> usersFragmentViewModelProvider;
    private Provider<SettingsModule_ContributeVideoQualitySettingDialogFragment$SscClient_mapMobileRelease.VideoQualitySettingDialogFragmentSubcomponent.Factory> videoQualitySettingDialogFragmentSubcomponentFactoryProvider;
    private Provider<WebViewModule_ContributeAssignedOrganizationInfoFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
    private Provider<WelcomeModule_ContributesAndroidInjectorWelcomeFragment$SscClient_mapMobileRelease.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;
    private Provider<WelcomeViewModel> welcomeViewModelProvider;
    private Provider<WizardModule_ContributeWizardFragment.WizardFragmentSubcomponent.Factory> wizardFragmentSubcomponentFactoryProvider;
    private Provider<ScheduleDetailsModule_ContributeWorkTimeScheduleDialogFragment$SscClient_mapMobileRelease.WorkTimeScheduleDialogFragmentSubcomponent.Factory> workTimeScheduleDialogFragmentSubcomponentFactoryProvider;
    private final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule;
    private final FilterViewModelDelegateModule filterViewModelDelegateModule;

    /**
     * This constructor is private, so only DaggerAppComponent can create this subcomponent. Every
     * parameter has a distinct type, so two module arguments passed in swapped positions fail to
     * compile rather than binding the wrong module.
     */
    private MainActivitySubcomponentImpl(
        SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModule,
        DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModule,
        DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule,
        FilterViewModelDelegateModule filterViewModelDelegateModule,
        AccountInteractDelegateModule accountInteractDelegateModule,
        BoundingBoxViewModelDelegateModule boundingBoxViewModelDelegateModule,
        MapUsersViewModelDelegateModule mapUsersViewModelDelegateModule,
        UserInfoViewModelDelegateModule userInfoViewModelDelegateModule,
        OsmDroidMapViewModelDelegateModule osmDroidMapViewModelDelegateModule,
        BillingViewModelDelegateModule billingViewModelDelegateModule,
        NavigationHeaderViewModelDelegateModule navigationHeaderViewModelDelegateModule,
        MainActivity activity) {
      // These two modules are stored before initialize is called, and they are the only modules
      // this class keeps as fields. The other ten arguments are only handed to the two setup
      // methods. Because these fields are final, they must be assigned here in the constructor.
      this.dataTablesViewModelDelegateModule = dataTablesViewModelDelegateModule;
      this.filterViewModelDelegateModule = filterViewModelDelegateModule;
      // Provider setup is split over two methods
      initialize(
          searchServiceObjectsViewModelDelegateModule,
          dataTableObjectFieldsViewModelDelegateModule,
          dataTablesViewModelDelegateModule,
          filterViewModelDelegateModule,
          accountInteractDelegateModule,
          boundingBoxViewModelDelegateModule,
          mapUsersViewModelDelegateModule,
          userInfoViewModelDelegateModule,
          osmDroidMapViewModelDelegateModule,
          billingViewModelDelegateModule,
          navigationHeaderViewModelDelegateModule,
          activity);
      // initialize2 runs only after initialize has returned, so it sees every field the first call
      // has set. Both calls receive the same twelve arguments in the same order.
      initialize2(
          searchServiceObjectsViewModelDelegateModule,
          dataTableObjectFieldsViewModelDelegateModule,
          dataTablesViewModelDelegateModule,
          filterViewModelDelegateModule,
          accountInteractDelegateModule,
          boundingBoxViewModelDelegateModule,
          mapUsersViewModelDelegateModule,
          userInfoViewModelDelegateModule,
          osmDroidMapViewModelDelegateModule,
          billingViewModelDelegateModule,
          navigationHeaderViewModelDelegateModule,
          activity);
    }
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

    /**
     * A new delegate and a new LoadDataTablesListUseCase are made on each call. The repository is
     * requested from appModule again for the delegate and for the use case.
     */
    private DataTablesViewModelDelegate<DataTableInfo> getDataTablesViewModelDelegateOfDataTableInfo() {
      return DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory.provideDataTablesViewModelDelegate(dataTablesViewModelDelegateModule, AppModule_ProvideDataTableRepositoryFactory.provideDataTableRepository(appModule), getLoadDataTablesListUseCase());
        }
    private LoadDataTablesListUseCase getLoadDataTablesListUseCase() {
          return new LoadDataTablesListUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule), AppModule_ProvideDataTableRepositoryFactory.provideDataTableRepository(appModule));
        }
    private DownloadAllDataTableObjectsUseCase getDownloadAllDataTableObjectsUseCase() {
        return new DownloadAllDataTableObjectsUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule), DaggerAppComponent.this.getDataTableObjectsRepository());
    }
    /**
     * This use case takes only a dispatcher and no repository.
     */
    private UploadPhotoToServerUseCase getUploadPhotoToServerUseCase() {
          return new UploadPhotoToServerUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(coroutinesModule));
        }
    /**
     * This is the only use case here that runs on the default dispatcher; the others get the IO
     * dispatcher.
     */
    private UploadObjectChangesUseCase getUploadObjectChangesUseCase() {
          return new UploadObjectChangesUseCase(CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(coroutinesModule), DaggerAppComponent.this.getDataTableObjectsRepository());
        }
    /**
     * Nothing here is cached, so every call yields a new view model with its own use cases and its
     * own filter and data-table delegates. Only whatever the outer component returns for the
     * repository and network utils can be shared between calls.
     */
    private DataTableObjectsViewModel getDataTableObjectsViewModel() {
          return new DataTableObjectsViewModel(DaggerAppComponent.this.getDataTableObjectsRepository(), getUploadPhotoToServerUseCase(), getUploadObjectChangesUseCase(), getDownloadAllDataTableObjectsUseCase(), DaggerAppComponent.this.getNetworkUtils(), getDataTablesViewModelDelegateOfDataTableInfo(), FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory.provideLayerObjectsFilterViewModelDelegate(filterViewModelDelegateModule));
        }
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is empty, so there are no bindings keyed by class name and lookups go only
      // through the class-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Keys must be unique, because ImmutableMap's build() throws IllegalArgumentException on a
      // duplicate key, so each ViewModel class can be registered once. The raw Provider casts are
      // needed because Provider<MapViewModel> is not a Provider<ViewModel> under Java's invariant
      // generics. Each provider field must already be set when this runs, since ImmutableMap
      // rejects null values with a NullPointerException. The four entries made with create() need
      // no field. The size 19 matches the number of entries, but it is only a sizing hint.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(19).put(MapViewModel.class, ((Provider) mapViewModelProvider)).put(ChooseFieldToCopyViewModel.class, ((Provider) chooseFieldToCopyViewModelProvider)).put(ScheduleListViewModel.class, ((Provider) scheduleListViewModelProvider)).put(ScheduleDetailViewModel.class, ((Provider) scheduleDetailViewModelProvider)).put(DataTableObjectsViewModel.class, ((Provider) dataTableObjectsViewModelProvider)).put(SearchObjectsViewModel.class, ((Provider) searchObjectsViewModelProvider)).put(WelcomeViewModel.class, ((Provider) welcomeViewModelProvider)).put(UsersFragmentViewModel.class, ((Provider) usersFragmentViewModelProvider)).put(DataTableObjectDetailsViewModel.class, ((Provider) dataTableObjectDetailsViewModelProvider)).put(MainRFIDViewModel.class, ((Provider) MainRFIDViewModel_Factory.create())).put(RFIDTagReadViewModel.class, ((Provider) rFIDTagReadViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).put(UserInfoViewModel.class, ((Provider) userInfoViewModelProvider)).put(UploadingTasksQueueViewModel.class, ((Provider) UploadingTasksQueueViewModel_Factory.create())).put(PickContactsViewModel.class, ((Provider) pickContactsViewModelProvider)).put(ImportUsersViewModel.class, ((Provider) importUsersViewModelProvider)).put(WizardViewModel.class, ((Provider) WizardViewModel_Factory.create())).put(MultilineInputViewModel.class, ((Provider) MultilineInputViewModel_Factory.create())).build();
    }

    /**
     * Each call builds a new factory and a new map. The providers in the map are shared, because
     * they are the same field references on every call.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    // Creates the fragment subcomponent factories and the use case and view model providers.
    private void initialize(final SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModuleParam,
        final DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModuleParam,
        final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModuleParam,
        final FilterViewModelDelegateModule filterViewModelDelegateModuleParam,
        final AccountInteractDelegateModule accountInteractDelegateModuleParam,
        final BoundingBoxViewModelDelegateModule boundingBoxViewModelDelegateModuleParam,
        final MapUsersViewModelDelegateModule mapUsersViewModelDelegateModuleParam,
        final UserInfoViewModelDelegateModule userInfoViewModelDelegateModuleParam,
        final OsmDroidMapViewModelDelegateModule osmDroidMapViewModelDelegateModuleParam,
        final BillingViewModelDelegateModule billingViewModelDelegateModuleParam,
        final NavigationHeaderViewModelDelegateModule navigationHeaderViewModelDelegateModuleParam,
        final MainActivity activity) {
      // Each anonymous Provider builds a new subcomponent factory on every get(). Nothing caches
      // it, so two lookups give two different factory objects. These providers capture no
      // arguments and read no other field, so their order among themselves and against the use
      // case section below does not matter. No factory exists until something calls get().
      this.baseGoogleMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory get() {
          return new BaseGoogleMapFragmentSubcomponentFactory();
        }
      };
      // The Google and OsmDroid variants of the base map, like the point map pair further down,
      // are registered side by side. Nothing in this method chooses one over the other.
      this.osmDroidMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory get() {
          return new OsmDroidMapFragmentSubcomponentFactory();
        }
      };
      this.mapLayersFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory get() {
          return new MapLayersFragmentSubcomponentFactory();
        }
      };
      this.mapUsersFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory get() {
          return new MapUsersFragmentSubcomponentFactory();
        }
      };
      this.mapUsersFilterFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory get() {
          return new MapUsersFilterFragmentSubcomponentFactory();
        }
      };
      this.mapSelectedUserInfoFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory get() {
          return new MapSelectedUserInfoFragmentSubcomponentFactory();
        }
      };
      this.mapLayerObjectDetailsFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory get() {
          return new MapLayerObjectDetailsFragmentSubcomponentFactory();
        }
      };
      this.layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory get() {
          return new LayerObjectDetailsBottomSheetFragmentSubcomponentFactory();
        }
      };
      this.mapLayerObjectsFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory get() {
          return new MapLayerObjectsFragmentSubcomponentFactory();
        }
      };
      this.searchLayerObjectsSheetFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory get() {
          return new SearchLayerObjectsSheetFragmentSubcomponentFactory();
        }
      };
      // The point map has its own Google and OsmDroid factories, separate from the base map ones
      // above. Adding a map variant means registering a factory for each fragment class that uses
      // it.
      this.pointGoogleMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory get() {
          return new PointGoogleMapFragmentSubcomponentFactory();
        }
      };
      this.pointOsmDroidMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory get() {
          return new PointOsmDroidMapFragmentSubcomponentFactory();
        }
      };
      this.mapListFragmentForTrackSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory get() {
          return new MapListFragmentForTrackSubcomponentFactory();
        }
      };
      this.taskListFragmentSubcomponentFactoryProvider = new Provider<TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory>() {
        @Override
        public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory get() {
          return new TaskListFragmentSubcomponentFactory();
        }
      };
      // The key type comes from the choose-field-to-copy module, while the subcomponent is named
      // for the create-copy-task dialog. Lookup goes by the key type, so the two names do not have
      // to match.
      this.createCopyTaskDialogFragmentSubcomponentFactoryProvider = new Provider<TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory>() {
        @Override
        public TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory get() {
          return new TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory();
        }
      };
      this.schedulesListFragmentSubcomponentFactoryProvider = new Provider<SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease.SchedulesListFragmentSubcomponent.Factory>() {
        @Override
        public SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease.SchedulesListFragmentSubcomponent.Factory get() {
          return new SchedulesListFragmentSubcomponentFactory();
        }
      };
      this.createScheduleDialogFragmentSubcomponentFactoryProvider = new Provider<SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease.CreateScheduleDialogFragmentSubcomponent.Factory>() {
        @Override
        public SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease.CreateScheduleDialogFragmentSubcomponent.Factory get() {
          return new CreateScheduleDialogFragmentSubcomponentFactory();
        }
      };
      this.scheduleDetailFragmentSubcomponentFactoryProvider = new Provider<ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease.ScheduleDetailFragmentSubcomponent.Factory>() {
        @Override
        public ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease.ScheduleDetailFragmentSubcomponent.Factory get() {
          return new ScheduleDetailFragmentSubcomponentFactory();
        }
      };
      this.titleScheduleDialogFragmentSubcomponentFactoryProvider = new Provider<ScheduleDetailsModule_ContributeChangeTitleScheduleDialogFragment$SscClient_mapMobileRelease.TitleScheduleDialogFragmentSubcomponent.Factory>() {
        @Override
        public ScheduleDetailsModule_ContributeChangeTitleScheduleDialogFragment$SscClient_mapMobileRelease.TitleScheduleDialogFragmentSubcomponent.Factory get() {
          return new TitleScheduleDialogFragmentSubcomponentFactory();
        }
      };
      this.startTimeCalendarFragmentSubcomponentFactoryProvider = new Provider<ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease.StartTimeCalendarFragmentSubcomponent.Factory>() {
        @Override
        public ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease.StartTimeCalendarFragmentSubcomponent.Factory get() {
          return new StartTimeCalendarFragmentSubcomponentFactory();
        }
      };
      this.workTimeScheduleDialogFragmentSubcomponentFactoryProvider = new Provider<ScheduleDetailsModule_ContributeWorkTimeScheduleDialogFragment$SscClient_mapMobileRelease.WorkTimeScheduleDialogFragmentSubcomponent.Factory>() {
        @Override
        public ScheduleDetailsModule_ContributeWorkTimeScheduleDialogFragment$SscClient_mapMobileRelease.WorkTimeScheduleDialogFragmentSubcomponent.Factory get() {
          return new WorkTimeScheduleDialogFragmentSubcomponentFactory();
        }
      };
      this.realTimeAnalyticFragmentSubcomponentFactoryProvider = new Provider<AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease.RealTimeAnalyticFragmentSubcomponent.Factory>() {
        @Override
        public AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease.RealTimeAnalyticFragmentSubcomponent.Factory get() {
          return new RealTimeAnalyticFragmentSubcomponentFactory();
        }
      };
      // The edit account module contributes two separate factories, this one and the
      // select-organizations one that follows. Each fragment class gets its own subcomponent.
      this.editAccountFragmentSubcomponentFactoryProvider = new Provider<EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease.EditAccountFragmentSubcomponent.Factory>() {
        @Override
        public EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease.EditAccountFragmentSubcomponent.Factory get() {
          return new EditAccountFragmentSubcomponentFactory();
        }
      };
      this.selectOrganizationsFragmentSubcomponentFactoryProvider = new Provider<EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease.SelectOrganizationsFragmentSubcomponent.Factory>() {
        @Override
        public EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease.SelectOrganizationsFragmentSubcomponent.Factory get() {
          return new SelectOrganizationsFragmentSubcomponentFactory();
        }
      };
      this.dataTableObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory get() {
          return new DataTableObjectsFragmentSubcomponentFactory();
        }
      };
      this.dataTablesFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory get() {
          return new DataTablesFragmentSubcomponentFactory();
        }
      };
      this.dictionariesObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory get() {
          return new DictionariesObjectsFragmentSubcomponentFactory();
        }
      };
      this.serviceObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory get() {
          return new ServiceObjectsFragmentSubcomponentFactory();
        }
      };
      this.attachDataTableObjectFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory get() {
          return new AttachDataTableObjectFragmentSubcomponentFactory();
        }
      };
      // The plain search fragment and the search-for-attach fragment below come from one module
      // but have separate factories. A change to one does not reach the other.
      this.searchDataTableObjectsFragmentSubcomponentFactoryProvider = new Provider<SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease.SearchDataTableObjectsFragmentSubcomponent.Factory>() {
        @Override
        public SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease.SearchDataTableObjectsFragmentSubcomponent.Factory get() {
          return new SearchDataTableObjectsFragmentSubcomponentFactory();
        }
      };
      this.searchDataTableObjectsForAttachFragmentSubcomponentFactoryProvider = new Provider<SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease.SearchDataTableObjectsForAttachFragmentSubcomponent.Factory>() {
        @Override
        public SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease.SearchDataTableObjectsForAttachFragmentSubcomponent.Factory get() {
          return new SearchDataTableObjectsForAttachFragmentSubcomponentFactory();
        }
      };
      this.inviteFragmentSubcomponentFactoryProvider = new Provider<InviteModule_ContributesAndroidInjectorInviteFragment$SscClient_mapMobileRelease.InviteFragmentSubcomponent.Factory>() {
        @Override
        public InviteModule_ContributesAndroidInjectorInviteFragment$SscClient_mapMobileRelease.InviteFragmentSubcomponent.Factory get() {
          return new InviteFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease.AboutFragmentSubcomponent.Factory>() {
        @Override
        public AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.geometriesFragmentSubcomponentFactoryProvider = new Provider<GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease.GeometriesFragmentSubcomponent.Factory>() {
        @Override
        public GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease.GeometriesFragmentSubcomponent.Factory get() {
          return new GeometriesFragmentSubcomponentFactory();
        }
      };
      this.welcomeFragmentSubcomponentFactoryProvider = new Provider<WelcomeModule_ContributesAndroidInjectorWelcomeFragment$SscClient_mapMobileRelease.WelcomeFragmentSubcomponent.Factory>() {
        @Override
        public WelcomeModule_ContributesAndroidInjectorWelcomeFragment$SscClient_mapMobileRelease.WelcomeFragmentSubcomponent.Factory get() {
          return new WelcomeFragmentSubcomponentFactory();
        }
      };
      this.locationRequestDialogFragmentSubcomponentFactoryProvider = new Provider<WelcomeModule_ContributesAndroidInjectorLocationRequestDialogFragment$SscClient_mapMobileRelease.LocationRequestDialogFragmentSubcomponent.Factory>() {
        @Override
        public WelcomeModule_ContributesAndroidInjectorLocationRequestDialogFragment$SscClient_mapMobileRelease.LocationRequestDialogFragmentSubcomponent.Factory get() {
          return new LocationRequestDialogFragmentSubcomponentFactory();
        }
      };
      this.mapFragmentSubcomponentFactoryProvider = new Provider<MapModule_ContributesAndroidInjectorMapFragment$SscClient_mapMobileRelease.MapFragmentSubcomponent.Factory>() {
        @Override
        public MapModule_ContributesAndroidInjectorMapFragment$SscClient_mapMobileRelease.MapFragmentSubcomponent.Factory get() {
          return new MapFragmentSubcomponentFactory();
        }
      };
      this.usersFragmentSubcomponentFactoryProvider = new Provider<UsersFragmentModule_ContributeUsersFragment.UsersFragmentSubcomponent.Factory>() {
        @Override
        public UsersFragmentModule_ContributeUsersFragment.UsersFragmentSubcomponent.Factory get() {
          return new UsersFragmentSubcomponentFactory();
        }
      };
      this.selectUsersFragmentSubcomponentFactoryProvider = new Provider<UsersFragmentModule_ContributeSelectUsersFragment.SelectUsersFragmentSubcomponent.Factory>() {
        @Override
        public UsersFragmentModule_ContributeSelectUsersFragment.SelectUsersFragmentSubcomponent.Factory get() {
          return new UFM_CSUF_SelectUsersFragmentSubcomponentFactory();
        }
      };
      this.dataTableObjectDetailsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory get() {
          return new DataTableObjectDetailsFragmentSubcomponentFactory();
        }
      };
      this.objectPositionReviewMapFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory get() {
          return new ObjectPositionReviewMapFragmentSubcomponentFactory();
        }
      };
      this.fieldsControlFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory get() {
          return new FieldsControlFragmentSubcomponentFactory();
        }
      };
      // The scan, manual attach and location RFID fragments each have their own factory. None of
      // them share state through this method.
      this.dataTableObjectsByRFIDTagFragmentSubcomponentFactoryProvider = new Provider<RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent.Factory>() {
        @Override
        public RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent.Factory get() {
          return new DataTableObjectsByRFIDTagFragmentSubcomponentFactory();
        }
      };
      this.attachObjectsByRFIDTagFragmentSubcomponentFactoryProvider = new Provider<RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent.Factory>() {
        @Override
        public RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent.Factory get() {
          return new AttachObjectsByRFIDTagFragmentSubcomponentFactory();
        }
      };
      this.rFIDLocationFragmentSubcomponentFactoryProvider = new Provider<RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent.Factory>() {
        @Override
        public RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent.Factory get() {
          return new RFIDLocationFragmentSubcomponentFactory();
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<WebViewModule_ContributeAssignedOrganizationInfoFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public WebViewModule_ContributeAssignedOrganizationInfoFragment.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory();
        }
      };
      // The settings screen and its four setting dialogs are registered as five separate
      // factories. Injecting a dialog does not need the settings fragment's subcomponent.
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
      this.imageSizeSettingDialogFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ContributeImageSizeSettingDialogFragment$SscClient_mapMobileRelease.ImageSizeSettingDialogFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeImageSizeSettingDialogFragment$SscClient_mapMobileRelease.ImageSizeSettingDialogFragmentSubcomponent.Factory get() {
          return new ImageSizeSettingDialogFragmentSubcomponentFactory();
        }
      };
      this.imageQualitySettingDialogFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease.ImageQualitySettingDialogFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease.ImageQualitySettingDialogFragmentSubcomponent.Factory get() {
          return new ImageQualitySettingDialogFragmentSubcomponentFactory();
        }
      };
      this.videoQualitySettingDialogFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ContributeVideoQualitySettingDialogFragment$SscClient_mapMobileRelease.VideoQualitySettingDialogFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeVideoQualitySettingDialogFragment$SscClient_mapMobileRelease.VideoQualitySettingDialogFragmentSubcomponent.Factory get() {
          return new VideoQualitySettingDialogFragmentSubcomponentFactory();
        }
      };
      this.mapTileSettingDialogFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ContributeMapTileSettingDialogFragment$SscClient_mapMobileRelease.MapTileSettingDialogFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeMapTileSettingDialogFragment$SscClient_mapMobileRelease.MapTileSettingDialogFragmentSubcomponent.Factory get() {
          return new MapTileSettingDialogFragmentSubcomponentFactory();
        }
      };
      this.userInfoFragmentSubcomponentFactoryProvider = new Provider<UserInfoModule_ContributesAndroidInjectorUserInfoFragment$SscClient_mapMobileRelease.UserInfoFragmentSubcomponent.Factory>() {
        @Override
        public UserInfoModule_ContributesAndroidInjectorUserInfoFragment$SscClient_mapMobileRelease.UserInfoFragmentSubcomponent.Factory get() {
          return new UserInfoFragmentSubcomponentFactory();
        }
      };
      this.organizationsListFragmentSubcomponentFactoryProvider = new Provider<OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.OrganizationsListFragmentSubcomponent.Factory>() {
        @Override
        public OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.OrganizationsListFragmentSubcomponent.Factory get() {
          return new OrganizationsListFragmentSubcomponentFactory();
        }
      };
      this.tagsListFragmentSubcomponentFactoryProvider = new Provider<TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.TagsListFragmentSubcomponent.Factory>() {
        @Override
        public TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.TagsListFragmentSubcomponent.Factory get() {
          return new TagsListFragmentSubcomponentFactory();
        }
      };
      this.selectTagsFragmentSubcomponentFactoryProvider = new Provider<TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease.SelectTagsFragmentSubcomponent.Factory>() {
        @Override
        public TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease.SelectTagsFragmentSubcomponent.Factory get() {
          return new SelectTagsFragmentSubcomponentFactory();
        }
      };
      this.editTagFragmentSubcomponentFactoryProvider = new Provider<EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditTagFragmentSubcomponent.Factory>() {
        @Override
        public EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditTagFragmentSubcomponent.Factory get() {
          return new EditTagFragmentSubcomponentFactory();
        }
      };
      this.editOrganizationFragmentSubcomponentFactoryProvider = new Provider<EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditOrganizationFragmentSubcomponent.Factory>() {
        @Override
        public EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditOrganizationFragmentSubcomponent.Factory get() {
          return new EditOrganizationFragmentSubcomponentFactory();
        }
      };
      this.uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider = new Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory>() {
        @Override
        public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory get() {
          return new UploadingTasksQueueDialogFragmentSubcomponentFactory();
        }
      };
      this.filterFragmentSubcomponentFactoryProvider = new Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory>() {
        @Override
        public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory get() {
          return new FilterFragmentSubcomponentFactory();
        }
      };
      this.pickContactsFragmentSubcomponentFactoryProvider = new Provider<PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease.PickContactsFragmentSubcomponent.Factory>() {
        @Override
        public PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease.PickContactsFragmentSubcomponent.Factory get() {
          return new PickContactsFragmentSubcomponentFactory();
        }
      };
      this.importUsersFragmentSubcomponentFactoryProvider = new Provider<ImportUsersModule_ContributeImportContactsFragment$SscClient_mapMobileRelease.ImportUsersFragmentSubcomponent.Factory>() {
        @Override
        public ImportUsersModule_ContributeImportContactsFragment$SscClient_mapMobileRelease.ImportUsersFragmentSubcomponent.Factory get() {
          return new ImportUsersFragmentSubcomponentFactory();
        }
      };
      this.wizardFragmentSubcomponentFactoryProvider = new Provider<WizardModule_ContributeWizardFragment.WizardFragmentSubcomponent.Factory>() {
        @Override
        public WizardModule_ContributeWizardFragment.WizardFragmentSubcomponent.Factory get() {
          return new WizardFragmentSubcomponentFactory();
        }
      };
      this.billingFragmentSubcomponentFactoryProvider = new Provider<BillingModule_ContributeBillingFragment.BillingFragmentSubcomponent.Factory>() {
        @Override
        public BillingModule_ContributeBillingFragment.BillingFragmentSubcomponent.Factory get() {
          return new BillingFragmentSubcomponentFactory();
        }
      };
      this.multilineInputFragmentSubcomponentFactoryProvider = new Provider<MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease.MultilineInputFragmentSubcomponent.Factory>() {
        @Override
        public MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease.MultilineInputFragmentSubcomponent.Factory get() {
          return new MultilineInputFragmentSubcomponentFactory();
        }
      };
      // From here on the order matters. Each create call receives the field's current value, so
      // any provider passed as an argument must already be assigned above its consumer. This use
      // case provider is read twice, here in the layers delegate and again in the data tables
      // delegate at the end.
      this.loadDataTablesListUseCaseProvider = LoadDataTablesListUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableRepositoryProvider);
      // The layers delegate and the data tables delegate at the end of the method both come from
      // the same module instance, the same DataTableRepository provider and the same list use case
      // provider.
      this.provideLayersViewModelDelegateModuleProvider = DataTablesViewModelDelegateModule_ProvideLayersViewModelDelegateModuleFactory.create(dataTablesViewModelDelegateModuleParam, DaggerAppComponent.this.provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
      this.loadBoundingBoxLayerItemsUseCaseProvider = LoadBoundingBoxLayerItemsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // The layers repository factory takes no inputs, so this use case does not depend on any of
      // the app-wide repository providers. The bounding box items use case above, by contrast,
      // uses the app-wide DataTableObjectsRepository.
      this.loadLayerBoundingBoxUseCaseProvider = LoadLayerBoundingBoxUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, LayersRepository_Factory.create());
      // Needs both use case providers from the two lines above. Moving this line before either one
      // would pass null.
      this.provideBoundingBoxViewModelDelegateModuleProvider = BoundingBoxViewModelDelegateModule_ProvideBoundingBoxViewModelDelegateModuleFactory.create(boundingBoxViewModelDelegateModuleParam, loadBoundingBoxLayerItemsUseCaseProvider, loadLayerBoundingBoxUseCaseProvider);
      // The map users repository factory takes no inputs, like the layers repository.
      this.loadUsersListUseCaseProvider = LoadUsersListUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, MapUsersRepository_Factory.create());
      // Gets the main-immediate dispatcher first and the default dispatcher second. Both have the
      // same type, so this argument order is the only thing that tells them apart.
      this.provideMapUsersViewModelDelegateModuleProvider = MapUsersViewModelDelegateModule_ProvideMapUsersViewModelDelegateModuleFactory.create(mapUsersViewModelDelegateModuleParam, loadUsersListUseCaseProvider, DaggerAppComponent.this.providesMainImmediateDispatcherProvider, DaggerAppComponent.this.providesDefaultDispatcherProvider);
      // Only the IO dispatcher is passed in here. No repository is involved.
      this.generateAuthLinkUseCaseProvider = GenerateAuthLinkUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // Gets the application context and no dispatcher.
      this.saveImageUseCaseProvider = SaveImageUseCase_Factory.create(DaggerAppComponent.this.provideContextProvider);
      this.assignTaskUseCaseProvider = AssignTaskUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // Needs the three use cases from the lines above. It gets main-immediate and IO, unlike the
      // map users delegate, which gets main-immediate and default.
      this.provideUserInfoViewModelDelegateModuleProvider = UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory.create(userInfoViewModelDelegateModuleParam, generateAuthLinkUseCaseProvider, saveImageUseCaseProvider, assignTaskUseCaseProvider, DaggerAppComponent.this.providesMainImmediateDispatcherProvider, DaggerAppComponent.this.providesIoDispatcherProvider);
      // The search use case runs on the IO dispatcher and reads from the app-wide
      // DataTableObjectsRepository.
      this.searchDataTableObjectsUseCaseProvider = SearchDataTableObjectsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // The search delegate gets DataTableObjectsRepository directly and also through the search
      // use case above, so both paths draw from one provider.
      this.provideSearchServiceObjectsViewModelDelegateProvider = SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory.create(searchServiceObjectsViewModelDelegateModuleParam, DaggerAppComponent.this.provideAnalyticsHelperProvider, searchDataTableObjectsUseCaseProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // The OsmDroid delegate needs only its module instance. It has no use cases or dispatchers.
      this.provideOsmDroidMapViewModelDelegateModuleProvider = OsmDroidMapViewModelDelegateModule_ProvideOsmDroidMapViewModelDelegateModuleFactory.create(osmDroidMapViewModelDelegateModuleParam);
      // MapViewModel is built from six delegate providers, all assigned above. Any of them moved
      // below this line would reach the view model as null.
      this.mapViewModelProvider = MapViewModel_Factory.create(provideLayersViewModelDelegateModuleProvider, provideBoundingBoxViewModelDelegateModuleProvider, provideMapUsersViewModelDelegateModuleProvider, provideUserInfoViewModelDelegateModuleProvider, provideSearchServiceObjectsViewModelDelegateProvider, provideOsmDroidMapViewModelDelegateModuleProvider);
      this.createCopyTaskUseCaseProvider = CreateCopyTaskUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // Reads createCopyTaskUseCaseProvider, which is set on the line before.
      this.chooseFieldToCopyViewModelProvider = ChooseFieldToCopyViewModel_Factory.create(createCopyTaskUseCaseProvider);
      // The list screen uses three schedule use cases, load, refresh and create. Each takes the IO
      // dispatcher and then the schedules repository.
      this.loadSchedulesUseCaseProvider = LoadSchedulesUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.refreshSchedulesUseCaseProvider = RefreshSchedulesUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.createScheduleUseCaseProvider = CreateScheduleUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      // Besides the three use cases, the list view model gets NetworkUtils and a department list
      // use case whose factory takes no inputs.
      this.scheduleListViewModelProvider = ScheduleListViewModel_Factory.create(loadSchedulesUseCaseProvider, refreshSchedulesUseCaseProvider, createScheduleUseCaseProvider, DaggerAppComponent.this.provideNetworkUtilsProvider, LoadDepartmentListUseCase_Factory.create());
      // The ten use cases from here down to the refresh one all take the IO dispatcher first and
      // the schedules repository second. All ten go into the schedule detail view model.
      this.updateTitleUseCaseProvider = UpdateTitleUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.updateTemplatesUseCaseProvider = UpdateTemplatesUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.updateWorkTImeUseCaseProvider = UpdateWorkTImeUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.enableScheduleUseCaseProvider = EnableScheduleUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.updateTimesUseCaseProvider = UpdateTimesUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.updateWeekdaysUseCaseProvider = UpdateWeekdaysUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.deleteScheduleUseCaseProvider = DeleteScheduleUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.loadCurrentMonthUseCaseProvider = LoadCurrentMonthUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.addNewDayToCalendarUseCaseProvider = AddNewDayToCalendarUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      this.refreshScheduleUseCaseProvider = RefreshScheduleUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideSchedulesRepositoryProvider);
      // Takes eleven providers: NetworkUtils, then the ten use cases above. Their types all
      // differ, so a swapped argument fails to compile. All ten fields must still be assigned
      // before this line, or they are passed as null.
      this.scheduleDetailViewModelProvider = ScheduleDetailViewModel_Factory.create(DaggerAppComponent.this.provideNetworkUtilsProvider, updateTitleUseCaseProvider, updateTemplatesUseCaseProvider, updateWorkTImeUseCaseProvider, enableScheduleUseCaseProvider, updateTimesUseCaseProvider, updateWeekdaysUseCaseProvider, deleteScheduleUseCaseProvider, loadCurrentMonthUseCaseProvider, addNewDayToCalendarUseCaseProvider, refreshScheduleUseCaseProvider);
      // The photo upload use case takes only the IO dispatcher and no repository.
      this.uploadPhotoToServerUseCaseProvider = UploadPhotoToServerUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // This use case is given the default dispatcher rather than IO, unlike the photo upload on
      // the line above. A change here only changes which dispatcher the use case is handed.
      this.uploadObjectChangesUseCaseProvider = UploadObjectChangesUseCase_Factory.create(DaggerAppComponent.this.providesDefaultDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // Reads from the same DataTableObjectsRepository provider as the search and bounding box use
      // cases.
      this.downloadAllDataTableObjectsUseCaseProvider = DownloadAllDataTableObjectsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // Comes last and depends only on values assigned earlier. It shares the module instance and
      // list use case provider with the layers delegate at the top of this section.
      this.provideDataTablesViewModelDelegateProvider = DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory.create(dataTablesViewModelDelegateModuleParam, DaggerAppComponent.this.provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
    }

    /**
     * Builds the activity-level providers. Each create call receives the field's value at the
     * moment of the call, so every provider passed as an argument must already be assigned.
     * Assigning it later does not reach a factory that has already been built. Some fields read
     * here are not assigned in this method and must be set before it runs: upload photo, upload
     * changes, download-all, data-tables delegate, search delegate, user-info delegate and save
     * image.
     */
    private void initialize2(final SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModuleParam,
        final DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModuleParam,
        final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModuleParam,
        final FilterViewModelDelegateModule filterViewModelDelegateModuleParam,
        final AccountInteractDelegateModule accountInteractDelegateModuleParam,
        final BoundingBoxViewModelDelegateModule boundingBoxViewModelDelegateModuleParam,
        final MapUsersViewModelDelegateModule mapUsersViewModelDelegateModuleParam,
        final UserInfoViewModelDelegateModule userInfoViewModelDelegateModuleParam,
        final OsmDroidMapViewModelDelegateModule osmDroidMapViewModelDelegateModuleParam,
        final BillingViewModelDelegateModule billingViewModelDelegateModuleParam,
        final NavigationHeaderViewModelDelegateModule navigationHeaderViewModelDelegateModuleParam,
        final MainActivity activity) {
      this.provideLayerObjectsFilterViewModelDelegateProvider = FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory.create(filterViewModelDelegateModuleParam);
      // Reads the upload-photo, upload-changes, download-all and data-tables delegate providers,
      // which are not assigned in this method. They must already hold their providers when this
      // line runs.
      this.dataTableObjectsViewModelProvider = DataTableObjectsViewModel_Factory.create(DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider, this.uploadPhotoToServerUseCaseProvider, this.uploadObjectChangesUseCaseProvider, this.downloadAllDataTableObjectsUseCaseProvider, DaggerAppComponent.this.provideNetworkUtilsProvider, this.provideDataTablesViewModelDelegateProvider, this.provideLayerObjectsFilterViewModelDelegateProvider);
      // Reads the search delegate provider, which is not assigned in this method.
      this.searchObjectsViewModelProvider = SearchObjectsViewModel_Factory.create(this.provideSearchServiceObjectsViewModelDelegateProvider);
      // Takes the table and billing repositories and the string provider from the outer component,
      // plus the IO dispatcher.
      this.downloadDictionariesUseCaseProvider = DownloadDictionariesUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableRepositoryProvider, DaggerAppComponent.this.provideBillingRepositoryProvider, DaggerAppComponent.this.provideStringProvider);
      this.updateAccountSettingsUseCaseProvider = UpdateAccountSettingsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      this.authenticateUseCaseProvider = AuthenticateUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // Logout takes the notification manager and shared preferences providers in addition to the
      // IO dispatcher. All three are outer fields.
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.providesNotificationManagerProvider, DaggerAppComponent.this.provideSharedPreferencesProvider);
      // The account delegate is built from the authenticate and logout providers, so those two
      // assignments have to stay above this line. Both the welcome view model and the main
      // activity view model take this provider.
      this.provideAccountInteractDelegateModuleProvider = AccountInteractDelegateModule_ProvideAccountInteractDelegateModuleFactory.create(accountInteractDelegateModuleParam, this.authenticateUseCaseProvider, this.logoutUseCaseProvider);
      // Must follow the dictionaries, account settings and account delegate lines. It also takes
      // the app-wide monitoring delegate.
      this.welcomeViewModelProvider = WelcomeViewModel_Factory.create(this.downloadDictionariesUseCaseProvider, this.updateAccountSettingsUseCaseProvider, this.provideAccountInteractDelegateModuleProvider, DaggerAppComponent.this.provideMonitoringViewModelDelegateProvider);
      this.fetchUsersAndDepartmentsUseCaseProvider = FetchUsersAndDepartmentsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // The IO dispatcher is passed to the view model directly as well as through the fetch use
      // case.
      this.usersFragmentViewModelProvider = UsersFragmentViewModel_Factory.create(this.fetchUsersAndDepartmentsUseCaseProvider, DaggerAppComponent.this.providesIoDispatcherProvider);
      // Delete gets the default dispatcher. Most other use cases here get the IO dispatcher.
      this.deleteObjectUseCaseProvider = DeleteObjectUseCase_Factory.create(DaggerAppComponent.this.providesDefaultDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      this.saveFileToCacheUseCaseProvider = SaveFileToCacheUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      this.provideEditLayerObjectFieldsViewModelDelegateProvider = DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory.create(dataTableObjectFieldsViewModelDelegateModuleParam);
      // Must come before the details view model line that takes it. It uses the application scope
      // and context rather than a dispatcher.
      this.firebaseAnalyticsHelperProvider = FirebaseAnalyticsHelper_Factory.create(DaggerAppComponent.this.providesApplicationScopeProvider, DaggerAppComponent.this.provideContextProvider);
      // Uses the delete, save-to-cache, edit-fields delegate and analytics providers set just
      // above. It also uses the upload providers, which are not assigned in this method.
      this.dataTableObjectDetailsViewModelProvider = DataTableObjectDetailsViewModel_Factory.create(this.uploadObjectChangesUseCaseProvider, this.deleteObjectUseCaseProvider, this.uploadPhotoToServerUseCaseProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider, this.saveFileToCacheUseCaseProvider, this.provideEditLayerObjectFieldsViewModelDelegateProvider, this.firebaseAnalyticsHelperProvider);
      this.loadLayerObjectsByRFIDUseCaseProvider = LoadLayerObjectsByRFIDUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideDataTableObjectsRepositoryProvider);
      // Must follow the RFID use case line above.
      this.rFIDTagReadViewModelProvider = RFIDTagReadViewModel_Factory.create(this.loadLayerObjectsByRFIDUseCaseProvider);
      // The three rate use cases and notification status get the main-immediate dispatcher.
      // Registering notifications gets the IO dispatcher instead.
      this.getAvailableImageQualityRatesUseCaseProvider = GetAvailableImageQualityRatesUseCase_Factory.create(DaggerAppComponent.this.providesMainImmediateDispatcherProvider);
      this.getAvailableSizeRatesUseCaseProvider = GetAvailableSizeRatesUseCase_Factory.create(DaggerAppComponent.this.providesMainImmediateDispatcherProvider);
      this.getAvailableVideoQualityRatesUseCaseProvider = GetAvailableVideoQualityRatesUseCase_Factory.create(DaggerAppComponent.this.providesMainImmediateDispatcherProvider);
      // Uses the IO dispatcher, unlike the status use case on the next line.
      this.registerNotificationsUseCaseProvider = RegisterNotificationsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      this.notificationsStatusUseCaseProvider = NotificationsStatusUseCase_Factory.create(DaggerAppComponent.this.providesMainImmediateDispatcherProvider);
      // Must follow the five use case providers above, which it receives in this order.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(DaggerAppComponent.this.provideNetworkUtilsProvider, this.getAvailableImageQualityRatesUseCaseProvider, this.getAvailableSizeRatesUseCaseProvider, this.getAvailableVideoQualityRatesUseCaseProvider, this.registerNotificationsUseCaseProvider, this.notificationsStatusUseCaseProvider);
      this.provideNavigationHeaderViewModelDelegateModuleProvider = NavigationHeaderViewModelDelegateModule_ProvideNavigationHeaderViewModelDelegateModuleFactory.create(navigationHeaderViewModelDelegateModuleParam);
      // The billing delegate takes the app-wide BillingClientLifecycle and BillingRepository
      // providers. It must be assigned before the main activity view model line.
      this.provideBillingViewModelDelegateProvider = BillingViewModelDelegateModule_ProvideBillingViewModelDelegateFactory.create(billingViewModelDelegateModuleParam, DaggerAppComponent.this.provideBillingClientLifecycleProvider, DaggerAppComponent.this.provideBillingRepositoryProvider);
      // Depends on the navigation header, account and billing delegate providers assigned above.
      // Moving this line up would hand the factory null references.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.provideMonitoringViewModelDelegateProvider, this.provideNavigationHeaderViewModelDelegateModuleProvider, this.provideAccountInteractDelegateModuleProvider, this.provideBillingViewModelDelegateProvider);
      // Reads the user-info delegate provider, which is not assigned in this method.
      this.userInfoViewModelProvider = UserInfoViewModel_Factory.create(DaggerAppComponent.this.provideMonitoringViewModelDelegateProvider, this.provideUserInfoViewModelDelegateModuleProvider);
      // The contact repository needs only the context. The load-contacts and pick-contacts
      // providers below depend on it in that chain order.
      this.contactRepositoryProvider = ContactRepository_Factory.create(DaggerAppComponent.this.provideContextProvider);
      this.loadContactsUseCaseProvider = LoadContactsUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, this.contactRepositoryProvider);
      // Must follow the load-contacts line.
      this.pickContactsViewModelProvider = PickContactsViewModel_Factory.create(this.loadContactsUseCaseProvider);
      this.importUsersUseCaseProvider = ImportUsersUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      this.fillFromDbFlowUseCaseProvider = FillFromDbFlowUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
      // The save-image provider is not assigned in this method, so it must be set before this line
      // runs. The import and fill-from-DB providers come from the two lines above.
      this.importUsersViewModelProvider = ImportUsersViewModel_Factory.create(this.importUsersUseCaseProvider, this.fillFromDbFlowUseCaseProvider, this.saveImageUseCaseProvider, DaggerAppComponent.this.provideStringProvider);
    }

    /**
     * Injection reads the providers assigned during wiring, so wiring has to finish before this is
     * called.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

        /**
         * Fills every injected member of the activity and returns the same instance. The flag
         * values are passed in, not providers. Each flag is therefore read once per injection, and
         * a later change is not seen by an activity that is already injected.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            // The dispatching injector is set first. Fragments attached to this activity look it
            // up to find their own subcomponent factory, so without it no fragment below can be
            // injected.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            MainActivity_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
            MainActivity_MembersInjector.injectBillingClientLifecycle(instance, DaggerAppComponent.this.getBillingClientLifecycle());
            MainActivity_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
            MainActivity_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
            MainActivity_MembersInjector.injectNotificationManager(instance, DaggerAppComponent.this.getNotificationManager());
            // Each feature flag comes from its own root getter. A new flag needs both a getter on
            // the root and a matching MainActivity_MembersInjector method, added in the same way.
            MainActivity_MembersInjector.injectSchedulesFeatureEnabled(instance, DaggerAppComponent.this.getSchedulesEnabledFlagBoolean());
            MainActivity_MembersInjector.injectUsersFeatureEnabled(instance, DaggerAppComponent.this.getUsersSectionEnabledFlagBoolean());
            MainActivity_MembersInjector.injectInvitesFeatureEnabled(instance, DaggerAppComponent.this.getInvitesEnabledFlagBoolean());
            MainActivity_MembersInjector.injectAnalyticsFeatureEnabled(instance, DaggerAppComponent.this.getAnalyticsEnabledFlagBoolean());
            MainActivity_MembersInjector.injectServiceObjectsEnabled(instance, DaggerAppComponent.this.getServiceObjectsEnabledFlagBoolean());
            MainActivity_MembersInjector.injectFlutterReportsFeatureEnabled(instance, DaggerAppComponent.this.getFlutterReportsEnabledFlagBoolean());
            MainActivity_MembersInjector.injectQrCodeReaderEnabled(instance, DaggerAppComponent.this.getQrCodeReaderEnabledFlagBoolean());
            MainActivity_MembersInjector.injectAssignedOrganizationInfoEnabled(instance, DaggerAppComponent.this.getAssignedOrganizationInfoEnabledFlagBoolean());
            MainActivity_MembersInjector.injectMapEnabled(instance, DaggerAppComponent.this.getMapEnabledFlagBoolean());
            MainActivity_MembersInjector.injectSavedObjectsEnabled(instance, DaggerAppComponent.this.getSavedObjectsEnabledFlagBoolean());
            MainActivity_MembersInjector.injectAdminConsoleEnabled(instance, DaggerAppComponent.this.getAdminConsoleEnabledFlagBoolean());
            return instance;
        }

        /**
         * Subcomponent for WelcomeFragment. The constructor argument is not stored, because
         * injection only needs the enclosing activity's bindings.
         */
        private final class WelcomeFragmentSubcomponentImpl
                implements WelcomeModule_ContributesAndroidInjectorWelcomeFragment$SscClient_mapMobileRelease.WelcomeFragmentSubcomponent {
            private WelcomeFragmentSubcomponentImpl(WelcomeFragment welcomeFragment) {

            }

            /**
             * Entry point called by the Android injector. The returned instance from the helper is
             * discarded, because injection mutates the fragment in place.
             */
            @Override
            public void inject(WelcomeFragment fragment) {
                injectWelcomeFragment(fragment);
            }

            private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
                // Fragments use the activity's dispatching injector, not a root one. Child
                // fragments of this fragment are then resolved through the same activity
                // subcomponent.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                WelcomeFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                return instance;
            }
        }

        /**
         * Creates a fresh subcomponent for every fragment instance.
         */
        private final class WelcomeFragmentSubcomponentFactory
                implements WelcomeModule_ContributesAndroidInjectorWelcomeFragment$SscClient_mapMobileRelease.WelcomeFragmentSubcomponent.Factory {
            @Override
            public WelcomeModule_ContributesAndroidInjectorWelcomeFragment$SscClient_mapMobileRelease.WelcomeFragmentSubcomponent create(WelcomeFragment instance) {
                // Dagger's Preconditions.checkNotNull throws NullPointerException for a null
                // fragment, so no subcomponent is ever built for null. The same check guards every
                // factory below.
                Preconditions.checkNotNull(instance);
                return new WelcomeFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Unlike the other fragments, TaskListFragment gets repository, network and preference
         * members rather than a view model factory.
         */
        private final class TaskListFragmentSubcomponentImpl
                implements TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent {
            private TaskListFragmentSubcomponentImpl(TaskListFragment taskListFragment) {

            }

            @Override
            public void inject(TaskListFragment fragment) {
                injectTaskListFragment(fragment);
            }

            /**
             * All four extra members come straight from the root component. This fragment's state
             * does not depend on the activity's view model factory.
             */
            private TaskListFragment injectTaskListFragment(TaskListFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // Sets the field named mAnalyticsHelper. The injector method name must follow the
                // field name, which differs from the analyticsHelper used by MainActivity.
                TaskListFragment_MembersInjector.injectMAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                TaskListFragment_MembersInjector.injectPreferenceStorage(instance, DaggerAppComponent.this.providePreferenceStorageProvider.get());
                TaskListFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                TaskListFragment_MembersInjector.injectTasksRepository(instance, DaggerAppComponent.this.getTasksRepository());
                return instance;
            }
        }

        /**
         * WebViewFragment gets only the Android injector. Any other dependency it needs must be
         * added both here and in its members injector.
         */
        private final class WebViewFragmentSubcomponentImpl
                implements WebViewModule_ContributeAssignedOrganizationInfoFragment.WebViewFragmentSubcomponent {
            private WebViewFragmentSubcomponentImpl(WebViewFragment webViewFragment) {

            }

            @Override
            public void inject(WebViewFragment fragment) {
                injectWebViewFragment(fragment);
            }

            /**
             * The only member set is the Android injector, so the fragment can still inject its
             * own children.
             */
            private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        /**
         * Factory for WebViewFragment subcomponents. It rejects null in the same way as the
         * others.
         */
        private final class WebViewFragmentSubcomponentFactory
                implements WebViewModule_ContributeAssignedOrganizationInfoFragment.WebViewFragmentSubcomponent.Factory {
            @Override
            public WebViewModule_ContributeAssignedOrganizationInfoFragment.WebViewFragmentSubcomponent create(WebViewFragment instance) {
                Preconditions.checkNotNull(instance);
                return new WebViewFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for WizardFragment. It receives the shared view model factory from the
         * enclosing activity.
         */
        private final class WizardFragmentSubcomponentImpl
                implements WizardModule_ContributeWizardFragment.WizardFragmentSubcomponent {
            private WizardFragmentSubcomponentImpl(WizardFragment wizardFragment) {

            }

            @Override
            public void inject(WizardFragment fragment) {
                injectWizardFragment(fragment);
            }

            private WizardFragment injectWizardFragment(WizardFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                WizardFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                return instance;
            }
        }

        private final class WizardFragmentSubcomponentFactory
                implements WizardModule_ContributeWizardFragment.WizardFragmentSubcomponent.Factory {
            @Override
            public WizardModule_ContributeWizardFragment.WizardFragmentSubcomponent create(WizardFragment instance) {
                Preconditions.checkNotNull(instance);
                return new WizardFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Dialog fragment subcomponent. It differs from plain fragments only in the members
         * injector used for the Android injector.
         */
        private final class WorkTimeScheduleDialogFragmentSubcomponentImpl
                implements ScheduleDetailsModule_ContributeWorkTimeScheduleDialogFragment$SscClient_mapMobileRelease.WorkTimeScheduleDialogFragmentSubcomponent {
            private WorkTimeScheduleDialogFragmentSubcomponentImpl(WorkTimeScheduleDialogFragment workTimeScheduleDialogFragment) {

            }

            @Override
            public void inject(WorkTimeScheduleDialogFragment fragment) {
                injectWorkTimeScheduleDialogFragment(fragment);
            }

            /**
             * The same injection sequence as the fragments: Android injector first, then the view
             * model factory.
             */
            private WorkTimeScheduleDialogFragment injectWorkTimeScheduleDialogFragment(WorkTimeScheduleDialogFragment instance) {
                // Dialog fragments must use the DaggerAppCompatDialogFragment injector. The
                // DaggerFragment one targets a different base class and would not accept this
                // type.
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                WorkTimeScheduleDialogFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                return instance;
            }
        }

        private final class WorkTimeScheduleDialogFragmentSubcomponentFactory
                implements ScheduleDetailsModule_ContributeWorkTimeScheduleDialogFragment$SscClient_mapMobileRelease.WorkTimeScheduleDialogFragmentSubcomponent.Factory {
            @Override
            public ScheduleDetailsModule_ContributeWorkTimeScheduleDialogFragment$SscClient_mapMobileRelease.WorkTimeScheduleDialogFragmentSubcomponent create(
                    WorkTimeScheduleDialogFragment instance) {
                Preconditions.checkNotNull(instance);
                return new WorkTimeScheduleDialogFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * UsersFragment's members injector is named by its full package in the code, which keeps
         * it apart from any other UsersFragment_MembersInjector in scope.
         */
        private final class UsersFragmentSubcomponentImpl
                implements UsersFragmentModule_ContributeUsersFragment.UsersFragmentSubcomponent {
            private UsersFragmentSubcomponentImpl(UsersFragment usersFragment) {

            }

            @Override
            public void inject(UsersFragment fragment) {
                injectUsersFragment(fragment);
            }

            private UsersFragment injectUsersFragment(UsersFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                ru.gs.sscclient.ui.users.UsersFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                return instance;
            }
        }

        private final class UsersFragmentSubcomponentFactory
                implements UsersFragmentModule_ContributeUsersFragment.UsersFragmentSubcomponent.Factory {
            @Override
            public UsersFragmentModule_ContributeUsersFragment.UsersFragmentSubcomponent create(UsersFragment instance) {
                Preconditions.checkNotNull(instance);
                return new UsersFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Subcomponent for SelectUsersFragment. Like WebViewFragment, it only gets the Android
         * injector.
         */
        private final class UFM_CSUF_SelectUsersFragmentSubcomponentImpl
                implements UsersFragmentModule_ContributeSelectUsersFragment.SelectUsersFragmentSubcomponent {
            private UFM_CSUF_SelectUsersFragmentSubcomponentImpl(SelectUsersFragment selectUsersFragment) {

            }

            @Override
            public void inject(SelectUsersFragment fragment) {
                injectSelectUsersFragment(fragment);
            }

            /**
             * No view model factory is injected here. A SelectUsersFragment that needs one will
             * not receive it from this path.
             */
            private SelectUsersFragment injectSelectUsersFragment(SelectUsersFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class UFM_CSUF_SelectUsersFragmentSubcomponentFactory
                implements UsersFragmentModule_ContributeSelectUsersFragment.SelectUsersFragmentSubcomponent.Factory {
            @Override
            public UsersFragmentModule_ContributeSelectUsersFragment.SelectUsersFragmentSubcomponent create(
                    SelectUsersFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new UFM_CSUF_SelectUsersFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * UserInfoFragment combines activity-level and root-level bindings.
         */
        private final class UserInfoFragmentSubcomponentImpl
                implements UserInfoModule_ContributesAndroidInjectorUserInfoFragment$SscClient_mapMobileRelease.UserInfoFragmentSubcomponent {
            private UserInfoFragmentSubcomponentImpl(UserInfoFragment userInfoFragment) {

            }

            @Override
            public void inject(UserInfoFragment fragment) {
                injectUserInfoFragment(fragment);
            }

            /**
             * The view model factory comes from the activity subcomponent, while the analytics
             * helper and network utilities come from the root. Both sources must be in place
             * before this fragment is created.
             */
            private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                UserInfoFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                UserInfoFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                UserInfoFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                return instance;
            }
        }

        private final class UserInfoFragmentSubcomponentFactory
                implements UserInfoModule_ContributesAndroidInjectorUserInfoFragment$SscClient_mapMobileRelease.UserInfoFragmentSubcomponent.Factory {
            @Override
            public UserInfoModule_ContributesAndroidInjectorUserInfoFragment$SscClient_mapMobileRelease.UserInfoFragmentSubcomponent create(UserInfoFragment instance) {
                Preconditions.checkNotNull(instance);
                return new UserInfoFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Dialog subcomponent for the video quality setting. It is injected like the other dialog
         * fragments.
         */
        private final class VideoQualitySettingDialogFragmentSubcomponentImpl
                implements SettingsModule_ContributeVideoQualitySettingDialogFragment$SscClient_mapMobileRelease.VideoQualitySettingDialogFragmentSubcomponent {
            private VideoQualitySettingDialogFragmentSubcomponentImpl(VideoQualitySettingDialogFragment videoQualitySettingDialogFragment) {

            }

            @Override
            public void inject(VideoQualitySettingDialogFragment fragment) {
                injectVideoQualitySettingDialogFragment(fragment);
            }

            private VideoQualitySettingDialogFragment injectVideoQualitySettingDialogFragment(
                    VideoQualitySettingDialogFragment instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                VideoQualitySettingDialogFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                return instance;
            }
        }

        private final class VideoQualitySettingDialogFragmentSubcomponentFactory
                implements SettingsModule_ContributeVideoQualitySettingDialogFragment$SscClient_mapMobileRelease.VideoQualitySettingDialogFragmentSubcomponent.Factory {
            @Override
            public SettingsModule_ContributeVideoQualitySettingDialogFragment$SscClient_mapMobileRelease.VideoQualitySettingDialogFragmentSubcomponent create(
                    VideoQualitySettingDialogFragment instance) {
                Preconditions.checkNotNull(instance);
                return new VideoQualitySettingDialogFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Dialog subcomponent for TitleScheduleDialogFragment. It is a sibling of the work-time
         * schedule dialog and gets the same members.
         */
        private final class TitleScheduleDialogFragmentSubcomponentImpl
                implements ScheduleDetailsModule_ContributeChangeTitleScheduleDialogFragment$SscClient_mapMobileRelease.TitleScheduleDialogFragmentSubcomponent {
            private TitleScheduleDialogFragmentSubcomponentImpl(TitleScheduleDialogFragment titleScheduleDialogFragment) {

            }

            @Override
            public void inject(TitleScheduleDialogFragment fragment) {
                injectTitleScheduleDialogFragment(fragment);
            }

            private TitleScheduleDialogFragment injectTitleScheduleDialogFragment(TitleScheduleDialogFragment instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                TitleScheduleDialogFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                return instance;
            }
        }

        private final class TitleScheduleDialogFragmentSubcomponentFactory
                implements ScheduleDetailsModule_ContributeChangeTitleScheduleDialogFragment$SscClient_mapMobileRelease.TitleScheduleDialogFragmentSubcomponent.Factory {
            @Override
            public ScheduleDetailsModule_ContributeChangeTitleScheduleDialogFragment$SscClient_mapMobileRelease.TitleScheduleDialogFragmentSubcomponent create(
                    TitleScheduleDialogFragment instance) {
                Preconditions.checkNotNull(instance);
                return new TitleScheduleDialogFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Dialog subcomponent for the uploading tasks queue.
         */
        private final class UploadingTasksQueueDialogFragmentSubcomponentImpl
                implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent {
            private UploadingTasksQueueDialogFragmentSubcomponentImpl(
                    UploadingTasksQueueDialogFragment uploadingTasksQueueDialogFragment) {

            }

            @Override
            public void inject(UploadingTasksQueueDialogFragment fragment) {
                injectUploadingTasksQueueDialogFragment(fragment);
            }

            private UploadingTasksQueueDialogFragment injectUploadingTasksQueueDialogFragment(
                    UploadingTasksQueueDialogFragment instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // This target names its field factory rather than viewModelFactory, so the
                // injector method is injectFactory. It still receives the same activity view model
                // factory.
                UploadingTasksQueueDialogFragment_MembersInjector.injectFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                return instance;
            }
        }

        /**
         * Factory for uploading queue dialog subcomponents. A null dialog fails the check here,
         * before any subcomponent is built.
         */
        private final class UploadingTasksQueueDialogFragmentSubcomponentFactory
                implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory {
            @Override
            public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent create(
                    UploadingTasksQueueDialogFragment instance) {
                Preconditions.checkNotNull(instance);
                return new UploadingTasksQueueDialogFragmentSubcomponentImpl(instance);
            }
        }

    /**
     * Builds the TaskListFragment subcomponent. Every create call returns a new subcomponent.
     */
    private final class TaskListFragmentSubcomponentFactory
        implements
            TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease
            .TaskListFragmentSubcomponent.Factory {
      @Override
      public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease
              .TaskListFragmentSubcomponent
          create(TaskListFragment instance) {
        // A null fragment fails here with a NullPointerException before any subcomponent is built,
        // so inject never sees null through this factory.
        Preconditions.checkNotNull(instance);
        return new TaskListFragmentSubcomponentImpl(instance);
      }
    }

    private final class TaskDownloaderServiceSubcomponentImpl
        implements
            TaskDownloaderServiceModule_ContributeTaskDownloaderService.TaskDownloaderServiceSubcomponent {
      /**
       * The constructor keeps no reference to the instance it was built for. inject works only on
       * the object passed to it, so this subcomponent holds no state of its own.
       */
      private TaskDownloaderServiceSubcomponentImpl(TaskDownloaderService instance) {}

      @Override
      public void inject(TaskDownloaderService instance) {
        // The instance returned by the helper is dropped. inject is called only for its effect on
        // the argument.
        injectTaskDownloaderService(instance);
      }

      private TaskDownloaderService injectTaskDownloaderService(TaskDownloaderService instance) {
        // The service's only member. It is supplied by the app component, not the activity
        // subcomponent, even though this class is nested in the activity one.
        TaskDownloaderService_MembersInjector.injectNetworkUtils(
            instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    /**
     * Hands out a new TaskDownloaderService subcomponent per create call. A null service is
     * rejected before construction.
     */
    private final class TaskDownloaderServiceSubcomponentFactory
        implements
            TaskDownloaderServiceModule_ContributeTaskDownloaderService.TaskDownloaderServiceSubcomponent
            .Factory {
      @Override
      public TaskDownloaderServiceModule_ContributeTaskDownloaderService.TaskDownloaderServiceSubcomponent
          create(TaskDownloaderService instance) {
        Preconditions.checkNotNull(instance);
        return new TaskDownloaderServiceSubcomponentImpl(instance);
      }
    }

    /**
     * TagsListFragment receives only its android injector.
     */
    private final class TagsListFragmentSubcomponentImpl
        implements
            TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.TagsListFragmentSubcomponent {
      private TagsListFragmentSubcomponentImpl(TagsListFragment instance) {}

      @Override
      public void inject(TagsListFragment instance) {
        injectTagsListFragment(instance);
      }

      private TagsListFragment injectTagsListFragment(TagsListFragment instance) {
        // Only the android injector is set. Through the activity's dispatching injector, this
        // fragment can then inject the fragments it hosts.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Every create call builds a new subcomponent. A null fragment is rejected first.
     */
    private final class TagsListFragmentSubcomponentFactory
        implements
            TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.TagsListFragmentSubcomponent
            .Factory {
      @Override
      public TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.TagsListFragmentSubcomponent
          create(TagsListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TagsListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Implements the ChooseFieldToCopy contribution's subcomponent, but the type it injects is
     * CreateCopyTaskDialogFragment.
     */
    private final class TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl
        implements
            TasksListModule_ContributeChooseFieldToCopyDialogFragment
            .CreateCopyTaskDialogFragmentSubcomponent {
      private TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(
          CreateCopyTaskDialogFragment instance) {}

      @Override
      public void inject(CreateCopyTaskDialogFragment instance) {
        injectCreateCopyTaskDialogFragment(instance);
      }

      private CreateCopyTaskDialogFragment injectCreateCopyTaskDialogFragment(
          CreateCopyTaskDialogFragment instance) {
        // A dialog fragment takes its android injector through the dialog-fragment member
        // injector, not the plain fragment one used by the other classes here.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The view model factory is read from the activity subcomponent on every inject, as it is
        // for the other fragments that take one.
        CreateCopyTaskDialogFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory
        implements
            TasksListModule_ContributeChooseFieldToCopyDialogFragment
            .CreateCopyTaskDialogFragmentSubcomponent.Factory {
      @Override
      public TasksListModule_ContributeChooseFieldToCopyDialogFragment
              .CreateCopyTaskDialogFragmentSubcomponent
          create(CreateCopyTaskDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * StartTimeCalendarFragment receives its android injector and view model factory, both from
     * the activity subcomponent.
     */
    private final class StartTimeCalendarFragmentSubcomponentImpl
        implements
            ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease
            .StartTimeCalendarFragmentSubcomponent {
      private StartTimeCalendarFragmentSubcomponentImpl(StartTimeCalendarFragment instance) {}

      @Override
      public void inject(StartTimeCalendarFragment instance) {
        injectStartTimeCalendarFragment(instance);
      }

      private StartTimeCalendarFragment injectStartTimeCalendarFragment(
          StartTimeCalendarFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        StartTimeCalendarFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class StartTimeCalendarFragmentSubcomponentFactory
        implements
            ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease
            .StartTimeCalendarFragmentSubcomponent.Factory {
      @Override
      public ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease
              .StartTimeCalendarFragmentSubcomponent
          create(StartTimeCalendarFragment instance) {
        Preconditions.checkNotNull(instance);
        return new StartTimeCalendarFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * SettingsFragment mixes activity-level and app-level members; see the inject helper for which
     * comes from where.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements
            SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease
            .SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment instance) {}

      @Override
      public void inject(SettingsFragment instance) {
        injectSettingsFragment(instance);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SettingsFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // Network utils come from the app component, while the android injector and view model
        // factory come from the activity subcomponent. All three are read anew on each inject.
        SettingsFragment_MembersInjector.injectNetworkUtils(
            instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentFactory
        implements
            SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease
            .SettingsFragmentSubcomponent.Factory {
      @Override
      public SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease
              .SettingsFragmentSubcomponent
          create(SettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * ServiceObjectsFragment receives the full set of data-table members: android injector,
     * factory, view model, analytics, strings and network utils.
     */
    private final class ServiceObjectsFragmentSubcomponentImpl
        implements
            DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
            .ServiceObjectsFragmentSubcomponent {
      private ServiceObjectsFragmentSubcomponentImpl(ServiceObjectsFragment instance) {}

      @Override
      public void inject(ServiceObjectsFragment instance) {
        injectServiceObjectsFragment(instance);
      }

      private ServiceObjectsFragment injectServiceObjectsFragment(ServiceObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // ServiceObjectsFragment receives its members through the BaseDataTableObjectsFragment
        // injector. Any fragment wired this way takes the same five members after its android
        // injector.
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // The view model is handed over ready-made from the activity subcomponent rather than
        // built through the factory injected just above. Both members arrive side by side, and
        // this method does not tie one to the other.
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        // Analytics, strings and network utils all come from the app component. Only the android
        // injector, factory and view model come from the activity.
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(
            instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(
            instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class ServiceObjectsFragmentSubcomponentFactory
        implements
            DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
            .ServiceObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
              .ServiceObjectsFragmentSubcomponent
          create(ServiceObjectsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ServiceObjectsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * SelectTagsFragment receives only its android injector, like TagsListFragment.
     */
    private final class SelectTagsFragmentSubcomponentImpl
        implements
            TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease
            .SelectTagsFragmentSubcomponent {
      private SelectTagsFragmentSubcomponentImpl(SelectTagsFragment instance) {}

      @Override
      public void inject(SelectTagsFragment instance) {
        injectSelectTagsFragment(instance);
      }

      private SelectTagsFragment injectSelectTagsFragment(SelectTagsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SelectTagsFragmentSubcomponentFactory
        implements
            TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease
            .SelectTagsFragmentSubcomponent.Factory {
      @Override
      public TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease
              .SelectTagsFragmentSubcomponent
          create(SelectTagsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SelectTagsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Belongs to the EditAccount contribution but injects SelectOrganizationsFragment, and sets
     * only its android injector.
     */
    private final class SelectOrganizationsFragmentSubcomponentImpl
        implements
            EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease
            .SelectOrganizationsFragmentSubcomponent {
      private SelectOrganizationsFragmentSubcomponentImpl(SelectOrganizationsFragment instance) {}

      @Override
      public void inject(SelectOrganizationsFragment instance) {
        injectSelectOrganizationsFragment(instance);
      }

      private SelectOrganizationsFragment injectSelectOrganizationsFragment(
          SelectOrganizationsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SelectOrganizationsFragmentSubcomponentFactory
        implements
            EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease
            .SelectOrganizationsFragmentSubcomponent.Factory {
      @Override
      public EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease
              .SelectOrganizationsFragmentSubcomponent
          create(SelectOrganizationsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SelectOrganizationsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The subcomponent exists so the sheet fragment can be looked up through the dispatching
     * injector, even though injecting it sets nothing.
     */
    private final class SearchLayerObjectsSheetFragmentSubcomponentImpl
        implements
            BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease
            .SearchLayerObjectsSheetFragmentSubcomponent {
      private SearchLayerObjectsSheetFragmentSubcomponentImpl(
          SearchLayerObjectsSheetFragment instance) {}

      /**
       * Injection leaves this sheet fragment untouched. It gets no android injector and no other
       * members, so any field it expects from injection keeps its default value after inject runs.
       */
      @Override
      public void inject(SearchLayerObjectsSheetFragment instance) {}
    }

    private final class SearchLayerObjectsSheetFragmentSubcomponentFactory
        implements
            BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease
            .SearchLayerObjectsSheetFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease
              .SearchLayerObjectsSheetFragmentSubcomponent
          create(SearchLayerObjectsSheetFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchLayerObjectsSheetFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Plain search fragment. Its members match the attach variant below.
     */
    private final class SearchDataTableObjectsFragmentSubcomponentImpl
        implements
            SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease
            .SearchDataTableObjectsFragmentSubcomponent {
      private SearchDataTableObjectsFragmentSubcomponentImpl(
          SearchDataTableObjectsFragment instance) {}

      @Override
      public void inject(SearchDataTableObjectsFragment instance) {
        injectSearchDataTableObjectsFragment(instance);
      }

      private SearchDataTableObjectsFragment injectSearchDataTableObjectsFragment(
          SearchDataTableObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Both search fragments use the BaseSearchDataTableObjectsFragment member injector. Adding
        // a member to that base means setting it in both inject methods.
        BaseSearchDataTableObjectsFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseSearchDataTableObjectsFragment_MembersInjector.injectStringProvider(
            instance, DaggerAppComponent.this.provideStringProvider.get());
        return instance;
      }
    }

    private final class SearchDataTableObjectsFragmentSubcomponentFactory
        implements
            SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease
            .SearchDataTableObjectsFragmentSubcomponent.Factory {
      @Override
      public SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease
              .SearchDataTableObjectsFragmentSubcomponent
          create(SearchDataTableObjectsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchDataTableObjectsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Attach variant of the search fragment. It is wired identically to
     * SearchDataTableObjectsFragment, so the two differ only in fragment class.
     */
    private final class SearchDataTableObjectsForAttachFragmentSubcomponentImpl
        implements
            SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease
            .SearchDataTableObjectsForAttachFragmentSubcomponent {
      private SearchDataTableObjectsForAttachFragmentSubcomponentImpl(
          SearchDataTableObjectsForAttachFragment instance) {}

      @Override
      public void inject(SearchDataTableObjectsForAttachFragment instance) {
        injectSearchDataTableObjectsForAttachFragment(instance);
      }

      private SearchDataTableObjectsForAttachFragment injectSearchDataTableObjectsForAttachFragment(
          SearchDataTableObjectsForAttachFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Same members, in the same order and from the same sources, as for
        // SearchDataTableObjectsFragment.
        BaseSearchDataTableObjectsFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseSearchDataTableObjectsFragment_MembersInjector.injectStringProvider(
            instance, DaggerAppComponent.this.provideStringProvider.get());
        return instance;
      }
     }

    private final class SearchDataTableObjectsForAttachFragmentSubcomponentFactory
        implements
            SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease
            .SearchDataTableObjectsForAttachFragmentSubcomponent.Factory {
      @Override
      public SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease
              .SearchDataTableObjectsForAttachFragmentSubcomponent
          create(SearchDataTableObjectsForAttachFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchDataTableObjectsForAttachFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * SchedulesListFragment receives its android injector, view model factory and analytics
     * helper.
     */
    private final class SchedulesListFragmentSubcomponentImpl
        implements
            SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease
            .SchedulesListFragmentSubcomponent {
      private SchedulesListFragmentSubcomponentImpl(SchedulesListFragment instance) {}

      @Override
      public void inject(SchedulesListFragment instance) {
        injectSchedulesListFragment(instance);
      }

      /**
       * Order within each helper is one member after another with no member reading another here,
       * so each line depends only on its own source.
       */
      private SchedulesListFragment injectSchedulesListFragment(SchedulesListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SchedulesListFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // Analytics comes from the app component and the view model factory from the activity
        // subcomponent.
        SchedulesListFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }
    }

    /**
     * Builds a fresh SchedulesListFragmentSubcomponentImpl on every call. Nothing is cached
     * between fragments.
     */
    private final class SchedulesListFragmentSubcomponentFactory implements SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease.SchedulesListFragmentSubcomponent.Factory {
      @Override
      public SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease.SchedulesListFragmentSubcomponent create(
          SchedulesListFragment instance) {
        // A null fragment fails here with NullPointerException, before any subcomponent is built.
        // Every factory below follows the same rule.
        Preconditions.checkNotNull(instance);
        return new SchedulesListFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScheduleDetailFragmentSubcomponentFactory implements ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease.ScheduleDetailFragmentSubcomponent.Factory {
      @Override
      public ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease.ScheduleDetailFragmentSubcomponent create(
          ScheduleDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ScheduleDetailFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for ScheduleDetailFragment. It sets the android injector and the view model
     * factory.
     */
    private final class ScheduleDetailFragmentSubcomponentImpl implements ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease.ScheduleDetailFragmentSubcomponent {
      /**
       * The fragment is only null-checked by the factory and is not kept here. inject works on
       * whatever instance is passed to it later.
       */
      private ScheduleDetailFragmentSubcomponentImpl(ScheduleDetailFragment instance) {
      }

      /**
       * Fills the fragment's fields and returns the same instance. inject ignores the returned
       * value.
       */
      private ScheduleDetailFragment injectScheduleDetailFragment(ScheduleDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // ScheduleDetailFragment gets its view model factory through its own members injector, not
        // through SscClientFragment_MembersInjector as the RFID and map fragments do.
        ScheduleDetailFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ScheduleDetailFragment arg0) {
        injectScheduleDetailFragment(arg0);
      }
    }

    private final class ObjectPositionReviewMapFragmentSubcomponentFactory implements DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent create(
          ObjectPositionReviewMapFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ObjectPositionReviewMapFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for ObjectPositionReviewMapFragment. Unlike the other map fragments, it sets no
     * location manager.
     */
    private final class ObjectPositionReviewMapFragmentSubcomponentImpl implements DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent {
      private ObjectPositionReviewMapFragmentSubcomponentImpl(ObjectPositionReviewMapFragment instance) {
      }

      /**
       * Only the android injector is set. This fragment gets no view model factory or location
       * manager here.
       */
      private ObjectPositionReviewMapFragment injectObjectPositionReviewMapFragment(
          ObjectPositionReviewMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(ObjectPositionReviewMapFragment arg0) {
        injectObjectPositionReviewMapFragment(arg0);
      }
    }

    private final class RFIDLocationFragmentSubcomponentFactory implements RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent.Factory {
      @Override
      public RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent create(
          RFIDLocationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RFIDLocationFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for RFIDLocationFragment. It sets the android injector and the view model
     * factory.
     */
    private final class RFIDLocationFragmentSubcomponentImpl implements RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent {
      private RFIDLocationFragmentSubcomponentImpl(RFIDLocationFragment instance) {
      }

      private RFIDLocationFragment injectRFIDLocationFragment(RFIDLocationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // RFIDLocationFragment gets its view model factory as an inherited SscClientFragment
        // field.
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        return instance;
      }

      @Override
      public void inject(RFIDLocationFragment arg0) {
        injectRFIDLocationFragment(arg0);
      }
    }

    private final class MapUsersFragmentSubcomponentFactory implements BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent create(
          MapUsersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MapUsersFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for MapUsersFragment. It sets the bottom-sheet android injector and the
     * location manager.
     */
    private final class MapUsersFragmentSubcomponentImpl implements BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent {
      private MapUsersFragmentSubcomponentImpl(MapUsersFragment instance) {
      }

      private MapUsersFragment injectMapUsersFragment(MapUsersFragment instance) {
        // This fragment is injected as a DaggerBottomSheetFragment, so its android injector goes
        // through DaggerBottomSheetFragment_MembersInjector rather than
        // DaggerFragment_MembersInjector.
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The location manager is taken from the outer DaggerAppComponent through an explicit
        // DaggerAppComponent.this call, not from this activity subcomponent.
        UsersFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }

      @Override
      public void inject(MapUsersFragment arg0) {
        injectMapUsersFragment(arg0);
      }
    }

    private final class MapUsersFilterFragmentSubcomponentFactory implements BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent create(
          MapUsersFilterFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MapUsersFilterFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for MapUsersFilterFragment. It sets only the bottom-sheet android injector.
     */
    private final class MapUsersFilterFragmentSubcomponentImpl implements BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent {
      private MapUsersFilterFragmentSubcomponentImpl(MapUsersFilterFragment instance) {
      }

      private MapUsersFilterFragment injectMapUsersFilterFragment(MapUsersFilterFragment instance) {
        // Only the android injector is set, through the bottom-sheet injector.
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(MapUsersFilterFragment arg0) {
        injectMapUsersFilterFragment(arg0);
      }
    }

    private final class OsmDroidMapFragmentSubcomponentFactory implements BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent create(
          OsmDroidMapFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OsmDroidMapFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for OsmDroidMapFragment. It sets the android injector, view model factory and
     * location manager.
     */
    private final class OsmDroidMapFragmentSubcomponentImpl implements BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent {
      private OsmDroidMapFragmentSubcomponentImpl(OsmDroidMapFragment instance) {
      }

      private OsmDroidMapFragment injectOsmDroidMapFragment(OsmDroidMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        // These are the same three members PointOsmDroidMapFragment receives, without the
        // AnalyticsHelper that PointGoogleMapFragment gets.
        BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }

      @Override
      public void inject(OsmDroidMapFragment arg0) {
        injectOsmDroidMapFragment(arg0);
      }
    }

    private final class PickContactsFragmentSubcomponentFactory implements PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease.PickContactsFragmentSubcomponent.Factory {
      @Override
      public PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease.PickContactsFragmentSubcomponent create(
          PickContactsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PickContactsFragmentSubcomponentImpl(instance);
      }
    }

    private final class PickContactsFragmentSubcomponentImpl implements PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease.PickContactsFragmentSubcomponent {
      private PickContactsFragmentSubcomponentImpl(PickContactsFragment instance) {
      }

      private PickContactsFragment injectPickContactsFragment(PickContactsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // PickContactsFragment gets its view model factory through its own members injector, not
        // as an SscClientFragment field.
        PickContactsFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        return instance;
      }

      @Override
      public void inject(PickContactsFragment arg0) {
        injectPickContactsFragment(arg0);
      }
    }

    private final class PointGoogleMapFragmentSubcomponentFactory implements BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent create(
          PointGoogleMapFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PointGoogleMapFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for PointGoogleMapFragment. It is the only map fragment here that also receives
     * an AnalyticsHelper.
     */
    private final class PointGoogleMapFragmentSubcomponentImpl implements BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent {
      private PointGoogleMapFragmentSubcomponentImpl(PointGoogleMapFragment instance) {
      }

      private PointGoogleMapFragment injectPointGoogleMapFragment(PointGoogleMapFragment instance) {
        // Members are set from the top of the class hierarchy down: DaggerFragment, then
        // SscClientFragment, then BaseLocationFragment, then BaseGoogleMapFragment. Keep that
        // order when a base class gains an injected field.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        // Each call reads provideAnalyticsHelperProvider from the outer component, so that field
        // must be assigned before any PointGoogleMapFragment is injected, or this line throws
        // NullPointerException. Whether fragments share one AnalyticsHelper depends on the
        // provider, not on this class.
        BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }

      @Override
      public void inject(PointGoogleMapFragment arg0) {
        injectPointGoogleMapFragment(arg0);
      }
    }

    private final class PointOsmDroidMapFragmentSubcomponentFactory implements BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent create(
          PointOsmDroidMapFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PointOsmDroidMapFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for PointOsmDroidMapFragment. It sets the android injector, view model factory
     * and location manager.
     */
    private final class PointOsmDroidMapFragmentSubcomponentImpl implements BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent {
      private PointOsmDroidMapFragmentSubcomponentImpl(PointOsmDroidMapFragment instance) {
      }

      private PointOsmDroidMapFragment injectPointOsmDroidMapFragment(PointOsmDroidMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        // The location manager comes from the outer component, as it does for the other
        // location-based map fragments.
        BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }

      @Override
      public void inject(PointOsmDroidMapFragment arg0) {
        injectPointOsmDroidMapFragment(arg0);
      }
    }

    private final class MultilineInputFragmentSubcomponentFactory implements MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease.MultilineInputFragmentSubcomponent.Factory {
      @Override
      public MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease.MultilineInputFragmentSubcomponent create(
          MultilineInputFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MultilineInputFragmentSubcomponentImpl(instance);
      }
    }

    private final class MultilineInputFragmentSubcomponentImpl implements MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease.MultilineInputFragmentSubcomponent {
      private MultilineInputFragmentSubcomponentImpl(MultilineInputFragment instance) {
      }

      private MultilineInputFragment injectMultilineInputFragment(MultilineInputFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // MultilineInputFragment gets its view model factory through its own members injector, not
        // as an SscClientFragment field.
        MultilineInputFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        return instance;
      }

      @Override
      public void inject(MultilineInputFragment arg0) {
        injectMultilineInputFragment(arg0);
      }
    }

    private final class RealTimeAnalyticFragmentSubcomponentFactory implements AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease.RealTimeAnalyticFragmentSubcomponent.Factory {
      @Override
      public AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease.RealTimeAnalyticFragmentSubcomponent create(
          RealTimeAnalyticFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RealTimeAnalyticFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for RealTimeAnalyticFragment. It sets the android injector and the
     * AnalyticsHelper, but no view model factory.
     */
    private final class RealTimeAnalyticFragmentSubcomponentImpl implements AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease.RealTimeAnalyticFragmentSubcomponent {
      private RealTimeAnalyticFragmentSubcomponentImpl(RealTimeAnalyticFragment instance) {
      }

      private RealTimeAnalyticFragment injectRealTimeAnalyticFragment(
          RealTimeAnalyticFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The same precondition as the Google map fragment applies: provideAnalyticsHelperProvider
        // must already be set. get() is called again on every inject, not once per subcomponent.
        RealTimeAnalyticFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }

      @Override
      public void inject(RealTimeAnalyticFragment arg0) {
        injectRealTimeAnalyticFragment(arg0);
      }
    }

    private final class OrganizationsListFragmentSubcomponentFactory implements OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.OrganizationsListFragmentSubcomponent.Factory {
      @Override
      public OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.OrganizationsListFragmentSubcomponent create(
          OrganizationsListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OrganizationsListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for OrganizationsListFragment. It sets only the android injector.
     */
    private final class OrganizationsListFragmentSubcomponentImpl implements OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.OrganizationsListFragmentSubcomponent {
      private OrganizationsListFragmentSubcomponentImpl(OrganizationsListFragment instance) {
      }

      private OrganizationsListFragment injectOrganizationsListFragment(
          OrganizationsListFragment instance) {
        // Only the android injector is set. No view model factory is injected for this list
        // fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(OrganizationsListFragment arg0) {
        injectOrganizationsListFragment(arg0);
      }
    }

    /**
     * Injects the settings dialog, which is based on the AppCompat dialog fragment rather than the
     * plain support fragment.
     */
    private final class ImageQualitySettingDialogFragmentSubcomponentImpl
        implements SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease.ImageQualitySettingDialogFragmentSubcomponent {
      /**
       * The fragment is accepted but not stored. It only has to be non-null, which the factory
       * checks before calling this.
       */
      private ImageQualitySettingDialogFragmentSubcomponentImpl(
          ImageQualitySettingDialogFragment fragment) {}

      @Override
      public void inject(ImageQualitySettingDialogFragment fragment) {
        injectImageQualitySettingDialogFragment(fragment);
      }

      private ImageQualitySettingDialogFragment injectImageQualitySettingDialogFragment(
          ImageQualitySettingDialogFragment instance) {
        // This sets the base dialog's injector, so fragments nested in the dialog resolve against
        // MainActivity's bindings. It is set before the dialog's own field, which follows the
        // class hierarchy from base to subclass.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ImageQualitySettingDialogFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    /**
     * Each factory rejects a null fragment before building its subcomponent, so Impl constructors
     * never see null.
     */
    private final class ImageQualitySettingDialogFragmentSubcomponentFactory
        implements SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease.ImageQualitySettingDialogFragmentSubcomponent.Factory {
      @Override
      public SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease.ImageQualitySettingDialogFragmentSubcomponent create(
          ImageQualitySettingDialogFragment fragment) {
        // Preconditions.checkNotNull throws NullPointerException on null.
        Preconditions.checkNotNull(fragment);
        return new ImageQualitySettingDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * GeometriesFragment needs only the base injector and the analytics helper. It gets no view
     * model factory here.
     */
    private final class GeometriesFragmentSubcomponentImpl
        implements GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease.GeometriesFragmentSubcomponent {
      private GeometriesFragmentSubcomponentImpl(GeometriesFragment fragment) {}

      @Override
      public void inject(GeometriesFragment fragment) {
        injectGeometriesFragment(fragment);
      }

      private GeometriesFragment injectGeometriesFragment(GeometriesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The helper comes straight from the app-level provider, not from the activity
        // subcomponent.
        GeometriesFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }
    }

    private final class GeometriesFragmentSubcomponentFactory
        implements GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease.GeometriesFragmentSubcomponent.Factory {
      @Override
      public GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease.GeometriesFragmentSubcomponent create(
          GeometriesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GeometriesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * FilterFragment still has its own subcomponent even though nothing is set on it. This keeps
     * it injectable through the activity's dispatching injector like its siblings.
     */
    private final class FilterFragmentSubcomponentImpl
        implements FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragment fragment) {}

      @Override
      public void inject(FilterFragment fragment) {
        // FilterFragment has no members to inject.
      }
    }

    private final class FilterFragmentSubcomponentFactory
        implements FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory {
      @Override
      public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent create(
          FilterFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FilterFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * FieldsControlFragment only receives the base android injector. Adding fields to it means
     * adding calls to injectFieldsControlFragment.
     */
    private final class FieldsControlFragmentSubcomponentImpl
        implements DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent {
      private FieldsControlFragmentSubcomponentImpl(FieldsControlFragment fragment) {}

      @Override
      public void inject(FieldsControlFragment fragment) {
        injectFieldsControlFragment(fragment);
      }

      private FieldsControlFragment injectFieldsControlFragment(FieldsControlFragment instance) {
        // Without this, child fragments of FieldsControlFragment could not be injected from
        // MainActivity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class FieldsControlFragmentSubcomponentFactory
        implements DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent create(
          FieldsControlFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FieldsControlFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * EditTagFragment and EditOrganizationFragment are injected the same way: the base injector
     * first, then NetworkUtils from the app component.
     */
    private final class EditTagFragmentSubcomponentImpl
        implements EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditTagFragmentSubcomponent {
      private EditTagFragmentSubcomponentImpl(EditTagFragment fragment) {}

      @Override
      public void inject(EditTagFragment fragment) {
        injectEditTagFragment(fragment);
      }

      private EditTagFragment injectEditTagFragment(EditTagFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // NetworkUtils is fetched through a getter on the outer component for each injection.
        // Whether a new instance is made each time depends on that getter.
        EditTagFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class EditTagFragmentSubcomponentFactory
        implements EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditTagFragmentSubcomponent.Factory {
      @Override
      public EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditTagFragmentSubcomponent create(
          EditTagFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditTagFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EditOrganizationFragmentSubcomponentImpl
        implements EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditOrganizationFragmentSubcomponent {
      private EditOrganizationFragmentSubcomponentImpl(EditOrganizationFragment fragment) {}

      @Override
      public void inject(EditOrganizationFragment fragment) {
        injectEditOrganizationFragment(fragment);
      }

      private EditOrganizationFragment injectEditOrganizationFragment(
          EditOrganizationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        EditOrganizationFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class EditOrganizationFragmentSubcomponentFactory
        implements EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditOrganizationFragmentSubcomponent.Factory {
      @Override
      public EditOrganizationModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditOrganizationFragmentSubcomponent create(
          EditOrganizationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditOrganizationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * EditAccountFragment is the only fragment here that receives NotificationManager and
     * SharedPreferences. Both come from the app component, not from MainActivity.
     */
    private final class EditAccountFragmentSubcomponentImpl
        implements EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease.EditAccountFragmentSubcomponent {
      private EditAccountFragmentSubcomponentImpl(EditAccountFragment fragment) {}

      @Override
      public void inject(EditAccountFragment fragment) {
        injectEditAccountFragment(fragment);
      }

      /**
       * Base-class members are set before the fragment's own members. Later steps may rely on the
       * earlier ones already being present.
       */
      private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        EditAccountFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        EditAccountFragment_MembersInjector.injectNotificationManager(instance, DaggerAppComponent.this.getNotificationManager());
        EditAccountFragment_MembersInjector.injectSharedPreferences(instance, DaggerAppComponent.this.getSharedPreferences());
        return instance;
      }
    }

    private final class EditAccountFragmentSubcomponentFactory
        implements EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease.EditAccountFragmentSubcomponent.Factory {
      @Override
      public EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease.EditAccountFragmentSubcomponent create(
          EditAccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditAccountFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * DictionariesObjectsFragment and DataTableObjectsFragment receive the same five
     * BaseDataTableObjectsFragment members in the same order. A change to the base class must be
     * mirrored in both inject methods.
     */
    private final class DictionariesObjectsFragmentSubcomponentImpl
        implements DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent {
      private DictionariesObjectsFragmentSubcomponentImpl(DictionariesObjectsFragment fragment) {}

      @Override
      public void inject(DictionariesObjectsFragment fragment) {
        injectDictionariesObjectsFragment(fragment);
      }

      private DictionariesObjectsFragment injectDictionariesObjectsFragment(
          DictionariesObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // The view model comes from MainActivity's subcomponent. Whether both list fragments share
        // one instance depends on how getDataTableObjectsViewModel provides it.
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, MainActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        // The analytics helper and string provider are app-level. Only the view model and its
        // factory are activity-level.
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
     }

    private final class DictionariesObjectsFragmentSubcomponentFactory
        implements DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent create(
          DictionariesObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DictionariesObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * DataTablesFragment is based on the bottom sheet fragment, so its injector field is set
     * through the bottom sheet's members injector, not DaggerFragment's.
     */
    private final class DataTablesFragmentSubcomponentImpl
        implements DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent {
      private DataTablesFragmentSubcomponentImpl(DataTablesFragment fragment) {}

      @Override
      public void inject(DataTablesFragment fragment) {
        injectDataTablesFragment(fragment);
      }

      private DataTablesFragment injectDataTablesFragment(DataTablesFragment instance) {
        // Using DaggerFragment_MembersInjector here would not match this fragment's base class.
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The search manager is the only BaseDataTablesFragment member. It comes from the app
        // component.
        BaseDataTablesFragment_MembersInjector.injectSearchManager(instance, DaggerAppComponent.this.getSearchManager());
        return instance;
      }
    }

    private final class DataTablesFragmentSubcomponentFactory
        implements DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent create(
          DataTablesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTablesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same member set and order as DictionariesObjectsFragmentSubcomponentImpl. Keep the two in
     * step.
     */
    private final class DataTableObjectsFragmentSubcomponentImpl
        implements DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent {
      private DataTableObjectsFragmentSubcomponentImpl(DataTableObjectsFragment fragment) {}

      @Override
      public void inject(DataTableObjectsFragment fragment) {
        injectDataTableObjectsFragment(fragment);
      }

      private DataTableObjectsFragment injectDataTableObjectsFragment(
          DataTableObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, MainActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class DataTableObjectsFragmentSubcomponentFactory
        implements DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent create(
          DataTableObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTableObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The RFID tag list fragment takes its view model factory through SscClientFragment, not
     * BaseDataTableObjectsFragment. It gets NetworkUtils but no view model, analytics helper or
     * string provider.
     */
    private final class DataTableObjectsByRFIDTagFragmentSubcomponentImpl
        implements RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent {
      private DataTableObjectsByRFIDTagFragmentSubcomponentImpl(DataTableObjectsByRFIDTagFragment fragment) {}

      @Override
      public void inject(DataTableObjectsByRFIDTagFragment fragment) {
        injectDataTableObjectsByRFIDTagFragment(fragment);
      }

      private DataTableObjectsByRFIDTagFragment injectDataTableObjectsByRFIDTagFragment(
          DataTableObjectsByRFIDTagFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Set after the injector and before the subclass's NetworkUtils, following the class
        // hierarchy from base to subclass.
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        DataTableObjectsByRFIDTagFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class DataTableObjectsByRFIDTagFragmentSubcomponentFactory
        implements RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent.Factory {
      @Override
      public RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent create(
          DataTableObjectsByRFIDTagFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTableObjectsByRFIDTagFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Registered through the module's LayerObjectDetails contribution, but the type it injects is
     * DataTableObjectDetailsFragment.
     */
    private final class DataTableObjectDetailsFragmentSubcomponentImpl
        implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent {
      private DataTableObjectDetailsFragmentSubcomponentImpl(DataTableObjectDetailsFragment fragment) {}

      @Override
      public void inject(DataTableObjectDetailsFragment fragment) {
        // As in the sibling subcomponents, inject discards the instance returned by the helper.
        // The fragment is changed in place.
        injectDataTableObjectDetailsFragment(fragment);
      }
      private DataTableObjectDetailsFragment injectDataTableObjectDetailsFragment(
          DataTableObjectDetailsFragment instance) {
        // The location manager, like network utils, comes from the app component, not from the
        // activity subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }
    }

    private final class BaseGoogleMapFragmentSubcomponentFactory implements BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent create(BaseGoogleMapFragment instance) {
        // A null fragment throws NullPointerException here, before any subcomponent exists,
        // instead of failing later inside inject.
        Preconditions.checkNotNull(instance);
        return new BaseGoogleMapFragmentSubcomponentImpl(instance);
      }
    }

    private final class BaseGoogleMapFragmentSubcomponentImpl implements BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent {
      /**
       * The fragment passed to create is not stored. inject acts only on its own argument.
       */
      private BaseGoogleMapFragmentSubcomponentImpl(BaseGoogleMapFragment instance) {
      }

      @Override
      public void inject(BaseGoogleMapFragment baseGoogleMapFragment) {
        injectBaseGoogleMapFragment(baseGoogleMapFragment);
      }

      private BaseGoogleMapFragment injectBaseGoogleMapFragment(
          BaseGoogleMapFragment instance) {
        // Each call sets one member on the given fragment, and the same object is returned. Adding
        // a member to the fragment or one of its injected bases means adding a matching call here.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        // get is called on every injection, so whether fragments share one AnalyticsHelper depends
        // on how the provider is scoped, not on this code.
        BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }
    }

    private final class AboutFragmentSubcomponentFactory implements AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease.AboutFragmentSubcomponent.Factory {
      @Override
      public AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease.AboutFragmentSubcomponent create(AboutFragment instance) {
        // Same null check as the map fragment factory.
        Preconditions.checkNotNull(instance);
        return new AboutFragmentSubcomponentImpl(instance);
      }
    }

    private final class AboutFragmentSubcomponentImpl implements AboutProgramModule_ContributesAndroidInjectorAboutFragment$SscClient_mapMobileRelease.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment instance) {
      }

      @Override
      public void inject(AboutFragment aboutFragment) {
        injectAboutFragment(aboutFragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // AboutFragment gets the android injector and the analytics helper only. It gets no view
        // model factory.
        AboutFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }
    }

    private final class AttachObjectsByRFIDTagFragmentSubcomponentFactory implements RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent.Factory {
      @Override
      public RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent create(AttachObjectsByRFIDTagFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AttachObjectsByRFIDTagFragmentSubcomponentImpl(instance);
      }
    }

    private final class AttachObjectsByRFIDTagFragmentSubcomponentImpl implements RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent {
      private AttachObjectsByRFIDTagFragmentSubcomponentImpl(AttachObjectsByRFIDTagFragment instance) {
      }

      @Override
      public void inject(AttachObjectsByRFIDTagFragment attachObjectsByRFIDTagFragment) {
        injectAttachObjectsByRFIDTagFragment(attachObjectsByRFIDTagFragment);
      }

      private AttachObjectsByRFIDTagFragment injectAttachObjectsByRFIDTagFragment(
          AttachObjectsByRFIDTagFragment instance) {
        // The RFID fragment gets the android injector and the view model factory, with no
        // analytics helper or network utils.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class AttachDataTableObjectFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent create(AttachDataTableObjectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AttachDataTableObjectFragmentSubcomponentImpl(instance);
      }
    }

    private final class AttachDataTableObjectFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent {
      private AttachDataTableObjectFragmentSubcomponentImpl(AttachDataTableObjectFragment instance) {
      }

      @Override
      public void inject(AttachDataTableObjectFragment attachDataTableObjectFragment) {
        injectAttachDataTableObjectFragment(attachDataTableObjectFragment);
      }

      private AttachDataTableObjectFragment injectAttachDataTableObjectFragment(
          AttachDataTableObjectFragment instance) {
        // This fragment gets both the view model factory and a ready view model, plus analytics,
        // strings and network utils.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // The view model comes from the activity subcomponent, not from the factory injected on
        // the line above.
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, MainActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class BillingFragmentSubcomponentFactory implements BillingModule_ContributeBillingFragment.BillingFragmentSubcomponent.Factory {
      @Override
      public BillingModule_ContributeBillingFragment.BillingFragmentSubcomponent create(BillingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BillingFragmentSubcomponentImpl(instance);
      }
    }

    private final class BillingFragmentSubcomponentImpl implements BillingModule_ContributeBillingFragment.BillingFragmentSubcomponent {
      private BillingFragmentSubcomponentImpl(BillingFragment instance) {
      }

      @Override
      public void inject(BillingFragment billingFragment) {
        injectBillingFragment(billingFragment);
      }

      private BillingFragment injectBillingFragment(BillingFragment instance) {
        // BillingFragment gets network utils but no analytics helper.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BillingFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BillingFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class DataTableObjectDetailsFragmentSubcomponentFactory implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent create(DataTableObjectDetailsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DataTableObjectDetailsFragmentSubcomponentImpl(instance);
      }
    }

    private final class CreateScheduleDialogFragmentSubcomponentFactory implements SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease.CreateScheduleDialogFragmentSubcomponent.Factory {
      @Override
      public SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease.CreateScheduleDialogFragmentSubcomponent create(CreateScheduleDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CreateScheduleDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class CreateScheduleDialogFragmentSubcomponentImpl implements SchedulesModule_ContributeCreateScheduleDialogFragment$SscClient_mapMobileRelease.CreateScheduleDialogFragmentSubcomponent {
      private CreateScheduleDialogFragmentSubcomponentImpl(CreateScheduleDialogFragment instance) {
      }

      @Override
      public void inject(CreateScheduleDialogFragment createScheduleDialogFragment) {
        injectCreateScheduleDialogFragment(createScheduleDialogFragment);
      }

      private CreateScheduleDialogFragment injectCreateScheduleDialogFragment(
          CreateScheduleDialogFragment instance) {
        // Dialog fragments go through DaggerDialogFragment_MembersInjector rather than the
        // fragment one. This dialog receives only the android injector.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class LayerObjectDetailsBottomSheetFragmentSubcomponentFactory implements BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent create(LayerObjectDetailsBottomSheetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LayerObjectDetailsBottomSheetFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LayerObjectDetailsBottomSheetFragmentSubcomponentImpl implements BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent {
      private LayerObjectDetailsBottomSheetFragmentSubcomponentImpl(LayerObjectDetailsBottomSheetFragment fragment) {}

      @Override
      public void inject(LayerObjectDetailsBottomSheetFragment fragment) {
      }
    }

    private final class MapLayerObjectDetailsFragmentSubcomponentFactory implements BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent create(MapLayerObjectDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapLayerObjectDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapLayerObjectDetailsFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent {
      private MapLayerObjectDetailsFragmentSubcomponentImpl(MapLayerObjectDetailsFragment fragment) {}

      @Override
      public void inject(MapLayerObjectDetailsFragment fragment) {
        injectMapLayerObjectDetailsFragment(fragment);
      }

      private MapLayerObjectDetailsFragment injectMapLayerObjectDetailsFragment(MapLayerObjectDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }
    }

    private final class MapLayerObjectsFragmentSubcomponentFactory implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent create(MapLayerObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapLayerObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapLayerObjectsFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent {
      private MapLayerObjectsFragmentSubcomponentImpl(MapLayerObjectsFragment fragment) {}

      @Override
      public void inject(MapLayerObjectsFragment fragment) {
        injectMapLayerObjectsFragment(fragment);
      }

      private MapLayerObjectsFragment injectMapLayerObjectsFragment(MapLayerObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, MainActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class MapLayersFragmentSubcomponentFactory implements BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent create(MapLayersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapLayersFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapLayersFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent {
      private MapLayersFragmentSubcomponentImpl(MapLayersFragment fragment) {}

      @Override
      public void inject(MapLayersFragment fragment) {
        injectMapLayersFragment(fragment);
      }

      private MapLayersFragment injectMapLayersFragment(MapLayersFragment instance) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTablesFragment_MembersInjector.injectSearchManager(instance, DaggerAppComponent.this.getSearchManager());
        return instance;
      }
    }

    private final class MapListFragmentForTrackSubcomponentFactory implements BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent create(MapListFragmentForTrack fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapListFragmentForTrackSubcomponentImpl(fragment);
      }
    }

    private final class MapListFragmentForTrackSubcomponentImpl implements BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent {
      private MapListFragmentForTrackSubcomponentImpl(MapListFragmentForTrack fragment) {}

      @Override
      public void inject(MapListFragmentForTrack fragment) {
        injectMapListFragmentForTrack(fragment);
      }

      private MapListFragmentForTrack injectMapListFragmentForTrack(MapListFragmentForTrack instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class MapSelectedUserInfoFragmentSubcomponentFactory implements BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent create(MapSelectedUserInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapSelectedUserInfoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapSelectedUserInfoFragmentSubcomponentImpl implements BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent {
      private MapSelectedUserInfoFragmentSubcomponentImpl(MapSelectedUserInfoFragment fragment) {}

      @Override
      public void inject(MapSelectedUserInfoFragment fragment) {
        injectMapSelectedUserInfoFragment(fragment);
      }

      private MapSelectedUserInfoFragment injectMapSelectedUserInfoFragment(MapSelectedUserInfoFragment instance) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class ImageSizeSettingDialogFragmentSubcomponentFactory implements SettingsModule_ContributeImageSizeSettingDialogFragment$SscClient_mapMobileRelease.ImageSizeSettingDialogFragmentSubcomponent.Factory {
      @Override
      public SettingsModule_ContributeImageSizeSettingDialogFragment$SscClient_mapMobileRelease.ImageSizeSettingDialogFragmentSubcomponent create(ImageSizeSettingDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ImageSizeSettingDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ImageSizeSettingDialogFragmentSubcomponentImpl implements SettingsModule_ContributeImageSizeSettingDialogFragment$SscClient_mapMobileRelease.ImageSizeSettingDialogFragmentSubcomponent {
      private ImageSizeSettingDialogFragmentSubcomponentImpl(ImageSizeSettingDialogFragment fragment) {}

      @Override
      public void inject(ImageSizeSettingDialogFragment fragment) {
        injectImageSizeSettingDialogFragment(fragment);
      }

      private ImageSizeSettingDialogFragment injectImageSizeSettingDialogFragment(ImageSizeSettingDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ImageSizeSettingDialogFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class ImportUsersFragmentSubcomponentFactory implements ImportUsersModule_ContributeImportContactsFragment$SscClient_mapMobileRelease.ImportUsersFragmentSubcomponent.Factory {
      @Override
      public ImportUsersModule_ContributeImportContactsFragment$SscClient_mapMobileRelease.ImportUsersFragmentSubcomponent create(ImportUsersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ImportUsersFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ImportUsersFragmentSubcomponentImpl implements ImportUsersModule_ContributeImportContactsFragment$SscClient_mapMobileRelease.ImportUsersFragmentSubcomponent {
      private ImportUsersFragmentSubcomponentImpl(ImportUsersFragment fragment) {}

      @Override
      public void inject(ImportUsersFragment fragment) {
        injectImportUsersFragment(fragment);
      }

      private ImportUsersFragment injectImportUsersFragment(ImportUsersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ImportUsersFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class InviteFragmentSubcomponentFactory implements InviteModule_ContributesAndroidInjectorInviteFragment$SscClient_mapMobileRelease.InviteFragmentSubcomponent.Factory {
      @Override
      public InviteModule_ContributesAndroidInjectorInviteFragment$SscClient_mapMobileRelease.InviteFragmentSubcomponent create(InviteFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InviteFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InviteFragmentSubcomponentImpl implements InviteModule_ContributesAndroidInjectorInviteFragment$SscClient_mapMobileRelease.InviteFragmentSubcomponent {
      private InviteFragmentSubcomponentImpl(InviteFragment fragment) {}

      @Override
      public void inject(InviteFragment fragment) {
        injectInviteFragment(fragment);
      }

      private InviteFragment injectInviteFragment(InviteFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        InviteFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }
    }

    private final class LocationRequestDialogFragmentSubcomponentFactory implements WelcomeModule_ContributesAndroidInjectorLocationRequestDialogFragment$SscClient_mapMobileRelease.LocationRequestDialogFragmentSubcomponent.Factory {
      @Override
      public WelcomeModule_ContributesAndroidInjectorLocationRequestDialogFragment$SscClient_mapMobileRelease.LocationRequestDialogFragmentSubcomponent create(LocationRequestDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LocationRequestDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LocationRequestDialogFragmentSubcomponentImpl implements WelcomeModule_ContributesAndroidInjectorLocationRequestDialogFragment$SscClient_mapMobileRelease.LocationRequestDialogFragmentSubcomponent {
      private LocationRequestDialogFragmentSubcomponentImpl(LocationRequestDialogFragment fragment) {}

      @Override
      public void inject(LocationRequestDialogFragment fragment) {
        injectLocationRequestDialogFragment(fragment);
      }

      private LocationRequestDialogFragment injectLocationRequestDialogFragment(LocationRequestDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        LocationRequestDialogFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class MapFragmentSubcomponentFactory implements MapModule_ContributesAndroidInjectorMapFragment$SscClient_mapMobileRelease.MapFragmentSubcomponent.Factory {
      @Override
      public MapModule_ContributesAndroidInjectorMapFragment$SscClient_mapMobileRelease.MapFragmentSubcomponent create(MapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapFragmentSubcomponentImpl implements MapModule_ContributesAndroidInjectorMapFragment$SscClient_mapMobileRelease.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragment fragment) {}

      @Override
      public void inject(MapFragment fragment) {
        injectMapFragment(fragment);
      }

      private MapFragment injectMapFragment(MapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class MapTileSettingDialogFragmentSubcomponentFactory implements SettingsModule_ContributeMapTileSettingDialogFragment$SscClient_mapMobileRelease.MapTileSettingDialogFragmentSubcomponent.Factory {
      @Override
      public SettingsModule_ContributeMapTileSettingDialogFragment$SscClient_mapMobileRelease.MapTileSettingDialogFragmentSubcomponent create(MapTileSettingDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapTileSettingDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapTileSettingDialogFragmentSubcomponentImpl implements SettingsModule_ContributeMapTileSettingDialogFragment$SscClient_mapMobileRelease.MapTileSettingDialogFragmentSubcomponent {
      private MapTileSettingDialogFragmentSubcomponentImpl(MapTileSettingDialogFragment fragment) {}

      @Override
      public void inject(MapTileSettingDialogFragment fragment) {
        injectMapTileSettingDialogFragment(fragment);
      }

      private MapTileSettingDialogFragment injectMapTileSettingDialogFragment(MapTileSettingDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        MapTileSettingDialogFragment_MembersInjector.injectViewModelFactory(instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }
   }

  private final class MainActivitySubcomponentFactory implements ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent create(MainActivity instance) {
      // A null activity throws here, before any of the delegate modules are built.
      Preconditions.checkNotNull(instance);
      // A fresh set of delegate modules is built for every MainActivity, so whatever those modules
      // hold belongs to that activity's subcomponent and is not shared with another activity. The
      // arguments are positional and must follow the MainActivitySubcomponentImpl constructor's
      // parameter order; since each module has its own type, swapping two of them fails to
      // compile.
      return new MainActivitySubcomponentImpl(new SearchServiceObjectsViewModelDelegateModule(),
          new DataTableObjectFieldsViewModelDelegateModule(), new DataTablesViewModelDelegateModule(),
          new FilterViewModelDelegateModule(), new AccountInteractDelegateModule(),
          new BoundingBoxViewModelDelegateModule(), new MapUsersViewModelDelegateModule(),
          new UserInfoViewModelDelegateModule(), new OsmDroidMapViewModelDelegateModule(),
          new BillingViewModelDelegateModule(), new NavigationHeaderViewModelDelegateModule(), instance);
    }
  }

  /**
   * Activity subcomponent for LayerTasksActivity. It keeps its bindings as provider fields,
   * including providers of fragment subcomponent factories, rather than fetching them through
   * getters.
   */
  private final class LayerTasksActivitySubcomponentImpl implements ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent {
    private Provider<ChooseFieldToCopyViewModel> chooseFieldToCopyViewModelProvider;

    /**
     * This holds a factory, not a subcomponent. A fragment subcomponent exists only once the
     * factory is asked to create one.
     */
    private Provider<TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory> createCopyTaskDialogFragmentSubcomponentFactoryProvider;

    private Provider<CreateCopyTaskUseCase> createCopyTaskUseCaseProvider;

    private Provider<SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory> selectUsersFragmentSubcomponentFactoryProvider;

    private Provider<TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory> taskListFragmentSubcomponentFactoryProvider;

    private Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory> uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider;

    /**
     * The constructor runs initialize with the activity before the object is returned, so that
     * setup is finished before any caller can reach this subcomponent.
     */
    private LayerTasksActivitySubcomponentImpl(LayerTasksActivity instance) {

      initialize(instance);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Class-keyed table the dispatching injector searches by the exact runtime class of the
      // object being injected; a class not listed here cannot be injected through it. The 38
      // passed as expected size matches the 38 entries below; it only sizes the builder and is no
      // limit. Guava's build() throws on a duplicate key, and put() rejects null, so every
      // provider field named here must already be assigned before this runs. The raw Provider
      // casts are needed because a provider of a specific subcomponent factory is not a subtype of
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(TaskDownloaderService.class, ((Provider) taskDownloaderServiceSubcomponentFactoryProvider)).put(AuthActivity.class, ((Provider) authActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(TemplatesListActivity.class, ((Provider) templatesListActivitySubcomponentFactoryProvider)).put(LayerTasksActivity.class, ((Provider) layerTasksActivitySubcomponentFactoryProvider)).put(AssignedToUserTasksActivity.class, ((Provider) assignedToUserTasksActivitySubcomponentFactoryProvider)).put(ChildTasksActivity.class, ((Provider) childTasksActivitySubcomponentFactoryProvider)).put(InviteMailActivity.class, ((Provider) inviteMailActivitySubcomponentFactoryProvider)).put(PointMapActivity.class, ((Provider) pointMapActivitySubcomponentFactoryProvider)).put(ChooseCustomFieldsActivity.class, ((Provider) chooseCustomFieldsActivitySubcomponentFactoryProvider)).put(LauncherActivity.class, ((Provider) launcherActivitySubcomponentFactoryProvider)).put(TrackMapActivity.class, ((Provider) trackMapActivitySubcomponentFactoryProvider)).put(TaskActivity.class, ((Provider) taskActivitySubcomponentFactoryProvider)).put(GoogleMapMarkMeActivity.class, ((Provider) googleMapMarkMeActivitySubcomponentFactoryProvider)).put(OsmDroidMarkMeActivity.class, ((Provider) osmDroidMarkMeActivitySubcomponentFactoryProvider)).put(TrackingLogActivity.class, ((Provider) trackingLogActivitySubcomponentFactoryProvider)).put(ChooseDepartmentsActivity.class, ((Provider) chooseDepartmentsActivitySubcomponentFactoryProvider)).put(ChooseAssignedDepartmentsActivity.class, ((Provider) chooseAssignedDepartmentsActivitySubcomponentFactoryProvider)).put(ChooseTypeNewsActivity.class, ((Provider) chooseTypeNewsActivitySubcomponentFactoryProvider)).put(SingleChooseTypeNewsActivity.class, ((Provider) singleChooseTypeNewsActivitySubcomponentFactoryProvider)).put(DiagnosticSmsActivity.class, ((Provider) diagnosticSmsActivitySubcomponentFactoryProvider)).put(ReportAboutProblemActivity.class, ((Provider) reportAboutProblemActivitySubcomponentFactoryProvider)).put(TourActivity.class, ((Provider) tourActivitySubcomponentFactoryProvider)).put(GoogleMapActivity.class, ((Provider) googleMapActivitySubcomponentFactoryProvider)).put(ChangeAccountActivity.class, ((Provider) changeAccountActivitySubcomponentFactoryProvider)).put(SaveTrackActivity.class, ((Provider) saveTrackActivitySubcomponentFactoryProvider)).put(NoSmsFaqActivity.class, ((Provider) noSmsFaqActivitySubcomponentFactoryProvider)).put(InfoFromAbout.class, ((Provider) infoFromAboutSubcomponentFactoryProvider)).put(StickersActivity.class, ((Provider) stickersActivitySubcomponentFactoryProvider)).put(MainRFIDActivity.class, ((Provider) mainRFIDActivitySubcomponentFactoryProvider)).put(DataTableObjectDetailsActivity.class, ((Provider) dataTableObjectDetailsActivitySubcomponentFactoryProvider)).put(DataTableObjectsActivity.class, ((Provider) dataTableObjectsActivitySubcomponentFactoryProvider)).put(ChooseContractActivity.class, ((Provider) chooseContractActivitySubcomponentFactoryProvider)).put(PhotoComparisonActivity.class, ((Provider) photoComparisonActivitySubcomponentFactoryProvider)).put(SelectUsersFragment.class, ((Provider) selectUsersFragmentSubcomponentFactoryProvider)).put(TaskListFragment.class, ((Provider) taskListFragmentSubcomponentFactoryProvider)).put(CreateCopyTaskDialogFragment.class, ((Provider) createCopyTaskDialogFragmentSubcomponentFactoryProvider)).put(UploadingTasksQueueDialogFragment.class, ((Provider) uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * Builds a new dispatching injector, and a new 38-entry table, on every call rather than
     * keeping one.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is empty, so lookups rely only on the class-keyed table above.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Only these two view model classes can be produced through the factory built below.
     * ImmutableMap.of throws on a repeated key and rejects a null provider, so
     * chooseFieldToCopyViewModelProvider must be set by initialize before this is called. The
     * factory for UploadingTasksQueueViewModel is created again on each call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ChooseFieldToCopyViewModel.class, ((Provider) chooseFieldToCopyViewModelProvider), UploadingTasksQueueViewModel.class, ((Provider) UploadingTasksQueueViewModel_Factory.create()));
    }

    /**
     * Each call returns a new factory over a freshly built view model map.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assigns the four fragment factory providers and the view model provider. It must complete
     * before any inject call, because both map builders above read these fields and fail on null.
     */
    private void initialize(final LayerTasksActivity activity) {
      // Each get() returns a new factory instance; nothing is cached between calls.
      selectUsersFragmentSubcomponentFactoryProvider = new Provider<SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory>() {
        @Override
        public SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory get() {
          return new SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentFactory();
        }
      };
      taskListFragmentSubcomponentFactoryProvider = new Provider<TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory>() {
        @Override
        public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory get() {
          return new TaskListFragmentSubcomponentFactory();
        }
      };
      createCopyTaskDialogFragmentSubcomponentFactoryProvider = new Provider<TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory>() {
        @Override
        public TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory get() {
          return new TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory();
        }
      };
      uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider = new Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory>() {
        @Override
        public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory get() {
          return new UploadingTasksQueueDialogFragmentSubcomponentFactory();
        }
      };
      // The inner assignment stores createCopyTaskUseCaseProvider as a side effect and passes the
      // same provider to the view model factory. The use case provider therefore has to be built
      // from providesIoDispatcherProvider first.
      this.chooseFieldToCopyViewModelProvider = ChooseFieldToCopyViewModel_Factory.create(createCopyTaskUseCaseProvider = CreateCopyTaskUseCase_Factory.create(providesIoDispatcherProvider));
    }

    /**
     * Entry point used by the dispatching injector for LayerTasksActivity. It sets only the
     * activity's android injector, so fragments hosted in the activity can later be resolved
     * through the table above.
     */
    @Override
    public void inject(LayerTasksActivity activity) {
      injectLayerTasksActivity(activity);
    }

    /**
     * Returns the same instance it was given, after setting the injector field.
     */
    private LayerTasksActivity injectLayerTasksActivity(LayerTasksActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Per-fragment subcomponent for TaskListFragment. Its injector table and view model map come
     * from the enclosing activity subcomponent, not from the fragment.
     */
    private final class TaskListFragmentSubcomponentImpl implements TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent {
      private TaskListFragmentSubcomponentImpl(TaskListFragment fragment) {
      }

      @Override
      public void inject(TaskListFragment fragment) {
        injectTaskListFragment(fragment);
      }

      /**
       * The android injector is set first and the four fields after it; each field receives a
       * value obtained during this call.
       */
      private TaskListFragment injectTaskListFragment(TaskListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Each get() is called once per injection. Whether the same object comes back each time
        // depends on how those providers are bound.
        TaskListFragment_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
        TaskListFragment_MembersInjector.injectPreferenceStorage(instance, providePreferenceStorageProvider.get());
        TaskListFragment_MembersInjector.injectNetworkUtils(instance, getNetworkUtils());
        TaskListFragment_MembersInjector.injectTasksRepository(instance, getTasksRepository());
        return instance;
      }
    }

    /**
     * Factory the dispatching injector looks up for TaskListFragment through
     * taskListFragmentSubcomponentFactoryProvider.
     */
    private final class TaskListFragmentSubcomponentFactory implements TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory {
      @Override
      public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent create(TaskListFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // created.
        Preconditions.checkNotNull(fragment);
        return new TaskListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Per-fragment subcomponent for UploadingTasksQueueDialogFragment. It injects the android
     * injector and a view model factory.
     */
    private final class UploadingTasksQueueDialogFragmentSubcomponentImpl implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent {
      private UploadingTasksQueueDialogFragmentSubcomponentImpl(UploadingTasksQueueDialogFragment fragment) {
      }

      @Override
      public void inject(UploadingTasksQueueDialogFragment fragment) {
        injectUploadingTasksQueueDialogFragment(fragment);
      }

      /**
       * The fragment gets a new SscClientViewModelFactory on every injection. That factory is
       * backed by the two-entry view model map, so only ChooseFieldToCopyViewModel and
       * UploadingTasksQueueViewModel are listed in it.
       */
      private UploadingTasksQueueDialogFragment injectUploadingTasksQueueDialogFragment(UploadingTasksQueueDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        UploadingTasksQueueDialogFragment_MembersInjector.injectFactory(instance, getSscClientViewModelFactory());
        return instance;
      }
    }

    /**
     * Factory reached through uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider in the
     * injector table.
     */
    private final class UploadingTasksQueueDialogFragmentSubcomponentFactory implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory {
      @Override
      public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent create(UploadingTasksQueueDialogFragment fragment) {
        // Rejects a null fragment at creation, so inject never receives one through this path.
        Preconditions.checkNotNull(fragment);
        return new UploadingTasksQueueDialogFragmentSubcomponentImpl(fragment);
      }
    }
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

  // Creates the LayerTasksActivity subcomponent. A null activity throws NullPointerException
  // before any subcomponent is built.
  private final class LayerTasksActivitySubcomponentFactory implements ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent create(LayerTasksActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LayerTasksActivitySubcomponentImpl(activity);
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
            /**
             * This dialog receives only the Android injector and no view model factory, unlike
             * AskForRootAccessDialogFragment.
             */
            private RootDeviceFoundDialogFragment injectRootDeviceFoundDialogFragment(RootDeviceFoundDialogFragment instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                return instance;
            }
    }
        private final class AskForRootAccessDialogFragmentSubcomponentFactory implements LauncherModule_ContributeAskForRootAccessDialogFragment$SscClient_mapMobileRelease.AskForRootAccessDialogFragmentSubcomponent.Factory {
            @Override
            public LauncherModule_ContributeAskForRootAccessDialogFragment$SscClient_mapMobileRelease.AskForRootAccessDialogFragmentSubcomponent create(AskForRootAccessDialogFragment fragment) {
                // A null fragment is rejected when the subcomponent is created, the same rule as
                // for activities.
                Preconditions.checkNotNull(fragment);
                return new AskForRootAccessDialogFragmentSubcomponentImpl(fragment);
            }
        }

        private final class AskForRootAccessDialogFragmentSubcomponentImpl implements LauncherModule_ContributeAskForRootAccessDialogFragment$SscClient_mapMobileRelease.AskForRootAccessDialogFragmentSubcomponent {
            /**
             * The fragment argument is not stored. The subcomponent keeps no state, and everything
             * inject needs is fetched again on each call.
             */
            private AskForRootAccessDialogFragmentSubcomponentImpl(AskForRootAccessDialogFragment fragment) {
            }

            @Override
            public void inject(AskForRootAccessDialogFragment fragment) {
                injectAskForRootAccessDialogFragment(fragment);
            }

            /**
             * The fragment gets its own injector, so fragments it hosts can be injected through
             * it. It also gets a view model factory. The same instance is returned so the call can
             * be chained.
             */
            private AskForRootAccessDialogFragment injectAskForRootAccessDialogFragment(AskForRootAccessDialogFragment instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                // Each injection gets a freshly built factory. View models are resolved through
                // the map behind it.
                AskForRootAccessDialogFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
                return instance;
            }
        }

        private final class RootDeviceFoundDialogFragmentSubcomponentFactory implements LauncherModule_ContributeRootDeviceFoundDialogFragment$SscClient_mapMobileRelease.RootDeviceFoundDialogFragmentSubcomponent.Factory {
            @Override
            public LauncherModule_ContributeRootDeviceFoundDialogFragment$SscClient_mapMobileRelease.RootDeviceFoundDialogFragmentSubcomponent create(RootDeviceFoundDialogFragment fragment) {
                // A null fragment throws here, before any injection happens.
                Preconditions.checkNotNull(fragment);
                return new RootDeviceFoundDialogFragmentSubcomponentImpl(fragment);
            }
        }
  }

    /**
     * Creates a LauncherActivity subcomponent for a single activity instance.
     */
    private final class LauncherActivitySubcomponentFactory implements ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent create(LauncherActivity activity) {
            // A null activity fails here with a NullPointerException when the subcomponent is
            // created, not later when the activity is injected.
            Preconditions.checkNotNull(activity);
            return new LauncherActivitySubcomponentImpl(activity);
        }
    }

    /**
     * This subcomponent holds its own providers for the account delegate, the use cases, the view
     * model and five fragment factories. Those providers exist only while this activity's
     * subcomponent does.
     */
    private final class InviteMailActivitySubcomponentImpl implements ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent {
        private Provider<AccountInteractDelegate> provideAccountInteractDelegateModuleProvider;

        private Provider<AuthenticateUseCase> authenticateUseCaseProvider;

        private Provider<LogoutUseCase> logoutUseCaseProvider;

        private Provider<InviteMailViewModel> inviteMailViewModelProvider;

        private Provider<InviteMailModule_ContributeInviteNewUserMailFragment$SscClient_mapMobileRelease.InviteNewUserMailFragmentSubcomponent.Factory> inviteNewUserMailFragmentSubcomponentFactoryProvider;

        /**
         * The module names this InviteToAnotherOrgFragment, but the bound type is
         * LogoutFavorFragment. The map key is LogoutFavorFragment.class.
         */
        private Provider<InviteMailModule_ContributeInviteToAnotherOrgFragment$SscClient_mapMobileRelease.LogoutFavorFragmentSubcomponent.Factory> logoutFavorFragmentSubcomponentFactoryProvider;

        private Provider<InviteMailModule_ContributeInviteAnotherOrgOnSameServerFragment$SscClient_mapMobileRelease.AnotherOrgSameServerFragmentSubcomponent.Factory> anotherOrgSameServerFragmentSubcomponentFactoryProvider;

        private Provider<InviteMailModule_ContributeAuthInviteMailFragment$SscClient_mapMobileRelease.AuthInviteMailFragmentSubcomponent.Factory> authInviteMailFragmentSubcomponentFactoryProvider;

        /**
         * The module names this LogInButIsAlreadyMemberOfAnotherOrg, but the bound type is
         * PhoneNumberConflictFragment. The map key is PhoneNumberConflictFragment.class.
         */
        private Provider<InviteMailModule_ContributeLogInButIsAlreadyMemberOfAnotherOrg$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent.Factory> phoneNumberConflictFragmentSubcomponentFactoryProvider;

        /**
         * The provider fields stay null until initialize assigns them. The map getters below read
         * those fields, so they must not run before this call.
         */
        private InviteMailActivitySubcomponentImpl(AccountInteractDelegateModule module, InviteMailActivity activity) {
            initialize(module, activity);
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Each fragment subcomponent of this activity is listed here together with every entry
            // of the outer component. The result has 39 entries: 34 activities and the service,
            // plus the 5 invite fragments. The expected size only sets the initial capacity, so
            // adding an entry without updating it still works. Guava's build() throws
            // IllegalArgumentException if a class is put twice. The raw (Provider) casts are
            // needed because each provider is typed to its own factory interface, not to
            // AndroidInjector.Factory<?>.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(39).put(TaskDownloaderService.class, (Provider) taskDownloaderServiceSubcomponentFactoryProvider).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(TemplatesListActivity.class, (Provider) templatesListActivitySubcomponentFactoryProvider).put(LayerTasksActivity.class, (Provider) layerTasksActivitySubcomponentFactoryProvider).put(AssignedToUserTasksActivity.class, (Provider) assignedToUserTasksActivitySubcomponentFactoryProvider).put(ChildTasksActivity.class, (Provider) childTasksActivitySubcomponentFactoryProvider).put(InviteMailActivity.class, (Provider) inviteMailActivitySubcomponentFactoryProvider).put(PointMapActivity.class, (Provider) pointMapActivitySubcomponentFactoryProvider).put(ChooseCustomFieldsActivity.class, (Provider) chooseCustomFieldsActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider).put(TrackMapActivity.class, (Provider) trackMapActivitySubcomponentFactoryProvider).put(TaskActivity.class, (Provider) taskActivitySubcomponentFactoryProvider).put(GoogleMapMarkMeActivity.class, (Provider) googleMapMarkMeActivitySubcomponentFactoryProvider).put(OsmDroidMarkMeActivity.class, (Provider) osmDroidMarkMeActivitySubcomponentFactoryProvider).put(TrackingLogActivity.class, (Provider) trackingLogActivitySubcomponentFactoryProvider).put(ChooseDepartmentsActivity.class, (Provider) chooseDepartmentsActivitySubcomponentFactoryProvider).put(ChooseAssignedDepartmentsActivity.class, (Provider) chooseAssignedDepartmentsActivitySubcomponentFactoryProvider).put(ChooseTypeNewsActivity.class, (Provider) chooseTypeNewsActivitySubcomponentFactoryProvider).put(SingleChooseTypeNewsActivity.class, (Provider) singleChooseTypeNewsActivitySubcomponentFactoryProvider).put(DiagnosticSmsActivity.class, (Provider) diagnosticSmsActivitySubcomponentFactoryProvider).put(ReportAboutProblemActivity.class, (Provider) reportAboutProblemActivitySubcomponentFactoryProvider).put(TourActivity.class, (Provider) tourActivitySubcomponentFactoryProvider).put(GoogleMapActivity.class, (Provider) googleMapActivitySubcomponentFactoryProvider).put(ChangeAccountActivity.class, (Provider) changeAccountActivitySubcomponentFactoryProvider).put(SaveTrackActivity.class, (Provider) saveTrackActivitySubcomponentFactoryProvider).put(NoSmsFaqActivity.class, (Provider) noSmsFaqActivitySubcomponentFactoryProvider).put(InfoFromAbout.class, (Provider) infoFromAboutSubcomponentFactoryProvider).put(StickersActivity.class, (Provider) stickersActivitySubcomponentFactoryProvider).put(MainRFIDActivity.class, (Provider) mainRFIDActivitySubcomponentFactoryProvider).put(DataTableObjectDetailsActivity.class, (Provider) dataTableObjectDetailsActivitySubcomponentFactoryProvider).put(DataTableObjectsActivity.class, (Provider) dataTableObjectsActivitySubcomponentFactoryProvider).put(ChooseContractActivity.class, (Provider) chooseContractActivitySubcomponentFactoryProvider).put(PhotoComparisonActivity.class, (Provider) photoComparisonActivitySubcomponentFactoryProvider).put(InviteNewUserMailFragment.class, (Provider) inviteNewUserMailFragmentSubcomponentFactoryProvider).put(LogoutFavorFragment.class, (Provider) logoutFavorFragmentSubcomponentFactoryProvider).put(AnotherOrgSameServerFragment.class, (Provider) anotherOrgSameServerFragmentSubcomponentFactoryProvider).put(AuthInviteMailFragment.class, (Provider) authInviteMailFragmentSubcomponentFactoryProvider).put(PhoneNumberConflictFragment.class, (Provider) phoneNumberConflictFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * A new dispatcher is built from freshly built maps on each call. No dispatcher instance
         * is kept between injections.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // No string-keyed bindings are used, so the second map is empty. A class with no entry
            // in the first map has no factory here, and trying to inject it through this
            // dispatcher fails.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // Only InviteMailViewModel is registered. A factory built from this map can create no
            // other ViewModel class.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(InviteMailViewModel.class, (Provider) inviteMailViewModelProvider);
        }

        /**
         * A new factory and map are built on every call. Two injected fragments get separate
         * factory objects, but both use the same inviteMailViewModelProvider field.
         */
        private SscClientViewModelFactory getSscClientViewModelFactory() {
            return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

    /**
     * This runs once per activity subcomponent. The fragment factory providers are set first, the
     * use-case chain after, and the chain's internal order matters.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AccountInteractDelegateModule accountInteractDelegateModule,
        final InviteMailActivity activity) {
      // Each get() builds a new factory object rather than caching one. These factories keep no
      // fields, so the only cost is an allocation per fragment injection.
      this.anotherOrgSameServerFragmentSubcomponentFactoryProvider = new Provider<InviteMailModule_ContributeInviteAnotherOrgOnSameServerFragment$SscClient_mapMobileRelease.AnotherOrgSameServerFragmentSubcomponent.Factory>() {
        @Override
        public InviteMailModule_ContributeInviteAnotherOrgOnSameServerFragment$SscClient_mapMobileRelease.AnotherOrgSameServerFragmentSubcomponent.Factory get() {
          return new AnotherOrgSameServerFragmentSubcomponentFactory();
        }
      };
      this.authInviteMailFragmentSubcomponentFactoryProvider = new Provider<InviteMailModule_ContributeAuthInviteMailFragment$SscClient_mapMobileRelease.AuthInviteMailFragmentSubcomponent.Factory>() {
        @Override
        public InviteMailModule_ContributeAuthInviteMailFragment$SscClient_mapMobileRelease.AuthInviteMailFragmentSubcomponent.Factory get() {
          return new AuthInviteMailFragmentSubcomponentFactory();
        }
      };
      this.phoneNumberConflictFragmentSubcomponentFactoryProvider = new Provider<InviteMailModule_ContributeLogInButIsAlreadyMemberOfAnotherOrg$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent.Factory>() {
        @Override
        public InviteMailModule_ContributeLogInButIsAlreadyMemberOfAnotherOrg$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent.Factory get() {
          return new IMM_CLIBIAMOAO$SC_MR_PhoneNumberConflictFragmentSubcomponentFactory();
        }
      };
      this.inviteNewUserMailFragmentSubcomponentFactoryProvider = new Provider<InviteMailModule_ContributeInviteNewUserMailFragment$SscClient_mapMobileRelease.InviteNewUserMailFragmentSubcomponent.Factory>() {
        @Override
        public InviteMailModule_ContributeInviteNewUserMailFragment$SscClient_mapMobileRelease.InviteNewUserMailFragmentSubcomponent.Factory get() {
          return new InviteNewUserMailFragmentSubcomponentFactory();
        }
      };
      this.logoutFavorFragmentSubcomponentFactoryProvider = new Provider<InviteMailModule_ContributeInviteToAnotherOrgFragment$SscClient_mapMobileRelease.LogoutFavorFragmentSubcomponent.Factory>() {
        @Override
        public InviteMailModule_ContributeInviteToAnotherOrgFragment$SscClient_mapMobileRelease.LogoutFavorFragmentSubcomponent.Factory get() {
          return new LogoutFavorFragmentSubcomponentFactory();
        }
      };
      // The use-case factories copy the outer dispatcher, notification and preferences providers
      // from the fields at this moment. So the outer component must assign those fields before any
      // invite-mail subcomponent is built; otherwise the use cases hold whatever the fields held
      // then.
      this.authenticateUseCaseProvider = AuthenticateUseCase_Factory.create(providesIoDispatcherProvider);
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(providesIoDispatcherProvider, providesNotificationManagerProvider, provideSharedPreferencesProvider);
      // This must come after the two use-case providers above because it receives the field
      // values, not the fields. Moving it up would hand it unassigned providers.
      this.provideAccountInteractDelegateModuleProvider = AccountInteractDelegateModule_ProvideAccountInteractDelegateModuleFactory.create(accountInteractDelegateModule, authenticateUseCaseProvider, logoutUseCaseProvider);
      // This is assigned last because it wraps the account delegate provider. The orgs-list
      // use-case factory is created inline and not kept, since only this view model uses it.
      this.inviteMailViewModelProvider = InviteMailViewModel_Factory.create(LoadOrgsListUseCase_Factory.create(), provideAccountInteractDelegateModuleProvider);
    }

    @Override
    public void inject(InviteMailActivity activity) {
      injectInviteMailActivity(activity);
    }

    /**
     * The android injector is set before the view-model factory. The activity's fragments are
     * injected through this subcomponent.
     */
    private InviteMailActivity injectInviteMailActivity(InviteMailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      InviteMailActivity_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
      return instance;
    }

    /**
     * This factory rejects a null fragment, then builds a subcomponent that keeps nothing from it.
     */
    private final class AnotherOrgSameServerFragmentSubcomponentFactory implements InviteMailModule_ContributeInviteAnotherOrgOnSameServerFragment$SscClient_mapMobileRelease.AnotherOrgSameServerFragmentSubcomponent.Factory {
      @Override
      public InviteMailModule_ContributeInviteAnotherOrgOnSameServerFragment$SscClient_mapMobileRelease.AnotherOrgSameServerFragmentSubcomponent create(AnotherOrgSameServerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AnotherOrgSameServerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This subcomponent keeps no state, so one instance can inject any fragment of this type.
     */
    private final class AnotherOrgSameServerFragmentSubcomponentImpl implements InviteMailModule_ContributeInviteAnotherOrgOnSameServerFragment$SscClient_mapMobileRelease.AnotherOrgSameServerFragmentSubcomponent {
      private AnotherOrgSameServerFragmentSubcomponentImpl(AnotherOrgSameServerFragment fragment) {

      }

      @Override
      public void inject(AnotherOrgSameServerFragment fragment) {
        injectAnotherOrgSameServerFragment(fragment);
      }

      private AnotherOrgSameServerFragment injectAnotherOrgSameServerFragment(
          AnotherOrgSameServerFragment instance) {
        // Fragments take their android injector and view-model factory from the enclosing activity
        // subcomponent through the qualified this. Fragment bindings therefore resolve within that
        // activity's scope.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, InviteMailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        InviteMailFragment_MembersInjector.injectViewModelFactory(instance, InviteMailActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class AuthInviteMailFragmentSubcomponentFactory implements InviteMailModule_ContributeAuthInviteMailFragment$SscClient_mapMobileRelease.AuthInviteMailFragmentSubcomponent.Factory {
      @Override
      public InviteMailModule_ContributeAuthInviteMailFragment$SscClient_mapMobileRelease.AuthInviteMailFragmentSubcomponent create(AuthInviteMailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AuthInviteMailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This subcomponent injects the same two members as the other invite-mail fragments.
     */
    private final class AuthInviteMailFragmentSubcomponentImpl implements InviteMailModule_ContributeAuthInviteMailFragment$SscClient_mapMobileRelease.AuthInviteMailFragmentSubcomponent {
      private AuthInviteMailFragmentSubcomponentImpl(AuthInviteMailFragment fragment) {

      }

      @Override
      public void inject(AuthInviteMailFragment fragment) {
        injectAuthInviteMailFragment(fragment);
      }

      private AuthInviteMailFragment injectAuthInviteMailFragment(AuthInviteMailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, InviteMailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        InviteMailFragment_MembersInjector.injectViewModelFactory(instance, InviteMailActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    /**
     * This is the factory for the phone-number-conflict fragment subcomponent. It is reached from
     * phoneNumberConflictFragmentSubcomponentFactoryProvider.
     */
    private final class IMM_CLIBIAMOAO$SC_MR_PhoneNumberConflictFragmentSubcomponentFactory implements InviteMailModule_ContributeLogInButIsAlreadyMemberOfAnotherOrg$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent.Factory {
      @Override
      public InviteMailModule_ContributeLogInButIsAlreadyMemberOfAnotherOrg$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent create(PhoneNumberConflictFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new IMM_CLIBIAMOAO$SC_MR_PhoneNumberConflictFragmentSubcomponentImpl(fragment);
      }
    }

    private final class IMM_CLIBIAMOAO$SC_MR_PhoneNumberConflictFragmentSubcomponentImpl implements InviteMailModule_ContributeLogInButIsAlreadyMemberOfAnotherOrg$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent {
      private IMM_CLIBIAMOAO$SC_MR_PhoneNumberConflictFragmentSubcomponentImpl(
          PhoneNumberConflictFragment fragment) {

      }

      @Override
      public void inject(PhoneNumberConflictFragment fragment) {
        injectPhoneNumberConflictFragment(fragment);
      }

      private PhoneNumberConflictFragment injectPhoneNumberConflictFragment(
          PhoneNumberConflictFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, InviteMailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // This fragment receives its view-model factory through the SscClientFragment injector
        // rather than the invite-mail fragment one used by its siblings. Changing its base class
        // means changing this call too.
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, InviteMailActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    /**
     * A null fragment is rejected before its subcomponent is built.
     */
    private final class InviteNewUserMailFragmentSubcomponentFactory implements InviteMailModule_ContributeInviteNewUserMailFragment$SscClient_mapMobileRelease.InviteNewUserMailFragmentSubcomponent.Factory {
      @Override
      public InviteMailModule_ContributeInviteNewUserMailFragment$SscClient_mapMobileRelease.InviteNewUserMailFragmentSubcomponent create(InviteNewUserMailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InviteNewUserMailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InviteNewUserMailFragmentSubcomponentImpl implements InviteMailModule_ContributeInviteNewUserMailFragment$SscClient_mapMobileRelease.InviteNewUserMailFragmentSubcomponent {
      private InviteNewUserMailFragmentSubcomponentImpl(InviteNewUserMailFragment fragment) {

      }

      @Override
      public void inject(InviteNewUserMailFragment fragment) {
        injectInviteNewUserMailFragment(fragment);
      }

      private InviteNewUserMailFragment injectInviteNewUserMailFragment(
          InviteNewUserMailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, InviteMailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        InviteMailFragment_MembersInjector.injectViewModelFactory(instance, InviteMailActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    /**
     * This factory is returned by logoutFavorFragmentSubcomponentFactoryProvider for the
     * invite-to-another-org binding.
     */
    private final class LogoutFavorFragmentSubcomponentFactory implements InviteMailModule_ContributeInviteToAnotherOrgFragment$SscClient_mapMobileRelease.LogoutFavorFragmentSubcomponent.Factory {
      @Override
      public InviteMailModule_ContributeInviteToAnotherOrgFragment$SscClient_mapMobileRelease.LogoutFavorFragmentSubcomponent create(LogoutFavorFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LogoutFavorFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LogoutFavorFragmentSubcomponentImpl implements InviteMailModule_ContributeInviteToAnotherOrgFragment$SscClient_mapMobileRelease.LogoutFavorFragmentSubcomponent {
      private LogoutFavorFragmentSubcomponentImpl(LogoutFavorFragment fragment) {

      }

      @Override
      public void inject(LogoutFavorFragment fragment) {
        injectLogoutFavorFragment(fragment);
      }

      private LogoutFavorFragment injectLogoutFavorFragment(LogoutFavorFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, InviteMailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        InviteMailFragment_MembersInjector.injectViewModelFactory(instance, InviteMailActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }
    }

  /**
   * This subcomponent keeps nothing from the activity passed to its constructor. Injection only
   * sets the android injector.
   */
  private final class InfoFromAboutSubcomponentImpl implements ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent {
    private InfoFromAboutSubcomponentImpl(InfoFromAbout about) {

    }

    @Override
    public void inject(InfoFromAbout about) {
      injectInfoFromAbout(about);
    }

    private InfoFromAbout injectInfoFromAbout(InfoFromAbout instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class InfoFromAboutSubcomponentFactory implements ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.Factory {
    @Override
    public ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent create(InfoFromAbout about) {
      // A null activity is rejected here, at create time, instead of failing later inside inject.
      Preconditions.checkNotNull(about);
      return new InfoFromAboutSubcomponentImpl(about);
    }
  }

  /**
   * Each create call builds fresh module instances, so two components never share module objects.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(MyApp application) {
      // The application must be non-null before any module is built.
      Preconditions.checkNotNull(application);
      return new DaggerAppComponent(new AppModule(), new FeatureFlagsModule(), new CoroutinesModule(), new MonitoringViewModelDelegateModule(), application);
    }
  }

  /**
   * This subcomponent keeps no state. Each inject sets only the android injector.
   */
  private final class GoogleMapActivitySubcomponentImpl implements ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent {
    private GoogleMapActivitySubcomponentImpl(GoogleMapActivity activity) {

    }

    @Override
    public void inject(GoogleMapActivity activity) {
      injectGoogleMapActivity(activity);
    }

    private GoogleMapActivity injectGoogleMapActivity(GoogleMapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class GoogleMapActivitySubcomponentFactory implements ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent create(GoogleMapActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GoogleMapActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This activity needs the android injector plus the monitoring delegate, in that order.
   */
  private final class GoogleMapMarkMeActivitySubcomponentImpl implements ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent {
    private GoogleMapMarkMeActivitySubcomponentImpl(GoogleMapMarkMeActivity activity) {

    }

    @Override
    public void inject(GoogleMapMarkMeActivity activity) {
      injectGoogleMapMarkMeActivity(activity);
    }

    private GoogleMapMarkMeActivity injectGoogleMapMarkMeActivity(GoogleMapMarkMeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The delegate comes from the outer component's provider, so a new instance or a shared one
      // depends on how that provider is bound, not on this activity.
      MarkMeActivity_MembersInjector.injectMonitoringViewModelDelegate(instance, provideMonitoringViewModelDelegateProvider.get());
      return instance;
    }
  }

  private final class GoogleMapMarkMeActivitySubcomponentFactory implements ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent create(GoogleMapMarkMeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GoogleMapMarkMeActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Every activity instance gets a new AccountInteractDelegateModule along with its subcomponent.
   */
  private final class InviteMailActivitySubcomponentFactory implements ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent create(InviteMailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InviteMailActivitySubcomponentImpl(new AccountInteractDelegateModule(), activity);
    }
  }

  /**
   * The constructor ignores the activity, and inject delegates to the member injection for
   * DiagnosticSmsActivity.
   */
  private final class DiagnosticSmsActivitySubcomponentImpl implements ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent {
    private DiagnosticSmsActivitySubcomponentImpl(DiagnosticSmsActivity activity) {

    }

    @Override
    public void inject(DiagnosticSmsActivity activity) {
      injectDiagnosticSmsActivity(activity);
    }
    /**
     * Returns the same instance it was given, after its members are filled in.
     */
    private DiagnosticSmsActivity injectDiagnosticSmsActivity(DiagnosticSmsActivity instance) {
      // Puts the dispatching injector into the activity's injector field, so fragments hosted by
      // this activity can find their own injectors through it. Without this call the field stays
      // unset.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds one DiagnosticSmsActivity subcomponent for each activity instance it receives.
   */
  private final class DiagnosticSmsActivitySubcomponentFactory implements ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent create(
        DiagnosticSmsActivity activity) {
      // A null activity throws a NullPointerException here, before any subcomponent is built,
      // rather than failing later during injection.
      Preconditions.checkNotNull(activity);
      // Each call creates a new subcomponent, so every activity instance gets its own graph, and
      // nothing is shared between activities at this level.
      return new DiagnosticSmsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent scoped to one DataTableObjectsActivity. It holds a provider for each fragment
   * factory, view model, use case and delegate that this activity and its fragments can request.
   */
  private final class DataTableObjectsActivitySubcomponentImpl implements ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent {
    /**
     * Only this module and the data tables module are kept as fields. The other two module
     * parameters are used only while initialize runs.
     */
    private final FilterViewModelDelegateModule filterViewModelDelegateModule;

    private final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule;

    /**
     * The providers are not final because they are assigned in initialize, not in the constructor.
     * Each one is null until initialize has run.
     */
    private Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory> dataTablesFragmentSubcomponentFactoryProvider;

    private Provider<SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease.SearchDataTableObjectsFragmentSubcomponent.Factory> searchDataTableObjectsFragmentSubcomponentFactoryProvider;

    private Provider<SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease.SearchDataTableObjectsForAttachFragmentSubcomponent.Factory> searchDataTableObjectsForAttachFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory> dataTableObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory> objectPositionReviewMapFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory> fieldsControlFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory> serviceObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory> dataTableObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory> attachDataTableObjectFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory> dictionariesObjectsFragmentSubcomponentFactoryProvider;

    private Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

    private Provider<SearchDataTableObjectsUseCase> searchDataTableObjectsUseCaseProvider;

    private Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider;

    private Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider;

    private Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider;

    private Provider<SearchObjectsViewModel> searchObjectsViewModelProvider;

    private Provider<SaveFileToCacheUseCase> saveFileToCacheUseCaseProvider;

    private Provider<DataTableObjectsViewModel> dataTableObjectsViewModelProvider;

    private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    private Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider;

    private Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider;

    private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    private Provider<SearchObjectsViewModelDelegate> provideSearchServiceObjectsViewModelDelegateProvider;

    private Provider<DataTableObjectFieldsViewModelDelegate> provideEditLayerObjectFieldsViewModelDelegateProvider;

    private Provider<FilterViewModelDelegate> provideLayerObjectsFilterViewModelDelegateProvider;

    /**
     * The delegate is bound for DataTableInfo specifically, so a request for another type argument
     * will not match this binding.
     */
    private Provider<DataTablesViewModelDelegate<DataTableInfo>> provideDataTablesViewModelDelegateProvider;

    private DataTableObjectsActivitySubcomponentImpl(
        DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModuleParam,
        DataTablesViewModelDelegateModule dataTablesViewModelDelegateModuleParam,
        FilterViewModelDelegateModule filterViewModelDelegateModuleParam,
        SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModuleParam,
        DataTableObjectsActivity activity) {
      // Both module fields are assigned before initialize runs, so they are already set if it
      // reads them. Moving these lines after the call would leave the fields null during it.
      this.dataTablesViewModelDelegateModule = dataTablesViewModelDelegateModuleParam;
      this.filterViewModelDelegateModule = filterViewModelDelegateModuleParam;
      // Every module is passed on, even the ones not kept as fields, because initialize builds all
      // the providers from them. The activity instance is passed through to it as well.
      initialize(dataTableObjectFieldsViewModelDelegateModuleParam, dataTablesViewModelDelegateModuleParam, filterViewModelDelegateModuleParam, searchServiceObjectsViewModelDelegateModuleParam, activity);

    }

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

    /**
     * Assignment order matters. Each Factory.create call reads the current field values at the
     * moment it runs, not later. A provider must therefore be assigned above every line that
     * passes it on, or null is captured for good.
     */
    private void initialize(
        final DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModuleParam,
        final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModuleParam,
        final FilterViewModelDelegateModule filterViewModelDelegateModuleParam,
        final SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModuleParam,
        final DataTableObjectsActivity dataTableObjectsActivityParam) {

      // Each get() returns a new factory object rather than a shared one. Being anonymous inner
      // classes, these providers and the factories they create keep a reference to this activity
      // subcomponent. They take no module parameters, so their position ahead of the use-case
      // providers does not affect them.
      this.dataTableObjectDetailsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory get() {
          return new DataTableObjectDetailsFragmentSubcomponentFactory();
        }
      };
      this.objectPositionReviewMapFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory get() {
          return new ObjectPositionReviewMapFragmentSubcomponentFactory();
        }
      };
      this.fieldsControlFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory get() {
          return new FieldsControlFragmentSubcomponentFactory();
        }
      };
      this.dataTableObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory get() {
          return new DataTableObjectsFragmentSubcomponentFactory();
        }
      };
      this.dataTablesFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory get() {
          return new DataTablesFragmentSubcomponentFactory();
        }
      };
      this.dictionariesObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory get() {
          return new DictionariesObjectsFragmentSubcomponentFactory();
        }
      };
      this.serviceObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory get() {
          return new ServiceObjectsFragmentSubcomponentFactory();
        }
      };
      this.attachDataTableObjectFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory get() {
          return new AttachDataTableObjectFragmentSubcomponentFactory();
        }
      };
      this.filterFragmentSubcomponentFactoryProvider = new Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory>() {
        @Override
        public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory get() {
          return new FilterFragmentSubcomponentFactory();
        }
      };
      this.searchDataTableObjectsFragmentSubcomponentFactoryProvider = new Provider<SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease.SearchDataTableObjectsFragmentSubcomponent.Factory>() {
        @Override
        public SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease.SearchDataTableObjectsFragmentSubcomponent.Factory get() {
          return new SearchDataTableObjectsFragmentSubcomponentFactory();
        }
      };
      this.searchDataTableObjectsForAttachFragmentSubcomponentFactoryProvider = new Provider<SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease.SearchDataTableObjectsForAttachFragmentSubcomponent.Factory>() {
        @Override
        public SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease.SearchDataTableObjectsForAttachFragmentSubcomponent.Factory get() {
          return new SearchDataTableObjectsForAttachFragmentSubcomponentFactory();
        }
      };
      // Upload of changes and deletion share the default dispatcher and the object repository.
      // This provider is reused at the view-model lines below, so it must stay above both of them.
      this.uploadObjectChangesUseCaseProvider = UploadObjectChangesUseCase_Factory.create(providesDefaultDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      this.deleteObjectUseCaseProvider = DeleteObjectUseCase_Factory.create(providesDefaultDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      // Photo upload depends only on the IO dispatcher. It is shared by the details view model and
      // the objects view model.
      this.uploadPhotoToServerUseCaseProvider = UploadPhotoToServerUseCase_Factory.create(providesIoDispatcherProvider);
      this.saveFileToCacheUseCaseProvider = SaveFileToCacheUseCase_Factory.create(providesIoDispatcherProvider);
      // The delegate is built from the module instance passed into initialize. If that module
      // argument were null, the failure would only appear when the provider is first used.
      this.provideEditLayerObjectFieldsViewModelDelegateProvider = DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory.create(dataTableObjectFieldsViewModelDelegateModuleParam);
      // This is the concrete analytics helper, built from the application scope and context. It is
      // separate from provideAnalyticsHelperProvider, which the search delegate uses at the later
      // line. The two paths are distinct bindings.
      this.firebaseAnalyticsHelperProvider = FirebaseAnalyticsHelper_Factory.create(providesApplicationScopeProvider, provideContextProvider);
      // Needs seven providers, six of them assigned on the lines just above and all non-null here.
      // Moving this line above any of them would pass null into the factory. The repository
      // provider is passed both directly and through the upload and delete use cases.
      this.dataTableObjectDetailsViewModelProvider = DataTableObjectDetailsViewModel_Factory.create(uploadObjectChangesUseCaseProvider, deleteObjectUseCaseProvider, uploadPhotoToServerUseCaseProvider, provideDataTableObjectsRepositoryProvider, saveFileToCacheUseCaseProvider, provideEditLayerObjectFieldsViewModelDelegateProvider, firebaseAnalyticsHelperProvider);
      this.downloadAllDataTableObjectsUseCaseProvider = DownloadAllDataTableObjectsUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      this.loadDataTablesListUseCaseProvider = LoadDataTablesListUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableRepositoryProvider);
      // The table repository reaches the delegate twice: directly and inside
      // loadDataTablesListUseCaseProvider. For that reason the use-case line above must run first.
      this.provideDataTablesViewModelDelegateProvider = DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory.create(dataTablesViewModelDelegateModuleParam, provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
      this.provideLayerObjectsFilterViewModelDelegateProvider = FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory.create(filterViewModelDelegateModuleParam);
      // Combines the shared upload providers with the download, network, tables and filter
      // providers. All of them must already be assigned at this point. It is the only consumer of
      // provideNetworkUtilsProvider in this subcomponent.
      this.dataTableObjectsViewModelProvider = DataTableObjectsViewModel_Factory.create(provideDataTableObjectsRepositoryProvider, uploadPhotoToServerUseCaseProvider, uploadObjectChangesUseCaseProvider, downloadAllDataTableObjectsUseCaseProvider, provideNetworkUtilsProvider, provideDataTablesViewModelDelegateProvider, provideLayerObjectsFilterViewModelDelegateProvider);
      this.searchDataTableObjectsUseCaseProvider = SearchDataTableObjectsUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      // The search delegate takes the app-level AnalyticsHelper binding rather than
      // firebaseAnalyticsHelperProvider. It also takes the repository both directly and through
      // the search use case assigned on the previous line.
      this.provideSearchServiceObjectsViewModelDelegateProvider = SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory.create(searchServiceObjectsViewModelDelegateModuleParam, provideAnalyticsHelperProvider, searchDataTableObjectsUseCaseProvider, provideDataTableObjectsRepositoryProvider);
      // Depends only on the search delegate provider, so it has to come last in the search chain.
      this.searchObjectsViewModelProvider = SearchObjectsViewModel_Factory.create(provideSearchServiceObjectsViewModelDelegateProvider);
    }

    /**
     * Entry point used when the activity asks to be injected. It does its work through the private
     * helper below.
     */
    @Override
    public void inject(DataTableObjectsActivity activity) {
      injectDataTableObjectsActivity(activity);
    }

    /**
     * Returns the same instance it receives, so callers can chain. The only member set here is the
     * activity's Android injector; no view model or use case is injected into the activity
     * directly.
     */
    private DataTableObjectsActivity injectDataTableObjectsActivity(
        DataTableObjectsActivity instance) {
      // The dispatching injector handed to the activity is what its fragments later use to find
      // their subcomponent factories. Those factories come from the providers assigned in
      // initialize, so initialize must have run before fragments attach.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Subcomponent for one ServiceObjectsFragment, created through
     * ServiceObjectsFragmentSubcomponentFactory. Being an inner class, it can reach the activity
     * subcomponent's providers.
     */
    private final class ServiceObjectsFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent {
      private ServiceObjectsFragmentSubcomponentImpl(ServiceObjectsFragment seam) {

      }

      /**
       * Receives the fragment being attached and forwards it to injectServiceObjectsFragment.
       */
      @Override
      public void inject(ServiceObjectsFragment seam) {
        injectServiceObjectsFragment(seam);
      }

      /**
       * Sets members field by field on an instance that already exists. The fragment is never
       * constructed here. The returned value is not used by inject().
       */
      private ServiceObjectsFragment injectServiceObjectsFragment(ServiceObjectsFragment instance) {
        // The fragment gets the activity's dispatching injector, not one of its own. Child
        // fragments it hosts are then resolved through the same activity-level map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // The view model comes from the activity scope rather than from the factory injected just
        // above.
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance,
            DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance,
            DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance,
            DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
     }

    /**
     * Builds the subcomponent used to inject a ServiceObjectsFragment.
     */
    private final class ServiceObjectsFragmentSubcomponentFactory
        implements
            DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
            .ServiceObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
          .ServiceObjectsFragmentSubcomponent
      create(ServiceObjectsFragment fragment) {
        // A null fragment fails here with NullPointerException, before any subcomponent exists. A
        // missing instance can therefore never reach inject().
        Preconditions.checkNotNull(fragment);
        return new ServiceObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Plain search fragment. Only the view model factory and strings are set besides the injector,
     * because the BaseSearchDataTableObjectsFragment injector is used here. The attach variant
     * below gets exactly the same members.
     */
    private final class SearchDataTableObjectsFragmentSubcomponentImpl
        implements
            SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease
            .SearchDataTableObjectsFragmentSubcomponent {
      private SearchDataTableObjectsFragmentSubcomponentImpl(SearchDataTableObjectsFragment fragment) {}

      @Override
      public void inject(SearchDataTableObjectsFragment fragment) {
        injectSearchDataTableObjectsFragment(fragment);
      }

      private SearchDataTableObjectsFragment injectSearchDataTableObjectsFragment(
          SearchDataTableObjectsFragment instance) {
        // Same activity-level dispatching injector as the list fragments.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // No view model is injected here, unlike the list fragments. The fragment gets only the
        // factory.
        BaseSearchDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseSearchDataTableObjectsFragment_MembersInjector.injectStringProvider(instance,
            DaggerAppComponent.this.provideStringProvider.get());
        return instance;
      }
    }

    private final class SearchDataTableObjectsFragmentSubcomponentFactory
        implements
            SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease
            .SearchDataTableObjectsFragmentSubcomponent.Factory {
      @Override
      public SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease
          .SearchDataTableObjectsFragmentSubcomponent
      create(SearchDataTableObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchDataTableObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Search variant used when selecting an object to attach. Its member set must stay in step
     * with SearchDataTableObjectsFragmentSubcomponentImpl, since both go through the same base
     * injector.
     */
    private final class SearchDataTableObjectsForAttachFragmentSubcomponentImpl
        implements
            SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease
            .SearchDataTableObjectsForAttachFragmentSubcomponent {
      private SearchDataTableObjectsForAttachFragmentSubcomponentImpl(
          SearchDataTableObjectsForAttachFragment fragment) {}

      @Override
      public void inject(SearchDataTableObjectsForAttachFragment fragment) {
        injectSearchDataTableObjectsForAttachFragment(fragment);
      }

      private SearchDataTableObjectsForAttachFragment injectSearchDataTableObjectsForAttachFragment(
          SearchDataTableObjectsForAttachFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseSearchDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseSearchDataTableObjectsFragment_MembersInjector.injectStringProvider(instance,
            DaggerAppComponent.this.provideStringProvider.get());
        return instance;
      }
    }

    private final class SearchDataTableObjectsForAttachFragmentSubcomponentFactory
        implements
            SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease
            .SearchDataTableObjectsForAttachFragmentSubcomponent.Factory {
      @Override
      public SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease
          .SearchDataTableObjectsForAttachFragmentSubcomponent
      create(SearchDataTableObjectsForAttachFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchDataTableObjectsForAttachFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Map fragment for reviewing an object's position. It receives only the dispatching injector.
     * An injected field added to this fragment stays unset until a line is added to the method
     * below.
     */
    private final class ObjectPositionReviewMapFragmentSubcomponentImpl
        implements
            DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease
            .ObjectPositionReviewMapFragmentSubcomponent {
      private ObjectPositionReviewMapFragmentSubcomponentImpl(ObjectPositionReviewMapFragment fragment) {}

      @Override
      public void inject(ObjectPositionReviewMapFragment fragment) {
        injectObjectPositionReviewMapFragment(fragment);
      }

      private ObjectPositionReviewMapFragment injectObjectPositionReviewMapFragment(
          ObjectPositionReviewMapFragment instance) {
        // This is the only member set, so the fragment can still inject its own child fragments.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class ObjectPositionReviewMapFragmentSubcomponentFactory
        implements
            DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease
            .ObjectPositionReviewMapFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease
          .ObjectPositionReviewMapFragmentSubcomponent
      create(ObjectPositionReviewMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ObjectPositionReviewMapFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Filter screen subcomponent.
     */
    private final class FilterFragmentSubcomponentImpl
        implements
            FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragment fragment) {}

      /**
       * Leaves the fragment untouched, not even the dispatching injector is set. Any injected
       * field added to FilterFragment stays null until a call is placed here.
       */
      @Override
      public void inject(FilterFragment fragment) {}
    }

    private final class FilterFragmentSubcomponentFactory
        implements
            FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent
            .Factory {
      @Override
      public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease
          .FilterFragmentSubcomponent
      create(FilterFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FilterFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Field editing control. Like the position map, it receives only the dispatching injector.
     */
    private final class FieldsControlFragmentSubcomponentImpl
        implements
            DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease
            .FieldsControlFragmentSubcomponent {
      private FieldsControlFragmentSubcomponentImpl(FieldsControlFragment fragment) {}

      @Override
      public void inject(FieldsControlFragment fragment) {
        injectFieldsControlFragment(fragment);
      }

      private FieldsControlFragment injectFieldsControlFragment(FieldsControlFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class FieldsControlFragmentSubcomponentFactory
        implements
            DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease
            .FieldsControlFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease
          .FieldsControlFragmentSubcomponent
      create(FieldsControlFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FieldsControlFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Dictionaries list. It must receive the same members, in the same order, as the service
     * objects and data table objects fragments.
     */
    private final class DictionariesObjectsFragmentSubcomponentImpl
        implements
            DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease
            .DictionariesObjectsFragmentSubcomponent {
      private DictionariesObjectsFragmentSubcomponentImpl(DictionariesObjectsFragment fragment) {}

      @Override
      public void inject(DictionariesObjectsFragment fragment) {
        injectDictionariesObjectsFragment(fragment);
      }

      private DictionariesObjectsFragment injectDictionariesObjectsFragment(
          DictionariesObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance,
            DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance,
            DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance,
            DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class DictionariesObjectsFragmentSubcomponentFactory
        implements
            DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease
            .DictionariesObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease
          .DictionariesObjectsFragmentSubcomponent
      create(DictionariesObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DictionariesObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Data tables picker.
     */
    private final class DataTablesFragmentSubcomponentImpl
        implements
            DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease
            .DataTablesFragmentSubcomponent {
      private DataTablesFragmentSubcomponentImpl(DataTablesFragment fragment) {}

      @Override
      public void inject(DataTablesFragment fragment) {
        injectDataTablesFragment(fragment);
      }

      private DataTablesFragment injectDataTablesFragment(DataTablesFragment instance) {
        // This fragment takes its injector through the bottom-sheet base injector rather than
        // DaggerFragment_MembersInjector, because it derives from the bottom-sheet base. Swapping
        // the injector class would not compile.
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The search manager comes straight from the app component. It is the only injected member
        // besides the dispatching injector.
        BaseDataTablesFragment_MembersInjector.injectSearchManager(instance,
            DaggerAppComponent.this.getSearchManager());
        return instance;
      }
    }

    private final class DataTablesFragmentSubcomponentFactory
        implements
            DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease
            .DataTablesFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease
          .DataTablesFragmentSubcomponent
      create(DataTablesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTablesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Main objects list for a data table. Its members match the service objects and dictionaries
     * fragments.
     */
    private final class DataTableObjectsFragmentSubcomponentImpl
        implements
            DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease
            .DataTableObjectsFragmentSubcomponent {
      private DataTableObjectsFragmentSubcomponentImpl(DataTableObjectsFragment fragment) {}

      @Override
      public void inject(DataTableObjectsFragment fragment) {
        injectDataTableObjectsFragment(fragment);
      }

      private DataTableObjectsFragment injectDataTableObjectsFragment(
          DataTableObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance,
            DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance,
            DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance,
            DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class DataTableObjectsFragmentSubcomponentFactory
        implements
            DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease
            .DataTableObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease
          .DataTableObjectsFragmentSubcomponent
      create(DataTableObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTableObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Object details screen. It uses the details base injector, which adds the location manager
     * and omits the view model, analytics and strings that the list fragments get.
     */
    private final class DataTableObjectDetailsFragmentSubcomponentImpl
        implements
            DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease
            .DataTableObjectDetailsFragmentSubcomponent {
      private DataTableObjectDetailsFragmentSubcomponentImpl(DataTableObjectDetailsFragment fragment) {}

      @Override
      public void inject(DataTableObjectDetailsFragment fragment) {
        injectDataTableObjectDetailsFragment(fragment);
      }

      private DataTableObjectDetailsFragment injectDataTableObjectDetailsFragment(
          DataTableObjectDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance,
            DaggerAppComponent.this.getNetworkUtils());
        // The location manager is requested from the app component on each injection. No other
        // fragment in this activity receives it.
        BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance,
            DaggerAppComponent.this.getLocationManager());
        return instance;
      }
    }

    private final class DataTableObjectDetailsFragmentSubcomponentFactory implements
        DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease
            .DataTableObjectDetailsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease
          .DataTableObjectDetailsFragmentSubcomponent
      create(DataTableObjectDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTableObjectDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment for attaching a data table object.
     */
    private final class AttachDataTableObjectFragmentSubcomponentImpl
        implements
            DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease
            .AttachDataTableObjectFragmentSubcomponent {
      private AttachDataTableObjectFragmentSubcomponentImpl(AttachDataTableObjectFragment fragment) {}

      /**
       * Delegates to the per-fragment method in the same way as the other subcomponents.
       */
      @Override
      public void inject(AttachDataTableObjectFragment fragment) {
        injectAttachDataTableObjectFragment(fragment);
      }

      private AttachDataTableObjectFragment injectAttachDataTableObjectFragment(AttachDataTableObjectFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, DataTableObjectsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class AttachDataTableObjectFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent create(AttachDataTableObjectFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AttachDataTableObjectFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class DataTableObjectsActivitySubcomponentFactory implements ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease.DataTableObjectsActivitySubcomponent create(DataTableObjectsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DataTableObjectsActivitySubcomponentImpl(new DataTableObjectFieldsViewModelDelegateModule(), new DataTablesViewModelDelegateModule(), new FilterViewModelDelegateModule(), new SearchServiceObjectsViewModelDelegateModule(), instance);
    }
  }

  // Injector-map and view-model wiring for the data table object details screen.
  private final class DataTableObjectDetailsActivitySubcomponentImpl implements ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent {
    /**
     * Typed to the concrete view model, not ViewModel, which is why it is cast when placed in the
     * view model map.
     */
    private Provider<AttachRFIDTagViewModel> attachRFIDTagViewModelProvider;

    private Provider<BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory> mapLayersFragmentSubcomponentFactoryProvider;
    private Provider<BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory> mapListFragmentForTrackSubcomponentFactoryProvider;
    private Provider<BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory> mapSelectedUserInfoFragmentSubcomponentFactoryProvider;
    private Provider<BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory> mapUsersFilterFragmentSubcomponentFactoryProvider;
    private Provider<BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory> mapUsersFragmentSubcomponentFactoryProvider;
    private Provider<MapViewModel> mapViewModelProvider;
    private Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory> objectPositionReviewMapFragmentSubcomponentFactoryProvider;
    private Provider<BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory> osmDroidMapFragmentSubcomponentFactoryProvider;
    private Provider<BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory> pointGoogleMapFragmentSubcomponentFactoryProvider;
    private Provider<BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory> pointOsmDroidMapFragmentSubcomponentFactoryProvider;
    private Provider<BoundingBoxViewModelDelegate> provideBoundingBoxViewModelDelegateModuleProvider;
    private Provider<DataTablesViewModelDelegate<DataTableInfo>> provideDataTablesViewModelDelegateProvider;
    private Provider<DataTableObjectFieldsViewModelDelegate> provideEditLayerObjectFieldsViewModelDelegateProvider;
    private Provider<FilterViewModelDelegate> provideLayerObjectsFilterViewModelDelegateProvider;
    private Provider<LayersViewModelDelegate> provideLayersViewModelDelegateModuleProvider;
    private Provider<MapUsersViewModelDelegate> provideMapUsersViewModelDelegateModuleProvider;
    private Provider<OsmDroidMapViewModelDelegate> provideOsmDroidMapViewModelDelegateModuleProvider;
    private Provider<SearchObjectsViewModelDelegate> provideSearchServiceObjectsViewModelDelegateProvider;
    private Provider<UserInfoViewModelDelegate> provideUserInfoViewModelDelegateModuleProvider;
    private Provider<SaveFileToCacheUseCase> saveFileToCacheUseCaseProvider;
    private Provider<SaveImageUseCase> saveImageUseCaseProvider;
    private Provider<SearchDataTableObjectsUseCase> searchDataTableObjectsUseCaseProvider;
    private Provider<BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory> searchLayerObjectsSheetFragmentSubcomponentFactoryProvider;
    private Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory> serviceObjectsFragmentSubcomponentFactoryProvider;
    private Provider<UploadObjectChangesUseCase> uploadObjectChangesUseCaseProvider;
    private Provider<UploadPhotoToServerUseCase> uploadPhotoToServerUseCaseProvider;

    private final DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule;

    private final FilterViewModelDelegateModule filterViewModelDelegateModule;

    private DataTableObjectDetailsActivitySubcomponentImpl(DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModule, DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule, FilterViewModelDelegateModule filterViewModelDelegateModule, OsmDroidMapViewModelDelegateModule osmDroidMapViewModelDelegateModule, BoundingBoxViewModelDelegateModule boundingBoxViewModelDelegateModule, MapUsersViewModelDelegateModule mapUsersViewModelDelegateModule, UserInfoViewModelDelegateModule userInfoViewModelDelegateModule, SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModule, DataTableObjectDetailsActivity activity) {
      this.dataTablesViewModelDelegateModule = dataTablesViewModelDelegateModule;
      this.filterViewModelDelegateModule = filterViewModelDelegateModule;
      initialize(dataTableObjectFieldsViewModelDelegateModule, dataTablesViewModelDelegateModule, filterViewModelDelegateModule, osmDroidMapViewModelDelegateModule, boundingBoxViewModelDelegateModule, mapUsersViewModelDelegateModule, userInfoViewModelDelegateModule, searchServiceObjectsViewModelDelegateModule, activity);
    }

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
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(DataTableObjectDetailsViewModel.class, (Provider) dataTableObjectDetailsViewModelProvider, MapViewModel.class, (Provider) mapViewModelProvider, AttachRFIDTagViewModel.class, (Provider) attachRFIDTagViewModelProvider, DataTableObjectsViewModel.class, (Provider) dataTableObjectsViewModelProvider);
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
    /**
     * Fragment subcomponent factory providers. They are filled in initialize before any view-model
     * provider, though none of the view-model providers shown depend on them.
     */
    private Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory> dataTableObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory> fieldsControlFragmentSubcomponentFactoryProvider;

    private Provider<DeleteObjectUseCase> deleteObjectUseCaseProvider;

    private Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    /**
     * Built from seven providers assigned earlier in initialize. Any one that is still null at
     * that point would be captured as null.
     */
    private Provider<DataTableObjectDetailsViewModel> dataTableObjectDetailsViewModelProvider;

    private Provider<LoadDataTablesListUseCase> loadDataTablesListUseCaseProvider;

    private Provider<LoadBoundingBoxLayerItemsUseCase> loadBoundingBoxLayerItemsUseCaseProvider;

    private Provider<LoadLayerBoundingBoxUseCase> loadLayerBoundingBoxUseCaseProvider;

    private Provider<LoadUsersListUseCase> loadUsersListUseCaseProvider;

    private Provider<GenerateAuthLinkUseCase> generateAuthLinkUseCaseProvider;

    private Provider<AssignTaskUseCase> assignTaskUseCaseProvider;

    private Provider<LoadLayerObjectsByRFIDUseCase> loadLayerObjectsByRFIDUseCaseProvider;

    private Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory> baseGoogleMapFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory> mapLayerObjectDetailsFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory> layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory> mapLayerObjectsFragmentSubcomponentFactoryProvider;

    private Provider<AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease.AttachRFIDTagFragmentSubcomponent.Factory> attachRFIDTagFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory> dataTableObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory> dataTablesFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory> dictionariesObjectsFragmentSubcomponentFactoryProvider;

    private Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory> attachDataTableObjectFragmentSubcomponentFactoryProvider;

    private Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

    private Provider<DownloadAllDataTableObjectsUseCase> downloadAllDataTableObjectsUseCaseProvider;

    /**
     * Shares the upload-photo and upload-changes use-case providers with
     * dataTableObjectDetailsViewModelProvider. Whether the two view models get the same instance
     * depends on those providers' caching, not on this field.
     */
    private Provider<DataTableObjectsViewModel> dataTableObjectsViewModelProvider;

    /**
     * Wires every provider of this subcomponent. The order of assignments is a rule, not style:
     * each Factory.create call captures the Provider references it receives at that moment. A
     * provider must therefore be assigned before it is passed to another create. For example,
     * dataTableObjectDetailsViewModelProvider needs uploadObjectChangesUseCaseProvider,
     * deleteObjectUseCaseProvider and five more to be set first. The module arguments are the
     * instances this subcomponent was created with, and the delegate factories call into them.
     */
    private void initialize(
        DataTableObjectFieldsViewModelDelegateModule dataTableObjectFieldsViewModelDelegateModule,
        DataTablesViewModelDelegateModule dataTablesViewModelDelegateModule,
        FilterViewModelDelegateModule filterViewModelDelegateModule,
        OsmDroidMapViewModelDelegateModule osmDroidMapViewModelDelegateModule,
        BoundingBoxViewModelDelegateModule boundingBoxViewModelDelegateModule,
        MapUsersViewModelDelegateModule mapUsersViewModelDelegateModule,
        UserInfoViewModelDelegateModule userInfoViewModelDelegateModule,
        SearchServiceObjectsViewModelDelegateModule searchServiceObjectsViewModelDelegateModule,
        DataTableObjectDetailsActivity dataTableObjectDetailsActivityParam) {
      // Each get() returns a new factory object; nothing here caches it. The same pattern repeats
      // for every fragment subcomponent factory below, so the cost of get() is one allocation.
      this.dataTableObjectDetailsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory get() {
          return new DataTableObjectDetailsFragmentSubcomponentFactory();
        }
      };
      // Field not among those listed for this class above, but assigned in the same way as the
      // others.
      this.objectPositionReviewMapFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory get() {
          return new ObjectPositionReviewMapFragmentSubcomponentFactory();
        }
      };
      this.fieldsControlFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory get() {
          return new FieldsControlFragmentSubcomponentFactory();
        }
      };
      this.baseGoogleMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory get() {
          return new BaseGoogleMapFragmentSubcomponentFactory();
        }
      };
      this.osmDroidMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory get() {
          return new OsmDroidMapFragmentSubcomponentFactory();
        }
      };
      this.mapLayersFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory get() {
          return new MapLayersFragmentSubcomponentFactory();
        }
      };
      this.mapUsersFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory get() {
          return new MapUsersFragmentSubcomponentFactory();
        }
      };
      this.mapUsersFilterFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory get() {
          return new MapUsersFilterFragmentSubcomponentFactory();
        }
      };
      this.mapSelectedUserInfoFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory get() {
          return new MapSelectedUserInfoFragmentSubcomponentFactory();
        }
      };
      this.mapLayerObjectDetailsFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory get() {
          return new MapLayerObjectDetailsFragmentSubcomponentFactory();
        }
      };
      this.layerObjectDetailsBottomSheetFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory get() {
          return new LayerObjectDetailsBottomSheetFragmentSubcomponentFactory();
        }
      };
      this.mapLayerObjectsFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory get() {
          return new MapLayerObjectsFragmentSubcomponentFactory();
        }
      };
      this.searchLayerObjectsSheetFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory get() {
          return new SearchLayerObjectsSheetFragmentSubcomponentFactory();
        }
      };
      this.pointGoogleMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory get() {
          return new PointGoogleMapFragmentSubcomponentFactory();
        }
      };
      this.pointOsmDroidMapFragmentSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory get() {
          return new PointOsmDroidMapFragmentSubcomponentFactory();
        }
      };
      this.mapListFragmentForTrackSubcomponentFactoryProvider = new Provider<BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory>() {
        @Override
        public BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory get() {
          return new MapListFragmentForTrackSubcomponentFactory();
        }
      };
      this.attachRFIDTagFragmentSubcomponentFactoryProvider = new Provider<AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease.AttachRFIDTagFragmentSubcomponent.Factory>() {
        @Override
        public AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease.AttachRFIDTagFragmentSubcomponent.Factory get() {
          return new AttachRFIDTagFragmentSubcomponentFactory();
        }
      };
      this.dataTableObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory get() {
          return new DataTableObjectsFragmentSubcomponentFactory();
        }
      };
      this.dataTablesFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory get() {
          return new DataTablesFragmentSubcomponentFactory();
        }
      };
      this.dictionariesObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory get() {
          return new DictionariesObjectsFragmentSubcomponentFactory();
        }
      };
      this.serviceObjectsFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory get() {
          return new ServiceObjectsFragmentSubcomponentFactory();
        }
      };
      this.attachDataTableObjectFragmentSubcomponentFactoryProvider = new Provider<DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory>() {
        @Override
        public DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory get() {
          return new AttachDataTableObjectFragmentSubcomponentFactory();
        }
      };
      this.filterFragmentSubcomponentFactoryProvider = new Provider<FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory>() {
        @Override
        public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory get() {
          return new FilterFragmentSubcomponentFactory();
        }
      };
      // Upload and delete run on the default dispatcher, while the load, search and download use
      // cases below use the IO dispatcher. Both upload and delete take the shared
      // DataTableObjectsRepository provider.
      this.uploadObjectChangesUseCaseProvider = UploadObjectChangesUseCase_Factory.create(providesDefaultDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      this.deleteObjectUseCaseProvider = DeleteObjectUseCase_Factory.create(providesDefaultDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      // Photo upload and file caching take only the IO dispatcher, with no repository.
      this.uploadPhotoToServerUseCaseProvider = UploadPhotoToServerUseCase_Factory.create(providesIoDispatcherProvider);
      this.saveFileToCacheUseCaseProvider = SaveFileToCacheUseCase_Factory.create(providesIoDispatcherProvider);
      // Comes from the module instance passed to initialize, so the fields delegate follows
      // whatever that module object was given.
      this.provideEditLayerObjectFieldsViewModelDelegateProvider = DataTableObjectFieldsViewModelDelegateModule_ProvideEditLayerObjectFieldsViewModelDelegateFactory.create(dataTableObjectFieldsViewModelDelegateModule);
      // Needs both the application scope and the Context from the enclosing component. Both outer
      // providers must be set before this line runs.
      this.firebaseAnalyticsHelperProvider = FirebaseAnalyticsHelper_Factory.create(providesApplicationScopeProvider, provideContextProvider);
      // The argument order must match the parameter order of
      // DataTableObjectDetailsViewModel_Factory.create. Several arguments have distinct types, but
      // reordering any two of the same type would still compile and inject the wrong one.
      this.dataTableObjectDetailsViewModelProvider = DataTableObjectDetailsViewModel_Factory.create(uploadObjectChangesUseCaseProvider, deleteObjectUseCaseProvider, uploadPhotoToServerUseCaseProvider, provideDataTableObjectsRepositoryProvider, saveFileToCacheUseCaseProvider, provideEditLayerObjectFieldsViewModelDelegateProvider, firebaseAnalyticsHelperProvider);
      this.loadDataTablesListUseCaseProvider = LoadDataTablesListUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableRepositoryProvider);
      // Same module, repository and use-case provider as
      // provideDataTablesViewModelDelegateProvider further down, but a different provide method.
      // The map view model and the data-tables view model each get their delegate from a separate
      // provider.
      this.provideLayersViewModelDelegateModuleProvider = DataTablesViewModelDelegateModule_ProvideLayersViewModelDelegateModuleFactory.create(dataTablesViewModelDelegateModule, provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
      this.loadBoundingBoxLayerItemsUseCaseProvider = LoadBoundingBoxLayerItemsUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      // LayersRepository_Factory.create() takes no arguments, so this repository has no dependency
      // on the enclosing component's providers. The factory is created inline, and no field keeps
      // it.
      this.loadLayerBoundingBoxUseCaseProvider = LoadLayerBoundingBoxUseCase_Factory.create(providesIoDispatcherProvider, LayersRepository_Factory.create());
      // Relies on both bounding-box use-case providers assigned on the two preceding lines.
      this.provideBoundingBoxViewModelDelegateModuleProvider = BoundingBoxViewModelDelegateModule_ProvideBoundingBoxViewModelDelegateModuleFactory.create(boundingBoxViewModelDelegateModule, loadBoundingBoxLayerItemsUseCaseProvider, loadLayerBoundingBoxUseCaseProvider);
      // MapUsersRepository is wired the same way as LayersRepository above: a no-argument factory
      // created inline.
      this.loadUsersListUseCaseProvider = LoadUsersListUseCase_Factory.create(providesIoDispatcherProvider, MapUsersRepository_Factory.create());
      // Takes two dispatchers, main-immediate then default. Both are CoroutineDispatcher, so their
      // order is checked only by position.
      this.provideMapUsersViewModelDelegateModuleProvider = MapUsersViewModelDelegateModule_ProvideMapUsersViewModelDelegateModuleFactory.create(mapUsersViewModelDelegateModule, loadUsersListUseCaseProvider, providesMainImmediateDispatcherProvider, providesDefaultDispatcherProvider);
      this.generateAuthLinkUseCaseProvider = GenerateAuthLinkUseCase_Factory.create(providesIoDispatcherProvider);
      // Saving an image depends on the Context alone and takes no dispatcher, unlike the other use
      // cases here.
      this.saveImageUseCaseProvider = SaveImageUseCase_Factory.create(provideContextProvider);
      this.assignTaskUseCaseProvider = AssignTaskUseCase_Factory.create(providesIoDispatcherProvider);
      // Needs the three use-case providers assigned just above plus two dispatchers,
      // main-immediate then IO. These are again the same type, so position is the only guard.
      this.provideUserInfoViewModelDelegateModuleProvider = UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory.create(userInfoViewModelDelegateModule, generateAuthLinkUseCaseProvider, saveImageUseCaseProvider, assignTaskUseCaseProvider, providesMainImmediateDispatcherProvider, providesIoDispatcherProvider);
      this.searchDataTableObjectsUseCaseProvider = SearchDataTableObjectsUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      this.provideSearchServiceObjectsViewModelDelegateProvider = SearchServiceObjectsViewModelDelegateModule_ProvideSearchServiceObjectsViewModelDelegateFactory.create(searchServiceObjectsViewModelDelegateModule, provideAnalyticsHelperProvider, searchDataTableObjectsUseCaseProvider, provideDataTableObjectsRepositoryProvider);
      // Built from the module instance alone, with no other providers.
      this.provideOsmDroidMapViewModelDelegateModuleProvider = OsmDroidMapViewModelDelegateModule_ProvideOsmDroidMapViewModelDelegateModuleFactory.create(osmDroidMapViewModelDelegateModule);
      this.mapViewModelProvider = MapViewModel_Factory.create(provideLayersViewModelDelegateModuleProvider, provideBoundingBoxViewModelDelegateModuleProvider, provideMapUsersViewModelDelegateModuleProvider, provideUserInfoViewModelDelegateModuleProvider, provideSearchServiceObjectsViewModelDelegateProvider, provideOsmDroidMapViewModelDelegateModuleProvider);
      this.loadLayerObjectsByRFIDUseCaseProvider = LoadLayerObjectsByRFIDUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      // Its only dependency is the RFID lookup use case, which reads through the shared
      // DataTableObjectsRepository.
      this.attachRFIDTagViewModelProvider = AttachRFIDTagViewModel_Factory.create(loadLayerObjectsByRFIDUseCaseProvider);
      this.downloadAllDataTableObjectsUseCaseProvider = DownloadAllDataTableObjectsUseCase_Factory.create(providesIoDispatcherProvider, provideDataTableObjectsRepositoryProvider);
      this.provideDataTablesViewModelDelegateProvider = DataTablesViewModelDelegateModule_ProvideDataTablesViewModelDelegateFactory.create(dataTablesViewModelDelegateModule, provideDataTableRepositoryProvider, loadDataTablesListUseCaseProvider);
      this.provideLayerObjectsFilterViewModelDelegateProvider = FilterViewModelDelegateModule_ProvideLayerObjectsFilterViewModelDelegateFactory.create(filterViewModelDelegateModule);
      // Reuses the photo-upload and object-changes use-case providers from the top of initialize,
      // and takes NetworkUtils from the enclosing component. Those earlier providers and
      // provideNetworkUtilsProvider must be non-null by this point.
      this.dataTableObjectsViewModelProvider = DataTableObjectsViewModel_Factory.create(provideDataTableObjectsRepositoryProvider, uploadPhotoToServerUseCaseProvider, uploadObjectChangesUseCaseProvider, downloadAllDataTableObjectsUseCaseProvider, provideNetworkUtilsProvider, provideDataTablesViewModelDelegateProvider, provideLayerObjectsFilterViewModelDelegateProvider);
    }
      @Override
      public void inject(DataTableObjectDetailsActivity activity) {
        // Delegates to the private helper, which returns the same instance so it can be chained.
        injectDataTableObjectDetailsActivity(activity);
      }

      private DataTableObjectDetailsActivity injectDataTableObjectDetailsActivity(
          DataTableObjectDetailsActivity instance) {
        // Injection follows the class hierarchy: the DaggerAppCompatActivity field first, then the
        // fields declared on DataTableObjectDetailsActivity.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DataTableObjectDetailsActivity_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        DataTableObjectDetailsActivity_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        return instance;
      }

      /**
       * Each fragment type gets a factory and subcomponent pair. The factory is what the
       * dispatching injector uses to build the subcomponent for a fragment instance.
       */
      private final class OsmDroidMapFragmentSubcomponentFactory implements BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent create(
            OsmDroidMapFragment fragment) {
          // A null fragment throws NullPointerException here, when the subcomponent is created,
          // rather than later inside inject().
          Preconditions.checkNotNull(fragment);
          return new OsmDroidMapFragmentSubcomponentImpl(fragment);
        }
      }

      private final class OsmDroidMapFragmentSubcomponentImpl implements BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent {
        /**
         * The fragment is not stored. The subcomponent has no state of its own, and inject() works
         * only on the instance passed to it.
         */
        private OsmDroidMapFragmentSubcomponentImpl(OsmDroidMapFragment fragment) {}

        @Override
        public void inject(OsmDroidMapFragment fragment) {
          injectOsmDroidMapFragment(fragment);
        }

        private OsmDroidMapFragment injectOsmDroidMapFragment(OsmDroidMapFragment instance) {
          // The activity's dispatching injector is passed down, so fragments nested inside this
          // fragment are also resolved through the activity subcomponent.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          SscClientFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
          // Location access comes from the root component, not the activity subcomponent, so every
          // map fragment shares the same source.
          BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
          return instance;
        }
      }

      private final class PointGoogleMapFragmentSubcomponentFactory implements BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent create(
            PointGoogleMapFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new PointGoogleMapFragmentSubcomponentImpl(fragment);
        }
      }

      private final class PointGoogleMapFragmentSubcomponentImpl implements BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent {
        private PointGoogleMapFragmentSubcomponentImpl(PointGoogleMapFragment fragment) {}

        @Override
        public void inject(PointGoogleMapFragment fragment) {
          injectPointGoogleMapFragment(fragment);
        }

        /**
         * The base classes are injected in order: DaggerFragment, SscClientFragment,
         * BaseLocationFragment, then BaseGoogleMapFragment.
         */
        private PointGoogleMapFragment injectPointGoogleMapFragment(PointGoogleMapFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          SscClientFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
          BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
          // Only the Google map variant gets analytics. The OsmDroid map fragments stop after the
          // location manager.
          BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
          return instance;
        }
      }

      private final class PointOsmDroidMapFragmentSubcomponentFactory implements BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent create(
            PointOsmDroidMapFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new PointOsmDroidMapFragmentSubcomponentImpl(fragment);
        }
      }

      private final class PointOsmDroidMapFragmentSubcomponentImpl implements BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent {
        private PointOsmDroidMapFragmentSubcomponentImpl(PointOsmDroidMapFragment fragment) {}

        @Override
        public void inject(PointOsmDroidMapFragment fragment) {
          injectPointOsmDroidMapFragment(fragment);
        }

        /**
         * This method is the same as the OsmDroidMapFragment one. Both point-map variants share
         * the location-based base classes but not the Google-map base.
         */
        private PointOsmDroidMapFragment injectPointOsmDroidMapFragment(
            PointOsmDroidMapFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          SscClientFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
          BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
          return instance;
        }
      }

      private final class SearchLayerObjectsSheetFragmentSubcomponentFactory implements BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent create(
            SearchLayerObjectsSheetFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new SearchLayerObjectsSheetFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * This subcomponent's inject() is empty, so SearchLayerObjectsSheetFragment does not receive
       * the dispatching injector that every other fragment here gets.
       */
      private final class SearchLayerObjectsSheetFragmentSubcomponentImpl implements BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent {
        private SearchLayerObjectsSheetFragmentSubcomponentImpl(SearchLayerObjectsSheetFragment fragment) {}

        // Nothing to inject into this fragment.
        @Override
        public void inject(SearchLayerObjectsSheetFragment fragment) {
        }
      }

      private final class ServiceObjectsFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory {
        @Override
        public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent create(
            ServiceObjectsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new ServiceObjectsFragmentSubcomponentImpl(fragment);
        }
      }

      private final class ServiceObjectsFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent {
        private ServiceObjectsFragmentSubcomponentImpl(ServiceObjectsFragment fragment) {}

        @Override
        public void inject(ServiceObjectsFragment fragment) {
          injectServiceObjectsFragment(fragment);
        }

        /**
         * Every field injected here comes from BaseDataTableObjectsFragment's injector, apart from
         * the DaggerFragment one.
         */
        private ServiceObjectsFragment injectServiceObjectsFragment(ServiceObjectsFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          // The view-model factory and a ready-made view model are injected together, so the
          // fragment holds both. Keep them in step if the view-model binding changes.
          BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
          BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
          BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
          BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
          // Network utilities are injected only into ServiceObjectsFragment in this component.
          BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
          return instance;
        }
      }

      private final class MapListFragmentForTrackSubcomponentFactory implements BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent create(
            MapListFragmentForTrack track) {
          Preconditions.checkNotNull(track);
          return new MapListFragmentForTrackSubcomponentImpl(track);
        }
      }

      private final class MapListFragmentForTrackSubcomponentImpl implements BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent {
        private MapListFragmentForTrackSubcomponentImpl(MapListFragmentForTrack track) {}

        @Override
        public void inject(MapListFragmentForTrack track) {
          injectMapListFragmentForTrack(track);
        }

        private MapListFragmentForTrack injectMapListFragmentForTrack(
            MapListFragmentForTrack instance) {
          // The track list fragment receives only the dispatching injector and no view-model
          // factory.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          return instance;
        }
      }

      private final class MapLayersFragmentSubcomponentFactory implements BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent create(
            MapLayersFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new MapLayersFragmentSubcomponentImpl(fragment);
        }
      }

      private final class MapLayersFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent {
        private MapLayersFragmentSubcomponentImpl(MapLayersFragment fragment) {}

        @Override
        public void inject(MapLayersFragment fragment) {
          injectMapLayersFragment(fragment);
        }

        private MapLayersFragment injectMapLayersFragment(MapLayersFragment instance) {
          // MapLayersFragment is injected through the bottom-sheet base rather than
          // DaggerFragment. It also receives a search manager through BaseDataTablesFragment's
          // injector, which means it is typed as that class.
          DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          BaseDataTablesFragment_MembersInjector.injectSearchManager(instance, DaggerAppComponent.this.getSearchManager());
          return instance;
        }
      }

      private final class MapUsersFragmentSubcomponentFactory implements BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent create(
            MapUsersFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new MapUsersFragmentSubcomponentImpl(fragment);
        }
      }

      private final class MapUsersFragmentSubcomponentImpl implements BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent {
        private MapUsersFragmentSubcomponentImpl(MapUsersFragment fragment) {}

        @Override
        public void inject(MapUsersFragment fragment) {
          injectMapUsersFragment(fragment);
        }

        private MapUsersFragment injectMapUsersFragment(MapUsersFragment instance) {
          // Users on the map need location, which comes through UsersFragment's injector rather
          // than BaseLocationFragment's.
          DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          UsersFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
          return instance;
        }
      }

      private final class MapUsersFilterFragmentSubcomponentFactory implements BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent create(
            MapUsersFilterFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new MapUsersFilterFragmentSubcomponentImpl(fragment);
        }
      }

      private final class MapUsersFilterFragmentSubcomponentImpl implements BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent {
        private MapUsersFilterFragmentSubcomponentImpl(MapUsersFilterFragment fragment) {}

        @Override
        public void inject(MapUsersFilterFragment fragment) {
          injectMapUsersFilterFragment(fragment);
        }

        private MapUsersFilterFragment injectMapUsersFilterFragment(
            MapUsersFilterFragment instance) {
          // The filter sheet receives only the dispatching injector.
          DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          return instance;
        }
      }

      private final class MapSelectedUserInfoFragmentSubcomponentFactory implements BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent create(
            MapSelectedUserInfoFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new MapSelectedUserInfoFragmentSubcomponentImpl(fragment);
        }
      }

      private final class MapSelectedUserInfoFragmentSubcomponentImpl implements BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent {
        private MapSelectedUserInfoFragmentSubcomponentImpl(MapSelectedUserInfoFragment fragment) {}

        @Override
        public void inject(MapSelectedUserInfoFragment fragment) {
          injectMapSelectedUserInfoFragment(fragment);
        }

        private MapSelectedUserInfoFragment injectMapSelectedUserInfoFragment(
            MapSelectedUserInfoFragment instance) {
          // The selected-user sheet receives only the dispatching injector.
          DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          return instance;
        }
      }

      private final class MapLayerObjectsFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent {
        private MapLayerObjectsFragmentSubcomponentImpl(MapLayerObjectsFragment fragment) {}

        @Override
        public void inject(MapLayerObjectsFragment fragment) {
          injectMapLayerObjectsFragment(fragment);
        }

            private MapLayerObjectsFragment injectMapLayerObjectsFragment(MapLayerObjectsFragment instance) {
                // The fields are set in a fixed order, from the most basic fragment type up to the
                // concrete one: first the dispatching injector, then the members of the base
                // fragment class. DataTableObjectsFragment and DictionariesObjectsFragment receive
                // the same six calls, so a change to BaseDataTableObjectsFragment members has to
                // reach all three.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
                // get() runs once per injected fragment. Whether two fragments see the same
                // AnalyticsHelper depends on how the provider is bound, not on this call.
                BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                return instance;
            }
      }

      /**
       * The object-position review map is contributed by the details module, not the shared map
       * module. It is still injected under this activity's subcomponent.
       */
      private final class ObjectPositionReviewMapFragmentSubcomponentFactory implements DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory {
        @Override
        public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent create(
            ObjectPositionReviewMapFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new ObjectPositionReviewMapFragmentSubcomponentImpl(fragment);
        }
      }

      private final class ObjectPositionReviewMapFragmentSubcomponentImpl implements DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent {
        private ObjectPositionReviewMapFragmentSubcomponentImpl(
            ObjectPositionReviewMapFragment fragment) {}

        @Override
        public void inject(ObjectPositionReviewMapFragment fragment) {
          injectObjectPositionReviewMapFragment(fragment);
        }

        private ObjectPositionReviewMapFragment injectObjectPositionReviewMapFragment(
            ObjectPositionReviewMapFragment instance) {
          // This is the only binding for the review map fragment: no view-model factory and no
          // location manager are set here.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          return instance;
        }
      }

        /**
         * Each factory makes a new subcomponent for every fragment passed to create. Apart from
         * the null check, it does no other validation.
         */
        private final class MapLayerObjectsFragmentSubcomponentFactory implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory {
            @Override
            public BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent create(MapLayerObjectsFragment fragment) {
                // Preconditions.checkNotNull throws a NullPointerException on a null fragment, so
                // a null fails here, before any subcomponent exists, and not later inside inject.
                // Every factory in this class does the same check.
                Preconditions.checkNotNull(fragment);
                return new MapLayerObjectsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class MapLayerObjectDetailsFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent {
            private MapLayerObjectDetailsFragmentSubcomponentImpl(MapLayerObjectDetailsFragment fragment) {
            }

            @Override
            public void inject(MapLayerObjectDetailsFragment fragment) {
                injectMapLayerObjectDetailsFragment(fragment);
            }

            private MapLayerObjectDetailsFragment injectMapLayerObjectDetailsFragment(MapLayerObjectDetailsFragment instance) {
                // This list is the same as the one for DataTableObjectDetailsFragment, because
                // both go through the BaseDataTableObjectDetailsFragment injector. Keep the two
                // lists in step.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                // The location manager is taken from the outer component through
                // getLocationManager on each injection, like getNetworkUtils above it.
                BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
                return instance;
            }
        }

        private final class MapLayerObjectDetailsFragmentSubcomponentFactory implements BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory {
            @Override
            public BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent create(MapLayerObjectDetailsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new MapLayerObjectDetailsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class LayerObjectDetailsBottomSheetFragmentSubcomponentImpl implements BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent {
            private LayerObjectDetailsBottomSheetFragmentSubcomponentImpl(LayerObjectDetailsBottomSheetFragment fragment) {
            }

            @Override
            public void inject(LayerObjectDetailsBottomSheetFragment fragment) {
            }
        }

        private final class LayerObjectDetailsBottomSheetFragmentSubcomponentFactory implements BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory {
            @Override
            public BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent create(LayerObjectDetailsBottomSheetFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new LayerObjectDetailsBottomSheetFragmentSubcomponentImpl(fragment);
            }
        }

        private final class FilterFragmentSubcomponentImpl implements FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent {
            private FilterFragmentSubcomponentImpl(FilterFragment fragment) {
            }

            @Override
            public void inject(FilterFragment fragment) {
            }
        }

        private final class FilterFragmentSubcomponentFactory implements FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory {
            @Override
            public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent create(FilterFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FilterFragmentSubcomponentImpl(fragment);
            }
        }

        private final class FieldsControlFragmentSubcomponentImpl implements DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent {
            private FieldsControlFragmentSubcomponentImpl(FieldsControlFragment fragment) {
            }

            @Override
            public void inject(FieldsControlFragment fragment) {
                injectFieldsControlFragment(fragment);
            }

            private FieldsControlFragment injectFieldsControlFragment(FieldsControlFragment instance) {
                // FieldsControlFragment receives only the dispatching injector. That lets
                // fragments nested inside it resolve their own subcomponents from this activity.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class FieldsControlFragmentSubcomponentFactory implements DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent create(FieldsControlFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FieldsControlFragmentSubcomponentImpl(fragment);
            }
        }

        private final class DictionariesObjectsFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent {
            private DictionariesObjectsFragmentSubcomponentImpl(DictionariesObjectsFragment fragment) {
            }

            @Override
            public void inject(DictionariesObjectsFragment fragment) {
                injectDictionariesObjectsFragment(fragment);
            }

            private DictionariesObjectsFragment injectDictionariesObjectsFragment(DictionariesObjectsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
                BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                return instance;
            }
        }

        private final class DictionariesObjectsFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent create(DictionariesObjectsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DictionariesObjectsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class DataTablesFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent {
            private DataTablesFragmentSubcomponentImpl(DataTablesFragment fragment) {
            }

            @Override
            public void inject(DataTablesFragment fragment) {
                injectDataTablesFragment(fragment);
            }

            private DataTablesFragment injectDataTablesFragment(DataTablesFragment instance) {
                // DataTablesFragment gets its injector through the DaggerBottomSheetFragment
                // setter and not the DaggerFragment setter. That matches its base type, so the
                // call has to change if that base type changes.
                DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // Only the search manager is set beyond the injector. No view model, factory or
                // analytics helper reaches this fragment from here.
                BaseDataTablesFragment_MembersInjector.injectSearchManager(instance, DaggerAppComponent.this.getSearchManager());
                return instance;
            }
        }

        private final class DataTablesFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent create(DataTablesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DataTablesFragmentSubcomponentImpl(fragment);
            }
        }

        private final class DataTableObjectsFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent {
            private DataTableObjectsFragmentSubcomponentImpl(DataTableObjectsFragment fragment) {
            }

            @Override
            public void inject(DataTableObjectsFragment fragment) {
                injectDataTableObjectsFragment(fragment);
            }

            /**
             * This has the same six steps as the map layer list and the dictionaries list. The
             * view model comes from the activity subcomponent's getDataTableObjectsViewModel on
             * each call.
             */
            private DataTableObjectsFragment injectDataTableObjectsFragment(DataTableObjectsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
                BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                return instance;
            }
        }

        private final class DataTableObjectsFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent create(DataTableObjectsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DataTableObjectsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class DataTableObjectDetailsFragmentSubcomponentImpl implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent {
            private DataTableObjectDetailsFragmentSubcomponentImpl(DataTableObjectDetailsFragment fragment) {
            }

            @Override
            public void inject(DataTableObjectDetailsFragment fragment) {
                injectDataTableObjectDetailsFragment(fragment);
            }

            private DataTableObjectDetailsFragment injectDataTableObjectDetailsFragment(DataTableObjectDetailsFragment instance) {
                // This is the same order as for MapLayerObjectDetailsFragment: injector first,
                // then factory, network utils and location manager.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
                return instance;
            }
        }

        private final class DataTableObjectDetailsFragmentSubcomponentFactory implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent create(DataTableObjectDetailsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DataTableObjectDetailsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class BaseGoogleMapFragmentSubcomponentImpl implements BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent {
            private BaseGoogleMapFragmentSubcomponentImpl(BaseGoogleMapFragment fragment) {
            }

            @Override
            public void inject(BaseGoogleMapFragment fragment) {
                injectBaseGoogleMapFragment(fragment);
            }

            private BaseGoogleMapFragment injectBaseGoogleMapFragment(BaseGoogleMapFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The view model factory is set through the SscClientFragment setter, and the
                // location manager through the BaseLocationFragment setter. Each field is written
                // by the class that declares it, so the call order follows the class chain up to
                // BaseGoogleMapFragment.
                SscClientFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
                BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                return instance;
            }
        }

        private final class BaseGoogleMapFragmentSubcomponentFactory implements BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory {
            @Override
            public BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent create(BaseGoogleMapFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new BaseGoogleMapFragmentSubcomponentImpl(fragment);
            }
        }

        private final class AttachRFIDTagFragmentSubcomponentImpl implements AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease.AttachRFIDTagFragmentSubcomponent {
            private AttachRFIDTagFragmentSubcomponentImpl(AttachRFIDTagFragment fragment) {
            }

            @Override
            public void inject(AttachRFIDTagFragment fragment) {
                injectAttachRFIDTagFragment(fragment);
            }

            /**
             * The returned instance is ignored by inject and serves only to chain the call.
             */
            private AttachRFIDTagFragment injectAttachRFIDTagFragment(AttachRFIDTagFragment instance) {
                // The dialog-fragment setter is used here because this fragment's injector field
                // comes from DaggerAppCompatDialogFragment. Only the view model factory follows
                // it.
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                AttachRFIDTagDialogFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                return instance;
            }
        }

    private final class AttachRFIDTagFragmentSubcomponentFactory implements AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease.AttachRFIDTagFragmentSubcomponent.Factory {
      @Override
      public AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease.AttachRFIDTagFragmentSubcomponent create(
          AttachRFIDTagFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AttachRFIDTagFragmentSubcomponentImpl(instance);
      }
    }

    private final class AttachDataTableObjectFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent create(
          AttachDataTableObjectFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AttachDataTableObjectFragmentSubcomponentImpl(instance);
      }
    }

    private final class AttachDataTableObjectFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent {
      /**
       * The fragment is not kept here; the same instance arrives again through inject.
       */
      private AttachDataTableObjectFragmentSubcomponentImpl(AttachDataTableObjectFragment instance) {

      }

      @Override
      public void inject(AttachDataTableObjectFragment fragment) {
        injectAttachDataTableObjectFragment(fragment);
      }

      private AttachDataTableObjectFragment injectAttachDataTableObjectFragment(
          AttachDataTableObjectFragment instance) {
        // The injector comes from the enclosing activity subcomponent, not the application
        // component, so fragments nested in this fragment resolve through the activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.DataTableObjectDetailsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        // get() is called on each injection; whether the same helper is returned depends on how
        // the provider is scoped.
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }
  }

  private final class DataTableObjectDetailsActivitySubcomponentFactory implements ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent create(
        DataTableObjectDetailsActivity instance) {
      // A null activity fails here with NullPointerException before any subcomponent or module is
      // created.
      Preconditions.checkNotNull(instance);
      // Each activity gets fresh delegate module instances, so module state is never shared
      // between two DataTableObjectDetailsActivity subcomponents.
      return new DataTableObjectDetailsActivitySubcomponentImpl(
          new DataTableObjectFieldsViewModelDelegateModule(),
          new DataTablesViewModelDelegateModule(),
          new FilterViewModelDelegateModule(),
          new OsmDroidMapViewModelDelegateModule(),
          new BoundingBoxViewModelDelegateModule(),
          new MapUsersViewModelDelegateModule(),
          new UserInfoViewModelDelegateModule(),
          new SearchServiceObjectsViewModelDelegateModule(),
          instance);
    }
  }

  private final class ChooseTypeNewsActivitySubcomponentFactory implements ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent create(
        ChooseTypeNewsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseTypeNewsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The activity instance is accepted but not stored; injection only sets the dispatching Android
   * injector.
   */
  private final class ChooseTypeNewsActivitySubcomponentImpl implements ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent {
    private ChooseTypeNewsActivitySubcomponentImpl(ChooseTypeNewsActivity instance) {

    }

    @Override
    public void inject(ChooseTypeNewsActivity activity) {
      injectChooseTypeNewsActivity(activity);
    }

    private ChooseTypeNewsActivity injectChooseTypeNewsActivity(ChooseTypeNewsActivity instance) {
      // Only the Android injector member is set, using the application-level dispatching injector;
      // this activity declares no view model bindings of its own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class ChooseDepartmentsActivitySubcomponentFactory implements ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent create(
        ChooseDepartmentsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseDepartmentsActivitySubcomponentImpl(instance);
    }
  }

  private final class ChooseDepartmentsActivitySubcomponentImpl implements ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent {
    private ChooseDepartmentsActivitySubcomponentImpl(ChooseDepartmentsActivity instance) {

    }

    @Override
    public void inject(ChooseDepartmentsActivity activity) {
      injectChooseDepartmentsActivity(activity);
    }

    private ChooseDepartmentsActivity injectChooseDepartmentsActivity(
        ChooseDepartmentsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class ChooseCustomFieldsActivitySubcomponentFactory implements ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent create(
        ChooseCustomFieldsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseCustomFieldsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Unlike the other activity subcomponents, this one keeps a view model provider, so it supplies
   * its own view model factory rather than an empty one.
   */
  private final class ChooseCustomFieldsActivitySubcomponentImpl implements ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent {
    private Provider<ChooseCustomFieldsViewModel> chooseCustomFieldsViewModelProvider;

    private ChooseCustomFieldsActivitySubcomponentImpl(ChooseCustomFieldsActivity instance) {

      initialize(instance);
    }

    private void initialize(final ChooseCustomFieldsActivity instance) {
      // Built once per activity subcomponent, so every SscClientViewModelFactory made by this
      // subcomponent shares the same view model provider and the application-level custom field
      // list provider.
      this.chooseCustomFieldsViewModelProvider = ChooseCustomFieldsViewModel_Factory.create(DaggerAppComponent.this.provideCustomFieldsListProvider, FillFromDbUseCase_Factory.create());
    }

    @Override
    public void inject(ChooseCustomFieldsActivity activity) {
      injectChooseCustomFieldsActivity(activity);
    }

    private ChooseCustomFieldsActivity injectChooseCustomFieldsActivity(
        ChooseCustomFieldsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      // Unqualified getSscClientViewModelFactory resolves to this subcomponent's method, so the
      // factory knows only ChooseCustomFieldsViewModel.
      ChooseCustomFieldsActivity_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is required because Java generics do not treat
      // Provider<ChooseCustomFieldsViewModel> as a Provider<ViewModel>; the map holds only this
      // one entry, so this factory resolves ChooseCustomFieldsViewModel and no other view model
      // class.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ChooseCustomFieldsViewModel.class, (Provider) chooseCustomFieldsViewModelProvider);
    }

    /**
     * A new factory and map are built on every call; callers get distinct factory instances
     * wrapping the same providers.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Activity subcomponent for the choose-contract screen; it holds a view model provider and a
   * factory provider for its fragment subcomponent.
   */
  private final class ChooseContractActivitySubcomponentImpl implements ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent {
    private Provider<ChooseContractViewModel> chooseContractViewModelProvider;

    private Provider<ChooseContractModule_ContributeChooseContractFragment$SscClient_mapMobileRelease.ChooseContractFragmentSubcomponent.Factory> chooseContractFragmentSubcomponentFactoryProvider;

    private ChooseContractActivitySubcomponentImpl(ChooseContractActivity instance) {

      // initialize runs inside the constructor so the providers are assigned before any injection
      // can use them.
      initialize(instance);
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

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Lists 34 activities and the service shared with the whole app, plus 4 fragment entries
      // that exist only in this subcomponent, which gives the 38 used as the builder's size hint.
      // The hint only presizes; a wrong count still builds correctly. A repeated key makes build()
      // throw IllegalArgumentException, so each class may appear once. The raw (Provider) casts
      // are needed because Provider is invariant in its type argument, and each field holds a
      // narrower Factory type than the map's value type.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              38)
          .put(
              TaskDownloaderService.class,
              (Provider) DaggerAppComponent.this.taskDownloaderServiceSubcomponentFactoryProvider)
          .put(AuthActivity.class, (Provider) DaggerAppComponent.this
              .authActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this
              .mainActivitySubcomponentFactoryProvider)
          .put(TemplatesListActivity.class, (Provider) DaggerAppComponent.this
              .templatesListActivitySubcomponentFactoryProvider)
          .put(LayerTasksActivity.class, (Provider) DaggerAppComponent.this
              .layerTasksActivitySubcomponentFactoryProvider)
          .put(AssignedToUserTasksActivity.class,
              (Provider) DaggerAppComponent.this
                  .assignedToUserTasksActivitySubcomponentFactoryProvider)
          .put(ChildTasksActivity.class,
              (Provider) DaggerAppComponent.this.childTasksActivitySubcomponentFactoryProvider)
          .put(InviteMailActivity.class, (Provider) DaggerAppComponent.this
              .inviteMailActivitySubcomponentFactoryProvider)
          .put(PointMapActivity.class, (Provider) DaggerAppComponent.this
              .pointMapActivitySubcomponentFactoryProvider)
          .put(ChooseCustomFieldsActivity.class,
              (Provider) DaggerAppComponent.this.chooseCustomFieldsActivitySubcomponentFactoryProvider)
          .put(LauncherActivity.class,
              (Provider) DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider)
          .put(TrackMapActivity.class, (Provider) DaggerAppComponent.this
              .trackMapActivitySubcomponentFactoryProvider)
          .put(TaskActivity.class,
              (Provider) DaggerAppComponent.this.taskActivitySubcomponentFactoryProvider)
          .put(GoogleMapMarkMeActivity.class,
              (Provider) DaggerAppComponent.this.googleMapMarkMeActivitySubcomponentFactoryProvider)
          .put(OsmDroidMarkMeActivity.class, (Provider) DaggerAppComponent.this
              .osmDroidMarkMeActivitySubcomponentFactoryProvider)
          .put(TrackingLogActivity.class, (Provider) DaggerAppComponent.this
              .trackingLogActivitySubcomponentFactoryProvider)
          .put(ChooseDepartmentsActivity.class,
              (Provider) DaggerAppComponent.this
                  .chooseDepartmentsActivitySubcomponentFactoryProvider)
          .put(ChooseAssignedDepartmentsActivity.class,
              (Provider) DaggerAppComponent.this
                  .chooseAssignedDepartmentsActivitySubcomponentFactoryProvider)
          .put(ChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this
              .chooseTypeNewsActivitySubcomponentFactoryProvider)
          .put(SingleChooseTypeNewsActivity.class, (Provider) DaggerAppComponent.this
              .singleChooseTypeNewsActivitySubcomponentFactoryProvider)
          .put(DiagnosticSmsActivity.class, (Provider) DaggerAppComponent.this
              .diagnosticSmsActivitySubcomponentFactoryProvider)
          .put(ReportAboutProblemActivity.class, (Provider) DaggerAppComponent.this
              .reportAboutProblemActivitySubcomponentFactoryProvider)
          .put(TourActivity.class,
              (Provider) DaggerAppComponent.this.tourActivitySubcomponentFactoryProvider)
          .put(GoogleMapActivity.class,
              (Provider) DaggerAppComponent.this.googleMapActivitySubcomponentFactoryProvider)
          .put(ChangeAccountActivity.class,
              (Provider) DaggerAppComponent.this.changeAccountActivitySubcomponentFactoryProvider)
          .put(SaveTrackActivity.class, (Provider) DaggerAppComponent.this
              .saveTrackActivitySubcomponentFactoryProvider)
          .put(NoSmsFaqActivity.class,
              (Provider) DaggerAppComponent.this.noSmsFaqActivitySubcomponentFactoryProvider)
          .put(InfoFromAbout.class,
              (Provider) DaggerAppComponent.this.infoFromAboutSubcomponentFactoryProvider)
          .put(StickersActivity.class,
              (Provider) DaggerAppComponent.this.stickersActivitySubcomponentFactoryProvider)
          .put(MainRFIDActivity.class,
              (Provider) DaggerAppComponent.this.mainRFIDActivitySubcomponentFactoryProvider)
          .put(DataTableObjectDetailsActivity.class,
              (Provider) DaggerAppComponent.this
                  .dataTableObjectDetailsActivitySubcomponentFactoryProvider)
          .put(DataTableObjectsActivity.class,
              (Provider) DaggerAppComponent.this.dataTableObjectsActivitySubcomponentFactoryProvider)
          .put(ChooseContractActivity.class,
              (Provider) DaggerAppComponent.this.chooseContractActivitySubcomponentFactoryProvider)
          .put(PhotoComparisonActivity.class, (Provider) DaggerAppComponent.this
              .photoComparisonActivitySubcomponentFactoryProvider)
          .put(SelectUsersFragment.class, selectUsersFragmentSubcomponentFactoryProvider)
          .put(TaskListFragment.class, taskListFragmentSubcomponentFactoryProvider)
          .put(CreateCopyTaskDialogFragment.class,
              createCopyTaskDialogFragmentSubcomponentFactoryProvider)
          .put(UploadingTasksQueueDialogFragment.class,
              uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new map and a new injector are built on every call, and nothing is cached. The second
      // argument is the string-keyed map, which is empty here, so lookup is by class only. A type
      // with no entry in the map above cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The view model factory built from this map knows only these two classes. Asking it for any
      // other ViewModel class has no provider here. chooseFieldToCopyViewModelProvider is the
      // field set by initialize, while the upload-queue entry gets a new provider on each call.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          ChooseFieldToCopyViewModel.class, (Provider) chooseFieldToCopyViewModelProvider,
          UploadingTasksQueueViewModel.class, (Provider) UploadingTasksQueueViewModel_Factory.create());
    }

    /**
     * A new factory per call, so every injected fragment receives its own instance wrapping a
     * freshly built map.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChildTasksActivity childTasksActivity) {
      // Each get() returns a new factory instance. These factories are inner classes of this
      // subcomponent, so fragments created through them inject from this subcomponent's injector
      // and view model map. That is how a fragment hosted in ChildTasksActivity can find its own
      // entry and the other three fragments.
      selectUsersFragmentSubcomponentFactoryProvider =
          new Provider<
              SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease
                  .SelectUsersFragmentSubcomponent.Factory>() {
            @Override
            public SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease
                .SelectUsersFragmentSubcomponent.Factory
                get() {
              return new SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentFactory();
            }
          };
      taskListFragmentSubcomponentFactoryProvider =
          new Provider<
              TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease
                  .TaskListFragmentSubcomponent.Factory>() {
            @Override
            public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease
                .TaskListFragmentSubcomponent.Factory
                get() {
              return new TaskListFragmentSubcomponentFactory();
            }
          };
      createCopyTaskDialogFragmentSubcomponentFactoryProvider =
          new Provider<
              TasksListModule_ContributeChooseFieldToCopyDialogFragment
                  .CreateCopyTaskDialogFragmentSubcomponent.Factory>() {
            @Override
            public TasksListModule_ContributeChooseFieldToCopyDialogFragment
                .CreateCopyTaskDialogFragmentSubcomponent.Factory
                get() {
              return new TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory();
            }
          };
      uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider =
          new Provider<
              UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment
                  .UploadingTasksQueueDialogFragmentSubcomponent.Factory>() {
            @Override
            public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment
                .UploadingTasksQueueDialogFragmentSubcomponent.Factory
                get() {
              return new UploadingTasksQueueDialogFragmentSubcomponentFactory();
            }
          };
      // The assignment inside the argument stores the use-case provider in its field and also
      // passes it on. DaggerAppComponent.this.providesIoDispatcherProvider is read here, once, so
      // the outer component must have set it before this subcomponent is created.
      this.chooseFieldToCopyViewModelProvider =
          ChooseFieldToCopyViewModel_Factory.create(
              createCopyTaskUseCaseProvider =
                  CreateCopyTaskUseCase_Factory.create(
                      DaggerAppComponent.this.providesIoDispatcherProvider));
    }

    @Override
    public void inject(ChildTasksActivity activity) {
      injectChildTasksActivity(activity);
    }

    /**
     * Only the dispatching injector is set on the activity. The activity gets no other members
     * from this subcomponent.
     */
    private ChildTasksActivity injectChildTasksActivity(ChildTasksActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Builds one subcomponent per create() call. Each dialog fragment instance gets its own
     * subcomponent.
     */
    private final class UploadingTasksQueueDialogFragmentSubcomponentFactory
        implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment
            .UploadingTasksQueueDialogFragmentSubcomponent.Factory {
      @Override
      public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment
              .UploadingTasksQueueDialogFragmentSubcomponent
          create(UploadingTasksQueueDialogFragment uploadingTasksQueueDialogFragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(uploadingTasksQueueDialogFragment);
        return new UploadingTasksQueueDialogFragmentSubcomponentImpl(
            uploadingTasksQueueDialogFragment);
      }
    }

    private final class UploadingTasksQueueDialogFragmentSubcomponentImpl
        implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment
            .UploadingTasksQueueDialogFragmentSubcomponent {
      /**
       * The fragment argument is not kept. The instance to fill is passed again to inject.
       */
      private UploadingTasksQueueDialogFragmentSubcomponentImpl(
          UploadingTasksQueueDialogFragment instance) {}

      @Override
      public void inject(UploadingTasksQueueDialogFragment fragment) {
        injectUploadingTasksQueueDialogFragment(fragment);
      }

      /**
       * Sets two members: the dispatching injector for this subcomponent, and a new
       * SscClientViewModelFactory that resolves only the two view models listed in
       * getMapOfClassOfAndProviderOfViewModel.
       */
      private UploadingTasksQueueDialogFragment injectUploadingTasksQueueDialogFragment(
          UploadingTasksQueueDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        UploadingTasksQueueDialogFragment_MembersInjector.injectFactory(
            instance, getSscClientViewModelFactory());
        return instance;
      }
    }

    /**
     * Builds one subcomponent per create() call. Each TaskListFragment instance gets its own
     * subcomponent.
     */
    private final class TaskListFragmentSubcomponentFactory
        implements TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease
            .TaskListFragmentSubcomponent.Factory {
      @Override
      public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease
              .TaskListFragmentSubcomponent
          create(TaskListFragment taskListFragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(taskListFragment);
        return new TaskListFragmentSubcomponentImpl(taskListFragment);
      }
    }

    private final class TaskListFragmentSubcomponentImpl
        implements TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease
            .TaskListFragmentSubcomponent {
      /**
       * The fragment argument is not kept. The instance to fill is passed again to inject.
       */
      private TaskListFragmentSubcomponentImpl(TaskListFragment instance) {}

      @Override
      public void inject(TaskListFragment fragment) {
        injectTaskListFragment(fragment);
      }

      /**
       * The analytics helper and preference storage come from get() on the outer component's
       * providers at injection time. Network utils and the tasks repository come from the outer
       * component's getter methods. Whether these return shared or new instances is decided by
       * those providers and methods, not here.
       */
      private TaskListFragment injectTaskListFragment(TaskListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        TaskListFragment_MembersInjector.injectMAnalyticsHelper(
            instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        TaskListFragment_MembersInjector.injectPreferenceStorage(
            instance, DaggerAppComponent.this.providePreferenceStorageProvider.get());
        TaskListFragment_MembersInjector.injectNetworkUtils(
            instance, DaggerAppComponent.this.getNetworkUtils());
        TaskListFragment_MembersInjector.injectTasksRepository(
            instance, DaggerAppComponent.this.getTasksRepository());
        return instance;
      }
    }

        /**
         * Nested inside the activity subcomponent so the fragment subcomponent it creates can
         * reach the activity's bindings.
         */
        private final class SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentFactory implements SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory {
            @Override
            public SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent create(
                    SelectUsersFragment instance) {
                // A null fragment is rejected before the subcomponent exists.
                Preconditions.checkNotNull(instance);
                return new SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentImpl(instance);
            }
        }

        private final class SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentImpl implements SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent {
            /**
             * The fragment argument is not kept; this subcomponent holds no per-fragment state.
             */
            private SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentImpl(SelectUsersFragment selectUsersFragmentArg) {
            }

            private SelectUsersFragment injectSelectUsersFragment(SelectUsersFragment selectUsersFragmentInstance) {
                // The fragment injector comes from the enclosing activity subcomponent, so
                // fragments nested in this fragment resolve through the activity's bindings.
                DaggerFragment_MembersInjector.
                        injectAndroidInjector(
                                selectUsersFragmentInstance,
                                ChildTasksActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return selectUsersFragmentInstance;
            }

            @Override
            public void inject(SelectUsersFragment fragment) {
                injectSelectUsersFragment(fragment);
            }
        }

        /**
         * Nested inside the activity subcomponent for the same reason: the dialog needs the
         * activity's view model factory.
         */
        private final class TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory implements TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory {
            @Override
            public TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent create(
                    CreateCopyTaskDialogFragment instance) {
                // A null dialog fragment is rejected before the subcomponent exists.
                Preconditions.checkNotNull(instance);
                return new TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(instance);
            }
        }

        private final class TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl implements TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent {
            /**
             * The dialog argument is not kept; all bindings come from the enclosing activity
             * subcomponent.
             */
            private TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(CreateCopyTaskDialogFragment createCopyTaskDialogFragmentArg) {
            }

            private CreateCopyTaskDialogFragment injectCreateCopyTaskDialogFragment(CreateCopyTaskDialogFragment createCopyTaskDialogFragmentInstance) {
                DaggerDialogFragment_MembersInjector.
                        injectAndroidInjector(
                                createCopyTaskDialogFragmentInstance,
                                ChildTasksActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The dialog shares the enclosing activity subcomponent's view model factory, so
                // it can only obtain view models that the activity's map registers.
                CreateCopyTaskDialogFragment_MembersInjector.
                        injectViewModelFactory(
                                createCopyTaskDialogFragmentInstance,
                                ChildTasksActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                return createCopyTaskDialogFragmentInstance;
            }

            @Override
            public void inject(CreateCopyTaskDialogFragment fragment) {
                injectCreateCopyTaskDialogFragment(fragment);
            }
        }
  }

    /**
     * Holds the providers for every view model, use case and fragment factory reachable from
     * AuthActivity. They are wired once, in the constructor, and live as long as this
     * subcomponent.
     */
    private final class AuthActivitySubcomponentImpl implements ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent {
        private Provider<EnterServerModule_ContributeChangeServerFragment$SscClient_mapMobileRelease.EnterServerFragmentSubcomponent.Factory> enterServerFragmentSubcomponentFactoryProvider;

        private Provider<ServerListModule_ContributeServersListFragment$SscClient_mapMobileRelease.ServersListFragmentSubcomponent.Factory> serversListFragmentSubcomponentFactoryProvider;

        private Provider<ServerListModule_ContributeSetServerDialogFragment$SscClient_mapMobileRelease.EstablishServerDialogFragmentSubcomponent.Factory> establishServerDialogFragmentSubcomponentFactoryProvider;

        private Provider<DepartmentsListModule_ContributeDepartmentsListFragment$SscClient_mapMobileRelease.DepartmentsListFragmentSubcomponent.Factory> departmentsListFragmentSubcomponentFactoryProvider;

        private Provider<PhoneConfirmingModule_ContributePhoneConfirmingFragment$SscClient_mapMobileRelease.PhoneConfirmingFragmentSubcomponent.Factory> phoneConfirmingFragmentSubcomponentFactoryProvider;

        private Provider<PhoneConfirmingModule_ContributeInvalidFirebaseIdDialogFragment$SscClient_mapMobileRelease.InvalidFirebaseIdDialogFragmentSubcomponent.Factory> invalidFirebaseIdDialogFragmentSubcomponentFactoryProvider;

        private Provider<AuthWithPasswordModule_ContributeAuthWithPasswordFragment$SscClient_mapMobileRelease.AuthWithPasswordFragmentSubcomponent.Factory> authWithPasswordFragmentSubcomponentFactoryProvider;

        private Provider<ServerListViewModel> serverListViewModelProvider;

        private Provider<CheckProtocolUseCase> checkProtocolUseCaseProvider;

        private Provider<CheckLoginForRegistrationUseCase> checkLoginForRegistrationUseCaseProvider;

        private Provider<ChangeServerViewModel> changeServerViewModelProvider;

        private Provider<PhoneEnteringModule_ContributePhoneEnteringFragment$SscClient_mapMobileRelease.PhoneEnteringFragmentSubcomponent.Factory> phoneEnteringFragmentSubcomponentFactoryProvider;

        private Provider<PhoneConfirmingViewModel> phoneConfirmingViewModelProvider;

        private Provider<PhoneEnteringViewModel> phoneEnteringViewModelProvider;

        private Provider<AuthenticateUseCase> authenticateUseCaseProvider;

        private Provider<RegistrationUseCase> registrationUseCaseProvider;

        private Provider<CheckAvailableServersUseCase> checkAvailableServersUseCaseProvider;

        private Provider<LogoutUseCase> logoutUseCaseProvider;

        private Provider<AccountInteractDelegate> provideAccountInteractDelegateModuleProvider;

        private Provider<ExceptionFormatter> exceptionFormatterProvider;

        private Provider<AuthWithPasswordViewModel> authWithPasswordViewModelProvider;

        private Provider<DepartmentsListViewModel> departmentsListViewModelProvider;

        private Provider<PhoneNumberConflictViewModel> phoneNumberConflictViewModelProvider;

        private Provider<PhoneNumberConflictModule_ContributeFragment$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent.Factory> phoneNumberConflictFragmentSubcomponentFactoryProvider;

        /**
         * All provider fields are assigned by initialize, so none may be read before the
         * constructor returns.
         */
        private AuthActivitySubcomponentImpl(AccountInteractDelegateModule accountInteractDelegateModuleArg, AuthActivity authActivityArg) {
            initialize(accountInteractDelegateModuleArg, authActivityArg);
        }

        // Injector factories for every activity, service and fragment reachable from this subcomponent.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Holds 43 entries: 34 component-wide bindings (one service plus activities) and 9
            // fragment bindings owned by this subcomponent. The size passed to
            // builderWithExpectedSize is only a capacity hint, so a wrong count changes nothing.
            // Guava's build() throws IllegalArgumentException if a class is put twice, and put()
            // throws NullPointerException if a provider field is still null. Every field read here
            // must therefore be assigned before this method first runs.
            return ImmutableMap
                    .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(43)
                    .put(TaskDownloaderService.class,
                            (Provider) DaggerAppComponent.this.taskDownloaderServiceSubcomponentFactoryProvider)
                    .put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
                    .put(TemplatesListActivity.class,
                            (Provider) DaggerAppComponent.this.templatesListActivitySubcomponentFactoryProvider)
                    .put(LayerTasksActivity.class,
                            (Provider) DaggerAppComponent.this.layerTasksActivitySubcomponentFactoryProvider)
                    .put(AssignedToUserTasksActivity.class,
                            (Provider) DaggerAppComponent.this.assignedToUserTasksActivitySubcomponentFactoryProvider)
                    .put(ChildTasksActivity.class,
                            (Provider) DaggerAppComponent.this.childTasksActivitySubcomponentFactoryProvider)
                    .put(InviteMailActivity.class,
                            (Provider) DaggerAppComponent.this.inviteMailActivitySubcomponentFactoryProvider)
                    .put(PointMapActivity.class,
                            (Provider) DaggerAppComponent.this.pointMapActivitySubcomponentFactoryProvider)
                    .put(ChooseCustomFieldsActivity.class,
                            (Provider) DaggerAppComponent.this.chooseCustomFieldsActivitySubcomponentFactoryProvider)
                    .put(LauncherActivity.class,
                            (Provider) DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider)
                    .put(TrackMapActivity.class,
                            (Provider) DaggerAppComponent.this.trackMapActivitySubcomponentFactoryProvider)
                    .put(TaskActivity.class, (Provider) DaggerAppComponent.this.taskActivitySubcomponentFactoryProvider)
                    .put(GoogleMapMarkMeActivity.class,
                            (Provider) DaggerAppComponent.this.googleMapMarkMeActivitySubcomponentFactoryProvider)
                    .put(OsmDroidMarkMeActivity.class,
                            (Provider) DaggerAppComponent.this.osmDroidMarkMeActivitySubcomponentFactoryProvider)
                    .put(TrackingLogActivity.class,
                            (Provider) DaggerAppComponent.this.trackingLogActivitySubcomponentFactoryProvider)
                    .put(ChooseDepartmentsActivity.class,
                            (Provider) DaggerAppComponent.this.chooseDepartmentsActivitySubcomponentFactoryProvider)
                    .put(
                            ChooseAssignedDepartmentsActivity.class,
                            (Provider) DaggerAppComponent.this.chooseAssignedDepartmentsActivitySubcomponentFactoryProvider)
                    .put(ChooseTypeNewsActivity.class,
                            (Provider) DaggerAppComponent.this.chooseTypeNewsActivitySubcomponentFactoryProvider)
                    .put(SingleChooseTypeNewsActivity.class,
                            (Provider) DaggerAppComponent.this.singleChooseTypeNewsActivitySubcomponentFactoryProvider)
                    .put(DiagnosticSmsActivity.class,
                            (Provider) DaggerAppComponent.this.diagnosticSmsActivitySubcomponentFactoryProvider)
                    .put(ReportAboutProblemActivity.class,
                            (Provider) DaggerAppComponent.this.reportAboutProblemActivitySubcomponentFactoryProvider)
                    .put(TourActivity.class, (Provider) DaggerAppComponent.this.tourActivitySubcomponentFactoryProvider)
                    .put(GoogleMapActivity.class,
                            (Provider) DaggerAppComponent.this.googleMapActivitySubcomponentFactoryProvider)
                    .put(ChangeAccountActivity.class,
                            (Provider) DaggerAppComponent.this.changeAccountActivitySubcomponentFactoryProvider)
                    .put(SaveTrackActivity.class,
                            (Provider) DaggerAppComponent.this.saveTrackActivitySubcomponentFactoryProvider)
                    .put(NoSmsFaqActivity.class,
                            (Provider) DaggerAppComponent.this.noSmsFaqActivitySubcomponentFactoryProvider)
                    .put(InfoFromAbout.class, (Provider) DaggerAppComponent.this.infoFromAboutSubcomponentFactoryProvider)
                    .put(StickersActivity.class,
                            (Provider) DaggerAppComponent.this.stickersActivitySubcomponentFactoryProvider)
                    .put(MainRFIDActivity.class,
                            (Provider) DaggerAppComponent.this.mainRFIDActivitySubcomponentFactoryProvider)
                    .put(
                            DataTableObjectDetailsActivity.class,
                            (Provider) DaggerAppComponent.this.dataTableObjectDetailsActivitySubcomponentFactoryProvider)
                    .put(DataTableObjectsActivity.class,
                            (Provider) DaggerAppComponent.this.dataTableObjectsActivitySubcomponentFactoryProvider)
                    .put(ChooseContractActivity.class,
                            (Provider) DaggerAppComponent.this.chooseContractActivitySubcomponentFactoryProvider)
                    .put(PhotoComparisonActivity.class,
                            (Provider) DaggerAppComponent.this.photoComparisonActivitySubcomponentFactoryProvider)
                    .put(AuthWithPasswordFragment.class, (Provider) authWithPasswordFragmentSubcomponentFactoryProvider)
                    .put(PhoneEnteringFragment.class, (Provider) phoneEnteringFragmentSubcomponentFactoryProvider)
                    .put(PhoneConfirmingFragment.class, (Provider) phoneConfirmingFragmentSubcomponentFactoryProvider)
                    .put(
                            InvalidFirebaseIdDialogFragment.class,
                            (Provider) invalidFirebaseIdDialogFragmentSubcomponentFactoryProvider)
                    .put(EnterServerFragment.class, (Provider) enterServerFragmentSubcomponentFactoryProvider)
                    .put(ServersListFragment.class, (Provider) serversListFragmentSubcomponentFactoryProvider)
                    .put(
                            EstablishServerDialogFragment.class,
                            (Provider) establishServerDialogFragmentSubcomponentFactoryProvider)
                    .put(
                            PhoneNumberConflictFragment.class,
                            (Provider) phoneNumberConflictFragmentSubcomponentFactoryProvider)
                    .put(DepartmentsListFragment.class, (Provider) departmentsListFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * The dispatching injector combines the activity, service and fragment factories into one
         * lookup, so a fragment hosted by AuthActivity can be injected through it.
         */
        private DispatchingAndroidInjector<Object>
        getDispatchingAndroidInjectorOfObject() {
            // Builds a new injector on every call, which also rebuilds the class map. The second
            // map is keyed by class name and is left empty, so lookups go only by the exact
            // runtime class of the instance being injected. A subclass of a listed type gets no
            // entry of its own. Injecting any class missing from the first map makes
            // DispatchingAndroidInjector throw IllegalArgumentException.
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            // Eight ViewModel bindings keyed by exact class. The raw casts follow the same
            // invariance rule as the injector map: Provider<AuthWithPasswordViewModel> is not a
            // Provider<ViewModel>. A duplicate key or a null provider fails in build() or put() as
            // in the injector map.
            return ImmutableMap
                    .<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(8)
                    .put(AuthViewModel.class, (Provider) AuthViewModel_Factory.create())
                    .put(AuthWithPasswordViewModel.class, (Provider) authWithPasswordViewModelProvider)
                    .put(PhoneEnteringViewModel.class, (Provider) phoneEnteringViewModelProvider)
                    .put(PhoneConfirmingViewModel.class, (Provider) phoneConfirmingViewModelProvider)
                    .put(ChangeServerViewModel.class, (Provider) changeServerViewModelProvider)
                    .put(ServerListViewModel.class, (Provider) serverListViewModelProvider)
                    .put(PhoneNumberConflictViewModel.class, (Provider) phoneNumberConflictViewModelProvider)
                    .put(DepartmentsListViewModel.class, (Provider) departmentsListViewModelProvider)
                    .build();
        }

        /**
         * Returns a new factory each call, wrapping a freshly built ViewModel map. Callers holding
         * an older factory still see the same providers, because only the map object differs.
         */
        private SscClientViewModelFactory getSscClientViewModelFactory() {
            // The map holds providers, not instances, so a ViewModel is created only when the
            // factory asks its provider for one.
            return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

    /**
     * Precondition: the enclosing component's providers must already be non-null (see the field
     * note above). The order of the assignments below is what keeps the view model factories from
     * capturing null.
     */
    private void initialize(final AccountInteractDelegateModule accountInteractDelegateModule,
        AuthActivity activity) {
      // Each get() builds a new subcomponent factory and caches nothing. So every fragment
      // injection works with a fresh factory, and through it a fresh subcomponent.
      this.authWithPasswordFragmentSubcomponentFactoryProvider = new Provider<AuthWithPasswordModule_ContributeAuthWithPasswordFragment$SscClient_mapMobileRelease.AuthWithPasswordFragmentSubcomponent.Factory>() {
        @Override
        public AuthWithPasswordModule_ContributeAuthWithPasswordFragment$SscClient_mapMobileRelease.AuthWithPasswordFragmentSubcomponent.Factory get() {
          return new AuthWithPasswordFragmentSubcomponentFactory();
        }
      };
      this.phoneEnteringFragmentSubcomponentFactoryProvider = new Provider<PhoneEnteringModule_ContributePhoneEnteringFragment$SscClient_mapMobileRelease.PhoneEnteringFragmentSubcomponent.Factory>() {
        @Override
        public PhoneEnteringModule_ContributePhoneEnteringFragment$SscClient_mapMobileRelease.PhoneEnteringFragmentSubcomponent.Factory get() {
          return new PhoneEnteringFragmentSubcomponentFactory();
        }
      };
      this.phoneConfirmingFragmentSubcomponentFactoryProvider = new Provider<PhoneConfirmingModule_ContributePhoneConfirmingFragment$SscClient_mapMobileRelease.PhoneConfirmingFragmentSubcomponent.Factory>() {
        @Override
        public PhoneConfirmingModule_ContributePhoneConfirmingFragment$SscClient_mapMobileRelease.PhoneConfirmingFragmentSubcomponent.Factory get() {
          return new PhoneConfirmingFragmentSubcomponentFactory();
        }
      };
      this.invalidFirebaseIdDialogFragmentSubcomponentFactoryProvider = new Provider<PhoneConfirmingModule_ContributeInvalidFirebaseIdDialogFragment$SscClient_mapMobileRelease.InvalidFirebaseIdDialogFragmentSubcomponent.Factory>() {
        @Override
        public PhoneConfirmingModule_ContributeInvalidFirebaseIdDialogFragment$SscClient_mapMobileRelease.InvalidFirebaseIdDialogFragmentSubcomponent.Factory get() {
          return new InvalidFirebaseIdDialogFragmentSubcomponentFactory();
        }
      };
      this.enterServerFragmentSubcomponentFactoryProvider = new Provider<EnterServerModule_ContributeChangeServerFragment$SscClient_mapMobileRelease.EnterServerFragmentSubcomponent.Factory>() {
        @Override
        public EnterServerModule_ContributeChangeServerFragment$SscClient_mapMobileRelease.EnterServerFragmentSubcomponent.Factory get() {
          return new EnterServerFragmentSubcomponentFactory();
        }
      };
      this.serversListFragmentSubcomponentFactoryProvider = new Provider<ServerListModule_ContributeServersListFragment$SscClient_mapMobileRelease.ServersListFragmentSubcomponent.Factory>() {
        @Override
        public ServerListModule_ContributeServersListFragment$SscClient_mapMobileRelease.ServersListFragmentSubcomponent.Factory get() {
          return new ServersListFragmentSubcomponentFactory();
        }
      };
      this.establishServerDialogFragmentSubcomponentFactoryProvider = new Provider<ServerListModule_ContributeSetServerDialogFragment$SscClient_mapMobileRelease.EstablishServerDialogFragmentSubcomponent.Factory>() {
        @Override
        public ServerListModule_ContributeSetServerDialogFragment$SscClient_mapMobileRelease.EstablishServerDialogFragmentSubcomponent.Factory get() {
          return new EstablishServerDialogFragmentSubcomponentFactory();
        }
      };
      this.phoneNumberConflictFragmentSubcomponentFactoryProvider = new Provider<PhoneNumberConflictModule_ContributeFragment$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent.Factory>() {
        @Override
        public PhoneNumberConflictModule_ContributeFragment$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent.Factory get() {
          return new PNCM_CF$SC_MR_PhoneNumberConflictFragmentSubcomponentFactory();
        }
      };
      this.departmentsListFragmentSubcomponentFactoryProvider = new Provider<DepartmentsListModule_ContributeDepartmentsListFragment$SscClient_mapMobileRelease.DepartmentsListFragmentSubcomponent.Factory>() {
        @Override
        public DepartmentsListModule_ContributeDepartmentsListFragment$SscClient_mapMobileRelease.DepartmentsListFragmentSubcomponent.Factory get() {
          return new DepartmentsListFragmentSubcomponentFactory();
        }
      };
      this.authenticateUseCaseProvider = AuthenticateUseCase_Factory.create(providesIoDispatcherProvider);
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(providesIoDispatcherProvider, providesNotificationManagerProvider, provideSharedPreferencesProvider);
      this.provideAccountInteractDelegateModuleProvider = AccountInteractDelegateModule_ProvideAccountInteractDelegateModuleFactory.create(accountInteractDelegateModule, authenticateUseCaseProvider, logoutUseCaseProvider);
      this.authWithPasswordViewModelProvider = AuthWithPasswordViewModel_Factory.create(provideAccountInteractDelegateModuleProvider);
      this.phoneEnteringViewModelProvider = PhoneEnteringViewModel_Factory.create(CheckServerAuthWithPassword_Factory.create(), VerifyPhoneNumberUseCase_Factory.create());
      this.checkLoginForRegistrationUseCaseProvider = CheckLoginForRegistrationUseCase_Factory.create(providesIoDispatcherProvider);
      this.registrationUseCaseProvider = RegistrationUseCase_Factory.create(provideContextProvider, providesIoDispatcherProvider);
      this.phoneConfirmingViewModelProvider = PhoneConfirmingViewModel_Factory.create(SignInWithCredentialUseCase_Factory.create(), checkLoginForRegistrationUseCaseProvider, registrationUseCaseProvider, VerifyPhoneNumberUseCase_Factory.create(), provideAccountInteractDelegateModuleProvider);
      this.checkAvailableServersUseCaseProvider = CheckAvailableServersUseCase_Factory.create(providesIoDispatcherProvider);
      this.checkProtocolUseCaseProvider = CheckProtocolUseCase_Factory.create(providesIoDispatcherProvider);
      this.changeServerViewModelProvider = ChangeServerViewModel_Factory.create(checkAvailableServersUseCaseProvider, checkProtocolUseCaseProvider);
      this.exceptionFormatterProvider = ExceptionFormatter_Factory.create(provideContextProvider);
      this.serverListViewModelProvider = ServerListViewModel_Factory.create(LoadServersUseCase_Factory.create(), checkProtocolUseCaseProvider, provideNetworkUtilsProvider, exceptionFormatterProvider);
      this.phoneNumberConflictViewModelProvider = PhoneNumberConflictViewModel_Factory.create(provideAccountInteractDelegateModuleProvider);
      this.departmentsListViewModelProvider = DepartmentsListViewModel_Factory.create(LoadDepartmentsListUseCase_Factory.create(), registrationUseCaseProvider, provideAnalyticsHelperProvider, provideAccountInteractDelegateModuleProvider);
    }

    /**
     * The injected instance returned by the helper is dropped. Injection works only by side effect
     * on the activity passed in.
     */
    @Override
    public void inject(AuthActivity activity) {
      injectAuthActivity(activity);
    }

    /**
     * Injection order is the Android injector first, then the view model factory, then analytics.
     * The analytics helper is fetched from the enclosing component at injection time, not when the
     * subcomponent is built.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AuthActivity_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
      // The analytics provider is read from the outer component on every injection. Each injected
      // activity gets whatever its get() returns at that point.
      AuthActivity_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
      return instance;
    }

    /**
     * This is an inner, non-static class, so it reaches the activity subcomponent's getters and
     * the outer component's providers. It keeps no fields of its own.
     */
    private final class ServersListFragmentSubcomponentImpl implements ServerListModule_ContributeServersListFragment$SscClient_mapMobileRelease.ServersListFragmentSubcomponent {
      private ServersListFragmentSubcomponentImpl(ServersListFragment fragment) {
      }

      /**
       * The instance returned by the helper is dropped. The fragment passed in is changed in
       * place.
       */
      @Override
      public void inject(ServersListFragment fragment) {
        injectServersListFragment(fragment);
      }

      private ServersListFragment injectServersListFragment(ServersListFragment instance) {
        // The Android injector goes in before the view model factory, the same order the activity
        // uses.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ServersListFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        return instance;
      }
     }

    private final class PhoneEnteringFragmentSubcomponentImpl implements PhoneEnteringModule_ContributePhoneEnteringFragment$SscClient_mapMobileRelease.PhoneEnteringFragmentSubcomponent {
      private PhoneEnteringFragmentSubcomponentImpl(PhoneEnteringFragment fragment) {
      }

      @Override
      public void inject(PhoneEnteringFragment fragment) {
        injectPhoneEnteringFragment(fragment);
      }

      private PhoneEnteringFragment injectPhoneEnteringFragment(PhoneEnteringFragment instance) {
        // Same two-step order as the servers list fragment: Android injector, then view model
        // factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        PhoneEnteringFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class PhoneConfirmingFragmentSubcomponentImpl implements PhoneConfirmingModule_ContributePhoneConfirmingFragment$SscClient_mapMobileRelease.PhoneConfirmingFragmentSubcomponent {
      private PhoneConfirmingFragmentSubcomponentImpl(PhoneConfirmingFragment fragment) {
      }

      @Override
      public void inject(PhoneConfirmingFragment fragment) {
        injectPhoneConfirmingFragment(fragment);
      }

      private PhoneConfirmingFragment injectPhoneConfirmingFragment(PhoneConfirmingFragment instance) {
        // Same two-step order: Android injector first, then view model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        PhoneConfirmingFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        return instance;
      }
    }

    /**
     * This factory only checks its argument for null and wraps it. The subcomponent it returns
     * takes all bindings from the enclosing activity subcomponent.
     */
    private final class ServersListFragmentSubcomponentFactory implements ServerListModule_ContributeServersListFragment$SscClient_mapMobileRelease.ServersListFragmentSubcomponent.Factory {
      @Override
      public ServerListModule_ContributeServersListFragment$SscClient_mapMobileRelease.ServersListFragmentSubcomponent create(ServersListFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new ServersListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PhoneEnteringFragmentSubcomponentFactory implements PhoneEnteringModule_ContributePhoneEnteringFragment$SscClient_mapMobileRelease.PhoneEnteringFragmentSubcomponent.Factory {
      @Override
      public PhoneEnteringModule_ContributePhoneEnteringFragment$SscClient_mapMobileRelease.PhoneEnteringFragmentSubcomponent create(PhoneEnteringFragment fragment) {
        // Same null rule as the servers list factory: a null fragment fails before construction.
        Preconditions.checkNotNull(fragment);
        return new PhoneEnteringFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PhoneConfirmingFragmentSubcomponentFactory implements PhoneConfirmingModule_ContributePhoneConfirmingFragment$SscClient_mapMobileRelease.PhoneConfirmingFragmentSubcomponent.Factory {
      @Override
      public PhoneConfirmingModule_ContributePhoneConfirmingFragment$SscClient_mapMobileRelease.PhoneConfirmingFragmentSubcomponent create(PhoneConfirmingFragment fragment) {
        // Same null rule: a null fragment throws before a subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new PhoneConfirmingFragmentSubcomponentImpl(fragment);
      }
    }
    /**
     * The constructor ignores the fragment it receives and the class keeps no state, so every
     * binding comes from the enclosing activity subcomponent. The other fragment subcomponents in
     * this class follow the same shape.
     */
    private final class PNCM_CF$SC_MR_PhoneNumberConflictFragmentSubcomponentImpl implements PhoneNumberConflictModule_ContributeFragment$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent {
      private PNCM_CF$SC_MR_PhoneNumberConflictFragmentSubcomponentImpl(
          PhoneNumberConflictFragment instance) {
      }

      @Override
      public void inject(PhoneNumberConflictFragment instance) {
        injectPhoneNumberConflictFragment(instance);
      }

      /**
       * Sets fields on an existing fragment and never constructs one. It returns the same
       * instance, and inject discards that return value.
       */
      private PhoneNumberConflictFragment injectPhoneNumberConflictFragment(
          PhoneNumberConflictFragment instance) {
        // The fragment gets the activity's dispatching injector, so fragments nested inside it are
        // resolved against this activity subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The view model factory field is declared on the SscClientFragment base class, so its
        // injector sets it here. The other fragments use injectors named after their own classes.
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, AuthActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
     }

    private final class PNCM_CF$SC_MR_PhoneNumberConflictFragmentSubcomponentFactory implements PhoneNumberConflictModule_ContributeFragment$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent.Factory {
      @Override
      public PhoneNumberConflictModule_ContributeFragment$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent create(
          PhoneNumberConflictFragment instance) {
        // The subcomponent constructor never reads the instance, so a null fragment is caught only
        // here. It fails with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new PNCM_CF$SC_MR_PhoneNumberConflictFragmentSubcomponentImpl(instance);
      }
    }

    private final class InvalidFirebaseIdDialogFragmentSubcomponentImpl implements PhoneConfirmingModule_ContributeInvalidFirebaseIdDialogFragment$SscClient_mapMobileRelease.InvalidFirebaseIdDialogFragmentSubcomponent {
      private InvalidFirebaseIdDialogFragmentSubcomponentImpl(
          InvalidFirebaseIdDialogFragment instance) {
      }

      @Override
      public void inject(InvalidFirebaseIdDialogFragment instance) {
        injectInvalidFirebaseIdDialogFragment(instance);
      }

      private InvalidFirebaseIdDialogFragment injectInvalidFirebaseIdDialogFragment(
          InvalidFirebaseIdDialogFragment instance) {
        // Dialog fragments use the dialog-fragment injector, not DaggerFragment_MembersInjector.
        // The injector has to match the base class that declares the field.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The clipboard manager comes from the app component, not the activity. Every dialog of
        // this type therefore receives the same app-level object.
        InvalidFirebaseIdDialogFragment_MembersInjector.injectClipboardManager(instance, DaggerAppComponent.this.getClipboardManager());
        return instance;
      }
    }

    private final class InvalidFirebaseIdDialogFragmentSubcomponentFactory implements PhoneConfirmingModule_ContributeInvalidFirebaseIdDialogFragment$SscClient_mapMobileRelease.InvalidFirebaseIdDialogFragmentSubcomponent.Factory {
      @Override
      public PhoneConfirmingModule_ContributeInvalidFirebaseIdDialogFragment$SscClient_mapMobileRelease.InvalidFirebaseIdDialogFragmentSubcomponent create(
          InvalidFirebaseIdDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InvalidFirebaseIdDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class EstablishServerDialogFragmentSubcomponentImpl implements ServerListModule_ContributeSetServerDialogFragment$SscClient_mapMobileRelease.EstablishServerDialogFragmentSubcomponent {
      private EstablishServerDialogFragmentSubcomponentImpl(
          EstablishServerDialogFragment instance) {
      }

      @Override
      public void inject(EstablishServerDialogFragment instance) {
        injectEstablishServerDialogFragment(instance);
      }

      private EstablishServerDialogFragment injectEstablishServerDialogFragment(
          EstablishServerDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        EstablishServerDialogFragment_MembersInjector.injectViewModelFactory(instance, AuthActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class EstablishServerDialogFragmentSubcomponentFactory implements ServerListModule_ContributeSetServerDialogFragment$SscClient_mapMobileRelease.EstablishServerDialogFragmentSubcomponent.Factory {
      @Override
      public ServerListModule_ContributeSetServerDialogFragment$SscClient_mapMobileRelease.EstablishServerDialogFragmentSubcomponent create(
          EstablishServerDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EstablishServerDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class EnterServerFragmentSubcomponentImpl implements EnterServerModule_ContributeChangeServerFragment$SscClient_mapMobileRelease.EnterServerFragmentSubcomponent {
      private EnterServerFragmentSubcomponentImpl(
          EnterServerFragment instance) {
      }

      @Override
      public void inject(EnterServerFragment instance) {
        injectEnterServerFragment(instance);
      }

      private EnterServerFragment injectEnterServerFragment(EnterServerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        EnterServerFragment_MembersInjector.injectViewModelFactory(instance, AuthActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class EnterServerFragmentSubcomponentFactory implements EnterServerModule_ContributeChangeServerFragment$SscClient_mapMobileRelease.EnterServerFragmentSubcomponent.Factory {
      @Override
      public EnterServerModule_ContributeChangeServerFragment$SscClient_mapMobileRelease.EnterServerFragmentSubcomponent create(
          EnterServerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EnterServerFragmentSubcomponentImpl(instance);
      }
    }

    private final class DepartmentsListFragmentSubcomponentImpl implements DepartmentsListModule_ContributeDepartmentsListFragment$SscClient_mapMobileRelease.DepartmentsListFragmentSubcomponent {
      private DepartmentsListFragmentSubcomponentImpl(
          DepartmentsListFragment instance) {
      }

      @Override
      public void inject(DepartmentsListFragment instance) {
        injectDepartmentsListFragment(instance);
      }

      private DepartmentsListFragment injectDepartmentsListFragment(
          DepartmentsListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        DepartmentsListFragment_MembersInjector.injectViewModelFactory(instance, AuthActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class DepartmentsListFragmentSubcomponentFactory implements DepartmentsListModule_ContributeDepartmentsListFragment$SscClient_mapMobileRelease.DepartmentsListFragmentSubcomponent.Factory {
      @Override
      public DepartmentsListModule_ContributeDepartmentsListFragment$SscClient_mapMobileRelease.DepartmentsListFragmentSubcomponent create(
          DepartmentsListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DepartmentsListFragmentSubcomponentImpl(instance);
      }
    }

    private final class AuthWithPasswordFragmentSubcomponentImpl implements AuthWithPasswordModule_ContributeAuthWithPasswordFragment$SscClient_mapMobileRelease.AuthWithPasswordFragmentSubcomponent {
      private AuthWithPasswordFragmentSubcomponentImpl(
          AuthWithPasswordFragment instance) {
      }

      @Override
      public void inject(AuthWithPasswordFragment instance) {
        injectAuthWithPasswordFragment(instance);
      }

      private AuthWithPasswordFragment injectAuthWithPasswordFragment(
          AuthWithPasswordFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        AuthWithPasswordFragment_MembersInjector.injectViewModelFactory(instance, AuthActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class AuthWithPasswordFragmentSubcomponentFactory implements AuthWithPasswordModule_ContributeAuthWithPasswordFragment$SscClient_mapMobileRelease.AuthWithPasswordFragmentSubcomponent.Factory {
      @Override
      public AuthWithPasswordModule_ContributeAuthWithPasswordFragment$SscClient_mapMobileRelease.AuthWithPasswordFragmentSubcomponent create(
          AuthWithPasswordFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AuthWithPasswordFragmentSubcomponentImpl(instance);
      }
    }
    }

    /**
     * Bindings for ChangeAccountActivity. Its use case and delegate providers are separate fields
     * from the ones in AuthActivitySubcomponentImpl, so the two activities never share these
     * provider instances.
     */
    private final class ChangeAccountActivitySubcomponentImpl implements ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent {
        private Provider<ChangeAccountViewModel> changeAccountViewModelProvider;

        private Provider<AuthenticateUseCase> authenticateUseCaseProvider;

        private Provider<LogoutUseCase> logoutUseCaseProvider;

        private Provider<AccountInteractDelegate> provideAccountInteractDelegateModuleProvider;

        /**
         * Providers must be wired before inject is called, because injection reads
         * changeAccountViewModelProvider through the view model map.
         */
        private ChangeAccountActivitySubcomponentImpl(AccountInteractDelegateModule accountInteractDelegateModuleArg, ChangeAccountActivity changeAccountActivityArg) {
            initialize(accountInteractDelegateModuleArg, changeAccountActivityArg);
        }

        /**
         * The raw Provider cast is needed because Provider<ChangeAccountViewModel> is not a
         * Provider<ViewModel> under Java generics. The map holds exactly one entry, so the factory
         * built from it can only create ChangeAccountViewModel for this activity.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.
                    <Class<? extends ViewModel>, Provider<ViewModel>>of(ChangeAccountViewModel.class, (Provider) changeAccountViewModelProvider);
        }

        /**
         * A new factory is built on every call, but each one wraps the same provider fields of
         * this subcomponent.
         */
        private SscClientViewModelFactory getSscClientViewModelFactory() {
            return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private UpdateAccountSettingsUseCase getUpdateAccountSettingsUseCase() {
            // The dispatcher is taken straight from the root's CoroutinesModule rather than
            // through providesIoDispatcherProvider, and each call builds a new use case.
            return new UpdateAccountSettingsUseCase(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(DaggerAppComponent.this.coroutinesModule));
        }

        private void initialize(final AccountInteractDelegateModule accountInteractDelegateModuleArg, final ChangeAccountActivity changeAccountActivityArg) {
            // Order matters here: each create call captures the provider reference it is given at
            // this moment, so a field still null when passed would stay null inside the later
            // factory. The use cases come first, then the delegate that needs them, then the view
            // model that needs the delegate.
            this.authenticateUseCaseProvider = AuthenticateUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider);
            this.logoutUseCaseProvider = LogoutUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider, DaggerAppComponent.this.providesNotificationManagerProvider, DaggerAppComponent.this.provideSharedPreferencesProvider);
            this.provideAccountInteractDelegateModuleProvider = AccountInteractDelegateModule_ProvideAccountInteractDelegateModuleFactory.create(accountInteractDelegateModuleArg, authenticateUseCaseProvider, logoutUseCaseProvider);
            this.changeAccountViewModelProvider = ChangeAccountViewModel_Factory.create(provideAccountInteractDelegateModuleProvider);
        }

        /**
         * Sets the Android injector, the view model factory and the settings use case on the given
         * activity, and returns that same instance.
         */
        private ChangeAccountActivity injectChangeAccountActivity(ChangeAccountActivity changeAccountActivityInstance) {
            // The activity gets the root component's dispatching injector, so fragments attached
            // to it resolve only against root-level bindings, not this subcomponent.
            DaggerAppCompatActivity_MembersInjector.
                    injectAndroidInjector(
                            changeAccountActivityInstance,
                            DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            ChangeAccountActivity_MembersInjector.
                    injectViewModelFactory(
                            changeAccountActivityInstance,
                            getSscClientViewModelFactory());
            ChangeAccountActivity_MembersInjector.
                    injectUpdateAccountSettingsUseCase(
                            changeAccountActivityInstance,
                            getUpdateAccountSettingsUseCase());
            return changeAccountActivityInstance;
        }

        @Override
        public void inject(ChangeAccountActivity activity) {
            injectChangeAccountActivity(activity);
        }
    }

    /**
     * Called once per ChangeAccountActivity instance to produce a fresh subcomponent for it.
     */
    private final class ChangeAccountActivitySubcomponentFactory implements ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent create(
                ChangeAccountActivity instance) {
            // A null activity fails here with a NullPointerException before any subcomponent or
            // module is built.
            Preconditions.checkNotNull(instance);
            // Each activity instance gets its own AccountInteractDelegateModule and its own set of
            // providers, so nothing built here is shared between two activity instances.
            return new ChangeAccountActivitySubcomponentImpl(new AccountInteractDelegateModule(), instance);
        }
    }

    /**
     * Called once per ChildTasksActivity instance; each call yields a new subcomponent.
     */
    private final class ChildTasksActivitySubcomponentFactory implements ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent create(
                ChildTasksActivity instance) {
            // A null activity is rejected here before the subcomponent is constructed.
            Preconditions.checkNotNull(instance);
            return new ChildTasksActivitySubcomponentImpl(instance);
        }
    }

  /**
   * Used once per AuthActivity instance. Each call builds a separate activity subcomponent
   * together with its fragment factories.
   */
  private final class AuthActivitySubcomponentFactory implements ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent create(
        AuthActivity instance) {
      Preconditions.checkNotNull(instance);
      // A fresh AccountInteractDelegateModule is created on each call, so two AuthActivity
      // instances never share one module object.
      return new AuthActivitySubcomponentImpl(new AccountInteractDelegateModule(), instance);
    }
  }

  /**
   * Holds its bindings as Provider fields. A value is only produced when get() is called on the
   * matching provider, not when the subcomponent is built.
   */
  private final class AssignedToUserTasksActivitySubcomponentImpl implements ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent {
    /**
     * Filled by initialize during construction. Reading any of these fields before the constructor
     * returns would see null.
     */
    private Provider<ChooseFieldToCopyViewModel> chooseFieldToCopyViewModelProvider;
    private Provider<TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory> createCopyTaskDialogFragmentSubcomponentFactoryProvider;
    private Provider<CreateCopyTaskUseCase> createCopyTaskUseCaseProvider;
    private Provider<SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory> selectUsersFragmentSubcomponentFactoryProvider;
    private Provider<TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory> taskListFragmentSubcomponentFactoryProvider;
    private Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory> uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider;

    /**
     * All provider wiring happens in initialize, so the fields are set once per activity
     * subcomponent and are not reassigned afterwards.
     */
    private AssignedToUserTasksActivitySubcomponentImpl(AssignedToUserTasksActivity instance) {
      initialize(instance);
    }

    /**
     * All 38 entries are injector factories this activity's injector can dispatch to: 34 are
     * shared with the app component, and the last four are fragment factories that exist only
     * inside this subcomponent. Guava's build() throws on a duplicate class key or a null
     * provider, so every field read here must already be set. The raw Provider casts widen each
     * typed factory provider to the map's value type.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(TaskDownloaderService.class, ((Provider) taskDownloaderServiceSubcomponentFactoryProvider)).put(AuthActivity.class, ((Provider) authActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(TemplatesListActivity.class, ((Provider) templatesListActivitySubcomponentFactoryProvider)).put(LayerTasksActivity.class, ((Provider) layerTasksActivitySubcomponentFactoryProvider)).put(AssignedToUserTasksActivity.class, ((Provider) assignedToUserTasksActivitySubcomponentFactoryProvider)).put(ChildTasksActivity.class, ((Provider) childTasksActivitySubcomponentFactoryProvider)).put(InviteMailActivity.class, ((Provider) inviteMailActivitySubcomponentFactoryProvider)).put(PointMapActivity.class, ((Provider) pointMapActivitySubcomponentFactoryProvider)).put(ChooseCustomFieldsActivity.class, ((Provider) chooseCustomFieldsActivitySubcomponentFactoryProvider)).put(LauncherActivity.class, ((Provider) launcherActivitySubcomponentFactoryProvider)).put(TrackMapActivity.class, ((Provider) trackMapActivitySubcomponentFactoryProvider)).put(TaskActivity.class, ((Provider) taskActivitySubcomponentFactoryProvider)).put(GoogleMapMarkMeActivity.class, ((Provider) googleMapMarkMeActivitySubcomponentFactoryProvider)).put(OsmDroidMarkMeActivity.class, ((Provider) osmDroidMarkMeActivitySubcomponentFactoryProvider)).put(TrackingLogActivity.class, ((Provider) trackingLogActivitySubcomponentFactoryProvider)).put(ChooseDepartmentsActivity.class, ((Provider) chooseDepartmentsActivitySubcomponentFactoryProvider)).put(ChooseAssignedDepartmentsActivity.class, ((Provider) chooseAssignedDepartmentsActivitySubcomponentFactoryProvider)).put(ChooseTypeNewsActivity.class, ((Provider) chooseTypeNewsActivitySubcomponentFactoryProvider)).put(SingleChooseTypeNewsActivity.class, ((Provider) singleChooseTypeNewsActivitySubcomponentFactoryProvider)).put(DiagnosticSmsActivity.class, ((Provider) diagnosticSmsActivitySubcomponentFactoryProvider)).put(ReportAboutProblemActivity.class, ((Provider) reportAboutProblemActivitySubcomponentFactoryProvider)).put(TourActivity.class, ((Provider) tourActivitySubcomponentFactoryProvider)).put(GoogleMapActivity.class, ((Provider) googleMapActivitySubcomponentFactoryProvider)).put(ChangeAccountActivity.class, ((Provider) changeAccountActivitySubcomponentFactoryProvider)).put(SaveTrackActivity.class, ((Provider) saveTrackActivitySubcomponentFactoryProvider)).put(NoSmsFaqActivity.class, ((Provider) noSmsFaqActivitySubcomponentFactoryProvider)).put(InfoFromAbout.class, ((Provider) infoFromAboutSubcomponentFactoryProvider)).put(StickersActivity.class, ((Provider) stickersActivitySubcomponentFactoryProvider)).put(MainRFIDActivity.class, ((Provider) mainRFIDActivitySubcomponentFactoryProvider)).put(DataTableObjectDetailsActivity.class, ((Provider) dataTableObjectDetailsActivitySubcomponentFactoryProvider)).put(DataTableObjectsActivity.class, ((Provider) dataTableObjectsActivitySubcomponentFactoryProvider)).put(ChooseContractActivity.class, ((Provider) chooseContractActivitySubcomponentFactoryProvider)).put(PhotoComparisonActivity.class, ((Provider) photoComparisonActivitySubcomponentFactoryProvider)).put(SelectUsersFragment.class, ((Provider) selectUsersFragmentSubcomponentFactoryProvider)).put(TaskListFragment.class, ((Provider) taskListFragmentSubcomponentFactoryProvider)).put(CreateCopyTaskDialogFragment.class, ((Provider) createCopyTaskDialogFragmentSubcomponentFactoryProvider)).put(UploadingTasksQueueDialogFragment.class, ((Provider) uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * A fresh injector and a fresh 38-entry map are built on every call. The activity and each
     * fragment injected below get separate instances backed by the same providers.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is empty, so only the class-keyed entries above can match. A class that is
      // in neither map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Maps each view-model class to the provider the factory uses to build it.
     * ChooseFieldToCopyViewModel needs the provider set up in initialize.
     * UploadingTasksQueueViewModel's factory is created here with no dependencies.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ChooseFieldToCopyViewModel.class, ((Provider) chooseFieldToCopyViewModelProvider), UploadingTasksQueueViewModel.class, ((Provider) UploadingTasksQueueViewModel_Factory.create()));
    }

    /**
     * Each call wraps a newly built view-model map, so every dialog fragment injection receives
     * its own factory instance.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Runs from the constructor, so the four fragment factory providers are assigned before any
     * inject call builds the dispatch map. If this call is moved after the first map build,
     * ImmutableMap rejects the null values.
     */
    private void initialize(final AssignedToUserTasksActivity activity) {
      // Each get() returns a new stateless factory, so calling get() again has no shared state to
      // disturb.
      selectUsersFragmentSubcomponentFactoryProvider = new Provider<SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory>() {
        @Override
        public SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory get() {
          return new SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentFactory();
        }
      };
      taskListFragmentSubcomponentFactoryProvider = new Provider<TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory>() {
        @Override
        public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory get() {
          return new TaskListFragmentSubcomponentFactory();
        }
      };
      createCopyTaskDialogFragmentSubcomponentFactoryProvider = new Provider<TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory>() {
        @Override
        public TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory get(
            ) {
          return new TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory();
        }
      };
      uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider = new Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory>() {
        @Override
        public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory get(
            ) {
          return new UploadingTasksQueueDialogFragmentSubcomponentFactory();
        }
      };
      // The use-case provider is kept in its own field and also passed into the view-model
      // provider. It depends on the outer component's IO dispatcher provider, which must already
      // be initialized when this subcomponent is created.
      this.chooseFieldToCopyViewModelProvider = ChooseFieldToCopyViewModel_Factory.create(createCopyTaskUseCaseProvider = CreateCopyTaskUseCase_Factory.create(DaggerAppComponent.this.providesIoDispatcherProvider));
    }

    @Override
    public void inject(AssignedToUserTasksActivity activity) {
      injectAssignedToUserTasksActivity(activity);
    }

    private AssignedToUserTasksActivity injectAssignedToUserTasksActivity(
        AssignedToUserTasksActivity instance) {
      // Only the activity's own injector is set here. Fragments hosted in this activity look up
      // their subcomponent factory through this dispatching injector, which is why the fragment
      // entries live in this activity's map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Builds a per-fragment subcomponent for the uploading-tasks dialog.
     */
    private final class UploadingTasksQueueDialogFragmentSubcomponentFactory implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory {
      @Override
      public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent create(
          UploadingTasksQueueDialogFragment instance) {
        // A null fragment fails here with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new UploadingTasksQueueDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Builds a per-fragment subcomponent for the task list.
     */
    private final class TaskListFragmentSubcomponentFactory implements TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory {
      @Override
      public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent create(
          TaskListFragment instance) {
        // A null fragment fails here with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new TaskListFragmentSubcomponentImpl(instance);
      }
    }

    private final class UploadingTasksQueueDialogFragmentSubcomponentImpl implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent {
      /**
       * Keeps no reference to the fragment. Everything it needs is resolved from the enclosing
       * subcomponents at inject time.
       */
      private UploadingTasksQueueDialogFragmentSubcomponentImpl(UploadingTasksQueueDialogFragment fragment) {

      }

      @Override
      public void inject(UploadingTasksQueueDialogFragment fragment) {
        injectUploadingTasksQueueDialogFragment(fragment);
      }

      private UploadingTasksQueueDialogFragment injectUploadingTasksQueueDialogFragment(
          UploadingTasksQueueDialogFragment instance) {
        // The fragment's own injector is the activity's dispatching injector, so child fragments
        // of this dialog resolve against the same 38 entries.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AssignedToUserTasksActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The view-model factory comes from the enclosing activity subcomponent. That is the only
        // place the copy-task use case provider is wired.
        UploadingTasksQueueDialogFragment_MembersInjector.injectFactory(instance, AssignedToUserTasksActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class TaskListFragmentSubcomponentImpl implements TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent {
      /**
       * Keeps no reference to the fragment. Everything it needs is resolved from the enclosing
       * subcomponents at inject time.
       */
      private TaskListFragmentSubcomponentImpl(TaskListFragment fragment) {

      }

      @Override
      public void inject(TaskListFragment fragment) {
        injectTaskListFragment(fragment);
      }

      private TaskListFragment injectTaskListFragment(TaskListFragment instance) {
        // Injection order follows the calls below: the injector is set first, then the four
        // app-level dependencies.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AssignedToUserTasksActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Analytics and preference storage are read through the outer component's providers.
        // Whether they are shared instances depends on how those providers are scoped.
        TaskListFragment_MembersInjector.injectMAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        TaskListFragment_MembersInjector.injectPreferenceStorage(instance, DaggerAppComponent.this.providePreferenceStorageProvider.get());
        // Network utils and the tasks repository come from outer component methods rather than
        // providers kept on this subcomponent.
        TaskListFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
        TaskListFragment_MembersInjector.injectTasksRepository(instance, DaggerAppComponent.this.getTasksRepository());
        return instance;
      }
    }

    private final class TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory
        implements TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory {
      @Override
      public TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent create(
          CreateCopyTaskDialogFragment fragment) {
        // A null fragment is rejected here, so inject() never sees null from this factory.
        Preconditions.checkNotNull(fragment);
        return new TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl
        implements TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent {
      /**
       * The fragment argument is not kept; inject() receives the instance again and fills it.
       */
      private TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(
          CreateCopyTaskDialogFragment fragment) {}

      @Override
      public void inject(CreateCopyTaskDialogFragment fragment) {
        injectCreateCopyTaskDialogFragment(fragment);
      }

      /**
       * Returns the same instance it filled; inject() ignores the result.
       */
      private CreateCopyTaskDialogFragment injectCreateCopyTaskDialogFragment(
          CreateCopyTaskDialogFragment instance) {
        // The dialog's own injector is the activity's dispatching injector, so fragments it hosts
        // are resolved through this activity subcomponent.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(
            instance, AssignedToUserTasksActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CreateCopyTaskDialogFragment_MembersInjector.injectViewModelFactory(
            instance, AssignedToUserTasksActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentFactory
        implements SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory {
      @Override
      public SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent create(
          SelectUsersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentImpl
        implements SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent {
      /**
       * The fragment argument is not kept; the instance to fill comes through inject().
       */
      private SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentImpl(SelectUsersFragment fragment) {}

      @Override
      public void inject(SelectUsersFragment fragment) {
        injectSelectUsersFragment(fragment);
      }

      private SelectUsersFragment injectSelectUsersFragment(SelectUsersFragment instance) {
        // Unlike the copy-task dialog, this fragment receives only the dispatching injector and no
        // view model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, AssignedToUserTasksActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }
  private final class AssignedToUserTasksActivitySubcomponentFactory
      implements ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent create(
        AssignedToUserTasksActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new AssignedToUserTasksActivitySubcomponentImpl(activity);
    }
  }
}
