package ru.gs.sscclient.di;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.domain.auth.AuthenticateUseCase;
import ru.gs.sscclient.domain.auth.AuthenticateUseCase_Factory;
import ru.gs.sscclient.domain.auth.CheckAvailableServersUseCase;
import ru.gs.sscclient.domain.auth.CheckAvailableServersUseCase_Factory;
import ru.gs.sscclient.domain.auth.CheckLoginForRegistrationUseCase;
import ru.gs.sscclient.domain.auth.CheckLoginForRegistrationUseCase_Factory;
import ru.gs.sscclient.domain.auth.CheckProtocolUseCase;
import ru.gs.sscclient.domain.auth.CheckProtocolUseCase_Factory;
import ru.gs.sscclient.domain.auth.CheckServerAuthWithPassword_Factory;
import ru.gs.sscclient.domain.auth.LoadDepartmentsListUseCase_Factory;
import ru.gs.sscclient.domain.auth.LoadServersUseCase_Factory;
import ru.gs.sscclient.domain.auth.RegistrationUseCase;
import ru.gs.sscclient.domain.auth.RegistrationUseCase_Factory;
import ru.gs.sscclient.domain.auth.SignInWithCredentialUseCase_Factory;
import ru.gs.sscclient.domain.auth.VerifyPhoneNumberUseCase_Factory;
import ru.gs.sscclient.domain.logout.LogoutUseCase;
import ru.gs.sscclient.domain.logout.LogoutUseCase_Factory;
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter;
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter_Factory;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule_ProvideAccountInteractDelegateModuleFactory;
import ru.gs.sscclient.ui.signin.AuthActivity;
import ru.gs.sscclient.ui.signin.AuthActivity_MembersInjector;
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordModule_ContributeAuthWithPasswordFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordViewModel;
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordViewModel_Factory;
import ru.gs.sscclient.ui.signin.changeserver.enterserver.ChangeServerViewModel;
import ru.gs.sscclient.ui.signin.changeserver.enterserver.ChangeServerViewModel_Factory;
import ru.gs.sscclient.ui.signin.changeserver.enterserver.EnterServerModule_ContributeChangeServerFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListModule_ContributeServersListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListModule_ContributeSetServerDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewModel;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewModel_Factory;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment_MembersInjector;
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListModule_ContributeDepartmentsListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListViewModel;
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListViewModel_Factory;
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictModule_ContributeFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictViewModel;
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictViewModel_Factory;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingFragment;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingFragment_MembersInjector;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingModule_ContributeInvalidFirebaseIdDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingModule_ContributePhoneConfirmingFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingViewModel;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingViewModel_Factory;
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringFragment;
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringFragment_MembersInjector;
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringModule_ContributePhoneEnteringFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringViewModel;
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringViewModel_Factory;

/**
 * This is the root component. Its app-wide providers are shared with the nested activity
 * subcomponent through DaggerAppComponent.this, and that subcomponent's factories capture them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The providers held here are captured, not looked up on each use. The nested subcomponent's
   * initialize copies these references into its own factories. They must be assigned before that
   * runs, and assigning a field again afterwards does not reach factories that already exist.
   */
  private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

  private Provider<Context> provideContextProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  private Provider<NetworkUtils> provideNetworkUtilsProvider;

  /**
   * This is the activity-level subcomponent. Its providers are assigned once by initialize and
   * live as long as this instance. The fragment subcomponents below are built from them.
   */
  private final class AuthActivitySubcomponentImpl implements ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent {
    private Provider<AuthWithPasswordModule_ContributeAuthWithPasswordFragment$SscClient_mapMobileRelease.AuthWithPasswordFragmentSubcomponent.Factory> authWithPasswordFragmentSubcomponentFactoryProvider;

    private Provider<PhoneEnteringModule_ContributePhoneEnteringFragment$SscClient_mapMobileRelease.PhoneEnteringFragmentSubcomponent.Factory> phoneEnteringFragmentSubcomponentFactoryProvider;

    private Provider<PhoneConfirmingModule_ContributePhoneConfirmingFragment$SscClient_mapMobileRelease.PhoneConfirmingFragmentSubcomponent.Factory> phoneConfirmingFragmentSubcomponentFactoryProvider;

    private Provider<PhoneConfirmingModule_ContributeInvalidFirebaseIdDialogFragment$SscClient_mapMobileRelease.InvalidFirebaseIdDialogFragmentSubcomponent.Factory> invalidFirebaseIdDialogFragmentSubcomponentFactoryProvider;

    private Provider<EnterServerModule_ContributeChangeServerFragment$SscClient_mapMobileRelease.EnterServerFragmentSubcomponent.Factory> enterServerFragmentSubcomponentFactoryProvider;

    private Provider<ServerListModule_ContributeServersListFragment$SscClient_mapMobileRelease.ServersListFragmentSubcomponent.Factory> serversListFragmentSubcomponentFactoryProvider;

    private Provider<ServerListModule_ContributeSetServerDialogFragment$SscClient_mapMobileRelease.EstablishServerDialogFragmentSubcomponent.Factory> establishServerDialogFragmentSubcomponentFactoryProvider;

    private Provider<PhoneNumberConflictModule_ContributeFragment$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent.Factory> phoneNumberConflictFragmentSubcomponentFactoryProvider;

    private Provider<DepartmentsListModule_ContributeDepartmentsListFragment$SscClient_mapMobileRelease.DepartmentsListFragmentSubcomponent.Factory> departmentsListFragmentSubcomponentFactoryProvider;

    private Provider<AuthenticateUseCase> authenticateUseCaseProvider;

    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<AccountInteractDelegate> provideAccountInteractDelegateModuleProvider;

    private Provider<AuthWithPasswordViewModel> authWithPasswordViewModelProvider;

    private Provider<PhoneEnteringViewModel> phoneEnteringViewModelProvider;

    private Provider<CheckLoginForRegistrationUseCase> checkLoginForRegistrationUseCaseProvider;

    private Provider<RegistrationUseCase> registrationUseCaseProvider;

    private Provider<PhoneConfirmingViewModel> phoneConfirmingViewModelProvider;

    private Provider<CheckAvailableServersUseCase> checkAvailableServersUseCaseProvider;

    private Provider<CheckProtocolUseCase> checkProtocolUseCaseProvider;

    private Provider<ChangeServerViewModel> changeServerViewModelProvider;

    private Provider<ExceptionFormatter> exceptionFormatterProvider;

    private Provider<ServerListViewModel> serverListViewModelProvider;

    private Provider<PhoneNumberConflictViewModel> phoneNumberConflictViewModelProvider;

    private Provider<DepartmentsListViewModel> departmentsListViewModelProvider;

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
  }
}
