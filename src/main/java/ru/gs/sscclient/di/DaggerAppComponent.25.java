package ru.gs.sscclient.di;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.fragments.tasks.TaskListFragment;
import ru.gs.sscclient.fragments.tasks.TaskListFragment_MembersInjector;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.MainActivity_MembersInjector;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment;
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersFragment;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule_ContributeChangeTitleScheduleDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule_ContributeWorkTimeScheduleDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.scheduledetails.TitleScheduleDialogFragment;
import ru.gs.sscclient.ui.scheduledetails.TitleScheduleDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.scheduledetails.WorkTimeScheduleDialogFragment;
import ru.gs.sscclient.ui.scheduledetails.WorkTimeScheduleDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeVideoQualitySettingDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.VideoQualitySettingDialogFragment;
import ru.gs.sscclient.ui.settings.VideoQualitySettingDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.userinfo.UserInfoFragment;
import ru.gs.sscclient.ui.userinfo.UserInfoFragment_MembersInjector;
import ru.gs.sscclient.ui.userinfo.UserInfoModule_ContributesAndroidInjectorUserInfoFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.users.UsersFragment;
import ru.gs.sscclient.ui.users.UsersFragmentModule_ContributeSelectUsersFragment;
import ru.gs.sscclient.ui.users.UsersFragmentModule_ContributeUsersFragment;
import ru.gs.sscclient.ui.webview.WebViewFragment;
import ru.gs.sscclient.ui.webview.WebViewModule_ContributeAssignedOrganizationInfoFragment;
import ru.gs.sscclient.ui.welcome.WelcomeFragment;
import ru.gs.sscclient.ui.welcome.WelcomeFragment_MembersInjector;
import ru.gs.sscclient.ui.welcome.WelcomeModule_ContributesAndroidInjectorWelcomeFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.wizard.WizardFragment;
import ru.gs.sscclient.ui.wizard.WizardFragment_MembersInjector;
import ru.gs.sscclient.ui.wizard.WizardModule_ContributeWizardFragment;
import ru.gs.sscclinet.shared.data.prefs.PreferenceStorage;

/**
 * Root implementation of AppComponent. The app-wide providers and getters live here. Every
 * subcomponent below reaches them through DaggerAppComponent.this, so they all share the same root
 * bindings.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Read only through get() when a TaskListFragment is injected. Whether each call returns the
     * same PreferenceStorage depends on how this provider is built.
     */
    private Provider<PreferenceStorage> providePreferenceStorageProvider;

    /**
     * Shared by MainActivity, TaskListFragment and UserInfoFragment. Each injection calls get()
     * once and stores that result in the target's field.
     */
    private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

    /**
     * Per-activity subcomponent. Every fragment subcomponent below is an inner class of it, so one
     * can only exist alongside a MainActivitySubcomponentImpl instance. All of them inject through
     * this activity's dispatching injector and view model factory.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent {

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
    }
}
