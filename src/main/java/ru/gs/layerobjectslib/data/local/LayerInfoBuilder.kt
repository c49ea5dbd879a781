/*
 * Turns one sixteen-column layer row into a full LayerInfoImpl, in the Function16 shape of a row
 * mapper. The row supplies the id, name, geometry, group, access flags, style and spatial
 * reference system. The data source adds the layer's field metadata, and the two constructor maps
 * supply per-layer lists that go with the row's hint and fields subtitle.
 */
package ru.gs.layerobjectslib.data.local

import kotlin.jvm.functions.Function16
import ru.gs.layerobjectslib.controllers.LayerNotFoundException
import ru.gs.layerobjectslib.models.Access
import ru.gs.layerobjectslib.models.LayerInfoImpl
import ru.gs.layerobjectslib.models.TitleVariation

internal class LayerInfoBuilder(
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
        val li = LayerInfoImpl(idLayer, name)

        li.geometryType = geometryType
        li.groupIdentifier = idLayerGroup
        li.groupName = groupName
        // Access takes the flags in the order visible, editable, ctrlDate, selectable, igwLight,
        // which is not the row's parameter order.
        li.access = Access(visible, editable, ctrlDate, selectable, igwLight)
        li.fieldsMeta = dataSource.getFields(idLayer)

        // A row with no spatial reference system or no style fails with LayerNotFoundException,
        // after fieldsMeta has already been queried.
        li.typeName = spatialReferenceSystem ?: throw LayerNotFoundException()
        li.style = style ?: throw LayerNotFoundException()
        li.layerType = layerType

        // Each title is set only when its row column is non-null, and a layer missing from the map
        // gets an empty list, so hint "a" with no entry gives TitleVariation("a", []); the fields
        // subtitle below works the same way.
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
