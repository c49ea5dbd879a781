/*
 * Dagger module for the settings screen. Each abstract function generates a fragment-scoped
 * injector, which lets the settings fragment and its four dialog fragments receive injected fields
 * such as viewModelFactory. It also adds SettingsViewModel to the ViewModel map, so the injected
 * factory can create it when the dialogs call ViewModelProviders.of(this, viewModelFactory).
 */
package ru.gs.sscclient.ui.settings

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
internal abstract class SettingsModule {

    /**
     * FragmentScoped ties bindings with that scope to a single injection of the fragment.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeImageQualitySettingDialogFragment(): ImageQualitySettingDialogFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeImageSizeSettingDialogFragment(): ImageSizeSettingDialogFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeVideoQualitySettingDialogFragment(): VideoQualitySettingDialogFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeMapTileSettingDialogFragment(): MapTileSettingDialogFragment

    /**
     * Keyed by SettingsViewModel's class, so lookups for that class get the instance Dagger
     * constructs.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel
}
