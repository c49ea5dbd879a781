/*
 * Adds an entry keyed by EditAccountFragment to the map of Android injector factories, pointing at
 * the factory of a subcomponent made for that fragment.
 */
package ru.gs.sscclient.ui.editaccount;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease.EditAccountFragmentSubcomponent.class
)
public abstract class EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease {
  private EditAccountModule_ContributesAndroidInjectorEditAccountFragment$SscClient_mapMobileRelease() {}

  /**
   * The binding needs no body, because it only exposes the subcomponent's Factory as the wildcard
   * factory type the map holds. A second entry for the same class key would clash in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(EditAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface EditAccountFragmentSubcomponent extends AndroidInjector<EditAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditAccountFragment> {}
  }
}
