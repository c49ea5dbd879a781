/*
 * Dagger module that declares a subcomponent for AuthInviteMailFragment and puts that
 * subcomponent's factory into a map keyed by fragment class. The Android injector looks up that
 * map when the fragment asks to be injected. The private constructor keeps the abstract class from
 * being instantiated.
 */
package ru.gs.sscclient.ui.signin.invitemail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.signin.invitemail.auth.AuthInviteMailFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = InviteMailModule_ContributeAuthInviteMailFragment$SscClient_mapMobileRelease.AuthInviteMailFragmentSubcomponent.class
)
public abstract class InviteMailModule_ContributeAuthInviteMailFragment$SscClient_mapMobileRelease {
  private InviteMailModule_ContributeAuthInviteMailFragment$SscClient_mapMobileRelease() {}

  /**
   * The map is keyed by class, so a lookup finds this factory only for AuthInviteMailFragment
   * itself.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthInviteMailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthInviteMailFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is built for each injected fragment, so FragmentScoped bindings are shared
   * only within one fragment instance.
   */
  @Subcomponent
  @FragmentScoped
  public interface AuthInviteMailFragmentSubcomponent extends AndroidInjector<AuthInviteMailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthInviteMailFragment> {}
  }
}
