/*
 * Registers LocationRequestDialogFragment for Android injection under the welcome screen's module.
 * A fragment-scoped subcomponent injects each dialog instance, and its factory is bound into the
 * class-keyed injector map. The dispatching injector finds the factory there by
 * LocationRequestDialogFragment.class when the dialog requests injection.
 */
package ru.gs.sscclient.ui.welcome;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.dialogs.navigation.LocationRequestDialogFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(subcomponents = WelcomeModule_ContributesAndroidInjectorLocationRequestDialogFragment$SscClient_mapMobileRelease.LocationRequestDialogFragmentSubcomponent.class)
public abstract class WelcomeModule_ContributesAndroidInjectorLocationRequestDialogFragment$SscClient_mapMobileRelease {

  @Subcomponent
  @FragmentScoped
  public interface LocationRequestDialogFragmentSubcomponent extends AndroidInjector<LocationRequestDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationRequestDialogFragment> {}
  }

  private WelcomeModule_ContributesAndroidInjectorLocationRequestDialogFragment$SscClient_mapMobileRelease() {}

  /**
   * The argument is the subcomponent's own Factory, exposed as a wildcard factory type. Only one
   * factory can sit under a given class key in the map, so this dialog must be registered once.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationRequestDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationRequestDialogFragmentSubcomponent.Factory builder);
}
