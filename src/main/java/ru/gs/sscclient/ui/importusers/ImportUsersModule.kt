/*
 * Dagger module that puts ImportUsersViewModel into the ViewModel map under its class key. It also
 * has dagger-android generate a fragment-scoped injector for ImportUsersFragment.
 */
package ru.gs.sscclient.ui.importusers

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class ImportUsersModule {

    /**
     * The map entry lets code that reads the ViewModel map find this view model by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ImportUsersViewModel::class)
    internal abstract fun bindViewModel(viewModel: ImportUsersViewModel): ViewModel

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeImportContactsFragment(): ImportUsersFragment

}
