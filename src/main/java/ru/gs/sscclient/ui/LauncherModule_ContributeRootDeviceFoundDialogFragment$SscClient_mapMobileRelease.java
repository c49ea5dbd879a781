/*
 * Declares a fragment-scoped Dagger subcomponent that injects RootDeviceFoundDialogFragment. Its
 * factory is bound into the class-keyed map of injector factories, which
 * DispatchingAndroidInjector consults when that fragment requests injection.
 */
package ru.gs.sscclient.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.dialogs.RootDeviceFoundDialogFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(
    subcomponents = LauncherModule_ContributeRootDeviceFoundDialogFragment$SscClient_mapMobileRelease.RootDeviceFoundDialogFragmentSubcomponent.class
)
public abstract class LauncherModule_ContributeRootDeviceFoundDialogFragment$SscClient_mapMobileRelease {
  /**
   * Never instantiated; the module consists only of abstract binding declarations.
   */
  private LauncherModule_ContributeRootDeviceFoundDialogFragment$SscClient_mapMobileRelease() {}

  /**
   * Map entry keyed by RootDeviceFoundDialogFragment.class. Each key may appear only once across
   * the graph, or the build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(RootDeviceFoundDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RootDeviceFoundDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface RootDeviceFoundDialogFragmentSubcomponent extends AndroidInjector<RootDeviceFoundDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RootDeviceFoundDialogFragment> {}
  }
}
