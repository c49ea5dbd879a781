/*
 * Binds AuthViewModel into Dagger's multibound ViewModel map under its class key, so a map-backed
 * factory can create it.
 */
package ru.gs.sscclient.ui.signin

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
internal abstract class AuthModule {

    @Binds
    @IntoMap
    @ViewModelKey(AuthViewModel::class)
    internal abstract fun bindAuthViewModel(viewModel: AuthViewModel): ViewModel

}
