/*
 * Fills a local cache of data tables from the remote source and answers every read from that
 * cache. loadDataTables fetches groups, then either layers or data tables depending on the server
 * version. It resolves their reference-like fields into value lists, maps each item to an entity
 * and inserts the whole list in one call. The read methods query the local source by system code
 * or id and map entities to domain models. Toggle and selection writes are stored locally and
 * later decide which tables getDataTablesByAppSection marks true.
 */
package ru.gs.layerobjectslib.data.datatables.repository

import ru.gs.layerobjectslib.data.datatables.mapToDataTableEntity
import ru.gs.layerobjectslib.data.datatables.mapToDomainDataTableInfo
import ru.gs.layerobjectslib.data.datatables.mapToDomainDataTableInfoList
import ru.gs.layerobjectslib.data.datatables.datasource.DataTableLocalDataSource
import ru.gs.layerobjectslib.data.datatables.datasource.DataTableRemoteDataSource
import ru.gs.layerobjectslib.data.datatables.entity.DataTableEntity
import ru.gs.layerobjectslib.data.network.GlobalLibConfiguration
import ru.gs.layerobjectslib.domain.datatables.model.AppSectionType
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.layerobjectslib.domain.datatables.model.DictionaryInfo
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository

internal class DataTableRepositoryImpl(
    private val dataTableRemoteDataSource: DataTableRemoteDataSource,
    private val dataTableLocalDataSource: DataTableLocalDataSource
) : DataTableRepository {

    override suspend fun loadDataTables() {
        val groups = dataTableRemoteDataSource.fetchGroups().groups
        val dataTables = mutableListOf<DataTableEntity>()

        // The server version picks the path: below 3.41.0 data comes from layers and their fields,
        // otherwise from data tables and their attributes.
        if (!GlobalLibConfiguration.serverInfoProvider.mapSurferVersion.isSameOrAbove("3.41.0"))  {
            val layers = dataTableRemoteDataSource.fetchLayers()
            // Each layer gets its own reference map, built from its own fields
            layers.forEach { layer ->
                buildMap {
                    layer.layer.fields.forEach {
                        // && binds tighter than ||, so this reads (type non-null and reference) or
                        // systemorg or systemcluster. The type is non-null in every accepted case,
                        // and the !! below depends on that.
                        if (it.type != null && it.reference || it.type == "systemorg" || it.type == "systemcluster") {
                            val fieldsReference = dataTableRemoteDataSource.fetchFieldsValue(
                                layer.layer.id,
                                it.type!!,
                                it.name
                            )
                            // Keyed by field name, so a repeated name keeps only the last fetched
                            // value list.
                            put(it.name, fieldsReference)
                        }
                    }
                    // Runs inside buildMap after the loop, passing the builder itself as the
                    // layer's reference map.
                    dataTables.add(layer.mapToDataTableEntity(groups, this))
                }
            }
        } else {
            val tables = dataTableRemoteDataSource.fetchDataTables()
            tables.forEach { table ->
                val fieldsReference = buildMap {
                    // Here a field qualifies by the attribute type "reference" rather than a flag,
                    // and the map is keyed by nameDb instead of name.
                    table.attributes
                        .filter { it.type == "reference" || it.type == "systemorg" || it.type == "systemcluster" }
                        .forEach {
                            val fieldsValue = dataTableRemoteDataSource.fetchFieldsValue(
                                dataTableId = table.id,
                                fieldTypeName = it.type!!,
                                fieldKeyName = it.nameDb
                            )
                            put(it.nameDb, fieldsValue)
                        }
                }

                dataTables.add(table.mapToDataTableEntity(groups, fieldsReference))
            }
        }

        // One insert after all remote calls, so an exception from any fetch leaves nothing stored.
        dataTableLocalDataSource.insertDataTables(dataTables)
    }

    /**
     * Passes null as the system code, the same value getDataTablesByAppSection uses for sections
     * spanning several codes.
     */
    override fun getAllDataTables(): List<DataTableInfo> =
        dataTableLocalDataSource.getDataTablesBy(systemCode = null).mapToDomainDataTableInfoList()

    /**
     * filterIsInstance drops any mapped entry that is not a LayerInfo.
     */
    override fun getLayers(): List<LayerInfo> =
        dataTableLocalDataSource.getDataTablesBy(systemCode = "LAYER")
            .mapToDomainDataTableInfoList().filterIsInstance<LayerInfo>()

    override fun getDictionaries(): List<DictionaryInfo> =
        dataTableLocalDataSource.getDataTablesBy(systemCode = "DICTIONARY")
            .mapToDomainDataTableInfoList().filterIsInstance<DictionaryInfo>()

    override fun getDataTables(ids: List<Long>): List<DataTableInfo> =
        dataTableLocalDataSource.getDataTablesBy(ids).mapToDomainDataTableInfoList()

    override fun getDataTables(): List<DataTableInfo> =
        dataTableLocalDataSource.getDataTablesBy(systemCode = "DATATABLE")
            .mapToDomainDataTableInfoList()

    /**
     * Throws DataTableNotFoundException instead of returning null when no entity has this id.
     */
    override fun getDataTableInfo(id: Long): DataTableInfo =
        dataTableLocalDataSource.getDataTableInfo(id)?.mapToDomainDataTableInfo()
            ?: throw DataTableNotFoundException()

    override fun toggleDataTable(dataTableId: Long, systemCode: String, enable: Boolean) {
        dataTableLocalDataSource.insertToggleDataTable(dataTableId, systemCode, enable)
    }

    override fun saveSelectDataTable(dataTableId: Long, appSectionType: AppSectionType) {
        dataTableLocalDataSource.insertSelectedDataTable(dataTableId, appSectionType.name)
    }

    override fun getDataTablesByAppSection(
        isSingleSelected: Boolean,
        appSectionType: AppSectionType
    ): Map<DataTableInfo, Boolean> {
        // Sections with several system codes query with null; otherwise the section name acts as
        // the system code.
        val systemCode = if (appSectionType.hasSeveralSystemCodes()) null else appSectionType.name
        val allDataTables = dataTableLocalDataSource.getDataTablesBy(systemCode)
        // Returning early keeps first() below from throwing on an empty list.
        if (allDataTables.isEmpty()) return mapOf()
        val defaultDataTable = allDataTables.first()

        // Single mode marks at most one table. The saved selection wins, then the service default,
        // then the first table. With ids 5, 7, 9, no selection and service default 7, only 7 maps
        // to true. A selected id absent from the list leaves all false.
        return if (isSingleSelected) {
            val selectedDataTable =
                dataTableLocalDataSource.getSingleSelectedDataTable(appSectionType.name)
            val defaultDataTableProToggle = dataTableLocalDataSource.getServiceDataTableInfo(systemCode)

            allDataTables.mapToDomainDataTableInfoList().associateWith { tableInfo ->
                when {
                    selectedDataTable != null ->
                        tableInfo.id == selectedDataTable.dataTableId
                    defaultDataTableProToggle != null ->
                        tableInfo.id == defaultDataTableProToggle.id
                    else -> tableInfo.id == defaultDataTable.id
                }
            }
        } else {
            // Multi mode marks each table whose id appears among the toggled records. That list is
            // read without a system code, and each membership test scans it linearly.
            val toggledIds = dataTableLocalDataSource.getToggledDataTables().map { it.dataTableId }
            allDataTables.mapToDomainDataTableInfoList().associateWith { info -> info.id in toggledIds }
        }
    }
}
