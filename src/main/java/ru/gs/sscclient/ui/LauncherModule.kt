/*
 * Dagger module for the launch screen. It puts LaunchViewModel into the ViewModel map under its
 * class key, so the injected ViewModelProvider.Factory can build it. It also generates
 * fragment-scoped injectors for the two root-related dialog fragments.
 */
package ru.gs.sscclient.ui

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclient.ui.dialogs.AskForRootAccessDialogFragment
import ru.gs.sscclient.ui.dialogs.RootDeviceFoundDialogFragment
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class LauncherModule {
    @Binds
    @IntoMap
    @ViewModelKey(LaunchViewModel::class)
    internal abstract fun bindLaunchViewModel(viewModel: LaunchViewModel): ViewModel

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeRootDeviceFoundDialogFragment(): RootDeviceFoundDialogFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeAskForRootAccessDialogFragment(): AskForRootAccessDialogFragment
}
