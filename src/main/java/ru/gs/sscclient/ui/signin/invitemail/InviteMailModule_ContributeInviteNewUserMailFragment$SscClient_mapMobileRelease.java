/*
 * Makes InviteNewUserMailFragment injectable by declaring a subcomponent for it and binding that
 * subcomponent's factory into the map keyed by fragment class. The Android injector picks the
 * factory from that map at injection time. The private constructor stops anyone from creating the
 * module.
 */
package ru.gs.sscclient.ui.signin.invitemail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.signin.invitemail.newuser.InviteNewUserMailFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = InviteMailModule_ContributeInviteNewUserMailFragment$SscClient_mapMobileRelease.InviteNewUserMailFragmentSubcomponent.class
)
public abstract class InviteMailModule_ContributeInviteNewUserMailFragment$SscClient_mapMobileRelease {
  private InviteMailModule_ContributeInviteNewUserMailFragment$SscClient_mapMobileRelease() {}

  /**
   * The key must be the fragment's exact class; a subclass would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(InviteNewUserMailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InviteNewUserMailFragmentSubcomponent.Factory builder);

  /**
   * Each injection gets a fresh subcomponent, so FragmentScoped instances are not shared between
   * fragments.
   */
  @Subcomponent
  @FragmentScoped
  public interface InviteNewUserMailFragmentSubcomponent extends AndroidInjector<InviteNewUserMailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteNewUserMailFragment> {}
  }
}
