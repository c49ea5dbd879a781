/*
 * Maps the same sixteen-column layer row to a lighter LayerInfoLite, keeping only the id, name,
 * group id and name, selectable flag, layer type, style and spatial reference system.
 */
package ru.gs.layerobjectslib.data.local

import kotlin.jvm.functions.Function16
import ru.gs.layerobjectslib.models.LayerInfoLite

internal object LayerInfoLiteMapper :
    Function16<Long, Long, String, String, Boolean, Boolean, Boolean, Boolean, Long, String?, String?, String?, String?, String?, String, Boolean, LayerInfoLite> {
    override fun invoke(
        accId: Long,
        idLayer: Long,
        name: String,
        geometryType: String,
        editable: Boolean,
        ctrlDate: Boolean,
        visible: Boolean,
        selectable: Boolean,
        idLayerGroup: Long,
        style: String?,
        spatialReferenceSystem: String?,
        layerType: String?,
        hint: String?,
        fieldsSubtitle: String?,
        groupName: String,
        igwLight: Boolean
    ): LayerInfoLite {
        // A null style or spatial reference system fails here with NullPointerException from !!,
        // where the full builders throw LayerNotFoundException instead.
        return LayerInfoLite(
            idLayer,
            name,
            idLayerGroup,
            groupName,
            selectable,
            layerType,
            style!!,
            spatialReferenceSystem!!
        )
    }
}
