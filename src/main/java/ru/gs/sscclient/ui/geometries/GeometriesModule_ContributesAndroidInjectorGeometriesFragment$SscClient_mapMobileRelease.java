/*
 * Maps the GeometriesFragment class, imported from a separate fragments package, to the factory of
 * a subcomponent that injects it. That pair is added to the multibound map of Android injector
 * factories.
 */
package ru.gs.sscclient.ui.geometries;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.fragments.GeometriesFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease.GeometriesFragmentSubcomponent.class
)
public abstract class GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease {
  private GeometriesModule_ContributesAndroidInjectorGeometriesFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(GeometriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeometriesFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent exposes only the inject method it inherits from AndroidInjector. Its Factory
   * is the value bound into the map above.
   */
  @Subcomponent
  @FragmentScoped
  public interface GeometriesFragmentSubcomponent extends AndroidInjector<GeometriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeometriesFragment> {}
  }
}
