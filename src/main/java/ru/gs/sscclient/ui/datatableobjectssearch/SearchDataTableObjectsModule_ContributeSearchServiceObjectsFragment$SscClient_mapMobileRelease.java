/*
 * Declares a Dagger module that registers a subcomponent able to inject
 * SearchDataTableObjectsFragment. The @Binds @IntoMap method puts that subcomponent's factory into
 * the multibound map keyed by the fragment's class. DispatchingAndroidInjector consults that map
 * to inject a fragment of that exact class.
 */
package ru.gs.sscclient.ui.datatableobjectssearch;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease.SearchDataTableObjectsFragmentSubcomponent.class
)
public abstract class SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease {
  private SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SearchDataTableObjectsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchDataTableObjectsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings in this subcomponent live once per subcomponent, and a new one is
   * created by the factory for each fragment injected.
   */
  @Subcomponent
  @FragmentScoped
  public interface SearchDataTableObjectsFragmentSubcomponent extends AndroidInjector<SearchDataTableObjectsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchDataTableObjectsFragment> {}
  }
}
