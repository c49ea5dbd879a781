/*
 * Dagger module that puts PickContactsViewModel into the ViewModel map under its class key. It
 * also declares a fragment-scoped injector for PickContactsFragment.
 */
package ru.gs.sscclient.ui.pickcontacts

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class PickContactsModule {

    @Binds
    @IntoMap
    @ViewModelKey(PickContactsViewModel::class)
    internal abstract fun bindViewModel(viewModel: PickContactsViewModel): ViewModel

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeContactsFragment(): PickContactsFragment
}
