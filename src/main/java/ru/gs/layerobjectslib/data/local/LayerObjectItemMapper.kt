/*
 * Turns one stored object row into a LayerObjectItem for a single known layer. Its constructor
 * receives the object's id, its local changes, the layer info and the media. Rows holding an empty
 * JSON object get an object assembled from the locally changed fields and geometry; other rows are
 * parsed by the data source. The files and pages from the media are attached to every item.
 */
package ru.gs.layerobjectslib.data.local

import kotlin.jvm.functions.Function6
import kotlinx.serialization.json.Json
import ru.gs.layerobjectslib.models.FieldValue
import ru.gs.layerobjectslib.models.FieldValueImpl
import ru.gs.layerobjectslib.models.LayerInfo
import ru.gs.layerobjectslib.models.LayerObject
import ru.gs.layerobjectslib.models.LayerObjectImpl
import ru.gs.layerobjectslib.models.LayerObjectItem
import ru.gs.layerobjectslib.models.LayerObjectsMedia
import ru.gs.layerobjectslib.models.LocalChanges

internal class LayerObjectItemMapper(
    private val id: Long,
    private val localChangesFromDb: LocalChanges,
    private val dataSource: LocalLayerObjectsDataSource,
    private val layerInfo: LayerInfo,
    private val path: LayerObjectsMedia
) :
    Function6<Long, Long, Long, String, Boolean, Long, LayerObjectItem> {
    /**
     * The id parameter shadows the constructor's id; the fid fallback below uses the constructor
     * value.
     */
    override fun invoke(
        id: Long,
        accId: Long,
        layerId: Long,
        data: String,
        reloadRequired: Boolean,
        geometrySum: Long
    ): LayerObjectItem {
        val o: LayerObject
        // A mutable copy, so adding fid does not alter the changed fields held by
        // localChangesFromDb.
        val lfv: MutableList<FieldValue> = localChangesFromDb.changedFields.toMutableList()

        // fid is added only when no changed field already has that key, so it never appears twice.
        val fidField = lfv.find { a -> a.keyName == "fid" }
        if (fidField == null) {
            lfv.add(FieldValueImpl("fid", this@LayerObjectItemMapper.id.toString()))
        }
        // An empty JSON object means no full data is stored, so the object is built from local changes
        if (data == "{}")
            // In the parse branch the changed fields, added fid and changed geometry are not used,
            // and malformed JSON makes parseToJsonElement throw.
            o = LayerObjectImpl(
                fieldValues = lfv,
                localGeom = localChangesFromDb.changedGeometry,
                fullData = data,
                reloadRequired = reloadRequired
            )
        else
            o = dataSource.parseLayerObject(
                Json.parseToJsonElement(data),
                geometryType = layerInfo.geometryType
            )


        // hasLocalChanges comes from localChangesFromDb in both branches, even when the object was
        // parsed from full data.
        val ret =
            LayerObjectItem(
                itemLayerInfo = layerInfo,
                layerObject = o,
                hasLocalChanges = localChangesFromDb.hasChanges(),
                lco = localChangesFromDb,
                geometrySum = geometrySum
            )
        ret.objectFiles = path.files
        ret.objectPages = path.descriptions
        return ret
    }
}
