/*
 * Coordinates layer data between the network api and two local data sources, which share one
 * account id set through init. fetchLayersGroup downloads layer groups and, on older map servers,
 * requests each layer's geometry type and sets its group name. It then stores the groups and
 * records a service-object layer id found among them or fetched separately. The getters only read
 * the local layer source, and setEnabledState only writes to it. objectsOnBbox goes straight to
 * the network.
 */
package ru.gs.layerobjectslib.controllers

import io.ktor.client.features.ClientRequestException
import io.ktor.client.features.ServerResponseException
import io.ktor.network.sockets.ConnectTimeoutException
import io.ktor.network.sockets.SocketTimeoutException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import ru.gs.layerobjectslib.logInfo
import ru.gs.layerobjectslib.data.local.LocalLayerObjectsDataSource
import ru.gs.layerobjectslib.data.local.LocalServiceObjectsDataSource
import ru.gs.layerobjectslib.data.network.BboxObject
import ru.gs.layerobjectslib.data.network.Extent
import ru.gs.layerobjectslib.data.network.GlobalLibConfiguration
import ru.gs.layerobjectslib.data.network.ServiceObjectsUnavailableException
import ru.gs.layerobjectslib.data.network.api
import ru.gs.layerobjectslib.models.LayerInfo
import ru.gs.layerobjectslib.models.LayerInfoImpl
import ru.gs.layerobjectslib.models.LayerInfoLite
import ru.gs.layerobjectslib.models.SelectedLayer

internal class LayersController(
    private val layerObjectsDataSource: LocalLayerObjectsDataSource,
    private val serviceObjectsDataSource: LocalServiceObjectsDataSource,
) {
    /**
     * Both sources get the new id together, and a call with the id the layer source already holds
     * changes nothing.
     */
    fun init(accId: Long) {
        if (accId != layerObjectsDataSource.accId) {
            layerObjectsDataSource.accId = accId
            serviceObjectsDataSource.accId = accId
        }
    }

    @Throws(
        Exception::class,
        CancellationException::class,
        IllegalStateException::class,
        ServerResponseException::class,
        ClientRequestException::class,
        SocketTimeoutException::class,
        ConnectTimeoutException::class,
        IOException::class,
        ServiceObjectsUnavailableException::class,
    )
    suspend fun fetchLayersGroup() {
        // This flag is shared across all groups, so only the first layer with service-object
        // access, in group order, is stored.
        var isServiceObjectInsert = false

        val fetchedLayerGroups = api.fetchLayersGroup()
        fetchedLayerGroups.forEach { group ->

            // Для версий ниже 3.34.1 тип геометрии и имя группы дозапрашиваются по каждому слою
            if (!GlobalLibConfiguration.serverInfoProvider.mapSurferVersion.isSameOrAbove("3.34.1")) {
                // This sends one api request per layer, and map is used only for its side effects.
                // The cast requires every layer to be a LayerInfoImpl.
                group.layers.map {
                    val fetchedInfoLayerObject = api.fetchLayerInfo(it.identifier)

                    (it as LayerInfoImpl).geometryType = fetchedInfoLayerObject.geometryType
                    it.groupName = group.name
                }
            }

            for (layer in group.layers) {
                if (layer.access?.serviceObjects == true && !isServiceObjectInsert) {
                    serviceObjectsDataSource.insertServiceObjectId(layer.identifier)
                    isServiceObjectInsert = true
                    // Scanning of this group stops once the id is stored, and in later groups the
                    // flag makes the condition false.
                    break
                }
            }
        }

        // Groups are stored only after every per-layer request has succeeded. An api failure
        // before this point leaves the groups unstored, although a service-object id may already
        // have been inserted.
        layerObjectsDataSource.insertLayerGroups(fetchedLayerGroups)

        // Для старых версий карта-сервера (ниже 3.34.0) id слоя сервисных объектов запрашивается отдельно
        if (!GlobalLibConfiguration.serverInfoProvider.mapSurferVersion.isSameOrAbove("3.34.0")
        ) {
            // On servers below 3.34.0, this inserts an id in addition to any found in the groups.
            // A missing service layer is only logged, not rethrown.
            try {
                val id = api.fetchServiceLayerId()
                serviceObjectsDataSource.insertServiceObjectId(id)
            } catch (e: ServiceObjectsUnavailableException) {
                logInfo("LayersController", "there no so")
            }

        }
    }

    @Throws(CancellationException::class, LayerNotFoundException::class)
    suspend fun getLayerInfoLiteList(): List<LayerInfoLite> =
        layerObjectsDataSource.getLayerInfoLiteList()

    @Throws(CancellationException::class, LayerNotFoundException::class)
    suspend fun getLayerInfo(layerIds: List<Long>): List<LayerInfo> =
        layerObjectsDataSource.getLayerInfo(layerIds)

    /**
     * A null from the source becomes LayerNotFoundException.
     */
    @Throws(CancellationException::class, LayerNotFoundException::class)
    suspend fun getLayerInfo(layerId: Long): LayerInfo = layerObjectsDataSource.getLayerInfo(layerId)
        ?: throw LayerNotFoundException()

    @Throws(CancellationException::class, LayerNotFoundException::class)
    suspend fun getSelectedLayers(): List<SelectedLayer> = layerObjectsDataSource.getSelectedLayers()

    fun setEnabledState(layerId: Long, groupId: Long, isSingleSelected: Boolean, enable: Boolean) {
        layerObjectsDataSource.saveEnabledState(layerId, groupId, isSingleSelected, enable)
    }

    @Throws(
        Exception::class,
        CancellationException::class,
        IllegalStateException::class,
        ServerResponseException::class,
        ClientRequestException::class,
        SocketTimeoutException::class,
        ConnectTimeoutException::class,
    )
    /**
     * This queries the server directly and does not read or write the local sources.
     */
    suspend fun objectsOnBbox(layers: List<LayerInfo>, extent: Extent): List<BboxObject> {
        return api.fetchObjectsInBbox(layers, extent)
    }
}
