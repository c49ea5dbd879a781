/*
 * Registers AttachDataTableObjectFragment, which lives in the attachdatatableobjects package, with
 * dagger.android. It declares a FragmentScoped subcomponent for that fragment. The subcomponent's
 * factory is placed into the class-keyed injector map, and injection of that fragment is
 * dispatched through it.
 */
package ru.gs.sscclient.ui.datatableobjects;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.attachdatatableobjects.AttachDataTableObjectFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent.class
)
public abstract class DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease {
  /**
   * The module is not meant to be instantiated; the abstract bindings are all Dagger needs.
   */
  private DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease() {}

  /**
   * The map key is AttachDataTableObjectFragment.class, even though the module's own name refers
   * to selecting a service object.
   */
  @Binds
  @IntoMap
  @ClassKey(AttachDataTableObjectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttachDataTableObjectFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets its own subcomponent. FragmentScoped objects live as long as that
   * subcomponent and are not shared with other fragments.
   */
  @Subcomponent
  @FragmentScoped
  public interface AttachDataTableObjectFragmentSubcomponent extends AndroidInjector<AttachDataTableObjectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttachDataTableObjectFragment> {}
  }
}
