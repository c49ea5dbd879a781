/*
 * Saves whether a layer in a group is enabled for the source's account, as a SQLDelight
 * transaction body. Enabling inserts a selected-layer row, and disabling deletes the row for that
 * layer and group.
 */
package ru.gs.layerobjectslib.data.local

import com.squareup.sqldelight.TransactionWithoutReturn

internal class SaveEnabledStateTransaction(
    private val enable: Boolean,
    private val layerId: Long,
    private val groupId: Long,
    private val isSingleSelected: Boolean,
    private val source: LocalLayerObjectsDataSource
) : (TransactionWithoutReturn) -> Unit {
    override fun invoke(p1: TransactionWithoutReturn) {
        // A single-selection save first clears the account's single-selection rows, and it does
        // this whether enabling or disabling.
        if (isSingleSelected) LocalLayerObjectsDb.selectedLayerQueries.deleteAllBySingleSelection(source.accId)
        if (enable)
            LocalLayerObjectsDb.selectedLayerQueries
                .insert(
                    source.accId,
                    layerId,
                    groupId,
                    isSingleSelected
                )
        else LocalLayerObjectsDb.selectedLayerQueries
            .deleteByLayerId(source.accId, layerId, groupId)
    }

}
