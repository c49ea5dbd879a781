/*
 * Registers an Android injector for DataTableObjectsByRFIDTagFragment. It declares a
 * fragment-scoped subcomponent and binds its factory into Dagger's map keyed by fragment class, so
 * a dispatching injector can find it when that fragment asks to be injected.
 */
package ru.gs.sscclient.ui.rfid;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsByRFIDTagFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
    subcomponents = RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease.DataTableObjectsByRFIDTagFragmentSubcomponent.class
)
public abstract class RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease {
  private RFIDTagReadModule_ContributesScanRFIDTagReadFragment$SscClient_mapMobileRelease() {}

  /**
   * The lookup uses the exact class of the fragment instance, so a subclass of this fragment would
   * not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DataTableObjectsByRFIDTagFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DataTableObjectsByRFIDTagFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent instance is built for each injection, so FragmentScoped objects are shared
   * only within one fragment's graph.
   */
  @Subcomponent
  @FragmentScoped
  public interface DataTableObjectsByRFIDTagFragmentSubcomponent extends AndroidInjector<DataTableObjectsByRFIDTagFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DataTableObjectsByRFIDTagFragment> {}
  }
}
