/*
 * Registers StickersViewModel in the Dagger ViewModel map under its class key, so it is available
 * wherever that map is injected.
 */
package ru.gs.sscclient.ui.stickers

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class StickersModule {

    @Binds
    @IntoMap
    @ViewModelKey(StickersViewModel::class)
    internal abstract fun stickersViewModelViewModel(viewModel: StickersViewModel): ViewModel

}
