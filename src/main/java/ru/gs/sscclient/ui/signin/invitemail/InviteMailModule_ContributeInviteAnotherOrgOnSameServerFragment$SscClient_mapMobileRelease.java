/*
 * Registers how AnotherOrgSameServerFragment gets injected. The module declares a fragment-scoped
 * subcomponent and binds its factory into the class-keyed injector map. When that fragment
 * requests injection, the map yields this factory, which builds the subcomponent that fills the
 * fragment. The class cannot be instantiated.
 */
package ru.gs.sscclient.ui.signin.invitemail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.signin.invitemail.anotherorgsameserver.AnotherOrgSameServerFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = InviteMailModule_ContributeInviteAnotherOrgOnSameServerFragment$SscClient_mapMobileRelease.AnotherOrgSameServerFragmentSubcomponent.class
)
public abstract class InviteMailModule_ContributeInviteAnotherOrgOnSameServerFragment$SscClient_mapMobileRelease {
  private InviteMailModule_ContributeInviteAnotherOrgOnSameServerFragment$SscClient_mapMobileRelease() {}

  /**
   * Exposes the subcomponent factory under the general AndroidInjector.Factory type that the map
   * stores.
   */
  @Binds
  @IntoMap
  @ClassKey(AnotherOrgSameServerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnotherOrgSameServerFragmentSubcomponent.Factory builder);

  /**
   * Scoped per fragment: FragmentScoped objects live as long as the subcomponent created for one
   * injection.
   */
  @Subcomponent
  @FragmentScoped
  public interface AnotherOrgSameServerFragmentSubcomponent extends AndroidInjector<AnotherOrgSameServerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnotherOrgSameServerFragment> {}
  }
}
