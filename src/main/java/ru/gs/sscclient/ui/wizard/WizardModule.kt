/*
 * Registers the wizard screen with Dagger: it generates a fragment-scoped injector for
 * WizardFragment and binds WizardViewModel into the ViewModel map under its class key.
 */
package ru.gs.sscclient.ui.wizard

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class WizardModule {

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeWizardFragment(): WizardFragment

    @Binds
    @IntoMap
    @ViewModelKey(WizardViewModel::class)
    internal abstract fun bindWizardViewModel(viewModel: WizardViewModel): ViewModel
}
