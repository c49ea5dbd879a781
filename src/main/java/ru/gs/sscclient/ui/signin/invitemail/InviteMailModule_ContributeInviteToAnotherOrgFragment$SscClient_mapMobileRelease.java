/*
 * Declares the injector setup for LogoutFavorFragment. A fragment-scoped subcomponent is listed in
 * the module, and its factory is bound into the class-keyed injector map. The Android injector
 * uses that entry when the fragment asks to be injected. The private constructor keeps the
 * abstract class from being instantiated.
 */
package ru.gs.sscclient.ui.signin.invitemail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.signin.invitemail.anotherorganization.LogoutFavorFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = InviteMailModule_ContributeInviteToAnotherOrgFragment$SscClient_mapMobileRelease.LogoutFavorFragmentSubcomponent.class
)
public abstract class InviteMailModule_ContributeInviteToAnotherOrgFragment$SscClient_mapMobileRelease {
  private InviteMailModule_ContributeInviteToAnotherOrgFragment$SscClient_mapMobileRelease() {}

  /**
   * Puts the factory into the map under LogoutFavorFragment's class key.
   */
  @Binds
  @IntoMap
  @ClassKey(LogoutFavorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LogoutFavorFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings inside are shared only for one fragment's injection.
   */
  @Subcomponent
  @FragmentScoped
  public interface LogoutFavorFragmentSubcomponent extends AndroidInjector<LogoutFavorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LogoutFavorFragment> {}
  }
}
