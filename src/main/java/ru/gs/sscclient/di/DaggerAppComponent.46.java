package ru.gs.sscclient.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;
import ru.gs.sscclient.activities.googlemap.GoogleMapActivity;
import ru.gs.sscclient.activities.googlemap.SaveTrackActivity;
import ru.gs.sscclient.activities.task.TaskActivity;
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
import ru.gs.sscclient.ui.dialogs.EstablishServerDialogFragment;
import ru.gs.sscclient.ui.dialogs.InvalidFirebaseIdDialogFragment;
import ru.gs.sscclient.ui.markme.google.GoogleMapMarkMeActivity;
import ru.gs.sscclient.ui.markme.osmdroid.OsmDroidMarkMeActivity;
import ru.gs.sscclient.ui.pointmap.PointMapActivity;
import ru.gs.sscclient.ui.rfid.MainRFIDActivity;
import ru.gs.sscclient.ui.schedules.templates.TemplatesListActivity;
import ru.gs.sscclient.ui.signin.AuthActivity;
import ru.gs.sscclient.ui.signin.AuthViewModel;
import ru.gs.sscclient.ui.signin.AuthViewModel_Factory;
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordFragment;
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordViewModel;
import ru.gs.sscclient.ui.signin.changeserver.enterserver.ChangeServerViewModel;
import ru.gs.sscclient.ui.signin.changeserver.enterserver.EnterServerFragment;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewModel;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment;
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListFragment;
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListViewModel;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailActivity;
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictFragment;
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictViewModel;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingFragment;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingViewModel;
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringFragment;
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringViewModel;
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
 * Root component. It holds one subcomponent factory provider per activity or service. Inner
 * subcomponents read these through DaggerAppComponent.this, so every activity map built below
 * shares the same provider instances.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Provider fields are not final, so they are assigned after construction. Each one must be set
     * before any subcomponent builds its injector map, because a null value fails in
     * ImmutableMap.Builder.put.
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
     * The module method name here differs from the activity it serves;
     * ChooseContractActivitySubcomponent is the part that matches the ChooseContractActivity map
     * key.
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
     * Declared under the ChooseServiceObjectActivity module method, but the subcomponent is for
     * DataTableObjectsActivity, and the map registers it under that class.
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
     * Declared under the AttachRFIDTagReadActivity module method, but the subcomponent is for
     * MainRFIDActivity, and the map registers it under that class.
     */
    private Provider<ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.Factory>
            mainRFIDActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.Factory>
            noSmsFaqActivitySubcomponentFactoryProvider;
    private Provider<ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.Factory>
            osmDroidMarkMeActivitySubcomponentFactoryProvider;

    /**
     * An inner (non-static) class so it can reach the outer component's providers. Each instance
     * serves one AuthActivity and adds the sign-in fragments and view models to the shared
     * bindings.
     */
    private final class AuthActivitySubcomponentImpl
            implements ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent {
        /**
         * Used only by the ViewModel map. It must be assigned before
         * getMapOfClassOfAndProviderOfViewModel runs, or put() fails on the null value.
         */
        private Provider<AuthWithPasswordViewModel> authWithPasswordViewModelProvider;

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
    }
}
