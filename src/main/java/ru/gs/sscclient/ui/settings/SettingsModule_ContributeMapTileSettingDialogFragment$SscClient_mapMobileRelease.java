/*
 * Registers MapTileSettingDialogFragment for Android injection. The subcomponent's factory is
 * bound into the class-keyed injector map, so a dispatching injector can look up the dialog's
 * class there. It then builds a fragment-scoped subcomponent that injects the dialog.
 */
package ru.gs.sscclient.ui.settings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = SettingsModule_ContributeMapTileSettingDialogFragment$SscClient_mapMobileRelease.MapTileSettingDialogFragmentSubcomponent.class
)
public abstract class SettingsModule_ContributeMapTileSettingDialogFragment$SscClient_mapMobileRelease {
  /**
   * A private constructor keeps this abstract module from being instantiated.
   */
  private SettingsModule_ContributeMapTileSettingDialogFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MapTileSettingDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapTileSettingDialogFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings are shared only inside the subcomponent created for a single
   * MapTileSettingDialogFragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface MapTileSettingDialogFragmentSubcomponent extends AndroidInjector<MapTileSettingDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapTileSettingDialogFragment> {}
  }
}
