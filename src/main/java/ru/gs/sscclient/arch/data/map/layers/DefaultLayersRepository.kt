/*
 * Contract for fetching the bounding box of a layer by its id.
 */
package ru.gs.sscclient.arch.data.map.layers

import ru.gs.sscclient.arch.remote.map.layers.BoundingBoxResponse

interface DefaultLayersRepository {
    suspend fun getLayerBBox(layerId: Long): BoundingBoxResponse
}
