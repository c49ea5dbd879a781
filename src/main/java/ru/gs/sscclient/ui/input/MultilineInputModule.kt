/*
 * Dagger wiring: it generates an injector for MultilineInputFragment and puts
 * MultilineInputViewModel into the ViewModel map under its class key, which the injected factory
 * uses.
 */
package ru.gs.sscclient.ui.input

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class MultilineInputModule {
    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeInputFragment(): MultilineInputFragment

    @Binds
    @IntoMap
    @ViewModelKey(MultilineInputViewModel::class)
    internal abstract fun bindViewModel(viewModel: MultilineInputViewModel): ViewModel
}
