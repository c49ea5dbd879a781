/*
 * Dagger module that generates a fragment-scoped injector subcomponent, letting
 * EditOrganizationFragment receive injected dependencies.
 */
package ru.gs.sscclient.ui.editorganization

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gs.sscclinet.shared.di.FragmentScoped

@Module
abstract class EditOrganizationModule {
    @FragmentScoped
    @ContributesAndroidInjector()
    internal abstract fun contributesAndroidInjector(): EditOrganizationFragment
}
