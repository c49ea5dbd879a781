/*
 * Adds MultilineInputFragment to the class-keyed injector map. The bound factory creates a
 * MultilineInputFragmentSubcomponent, whose AndroidInjector performs the fragment's member
 * injection when dispatching finds the fragment's class as the key.
 */
package ru.gs.sscclient.ui.input;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease.MultilineInputFragmentSubcomponent.class
)
public abstract class MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease {
  private MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease() {}

  /**
   * The key must be the exact fragment class, because dispatch looks up the runtime class of the
   * instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(MultilineInputFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultilineInputFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface MultilineInputFragmentSubcomponent extends AndroidInjector<MultilineInputFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MultilineInputFragment> {
    }
  }
}
