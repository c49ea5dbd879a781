/*
 * Supplies OsmDroidMapViewModelDelegate. Because the method has no scope annotation, Dagger
 * creates a new OsmDroidMapViewModelDelegateImpl for each injection.
 */
package ru.gs.sscclient.ui.base.map

import dagger.Module
import dagger.Provides

@Module
class OsmDroidMapViewModelDelegateModule{

    @Provides
    fun provideOsmDroidMapViewModelDelegateModule(): OsmDroidMapViewModelDelegate {
        return OsmDroidMapViewModelDelegateImpl()
    }
}
