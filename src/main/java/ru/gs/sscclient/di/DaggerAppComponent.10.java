package ru.gs.sscclient.di;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;
import ru.gs.sscclient.activities.googlemap.GoogleMapActivity;
import ru.gs.sscclient.activities.googlemap.SaveTrackActivity;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.activities.task.TaskMapFragment;
import ru.gs.sscclient.activities.task.fieldblocks.fields.comments.CommentsBottomSheetFragment;
import ru.gs.sscclient.activities.task.fieldblocks.fields.comments.CommentsModule_ContributeCommentsBottomSheetFragment;
import ru.gs.sscclient.activities.task.fieldblocks.fields.comments.CommentsViewModel;
import ru.gs.sscclient.domain.task.CreateCopyTaskUseCase;
import ru.gs.sscclient.domain.task.LoadCommentsUseCase;
import ru.gs.sscclient.domain.task.TaskDownloadUseCase;
import ru.gs.sscclient.domain.task.TaskModule_ContributeChooseFieldToCopyDialogFragment;
import ru.gs.sscclient.domain.task.TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.domain.task.TaskViewModel;
import ru.gs.sscclient.fragments.tasks.InfoFromAbout;
import ru.gs.sscclient.fragments.tasks.choosedepartments.ChooseDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.ChooseAssignedDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.ChooseTypeNewsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.SingleChooseTypeNewsActivity;
import ru.gs.sscclient.tracker.log.TrackingLogActivity;
import ru.gs.sscclient.ui.LauncherActivity;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsActivity;
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.layertasks.LayerTasksActivity;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment;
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
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderServiceModule_ContributeTaskDownloaderService;
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderService_MembersInjector;
import ru.gs.sscclient.ui.tour.TourActivity;
import ru.gs.sscclient.ui.trackmap.TrackMapActivity;

/**
 * Root component. It keeps one provider of a subcomponent factory per activity, and these
 * providers are what the class-keyed injector maps hand out. The inner classes are the per-target
 * subcomponents and their factories.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These fields hold providers of factories rather than factories, so a map entry can be built
     * without creating anything. A factory is only obtained when the matching class is actually
     * injected.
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
     * Subcomponent for one TemplatesListActivity. The fragment factories nested in it resolve
     * their dependencies through this activity's injector.
     */
    private final class TemplatesListActivitySubcomponentImpl implements ActivityBindingModule_TemplatesListActivity$SscClient_mapMobileRelease.TemplatesListActivitySubcomponent {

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
    }
}
