/*
 * Fetches the bounding box of a layer from the account's server through the shared REST service
 * that sends the account token.
 */
package ru.gs.sscclient.arch.data.map.layers

import javax.inject.Inject

import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.arch.remote.map.layers.BoundingBoxResponse
import ru.gs.sscclient.mymodels.AppAccount

class LayersRepository @Inject constructor():
    DefaultLayersRepository {

    /**
     * The account and its server URL are read once, at construction, so later account changes do
     * not reach this instance.
     */
    private val account = AppAccount.get()
    private val serverUrl: String = account.serverUrl

    override suspend fun getLayerBBox(layerId: Long): BoundingBoxResponse{
        return RestFactory.apiServiceWithToken.getLayersBoundingBox("$serverUrl/layers/$layerId/bbox", account.token)
    }

}
