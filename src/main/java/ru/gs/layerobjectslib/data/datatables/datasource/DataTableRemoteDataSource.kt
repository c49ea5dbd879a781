/*
 * Declares suspend network calls that load data tables, layers, field reference values and groups
 * as DTOs, to be called from coroutines.
 */
package ru.gs.layerobjectslib.data.datatables.datasource

import ru.gs.layerobjectslib.data.datatables.dto.DataTableDto
import ru.gs.layerobjectslib.data.datatables.dto.GroupsDto
import ru.gs.layerobjectslib.data.datatables.dto.ReferenceValueDto

import ru.gs.layerobjectslib.data.datatables.dto.layers.LayerWrapperDto

interface DataTableRemoteDataSource {
    suspend fun fetchDataTables(): List<DataTableDto>
    suspend fun fetchLayers(): List<LayerWrapperDto>
    /**
     * Looks up one table's field values by its type name and key name.
     */
    suspend fun fetchFieldsValue(
        dataTableId: Long,
        fieldTypeName: String,
        fieldKeyName: String
    ): List<ReferenceValueDto>

    suspend fun fetchGroups(): GroupsDto
}
