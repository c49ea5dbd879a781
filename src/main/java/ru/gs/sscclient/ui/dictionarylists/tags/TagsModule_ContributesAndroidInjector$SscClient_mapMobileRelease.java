/*
 * Declares a fragment-scoped subcomponent for TagsListFragment and binds its factory into the
 * multibound map under the fragment's class key. The dispatching Android injector reads that map
 * to build the subcomponent that injects the fragment.
 */
package ru.gs.sscclient.ui.dictionarylists.tags;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(
  subcomponents =
      TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.TagsListFragmentSubcomponent.class
)
public abstract class TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease {
  private TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TagsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TagsListFragmentSubcomponent.Factory builder);

  /**
   * A FragmentScoped binding inside gets one instance per subcomponent, and each injected fragment
   * gets its own subcomponent.
   */
  @Subcomponent
  @FragmentScoped
  public interface TagsListFragmentSubcomponent extends AndroidInjector<TagsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TagsListFragment> {}
  }
}
