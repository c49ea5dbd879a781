/*
 * Wires this screen into Dagger. It generates a fragment-scoped injector that fills the fragment's
 * @Inject fields, and it registers AuthWithPasswordViewModel into the ViewModel multibinding map
 * under its class key.
 */
package ru.gs.sscclient.ui.signin.authwithpassword

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class AuthWithPasswordModule {

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeAuthWithPasswordFragment(): AuthWithPasswordFragment

    @Binds
    @IntoMap
    @ViewModelKey(AuthWithPasswordViewModel::class)
    internal abstract fun bindAuthWithPasswordViewModel(authWithPasswordViewModel: AuthWithPasswordViewModel): ViewModel
}
