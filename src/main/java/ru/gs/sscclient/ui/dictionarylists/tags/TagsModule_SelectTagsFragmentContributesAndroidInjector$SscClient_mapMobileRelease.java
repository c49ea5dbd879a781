/*
 * Registers SelectTagsFragment, which lives in the selecttags package, with Android injection. It
 * declares a fragment-scoped subcomponent and binds its factory into the class-keyed map. The
 * dispatching injector then looks up that map entry when the fragment requests injection.
 */
package ru.gs.sscclient.ui.dictionarylists.tags;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.dictionarylists.tags.selecttags.SelectTagsFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(
  subcomponents =
      TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease.SelectTagsFragmentSubcomponent.class
)
public abstract class TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease {
  private TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease() {}

  /**
   * The dispatcher looks up entries by the runtime class of the instance, so only
   * SelectTagsFragment itself matches this key and a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectTagsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectTagsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface SelectTagsFragmentSubcomponent extends AndroidInjector<SelectTagsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectTagsFragment> {}
  }
}
