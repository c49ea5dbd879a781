/*
 * Dagger module that has dagger.android generate a fragment-scoped subcomponent each for
 * SelectOrganizationsFragment and EditAccountFragment, so both can receive injected dependencies.
 */
package ru.gs.sscclient.ui.editaccount

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.gs.sscclient.ui.dictionarylists.organizations.selectorganizations.SelectOrganizationsFragment
import ru.gs.sscclinet.shared.di.FragmentScoped

@Module
@Suppress("unused")
abstract class EditAccountModule {
    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributesAndroidInjector(): SelectOrganizationsFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributesAndroidInjectorEditAccountFragment(): EditAccountFragment
}
