/*
 * Registers, under the VideoQualitySettingDialogFragment class key, a factory that builds a
 * per-fragment subcomponent. When that fragment is injected, the lookup by its class finds this
 * factory, the factory creates a subcomponent, and the subcomponent fills the fragment's fields.
 */
package ru.gs.sscclient.ui.settings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = SettingsModule_ContributeVideoQualitySettingDialogFragment$SscClient_mapMobileRelease.VideoQualitySettingDialogFragmentSubcomponent.class)
public abstract class SettingsModule_ContributeVideoQualitySettingDialogFragment$SscClient_mapMobileRelease {
  private SettingsModule_ContributeVideoQualitySettingDialogFragment$SscClient_mapMobileRelease() {}

  /**
   * A second map entry with this same class key would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoQualitySettingDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoQualitySettingDialogFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface VideoQualitySettingDialogFragmentSubcomponent
      extends AndroidInjector<VideoQualitySettingDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoQualitySettingDialogFragment> {}
  }
}
