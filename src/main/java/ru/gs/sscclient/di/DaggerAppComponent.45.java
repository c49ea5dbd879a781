package ru.gs.sscclient.di;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import ru.gs.sscclient.domain.auth.AuthenticateUseCase;
import ru.gs.sscclient.domain.auth.AuthenticateUseCase_Factory;
import ru.gs.sscclient.domain.auth.CheckAvailableServersUseCase;
import ru.gs.sscclient.domain.auth.CheckLoginForRegistrationUseCase;
import ru.gs.sscclient.domain.auth.CheckProtocolUseCase;
import ru.gs.sscclient.domain.auth.RegistrationUseCase;
import ru.gs.sscclient.domain.logout.LogoutUseCase;
import ru.gs.sscclient.domain.logout.LogoutUseCase_Factory;
import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCase;
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule_ProvideAccountInteractDelegateModuleFactory;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity_MembersInjector;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountViewModel;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountViewModel_Factory;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersFragment;
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.AuthActivity;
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
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributeChooseFieldToCopyDialogFragment;
import ru.gs.sscclient.ui.tasks.childtasks.ChildTasksActivity;
import ru.gs.sscclinet.shared.di.SscClientViewModelFactory;

/**
 * Root component. The three provider fields are read by activity subcomponents through
 * DaggerAppComponent.this, so they must be assigned before any subcomponent runs its initialize.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

    private Provider<NotificationManager> providesNotificationManagerProvider;

    /**
     * Subcomponents call into this module directly when they need a dispatcher without going
     * through a provider.
     */
    private final CoroutinesModule coroutinesModule;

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
     * Activity subcomponent whose nested fragment factories reach back into it through
     * ChildTasksActivitySubcomponentImpl.this, so fragments share this activity's injector and
     * view model factory.
     */
    private final class ChildTasksActivitySubcomponentImpl implements ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent {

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
}
