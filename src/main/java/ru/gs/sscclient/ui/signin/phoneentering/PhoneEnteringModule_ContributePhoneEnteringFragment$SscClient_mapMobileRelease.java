/*
 * Registers a subcomponent factory for PhoneEnteringFragment in the map of injector factories
 * keyed by class, so the dispatching Android injector can find and build the injector for that
 * fragment type.
 */
package ru.gs.sscclient.ui.signin.phoneentering;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(subcomponents = PhoneEnteringModule_ContributePhoneEnteringFragment$SscClient_mapMobileRelease.PhoneEnteringFragmentSubcomponent.class)
abstract public class PhoneEnteringModule_ContributePhoneEnteringFragment$SscClient_mapMobileRelease {
  /**
   * The class is never instantiated; it only carries module declarations.
   */
  private PhoneEnteringModule_ContributePhoneEnteringFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PhoneEnteringFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneEnteringFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings inside are shared within one subcomponent, that is, for one injected fragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface PhoneEnteringFragmentSubcomponent extends AndroidInjector<PhoneEnteringFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PhoneEnteringFragment> {}
  }
}
