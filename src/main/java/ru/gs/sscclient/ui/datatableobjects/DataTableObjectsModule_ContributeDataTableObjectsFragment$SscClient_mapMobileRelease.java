/*
 * Registers how DataTableObjectsFragment gets injected under dagger.android. The module declares a
 * FragmentScoped subcomponent for the fragment. It binds that subcomponent's factory into a map
 * keyed by the fragment class, where a DispatchingAndroidInjector looks it up when the fragment
 * asks to be injected.
 */
package ru.gs.sscclient.ui.datatableobjects;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.class
)
public abstract class DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease {
  /**
   * The private constructor ensures the abstract module is never instantiated; Dagger only reads
   * its annotations.
   */
  private DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease() {}

  /**
   * IntoMap with ClassKey adds this factory to a map under DataTableObjectsFragment.class. Two
   * bindings with the same class key in one component would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(DataTableObjectsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DataTableObjectsFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent created by the factory serves a single injection. FragmentScoped bindings
   * inside it are therefore shared only within that one fragment's injection.
   */
  @Subcomponent
  @FragmentScoped
  public interface DataTableObjectsFragmentSubcomponent extends AndroidInjector<DataTableObjectsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DataTableObjectsFragment> {}
  }
}
