/*
 * Dagger module for injecting SettingsFragment. It declares a fragment-scoped subcomponent that
 * injects the fragment and puts that subcomponent's factory into the AndroidInjector.Factory map
 * under the SettingsFragment class key. A DispatchingAndroidInjector looks the factory up there
 * when the fragment asks to be injected.
 */
package ru.gs.sscclient.ui.settings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(subcomponents = SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease.SettingsFragmentSubcomponent.class)
public abstract class SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease {
  /**
   * The module only carries bindings, so it is never instantiated.
   */
  private SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
