/*
 * Lets dagger-android inject ChangeAccountActivity through a child subcomponent of whichever
 * component installs this module. The subcomponent is built from ChangeAccountModule and
 * AccountInteractDelegateModule and is reached through the class-keyed factory map.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity;
import ru.gs.sscclient.ui.changeaccount.ChangeAccountModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease.ChangeAccountActivitySubcomponent.class)
public abstract class ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_ChangeAccountActivity$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeAccountActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {
          ChangeAccountModule.class,
          AccountInteractDelegateModule.class
      }
  )
  public interface ChangeAccountActivitySubcomponent extends AndroidInjector<ChangeAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeAccountActivity> {
    }
  }
}
