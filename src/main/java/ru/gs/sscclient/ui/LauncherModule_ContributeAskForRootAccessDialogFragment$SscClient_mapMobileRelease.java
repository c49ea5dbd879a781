/*
 * Registers a fragment-scoped Dagger subcomponent for AskForRootAccessDialogFragment. It also puts
 * that subcomponent's factory into the injector-factory map, keyed by the fragment's class.
 * DispatchingAndroidInjector looks the factory up in that map when such a fragment asks to be
 * injected, and a new subcomponent is created per injection.
 */
package ru.gs.sscclient.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.dialogs.AskForRootAccessDialogFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(
    subcomponents = LauncherModule_ContributeAskForRootAccessDialogFragment$SscClient_mapMobileRelease.AskForRootAccessDialogFragmentSubcomponent.class
)
public abstract class LauncherModule_ContributeAskForRootAccessDialogFragment$SscClient_mapMobileRelease {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private LauncherModule_ContributeAskForRootAccessDialogFragment$SscClient_mapMobileRelease() {}

  /**
   * Contributes the subcomponent factory as the map value under the fragment's class key. A second
   * entry with the same key fails the graph when it is built.
   */
  @Binds
  @IntoMap
  @ClassKey(AskForRootAccessDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AskForRootAccessDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface AskForRootAccessDialogFragmentSubcomponent extends AndroidInjector<AskForRootAccessDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AskForRootAccessDialogFragment> {}
  }
}
