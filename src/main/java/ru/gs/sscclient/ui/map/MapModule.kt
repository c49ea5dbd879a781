/*
 * Dagger module that generates an Android injector for MapFragment, scoped with FragmentScoped.
 */
package ru.gs.sscclient.ui.map

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gs.sscclinet.shared.di.FragmentScoped

@Module
abstract class MapModule {
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributesAndroidInjectorMapFragment(): MapFragment
}
