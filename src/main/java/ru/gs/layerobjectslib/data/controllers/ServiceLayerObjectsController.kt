/*
 * Picks the layer that the service controller works with, in this order: an explicitly set id,
 * then the main selected layer, then the service layer. currentLayer exposes that choice as a
 * one-shot flow. setLayerId stores the id and hands the resolved info to the base controller.
 */
package ru.gs.layerobjectslib.data.controllers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.layerobjectslib.controllers.LayerNotFoundException
import ru.gs.layerobjectslib.data.local.LocalServiceObjectsDataSource
import ru.gs.layerobjectslib.domain.NetworkConnectionUtils
import ru.gs.layerobjectslib.domain.TimeProvider
import ru.gs.layerobjectslib.models.LayerInfo

class ServiceLayerObjectsController(
    private val localServiceObjectsDataSource: LocalServiceObjectsDataSource,
    networkUtils: NetworkConnectionUtils,
    timeProvider: TimeProvider
) : BaseLayerObjectsController(localServiceObjectsDataSource, networkUtils, timeProvider) {
    /**
     * A value of -1 means no layer was set, so provideLayerInfo falls back to the stored
     * selections.
     */
    var layerId: Long = -1
        private set

    /**
     * Позволяет узнать текущий слой.
     */
    val currentLayer: Flow<LayerInfo> = flow {
        val layer = try {
            provideLayerInfo()
        } catch (exception: Exception) {
            // Cancellation is rethrown so collectors stop normally. Any other failure ends the
            // flow with nothing emitted.
            if (exception is CancellationException) throw exception
            exception.printStackTrace()
            return@flow
        }
        emit(layer)
    }

    override suspend fun provideLayerInfo(): LayerInfo {
        val layerInfo = if (layerId != -1L) localServiceObjectsDataSource.getLayerInfo(layerId)
        else {
            // With no service layer id the lookup fails, even if a main selected layer exists.
            val foundLayerId = localServiceObjectsDataSource.getServiceLayerId() ?: throw LayerNotFoundException()
            // Если основной выбранный слой не задан, используется слой сервиса.
            val mainSelectedLayerId = localServiceObjectsDataSource.getMainSelectedLayer()?.layerId
                ?: foundLayerId
            localServiceObjectsDataSource.getLayerInfo(
                mainSelectedLayerId
            )
        }
        return layerInfo ?: throw LayerNotFoundException()
    }

    /**
     * Позволяет изменить LayerInfo.
     */
    suspend fun setLayerId(layerId: Long) {
        this.layerId = layerId
        // The id is assigned before the lookup runs, so provideLayerInfo uses it. Passing -1
        // restores the fallback lookup.
        setLayerInfo(provideLayerInfo())
    }
}
