/*
 * Registers the injector factory for SearchDataTableObjectsForAttachFragment. The factory is keyed
 * by that class in the AndroidInjector multibound map, so DispatchingAndroidInjector can find it.
 * The nested subcomponent extends AndroidInjector for that fragment type.
 */
package ru.gs.sscclient.ui.datatableobjectssearch;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease.SearchDataTableObjectsForAttachFragmentSubcomponent.class
)
public abstract class SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease {
  /**
   * The module is abstract and only declares bindings, so its constructor is private and it is
   * never instantiated.
   */
  private SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SearchDataTableObjectsForAttachFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchDataTableObjectsForAttachFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface SearchDataTableObjectsForAttachFragmentSubcomponent extends AndroidInjector<SearchDataTableObjectsForAttachFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchDataTableObjectsForAttachFragment> {}
  }
}
