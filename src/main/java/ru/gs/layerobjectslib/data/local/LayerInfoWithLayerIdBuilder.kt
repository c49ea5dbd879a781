/*
 * Builds a full LayerInfoImpl from a sixteen-column layer row like LayerInfoBuilder, but the
 * result's id comes from the layerId given to the constructor. The row's idLayer still drives the
 * field metadata query and both the hint and subtitle lookups, and the row supplies name,
 * geometry, group, access flags, style and spatial reference system.
 */
package ru.gs.layerobjectslib.data.local

import kotlin.jvm.functions.Function16
import ru.gs.layerobjectslib.controllers.LayerNotFoundException
import ru.gs.layerobjectslib.models.Access
import ru.gs.layerobjectslib.models.LayerInfoImpl
import ru.gs.layerobjectslib.models.TitleVariation

internal class LayerInfoWithLayerIdBuilder(
    private val layerId: Long,
    private val dataSource: LocalLayerObjectsDataSource,
    private val hints: Map<Long, List<String>>,
    private val fieldsSubtitles: Map<Long, List<String>>
) :
    Function16<Long, Long, String, String, Boolean, Boolean, Boolean, Boolean, Long, String?, String?, String?, String?, String?, String, Boolean, LayerInfoImpl> {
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
    ): LayerInfoImpl {
        // Only the object's id uses layerId; if it differs from the row's idLayer, the object
        // carries one id and the fields and title lists of the other layer.
        val li = LayerInfoImpl(layerId, name)

        li.geometryType = geometryType
        li.groupIdentifier = idLayerGroup
        li.groupName = groupName
        li.access = Access(visible, editable, ctrlDate, selectable, igwLight)
        li.fieldsMeta = dataSource.getFields(idLayer)

        li.typeName = spatialReferenceSystem ?: throw LayerNotFoundException()
        // A missing spatial reference system or style aborts with LayerNotFoundException;
        // getFields has already run by then.
        li.style = style ?: throw LayerNotFoundException()
        li.layerType = layerType

        // The hint and subtitle lists fall back to empty when idLayer has no map entry.
        if (hint != null) {
            val l = hints[idLayer]
            val hintVariation = TitleVariation(hint, l ?: listOf())
            li.fieldsTitle = hintVariation
        }

        if (fieldsSubtitle != null) {
            val l = this.fieldsSubtitles[idLayer]
            val fieldsSubtitleVariation = TitleVariation(fieldsSubtitle, l ?: listOf())
            li.fieldsSubtitle = fieldsSubtitleVariation
        }

        return li
    }
}
