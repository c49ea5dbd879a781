/*
 * Registers how PhoneNumberConflictFragment instances get injected. A subcomponent factory is
 * bound into a map keyed by the fragment's class. A lookup by that class yields the factory, which
 * creates a FragmentScoped subcomponent that injects the fragment.
 */
package ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = PhoneNumberConflictModule_ContributeFragment$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent.class)
public abstract class PhoneNumberConflictModule_ContributeFragment$SscClient_mapMobileRelease {
  /**
   * The private constructor means the class is used only through its annotations and abstract
   * binding, never instantiated.
   */
  private PhoneNumberConflictModule_ContributeFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PhoneNumberConflictFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneNumberConflictFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface PhoneNumberConflictFragmentSubcomponent extends AndroidInjector<PhoneNumberConflictFragment > {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PhoneNumberConflictFragment > {}
  }
}
