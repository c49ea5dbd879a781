/*
 * Maps selected-layer column values to a SelectedLayer. It drops accId and passes groupId before
 * layerId.
 */
package ru.gs.layerobjectslib.data.local

import ru.gs.layerobjectslib.models.SelectedLayer

internal object SelectedLayerFactory : (Long, Long, Long, Boolean) -> SelectedLayer {
    override fun invoke(
        accId: Long,
        layerId: Long,
        groupId: Long,
        isSingleSelected: Boolean
    ): SelectedLayer = SelectedLayer(groupId, layerId, isSingleSelected)
}
