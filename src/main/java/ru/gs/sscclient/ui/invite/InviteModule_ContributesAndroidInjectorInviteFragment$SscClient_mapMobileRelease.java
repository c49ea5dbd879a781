/*
 * Binds an injector factory for InviteFragment, which lives in another package, under its class
 * key so that dispatching Android injection can find it. The factory builds a fragment-scoped
 * subcomponent that injects the fragment's members.
 */
package ru.gs.sscclient.ui.invite;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.fragments.InviteFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = InviteModule_ContributesAndroidInjectorInviteFragment$SscClient_mapMobileRelease.InviteFragmentSubcomponent.class
)
public abstract class InviteModule_ContributesAndroidInjectorInviteFragment$SscClient_mapMobileRelease {
  private InviteModule_ContributesAndroidInjectorInviteFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(InviteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InviteFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a fresh subcomponent, so FragmentScoped bindings are shared only within
   * one fragment's injection.
   */
  @Subcomponent
  @FragmentScoped
  public interface InviteFragmentSubcomponent extends AndroidInjector<InviteFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InviteFragment> {
    }
  }
}
