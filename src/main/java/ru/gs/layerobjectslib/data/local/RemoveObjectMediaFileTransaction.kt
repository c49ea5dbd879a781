/*
 * Deletes the object-file row matched by object id, the source's account id, layer id and file id,
 * for use as a SQLDelight transaction body.
 */
package ru.gs.layerobjectslib.data.local

import com.squareup.sqldelight.TransactionWithoutReturn

internal class RemoveObjectMediaFileTransaction(
    private val objectId: Long,
    private val fileId: Long,
    private val layerId: Long,
    private val source: LocalLayerObjectsDataSource
) : (TransactionWithoutReturn) -> Unit {
    override fun invoke(p1: TransactionWithoutReturn) {
        LocalLayerObjectsDb.objectFileQueries.deleteById(objectId, source.accId, layerId, fileId)
    }

}
