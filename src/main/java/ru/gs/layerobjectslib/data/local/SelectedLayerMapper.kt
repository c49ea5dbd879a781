/*
 * Turns a selected-layer row into a SelectedLayer, dropping the row's own id and keeping layer,
 * account and main flag.
 */
package ru.gs.layerobjectslib.data.local

import kotlin.jvm.functions.Function4
import ru.gs.layerobjectslib.models.SelectedLayer

internal object SelectedLayerMapper :
    Function4<Long, Long, Long, Boolean, SelectedLayer> {
    override fun invoke(id: Long, accId: Long, layerId: Long, isMain: Boolean): SelectedLayer {
        return SelectedLayer(layerId, accId, isMain)
    }
}
