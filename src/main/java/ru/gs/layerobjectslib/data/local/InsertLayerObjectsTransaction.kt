/*
 * Inserts each given layer object as a row under the source's account and the layer's identifier,
 * for use as a SQLDelight transaction body. The account id is read when the transaction runs, not
 * when it is built.
 */
package ru.gs.layerobjectslib.data.local

import com.squareup.sqldelight.TransactionWithoutReturn
import kotlinx.datetime.Clock
import ru.gs.layerobjectslib.models.LayerInfo
import ru.gs.layerobjectslib.models.LayerObject

internal class InsertLayerObjectsTransaction(
    private val layerObjects: List<LayerObject>,
    private val info: LayerInfo,
    private val source: LocalLayerObjectsDataSource
) : (TransactionWithoutReturn) -> Unit {
    override fun invoke(p1: TransactionWithoutReturn) {
        layerObjects.forEach {
            // The clock is read once per object, so rows in one batch can carry different
            // timestamps.
            LocalLayerObjectsDb.layerObjectQueries.insert(
                it.identifier,
                source.accId,
                info.identifier,
                it.asJson,
                it.isDraft,
                Clock.System.now().toEpochMilliseconds()
            )
        }
    }

}
