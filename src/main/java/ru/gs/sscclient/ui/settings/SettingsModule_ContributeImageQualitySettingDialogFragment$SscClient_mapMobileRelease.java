/*
 * Registers ImageQualitySettingDialogFragment for Android injection. Its subcomponent factory is
 * bound into the class-keyed map of injector factories. A dispatching injector can then find it by
 * the dialog's class and build a fragment-scoped subcomponent to inject that dialog.
 */
package ru.gs.sscclient.ui.settings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease.ImageQualitySettingDialogFragmentSubcomponent.class
)
public abstract class SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease {
  /**
   * The private constructor prevents instances of this abstract module.
   */
  private SettingsModule_ContributeImageQualitySettingDialogFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ImageQualitySettingDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImageQualitySettingDialogFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings here are shared only within one subcomponent, which is created for
   * each injected dialog.
   */
  @Subcomponent
  @FragmentScoped
  public interface ImageQualitySettingDialogFragmentSubcomponent extends AndroidInjector<ImageQualitySettingDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImageQualitySettingDialogFragment> {}
  }
}
