/*
 * Dagger module that generates a fragment-scoped injector for EnterServerFragment. It also binds
 * ChangeServerViewModel into the ViewModel map under its class key, so a map-based factory can
 * construct it.
 */
package ru.gs.sscclient.ui.signin.changeserver.enterserver

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class EnterServerModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeChangeServerFragment(): EnterServerFragment

    @Binds
    @IntoMap
    @ViewModelKey(ChangeServerViewModel::class)
    internal abstract fun bindChangeServerViewModel(viewModel: ChangeServerViewModel): ViewModel
}
