/*
 * Deletes the object-URL row matched by object id, the source's account id, layer id and URL id,
 * for use as a SQLDelight transaction body.
 */
package ru.gs.layerobjectslib.data.local

import com.squareup.sqldelight.TransactionWithoutReturn

internal class RemoveObjectMediaUrlTransaction(
    private val objectId: Long,
    private val layerId: Long,
    private val source: LocalLayerObjectsDataSource,
    private val urlId: Long
) : (TransactionWithoutReturn) -> Unit {
    override fun invoke(p1: TransactionWithoutReturn) {
        LocalLayerObjectsDb.objectUrlQueries.deleteById(objectId, source.accId, layerId, urlId)
    }

}
