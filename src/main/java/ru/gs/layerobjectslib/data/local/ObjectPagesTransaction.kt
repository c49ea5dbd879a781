/*
 * Opens a SQLDelight flow over the URL descriptions of one object in one layer for the data
 * source's current account, shaped as a transaction body that returns a value.
 */
package ru.gs.layerobjectslib.data.local

import com.squareup.sqldelight.TransactionWithReturn
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.Flow
import ru.gs.layerobjectslib.models.UrlDescription

internal class ObjectPagesTransaction(
    private val dataSource: LocalLayerObjectsDataSource,
    private val objectId: Long,
    private val layerId: Long
) :
    Function1<TransactionWithReturn<Flow<List<UrlDescription>>>, Flow<List<UrlDescription>>> {
    override fun invoke(transaction: TransactionWithReturn<Flow<List<UrlDescription>>>): Flow<List<UrlDescription>> {
        // This query takes account first, then object and layer; each re-emission becomes a list
        // through ObjectUrlMapper.
        return LocalLayerObjectsDb.objectUrlQueries.getAllByObjectId(
            dataSource.accId, objectId, layerId, ObjectUrlMapper
        )
            .asFlow()
            .mapToList()
    }
}
