/*
 * Dagger module that has dagger-android generate a fragment-scoped subcomponent able to inject
 * GeometriesFragment.
 */
package ru.gs.sscclient.ui.geometries

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gs.sscclient.fragments.GeometriesFragment
import ru.gs.sscclinet.shared.di.FragmentScoped

@Module
abstract class GeometriesModule {

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributesAndroidInjectorGeometriesFragment(): GeometriesFragment
}
