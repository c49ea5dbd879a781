/*
 * Binds a controller to one fixed layer id, optionally replaces that layer's stored info at
 * construction, and reads the info back from the local data source each time it is requested.
 */
package ru.gs.layerobjectslib.data.controllers

import ru.gs.layerobjectslib.controllers.LayerNotFoundException
import ru.gs.layerobjectslib.data.local.LayerObjectsDataSource
import ru.gs.layerobjectslib.domain.NetworkConnectionUtils
import ru.gs.layerobjectslib.domain.TimeProvider
import ru.gs.layerobjectslib.models.LayerInfo

class LayerObjectsController(
    private val layerId: Long,
    layerInfo: LayerInfo? = null,
    val localLayerObjectsDataSource: LayerObjectsDataSource,
    networkUtils: NetworkConnectionUtils,
    timeProvider: TimeProvider
) : BaseLayerObjectsController(localLayerObjectsDataSource, networkUtils, timeProvider) {

    init {
        layerInfo?.let {
            // The old entry with this identifier is removed first, so the passed info takes its
            // place.
            localLayerObjectsDataSource.removeLayerInfo(it.identifier)
            localLayerObjectsDataSource.insertLayerInfo(it)
        }
    }

    /**
     * Throws LayerNotFoundException when the local source has no info for this layer id.
     */
    override suspend fun provideLayerInfo() =
        localLayerObjectsDataSource.getLayerInfo(layerId) ?: throw LayerNotFoundException()
}
