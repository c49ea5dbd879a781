/*
 * Puts PhoneEnteringViewModel into Dagger's ViewModel map under its class key, so the injected
 * factory can create it. It also generates a fragment-scoped injector that fills
 * PhoneEnteringFragment's viewModelFactory.
 */
package ru.gs.sscclient.ui.signin.phoneentering

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class PhoneEnteringModule {

    @Binds
    @IntoMap
    @ViewModelKey(PhoneEnteringViewModel::class)
    internal abstract fun bindPhoneEnteringViewModel(viewModel: PhoneEnteringViewModel): ViewModel

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributePhoneEnteringFragment(): PhoneEnteringFragment
}
