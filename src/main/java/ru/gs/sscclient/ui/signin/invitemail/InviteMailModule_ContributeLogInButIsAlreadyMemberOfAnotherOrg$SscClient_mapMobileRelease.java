/*
 * Lets PhoneNumberConflictFragment be injected through the Android injector. The module names a
 * fragment-scoped subcomponent and binds that subcomponent's factory into the map keyed by
 * fragment class. When injection is requested, the map lookup finds this factory and builds the
 * subcomponent that fills the fragment. The private constructor blocks instantiation.
 */
package ru.gs.sscclient.ui.signin.invitemail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = InviteMailModule_ContributeLogInButIsAlreadyMemberOfAnotherOrg$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent.class
)
public abstract class InviteMailModule_ContributeLogInButIsAlreadyMemberOfAnotherOrg$SscClient_mapMobileRelease {
  private InviteMailModule_ContributeLogInButIsAlreadyMemberOfAnotherOrg$SscClient_mapMobileRelease() {}

  /**
   * Lookup is by exact class, so only PhoneNumberConflictFragment reaches this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PhoneNumberConflictFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneNumberConflictFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent per injected fragment, so its FragmentScoped objects are not reused across
   * fragments.
   */
  @Subcomponent
  @FragmentScoped
  public interface PhoneNumberConflictFragmentSubcomponent extends AndroidInjector<PhoneNumberConflictFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneNumberConflictFragment> {}
  }
}
