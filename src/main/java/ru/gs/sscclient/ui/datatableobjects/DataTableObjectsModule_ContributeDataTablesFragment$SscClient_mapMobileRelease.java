/*
 * Registers DataTablesFragment with dagger.android. The fragment is matched to a FragmentScoped
 * subcomponent factory that sits in the class-keyed injector map. When the fragment requests
 * injection, the factory is found by the fragment's class and creates a subcomponent that injects
 * it.
 */
package ru.gs.sscclient.ui.datatableobjects;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.datatables.DataTablesFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.class
)
public abstract class DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease {
  /**
   * The constructor is private and unused, because Dagger only reads the abstract bindings.
   */
  private DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease() {}

  /**
   * The factory is stored under DataTablesFragment.class, so a lookup succeeds only for that exact
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(DataTablesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DataTablesFragmentSubcomponent.Factory builder);

  /**
   * The empty Factory inherits create from AndroidInjector.Factory, which produces one
   * subcomponent per fragment instance being injected.
   */
  @Subcomponent
  @FragmentScoped
  public interface DataTablesFragmentSubcomponent extends AndroidInjector<DataTablesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DataTablesFragment> {}
  }
}
