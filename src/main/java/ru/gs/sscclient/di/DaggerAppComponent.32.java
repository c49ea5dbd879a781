package ru.gs.sscclient.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;
import ru.gs.sscclient.activities.googlemap.GoogleMapActivity;
import ru.gs.sscclient.activities.googlemap.SaveTrackActivity;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.domain.auth.AuthenticateUseCase;
import ru.gs.sscclient.domain.logout.LogoutUseCase;
import ru.gs.sscclient.fragments.tasks.InfoFromAbout;
import ru.gs.sscclient.fragments.tasks.choosedepartments.ChooseDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.ChooseAssignedDepartmentsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.ChooseTypeNewsActivity;
import ru.gs.sscclient.fragments.tasks.choosetypenews.SingleChooseTypeNewsActivity;
import ru.gs.sscclient.tracker.log.TrackingLogActivity;
import ru.gs.sscclient.ui.LauncherActivity;
import ru.gs.sscclient.ui.LauncherModule_ContributeAskForRootAccessDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.LauncherModule_ContributeRootDeviceFoundDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.MainActivity;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsActivity;
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.layertasks.LayerTasksActivity;
import ru.gs.sscclient.ui.dialogs.AskForRootAccessDialogFragment;
import ru.gs.sscclient.ui.dialogs.AskForRootAccessDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.dialogs.RootDeviceFoundDialogFragment;
import ru.gs.sscclient.ui.markme.google.GoogleMapMarkMeActivity;
import ru.gs.sscclient.ui.markme.osmdroid.OsmDroidMarkMeActivity;
import ru.gs.sscclient.ui.pointmap.PointMapActivity;
import ru.gs.sscclient.ui.rfid.MainRFIDActivity;
import ru.gs.sscclient.ui.schedules.templates.TemplatesListActivity;
import ru.gs.sscclient.ui.signin.AuthActivity;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailActivity;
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
 * This is the application-wide component. It holds one provider per activity subcomponent factory.
 * Those providers become the values of the class-keyed injector maps, so a type needs both a field
 * here and a map entry to be injectable.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The module name says UserTasksActivity, but the bound type is AssignedToUserTasksActivity.
     * That class is the key this provider is stored under in the injector map.
     */
    private Provider<ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory> assignedToUserTasksActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.Factory> changeAccountActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.Factory> childTasksActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.Factory> chooseAssignedDepartmentsActivitySubcomponentFactoryProvider;

    /**
     * The module name repeats "Choose", but the bound type is ChooseContractActivity.
     */
    private Provider<ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.Factory> chooseContractActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.Factory> chooseCustomFieldsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.Factory> chooseDepartmentsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.Factory> chooseTypeNewsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent.Factory> dataTableObjectDetailsActivitySubcomponentFactoryProvider;

    /**
     * The module name says ChooseServiceObjectActivity, but the subcomponent binds
     * DataTableObjectsActivity. The map key is DataTableObjectsActivity.class.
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
     * The module name says AttachRFIDTagReadActivity, but the subcomponent binds MainRFIDActivity.
     * The map key is MainRFIDActivity.class.
     */
    private Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory> mainRFIDActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory> noSmsFaqActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory> osmDroidMarkMeActivitySubcomponentFactoryProvider;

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
     * The LauncherActivity subcomponent defines factories for its two dialog fragments. Those
     * fragments can only be injected while this subcomponent exists.
     */
    private final class LauncherActivitySubcomponentImpl implements ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent {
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

        private final class RootDeviceFoundDialogFragmentSubcomponentImpl implements LauncherModule_ContributeRootDeviceFoundDialogFragment$SscClient_mapMobileRelease.RootDeviceFoundDialogFragmentSubcomponent {
            /**
             * This dialog receives only the Android injector and no view model factory, unlike
             * AskForRootAccessDialogFragment.
             */
            private RootDeviceFoundDialogFragment injectRootDeviceFoundDialogFragment(RootDeviceFoundDialogFragment instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                return instance;
            }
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
    }
}
