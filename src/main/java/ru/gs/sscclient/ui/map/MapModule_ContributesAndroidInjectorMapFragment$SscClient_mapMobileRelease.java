/*
 * Registers a Dagger subcomponent that injects MapFragment, keyed by the fragment's class in the
 * Android injector map. Objects bound @FragmentScoped inside it are created once per subcomponent,
 * which means once per injected fragment.
 */
package ru.gs.sscclient.ui.map;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(subcomponents = MapModule_ContributesAndroidInjectorMapFragment$SscClient_mapMobileRelease.MapFragmentSubcomponent.class)
public abstract class MapModule_ContributesAndroidInjectorMapFragment$SscClient_mapMobileRelease {
  private MapModule_ContributesAndroidInjectorMapFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapFragment> {}
  }
}
