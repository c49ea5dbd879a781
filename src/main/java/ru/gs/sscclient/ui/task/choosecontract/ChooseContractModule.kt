/*
 * Registers the fragment for Dagger Android injection and binds ChooseContractViewModel into a map
 * keyed by its class, which the ViewModelProvider.Factory injected into the fragment can use to
 * create it.
 */
package ru.gs.sscclient.ui.task.choosecontract

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
internal abstract class ChooseContractModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeChooseContractFragment(): ChooseContractFragment

    @Binds
    @IntoMap
    @ViewModelKey(ChooseContractViewModel::class)
    internal abstract fun bindChooseContractViewModel(viewModel: ChooseContractViewModel): ViewModel

}
