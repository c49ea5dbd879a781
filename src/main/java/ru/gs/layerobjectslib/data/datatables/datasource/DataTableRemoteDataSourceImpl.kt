/*
 * Reads the catalog from the backend with HttpLayer's GET and decodes each JSON answer through
 * globalJson, so unknown keys are ignored. Groups and data tables decode straight into their DTOs,
 * and layers are unwrapped from a LayersResponse. Reference values come from an endpoint chosen by
 * field type and, for other fields, by the server's reported version.
 */
package ru.gs.layerobjectslib.data.datatables.datasource

import kotlinx.serialization.json.decodeFromJsonElement
import ru.gs.layerobjectslib.data.datatables.dto.DataTableDto
import ru.gs.layerobjectslib.data.datatables.dto.GroupsDto
import ru.gs.layerobjectslib.data.datatables.dto.ReferenceValueDto
import ru.gs.layerobjectslib.data.datatables.dto.layers.LayerWrapperDto
import ru.gs.layerobjectslib.data.datatables.dto.layers.LayersResponse
import ru.gs.layerobjectslib.data.network.GlobalLibConfiguration
import ru.gs.layerobjectslib.data.network.HttpLayer
import ru.gs.layerobjectslib.data.network.globalJson

/** The catalog as the server serves it: groups, layers (servers below 3.41.0), data tables, reference values. */
internal class DataTableRemoteDataSourceImpl : HttpLayer(), DataTableRemoteDataSource {
    override suspend fun fetchGroups(): GroupsDto =
        globalJson.decodeFromJsonElement(makeGet("/groups/withLayers"))

    override suspend fun fetchLayers(): List<LayerWrapperDto> =
        globalJson.decodeFromJsonElement<LayersResponse>(makeGet("/layers")).layers

    override suspend fun fetchDataTables(): List<DataTableDto> =
        globalJson.decodeFromJsonElement(makeGet("/datatables"))

    /** Organizations and clusters come from their own lists; other references from the table's field. */
    override suspend fun fetchFieldsValue(
        dataTableId: Long,
        fieldTypeName: String,
        fieldKeyName: String
    ): List<ReferenceValueDto> {
        // A systemorg field reads the organizations key of its answer, and systemcluster reads the
        // clusters key; atPath throws NoSuchElementException when that key is absent.
        val values = when (fieldTypeName) {
            "systemorg" -> makeGet("/rest/organizations/list").atPath("organizations")
            "systemcluster" -> makeGet("/rest/clusters/list").atPath("clusters")
            else -> if (GlobalLibConfiguration.serverInfoProvider.mapSurferVersion.isSameOrAbove("3.41.0")) {
                // Taken when the reported version is at or above 3.41.0, for example 3.41.0 itself
                // or 3.42; 3.40.9 goes to the layers path below.
                makeGet("/datatables/$dataTableId/fields/$fieldKeyName/values")
            } else {
                makeGet("/layers/$dataTableId/fields/$fieldKeyName/values")
            }
        }
        // The return type sets the decode target, a list of ReferenceValueDto.
        return globalJson.decodeFromJsonElement(values)
    }
}
