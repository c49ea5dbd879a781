/*
 * Declares a fragment-scoped subcomponent for PickContactsFragment and binds its factory into a
 * map keyed by the fragment class. A DispatchingAndroidInjector looks up that map to find the
 * injector for the fragment.
 */
package ru.gs.sscclient.ui.pickcontacts;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease.PickContactsFragmentSubcomponent.class
)
public abstract class PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease {
  /**
   * With a private constructor on an abstract class, the type only carries declarations and is
   * never instantiated.
   */
  private PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease() {}

  /**
   * Binds the subcomponent's Factory as the map value, so no provider method body is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(PickContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickContactsFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface PickContactsFragmentSubcomponent extends AndroidInjector<PickContactsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PickContactsFragment> {}
  }
}
