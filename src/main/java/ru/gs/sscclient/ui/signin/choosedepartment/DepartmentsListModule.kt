/*
 * Adds DepartmentsListViewModel to the multibound ViewModel map under its class key, so the
 * injected factory can build it. It also generates a fragment-scoped Dagger injector that fills
 * DepartmentsListFragment's fields.
 */
package ru.gs.sscclient.ui.signin.choosedepartment

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class DepartmentsListModule {

    @Binds
    @IntoMap
    @ViewModelKey(DepartmentsListViewModel::class)
    internal abstract fun bindDepartmentsListViewModel(viewModel: DepartmentsListViewModel): ViewModel

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeDepartmentsListFragment(): DepartmentsListFragment

}
