package ru.gs.sscclient.di;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.activities.googlemap.GoogleMapActivity;
import ru.gs.sscclient.domain.auth.AuthenticateUseCase;
import ru.gs.sscclient.domain.auth.AuthenticateUseCase_Factory;
import ru.gs.sscclient.domain.auth.LoadOrgsListUseCase_Factory;
import ru.gs.sscclient.domain.logout.LogoutUseCase;
import ru.gs.sscclient.domain.logout.LogoutUseCase_Factory;
import ru.gs.sscclient.fragments.tasks.InfoFromAbout;
import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule_ProvideAccountInteractDelegateModuleFactory;
import ru.gs.sscclient.ui.markme.MarkMeActivity_MembersInjector;
import ru.gs.sscclient.ui.markme.google.GoogleMapMarkMeActivity;
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegate;
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegateModule;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailActivity;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailActivity_MembersInjector;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailFragment_MembersInjector;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailModule_ContributeAuthInviteMailFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailModule_ContributeInviteAnotherOrgOnSameServerFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailModule_ContributeInviteNewUserMailFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailModule_ContributeInviteToAnotherOrgFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailModule_ContributeLogInButIsAlreadyMemberOfAnotherOrg$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailViewModel;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailViewModel_Factory;
import ru.gs.sscclient.ui.signin.invitemail.anotherorganization.LogoutFavorFragment;
import ru.gs.sscclient.ui.signin.invitemail.anotherorgsameserver.AnotherOrgSameServerFragment;
import ru.gs.sscclient.ui.signin.invitemail.auth.AuthInviteMailFragment;
import ru.gs.sscclient.ui.signin.invitemail.newuser.InviteNewUserMailFragment;
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictFragment;
import ru.gs.sscclient.ui.signin.reportAboutProblem.DiagnosticSmsActivity;

/**
 * This is the application-wide component. It owns the shared providers and the per-activity
 * subcomponent factories, and inner subcomponents read its fields directly.
 */
@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  /**
   * This provider is shared with every invite-mail activity subcomponent through the logout use
   * case.
   */
  @SuppressWarnings("unused")
  private Provider<NotificationManager> providesNotificationManagerProvider;

  @SuppressWarnings("unused")
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * The IO dispatcher provider is passed to both the authenticate and logout use cases of each
   * invite-mail activity.
   */
  @SuppressWarnings("unused")
  private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

  /**
   * Every mark-me activity injection reads its delegate from this provider.
   */
  @SuppressWarnings("unused")
  private Provider<MonitoringViewModelDelegate> provideMonitoringViewModelDelegateProvider;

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
   * This subcomponent owns the invite-mail fragment factories and the account, authentication and
   * logout chain behind the view model.
   */
  private final class InviteMailActivitySubcomponentImpl implements ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent {
    private Provider<InviteMailModule_ContributeInviteAnotherOrgOnSameServerFragment$SscClient_mapMobileRelease.AnotherOrgSameServerFragmentSubcomponent.Factory> anotherOrgSameServerFragmentSubcomponentFactoryProvider;

    private Provider<InviteMailModule_ContributeAuthInviteMailFragment$SscClient_mapMobileRelease.AuthInviteMailFragmentSubcomponent.Factory> authInviteMailFragmentSubcomponentFactoryProvider;

    private Provider<InviteMailModule_ContributeLogInButIsAlreadyMemberOfAnotherOrg$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent.Factory> phoneNumberConflictFragmentSubcomponentFactoryProvider;

    private Provider<InviteMailModule_ContributeInviteNewUserMailFragment$SscClient_mapMobileRelease.InviteNewUserMailFragmentSubcomponent.Factory> inviteNewUserMailFragmentSubcomponentFactoryProvider;

    private Provider<InviteMailModule_ContributeInviteToAnotherOrgFragment$SscClient_mapMobileRelease.LogoutFavorFragmentSubcomponent.Factory> logoutFavorFragmentSubcomponentFactoryProvider;

    @SuppressWarnings("unused")
    private Provider<AuthenticateUseCase> authenticateUseCaseProvider;

    @SuppressWarnings("unused")
    private Provider<LogoutUseCase> logoutUseCaseProvider;

    @SuppressWarnings("unused")
    private Provider<AccountInteractDelegate> provideAccountInteractDelegateModuleProvider;

    @SuppressWarnings("unused")
    private Provider<InviteMailViewModel> inviteMailViewModelProvider;

    /**
     * Each invite-mail activity gets its own AccountInteractDelegateModule from its factory. The
     * delegate module is never shared between two activity instances.
     */
    private InviteMailActivitySubcomponentImpl(AccountInteractDelegateModule accountInteractDelegateModule, InviteMailActivity activity) {

      initialize(accountInteractDelegateModule, activity);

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
  }
}
