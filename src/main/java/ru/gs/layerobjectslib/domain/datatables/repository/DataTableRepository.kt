/*
 * Declares the data-table store: reading tables (all, by ids, by app section), layers and
 * dictionaries, turning a table on or off for a system code, and remembering the table chosen in
 * an app section. loadDataTables is the only suspending member, and its @Throws list names the
 * network, timeout, IO and service-unavailable failures that callers must handle.
 */
package ru.gs.layerobjectslib.domain.datatables.repository

import io.ktor.client.features.ClientRequestException
import io.ktor.client.features.ServerResponseException
import io.ktor.network.sockets.ConnectTimeoutException
import io.ktor.network.sockets.SocketTimeoutException
import java.io.IOException
import ru.gs.layerobjectslib.data.network.ServiceObjectsUnavailableException
import ru.gs.layerobjectslib.domain.datatables.model.AppSectionType
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.layerobjectslib.domain.datatables.model.DictionaryInfo
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo

interface DataTableRepository {
    fun toggleDataTable(dataTableId: Long, systemCode: String, enable: Boolean)
    fun getDataTables(): List<DataTableInfo>
    fun getAllDataTables(): List<DataTableInfo>
    /**
     * Overload of the parameterless getDataTables that narrows the result to the given ids.
     */
    fun getDataTables(ids: List<Long>): List<DataTableInfo>
    fun getDataTablesByAppSection(isSingleSelected: Boolean, appSectionType: AppSectionType): Map<DataTableInfo, Boolean>
    fun getLayers(): List<LayerInfo>
    fun getDictionaries(): List<DictionaryInfo>
    fun getDataTableInfo(id: Long): DataTableInfo
    fun saveSelectDataTable(dataTableId: Long, appSectionType: AppSectionType)

    @Throws(
        Exception::class,
        IllegalStateException::class,
        ServerResponseException::class,
        ClientRequestException::class,
        SocketTimeoutException::class,
        ConnectTimeoutException::class,
        IOException::class,
        ServiceObjectsUnavailableException::class
    )
    suspend fun loadDataTables()
}
