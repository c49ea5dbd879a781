/*
 * Dagger module that contributes an Android injector for FilterFragment, with fragment-scoped
 * bindings.
 */
package ru.gs.sscclient.ui.base.datatableobjects.filter

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gs.sscclinet.shared.di.FragmentScoped

@Module
abstract class FilterModule {

    @FragmentScoped
    @ContributesAndroidInjector()
    internal abstract fun contributeFilterFragment(): FilterFragment
}
