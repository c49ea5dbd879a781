/*
 * Registers an Android injector for RFIDLocationFragment. It declares a fragment-scoped
 * subcomponent and binds its factory into Dagger's class-keyed injector map, which a dispatching
 * injector consults when that fragment requests injection.
 */
package ru.gs.sscclient.ui.rfid;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.rfid.locate.RFIDLocationFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
    subcomponents = RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent.class
)
public abstract class RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease {
  private RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease() {}

  /**
   * The key must be the exact runtime class of the fragment being injected, and one fragment class
   * may be bound only once across the map.
   */
  @Binds
  @IntoMap
  @ClassKey(RFIDLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RFIDLocationFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface RFIDLocationFragmentSubcomponent extends AndroidInjector<RFIDLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RFIDLocationFragment> {}
  }
}
