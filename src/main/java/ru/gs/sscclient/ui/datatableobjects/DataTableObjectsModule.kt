/*
 * A Dagger module that has dagger-android generate injectors for five list fragments, each in
 * fragment scope. It also puts DataTableObjectsViewModel into the ViewModel map under its class
 * key, so a map-based factory can supply it.
 */
package ru.gs.sscclient.ui.datatableobjects

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.gs.sscclient.ui.attachdatatableobjects.AttachDataTableObjectFragment
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel
import ru.gs.sscclient.ui.datatables.DataTablesFragment
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class DataTableObjectsModule {

    /**
     * Each ContributesAndroidInjector method gets its own subcomponent. A fragment not listed here
     * cannot be injected this way.
     */
    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeSelectServiceObjectFragment(): AttachDataTableObjectFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeDataTableObjectsFragment(): DataTableObjectsFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeServiceObjectsFragment(): ServiceObjectsFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeDataTablesFragment(): DataTablesFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeDictionariesObjectsFragment(): DictionariesObjectsFragment

    /**
     * Binds only aliases the type, so DataTableObjectsViewModel must itself be constructible by
     * Dagger.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DataTableObjectsViewModel::class)
    internal abstract fun bindDataTableObjectsViewModel(viewModel: DataTableObjectsViewModel): ViewModel

}
