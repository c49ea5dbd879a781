/*
 * Dagger module that generates an Android injector for OrganizationsListFragment, limited to the
 * fragment's own scope.
 */
package ru.gs.sscclient.ui.dictionarylists.organizations

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gs.sscclinet.shared.di.FragmentScoped

@Module
abstract class OrganizationsModule {
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributesAndroidInjector(): OrganizationsListFragment
}
