/*
 * Declares the local store for data table entities, the table selected for each app section and
 * per-system-code toggle states. None of its methods are suspend functions, so each call runs on
 * the caller's thread.
 */
package ru.gs.layerobjectslib.data.datatables.datasource

import ru.gs.layerobjectslib.data.datatables.entity.DataTableEntity
import ru.gs.layerobjectslib.data.datatables.entity.SelectedDataTableEntity

interface DataTableLocalDataSource {
    /**
     * Two overloads: one takes a nullable system code, the other a list of ids.
     */
    fun getDataTablesBy(systemCode: String?): List<DataTableEntity>
    fun getDataTablesBy(ids: List<Long>): List<DataTableEntity>
    /**
     * A nullable return lets callers handle a missing id without catching an exception.
     */
    fun getDataTableInfo(id: Long): DataTableEntity?
    fun getSingleSelectedDataTable(appSectionCode: String): SelectedDataTableEntity?
    fun getServiceDataTableInfo(systemCode: String?): DataTableEntity?
    fun getToggledDataTables(): List<SelectedDataTableEntity>

    fun insertSelectedDataTable(dataTableId: Long, appSectionType: String)

    fun insertDataTables(dataTableEntity: List<DataTableEntity>)

    fun insertDataTableInfo(dataTableEntity: DataTableEntity)

    /**
     * Stores the enabled state of one table under a system code.
     */
    fun insertToggleDataTable(dataTableId: Long, systemCode: String, enable: Boolean)

}
