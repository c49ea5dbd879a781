/*
 * Registers the EditTagFragment subcomponent's factory in the map of Android injector factories
 * under that fragment's class, which is how a dispatching injector finds it. The private
 * constructor keeps the abstract module from being instantiated from outside.
 */
package ru.gs.sscclient.ui.edittag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease.EditTagFragmentSubcomponent.class
)
public abstract class EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease {
  private EditTagModule_ContributesAndroidInjector$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(EditTagFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditTagFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface EditTagFragmentSubcomponent extends AndroidInjector<EditTagFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditTagFragment> {}
  }
}
