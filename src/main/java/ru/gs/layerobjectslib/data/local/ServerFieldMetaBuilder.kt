/*
 * Turns one server field row into a ServerFieldMeta and attaches that field's reference values,
 * which it loads with the data source's account and the constructor's layer id. The visibility
 * flags are set after construction because the constructor does not take them.
 */
package ru.gs.layerobjectslib.data.local

import kotlin.jvm.functions.Function14
import ru.gs.layerobjectslib.models.ServerFieldMeta

internal class ServerFieldMetaBuilder(
    private val dataSource: LocalLayerObjectsDataSource,
    private val layerId: Long
) :
    Function14<Int, Long, String, Long, String, Boolean, Boolean, String, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, ServerFieldMeta> {
    override fun invoke(
        idLayer: Int,
        idBand: Long,
        keyName: String,
        typeId: Long,
        humanName: String,
        nullAble: Boolean,
        readonly: Boolean,
        typeName: String,
        min: Boolean,
        max: Boolean,
        istr: Boolean,
        visibleForBrowse: Boolean,
        visibleForEdit: Boolean,
        searchable: Boolean,
    ): ServerFieldMeta {
        val serverFieldMeta = ServerFieldMeta(
            keyName, nullAble, readonly, typeName, min, max, humanName, istr, searchable
        )
        // executeAsList runs at once, so mapping N field rows issues N extra queries; the lookup
        // uses layerId, not the row's idLayer.
        serverFieldMeta.fieldValues =
            LocalLayerObjectsDb.fieldReferenceValuesQueries.getAll(
                keyName, dataSource.accId, layerId, FieldReferenceValueMapper
            ).executeAsList()
        serverFieldMeta.visibleForBrowse = visibleForBrowse
        serverFieldMeta.visibleForEdit = visibleForEdit
        return serverFieldMeta
    }
}
