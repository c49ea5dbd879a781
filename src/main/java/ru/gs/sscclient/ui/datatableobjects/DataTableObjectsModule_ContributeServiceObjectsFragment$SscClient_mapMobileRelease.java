/*
 * Registers ServiceObjectsFragment with dagger.android. The fragment is tied to a FragmentScoped
 * subcomponent, whose factory is stored in the injector map under the fragment class. Dispatching
 * uses that entry to create the subcomponent that performs the fragment's member injection.
 */
package ru.gs.sscclient.ui.datatableobjects;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.class
)
public abstract class DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease {
  /**
   * Only the abstract binding is used, so the private constructor keeps the module from being
   * instantiated.
   */
  private DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease() {}

  /**
   * The binding adds one entry, keyed by ServiceObjectsFragment.class, to the shared map of
   * injector factories.
   */
  @Binds
  @IntoMap
  @ClassKey(ServiceObjectsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServiceObjectsFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings inside this subcomponent last only for the subcomponent that injects a single
   * ServiceObjectsFragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface ServiceObjectsFragmentSubcomponent extends AndroidInjector<ServiceObjectsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServiceObjectsFragment> {}
  }
}
