/*
 * Wires AuthActivity into dagger-android. Installing this module in a parent component makes
 * AuthActivitySubcomponent its child, and the @Binds method files that child's factory under
 * AuthActivity's class key. The subcomponent gathers nine modules, so one injected AuthActivity
 * can receive objects from the sign-in, phone, server, department and account modules together.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.signin.AuthActivity;
import ru.gs.sscclient.ui.signin.AuthModule;
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordModule;
import ru.gs.sscclient.ui.signin.changeserver.enterserver.EnterServerModule;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListModule;
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListModule;
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictModule;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingModule;
import ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.class)
public abstract class ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease {
  /**
   * The class is never instantiated, because Dagger reads only the annotations and the abstract
   * binding.
   */
  private ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AuthActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthActivitySubcomponent.Factory builder);

  /**
   * Bindings marked with this scope annotation yield one shared object per subcomponent, which is
   * one per injected AuthActivity. If two of these modules provide the same type with the same
   * qualifier, the Dagger build fails.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          AuthModule.class,
          AuthWithPasswordModule.class,
          PhoneEnteringModule.class,
          PhoneConfirmingModule.class,
          EnterServerModule.class,
          ServerListModule.class,
          AccountInteractDelegateModule.class,
          PhoneNumberConflictModule.class,
          DepartmentsListModule.class
      }
  )
  public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthActivity> {
    }
  }
}
