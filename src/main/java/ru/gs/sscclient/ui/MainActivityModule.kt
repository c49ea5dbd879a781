/*
 * Puts MainActivityViewModel into the ViewModel multibinding map under its class key, so it can be
 * requested by that class.
 */
package ru.gs.sscclient.ui

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class MainActivityModule {

    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    internal abstract fun bindViewModel(viewModel: MainActivityViewModel): ViewModel
}
