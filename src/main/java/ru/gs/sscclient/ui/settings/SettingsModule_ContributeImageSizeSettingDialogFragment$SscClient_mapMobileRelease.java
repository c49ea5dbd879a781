/*
 * Registers ImageSizeSettingDialogFragment for Android injection. bindAndroidInjectorFactory
 * places the subcomponent's factory in the injector map under the dialog's class key. That entry
 * lets a dispatching injector create a fragment-scoped subcomponent whenever such a dialog is
 * injected.
 */
package ru.gs.sscclient.ui.settings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
  subcomponents = SettingsModule_ContributeImageSizeSettingDialogFragment$SscClient_mapMobileRelease.ImageSizeSettingDialogFragmentSubcomponent.class
)
public abstract class SettingsModule_ContributeImageSizeSettingDialogFragment$SscClient_mapMobileRelease {
  /**
   * The constructor is private so this abstract module is never instantiated.
   */
  private SettingsModule_ContributeImageSizeSettingDialogFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ImageSizeSettingDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImageSizeSettingDialogFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings in this subcomponent live as long as the subcomponent made for one dialog
   * injection.
   */
  @Subcomponent
  @FragmentScoped
  public interface ImageSizeSettingDialogFragmentSubcomponent extends AndroidInjector<ImageSizeSettingDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImageSizeSettingDialogFragment> {}
  }
}
