/*
 * Opens a SQLDelight flow over all files of one object in one layer for the data source's current
 * account, shaped as a transaction body that returns a value.
 */
package ru.gs.layerobjectslib.data.local

import com.squareup.sqldelight.TransactionWithReturn
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.Flow
import ru.gs.layerobjectslib.models.ObjectFile

internal class ObjectFilesTransaction(
    private val objectId: Long,
    private val dataSource: LocalLayerObjectsDataSource,
    private val layerId: Long
) :
    Function1<TransactionWithReturn<Flow<List<ObjectFile>>>, Flow<List<ObjectFile>>> {
    override fun invoke(it: TransactionWithReturn<Flow<List<ObjectFile>>>): Flow<List<ObjectFile>> {
        // Arguments go as object, account, layer; each query re-emission is mapped by
        // ObjectFileMapper into a fresh list.
        return LocalLayerObjectsDb.objectFileQueries.getAllByObjectId(
            objectId, dataSource.accId, layerId, ObjectFileMapper
        )
            .asFlow()
            .mapToList()
    }
}
