/*
 * Dagger module for injecting PhotoComparisonFragment. It declares a fragment-scoped subcomponent
 * that injects the fragment and binds that subcomponent's factory into the AndroidInjector.Factory
 * map under the fragment's class key. A DispatchingAndroidInjector looks it up there when the
 * fragment requests injection.
 */
package ru.gs.sscclient.ui.task.photocomparsion;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(subcomponents = PhotoComparisonModule_ContributePhotoComparisonFragment$SscClient_mapMobileRelease.PhotoComparisonFragmentSubcomponent.class)
public abstract class PhotoComparisonModule_ContributePhotoComparisonFragment$SscClient_mapMobileRelease {
  /**
   * Carries bindings only, so the module is never instantiated.
   */
  private PhotoComparisonModule_ContributePhotoComparisonFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PhotoComparisonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoComparisonFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface PhotoComparisonFragmentSubcomponent extends AndroidInjector<PhotoComparisonFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoComparisonFragment> {}
  }
}
