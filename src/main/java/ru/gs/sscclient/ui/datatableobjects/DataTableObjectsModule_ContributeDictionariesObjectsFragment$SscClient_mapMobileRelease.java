/*
 * Makes DictionariesObjectsFragment injectable through dagger.android. It declares a
 * FragmentScoped subcomponent for the fragment. Its factory goes into the injector map under the
 * fragment's class, and dispatching finds it there when a DictionariesObjectsFragment is injected.
 */
package ru.gs.sscclient.ui.datatableobjects;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.class
)
public abstract class DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease {
  /**
   * Dagger only reads the module's annotations, so the private constructor prevents any instance
   * of it.
   */
  private DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease() {}

  /**
   * The key is DictionariesObjectsFragment.class. A fragment of any other class will not pick up
   * this factory from the map.
   */
  @Binds
  @IntoMap
  @ClassKey(DictionariesObjectsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DictionariesObjectsFragmentSubcomponent.Factory builder);

  /**
   * Every injection creates a new subcomponent through this factory. Scoped bindings therefore do
   * not carry over between fragment instances.
   */
  @Subcomponent
  @FragmentScoped
  public interface DictionariesObjectsFragmentSubcomponent extends AndroidInjector<DictionariesObjectsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DictionariesObjectsFragment> {}
  }
}
