/*
 * Declares how PhoneConfirmingFragment gets injected. It binds the fragment's subcomponent factory
 * into a map keyed by PhoneConfirmingFragment.class. That subcomponent is FragmentScoped, and the
 * module instance itself is never created.
 */
package ru.gs.sscclient.ui.signin.phoneconfirming;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = PhoneConfirmingModule_ContributePhoneConfirmingFragment$SscClient_mapMobileRelease.PhoneConfirmingFragmentSubcomponent.class)
public abstract class PhoneConfirmingModule_ContributePhoneConfirmingFragment$SscClient_mapMobileRelease {
  private PhoneConfirmingModule_ContributePhoneConfirmingFragment$SscClient_mapMobileRelease() {}

  /**
   * One entry per fragment class. A second binding under the same key would be a duplicate map
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(PhoneConfirmingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneConfirmingFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface PhoneConfirmingFragmentSubcomponent extends AndroidInjector<PhoneConfirmingFragment > {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PhoneConfirmingFragment > {}
  }
}
