/*
 * Sends a new or removed location for the item held by the HTML generator to local storage. It
 * does this only for point and multipoint layers. The location listener is updated first, then the
 * stored geometry.
 */
package ru.gs.layerobjectslib.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.layerobjectslib.data.local.LocalLayerObjectsDataSource
import ru.gs.layerobjectslib.htmlgen.HtmlGenerator
import ru.gs.layerobjectslib.models.Position

class ChangeGeometryUseCase constructor(
    private val localLayerObjectsDataSource: LocalLayerObjectsDataSource,
    private val htmlGenerator: HtmlGenerator
) {

    suspend operator fun invoke(position: Position?, isGeometryRemoved: Boolean): Flow<Unit> = flow {
        val layerObjectItem = htmlGenerator.layerObjectItem
        // Only point-based layers can have their geometry changed here
        if (layerObjectItem.layerInfo.geometryType != "multipoint" && layerObjectItem.layerInfo.geometryType != "point") {
          // Other geometry types end the flow without emitting, so collectors see it complete with
          // no value.
          return@flow
        }
        // A null position skips the listener update but is still passed on as the stored geometry.
        position?.let { htmlGenerator.userLocationListener.updateLocation(it) }
        localLayerObjectsDataSource.updateGeometry(
            layerObjectItem.layerInfo.identifier,
            layerObjectItem.identifier,
            position,
            layerObjectItem.layerInfo.geometryType,
            isGeometryRemoved
        )
        emit(Unit)
    }
}
