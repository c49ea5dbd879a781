/*
 * Stores and reads data table descriptions for one account in a local database. Every query is
 * scoped by accId. Writes run inside database transactions. Each write removes the old rows, then
 * inserts title formats, the table row, its attributes and their reference values, linking them by
 * reading back the last inserted row id. Reads load table rows and joined attribute rows, then
 * fold the per-value attribute rows into DataTableEntity objects through mapToDataTableEntity.
 * Separate selected-table rows record which tables are toggled or singly selected per application
 * section.
 */
package ru.gs.layerobjectslib.data.datatables.datasource

import ru.gs.layerobjectslib.data.datatables.entity.AttributeEntity
import ru.gs.layerobjectslib.data.datatables.entity.DataTableEntity
import ru.gs.layerobjectslib.data.datatables.entity.ReferenceValueEntity
import ru.gs.layerobjectslib.data.datatables.entity.SelectedDataTableEntity
import ru.gs.layerobjectslib.data.datatables.entity.TitleFormatEntity
import ru.gs.layerobjectslib.data.local.LocalLayerObjectsDb.attributeQueries
import ru.gs.layerobjectslib.data.local.LocalLayerObjectsDb.dataTableInfoQueries
import ru.gs.layerobjectslib.data.local.LocalLayerObjectsDb.layerObjectsDB
import ru.gs.layerobjectslib.data.local.LocalLayerObjectsDb.referenceValueQueries
import ru.gs.layerobjectslib.data.local.LocalLayerObjectsDb.selectedDataTableQueries
import ru.gs.layerobjectslib.data.local.LocalLayerObjectsDb.titleFormatQueries
import ru.gs.layerobjectslib.data.local.LocalLayerObjectsDb.utilsQueries
import ru.gs.layerobjectslib.datatables.attribute.SelectBy as AttributeSelectBy
import ru.gs.layerobjectslib.datatables.dataTableInfo.SelectBy

/**
 * accId is passed as the first argument of every query, so two instances with different ids work
 * on disjoint rows of the same tables.
 */
class DataTableLocalDataSourceImpl (private val accId: Long) : DataTableLocalDataSource {

  /**
   * Replaces one data table by its id. The dependent rows go first, then the table row, and then
   * everything is reinserted, all in one transaction, so a failure part way leaves the old rows in
   * place.
   */
  override fun insertDataTableInfo(dataTableEntity: DataTableEntity) {
    layerObjectsDB.transaction {
      val id = dataTableEntity.id

      titleFormatQueries.deleteByDataTableId(accId, id)
      attributeQueries.deleteByDataTableId(accId, id)
      referenceValueQueries.deleteByDataTableId(accId, id)
      dataTableInfoQueries.deleteByDataTableId(accId, id)

      insertInternal(dataTableEntity)
    }
  }

  /**
   * Replaces every data table of the account with the given list. An empty list leaves the account
   * with no tables.
   */
  override fun insertDataTables(dataTableEntity: List<DataTableEntity>) {
    layerObjectsDB.transaction {
      titleFormatQueries.deleteAll(accId)
      attributeQueries.deleteAll(accId)
      referenceValueQueries.deleteAll(accId)
      dataTableInfoQueries.deleteAll(accId)

      dataTableEntity.forEach(::insertInternal)
    }
  }

  /**
   * A null systemCode picks the query without a system code filter. Only the first matching row is
   * used, and the result is null when there is none.
   */
  override fun getServiceDataTableInfo(systemCode: String?): DataTableEntity? {
    val dataTableInfoQuery = if (systemCode == null)
      dataTableInfoQueries.selectServiceDataTable(accId, dataTableInfoMapper)
        .executeAsList()
        .firstOrNull()
    else
      dataTableInfoQueries.selectServiceDataTableBy(accId, systemCode, dataTableInfoMapper)
        .executeAsList()
        .firstOrNull()
    dataTableInfoQuery ?: return null
    // Attributes are looked up by the table's id here, not by its primary key.
    val attributesQuery = attributeQueries.selectBy(accId, dataTableInfoQuery.id)
      .executeAsList()
    return mapToDataTableEntity(attributesQuery, dataTableInfoQuery)
  }

  /**
   * Expects at most one table row for the id and returns null when there is none.
   */
  override fun getDataTableInfo(id: Long): DataTableEntity? {
    val dataTableInfoQuery = dataTableInfoQueries.selectBy(accId, id)
      .executeAsOneOrNull() ?: return null

    val attributesQuery = attributeQueries.selectBy(accId, id)
      .executeAsList()
    return mapToDataTableEntity(attributesQuery, dataTableInfoQuery)
  }

  /**
   * Uses two queries, one for the tables and one for all their attribute rows. The attribute rows
   * are then matched to each table by comparing data_table_primary_key with the table's
   * primary_key.
   */
  override fun getDataTablesBy(ids: List<Long>): List<DataTableEntity> {
    val dataTableInfoQueries = dataTableInfoQueries.selectAllBy(accId, ids, dataTableInfoMapper)
      .executeAsList()
    val attributesQueries = attributeQueries.selectAllBy(accId, ids, attributeMapper)
      .executeAsList()
    return dataTableInfoQueries.map { dataTableInfoQuery -> mapToDataTableEntity(attributesQueries.filter { it.data_table_primary_key == dataTableInfoQuery.primary_key }, dataTableInfoQuery) }
  }

  /**
   * Attributes are loaded for the whole account, whatever the systemCode, and grouped by table
   * primary key. A table with no attribute rows gets an empty list.
   */
  override fun getDataTablesBy(systemCode: String?): List<DataTableEntity> {
    val dataTableInfoQuery = if (systemCode == null) dataTableInfoQueries.selectAll(accId, dataTableInfoMapper) else dataTableInfoQueries.selectAllBySystemCode(accId, systemCode, dataTableInfoMapper)
    val attributesQuery = attributeQueries.selectAll(accId, attributeMapper).executeAsList()
      .groupBy { it.data_table_primary_key }
    return dataTableInfoQuery.executeAsList().map { mapToDataTableEntity(attributesQuery[it.primary_key] ?: listOf(), it) }
  }

  /**
   * Enabling adds a row with is_single_selection false. Disabling calls deleteByDataTableId for
   * that table id.
   */
  override fun insertToggleDataTable(dataTableId: Long, systemCode: String, enable: Boolean) {
    selectedDataTableQueries.transaction {
      if (enable)
        selectedDataTableQueries.insert(accId, dataTableId, systemCode, false)
      else
        selectedDataTableQueries.deleteByDataTableId(accId, dataTableId)
    }
  }

  /**
   * Keeps one single-selection table per section. If section "MAP" holds table 5 and table 7 is
   * selected, table 5's rows are deleted first and then table 7 is inserted with the flag true.
   */
  override fun insertSelectedDataTable(dataTableId: Long, appSectionType: String) {
    selectedDataTableQueries.selectBy(accId, appSectionType, true)
      .executeAsOneOrNull()
      ?.data_table_id?.also {
        selectedDataTableQueries.deleteByDataTableId(accId, it)
      }
    selectedDataTableQueries.insert(accId, dataTableId, appSectionType, true)
  }

  /**
   * Toggled tables are read only from the "LAYER" section with the single-selection flag false.
   */
  override fun getToggledDataTables(): List<SelectedDataTableEntity> =
    selectedDataTableQueries.selectBy(accId, "LAYER", false, selectedDataTableMapper)
      .executeAsList()

  override fun getSingleSelectedDataTable(appSectionCode: String): SelectedDataTableEntity? =
    selectedDataTableQueries.selectBy(accId, appSectionCode, true, selectedDataTableMapper)
      .executeAsOneOrNull()

  /**
   * Must run inside the caller's transaction. Each lastInsertedRowId call has to come straight
   * after its insert, because any insert in between would change the id it returns.
   */
  private fun insertInternal(dataTableEntity: DataTableEntity) {
    val id = dataTableEntity.id

    // Inserts the format and returns its row id, or null when there is no format
    fun TitleFormatEntity?.insert(): Long? =
      this
        ?.also {
          titleFormatQueries.insert(accId, id, it.format, it.fields)
        }
        ?.let { utilsQueries.lastInsertedRowId().executeAsOne() }


    // The formats are inserted before the table row so their row ids can be stored in it. A null
    // format yields a null id and no insert.
    val titleFormatId = dataTableEntity.titleFields.insert()
    val subtitleFormatId = dataTableEntity.subtitleFields.insert()

    dataTableInfoQueries.insert(
      acc_id = accId,
      geometry_type = dataTableEntity.geometryType,
      system_code = dataTableEntity.systemCode,
      id = id,
      title = dataTableEntity.title,
      key_name = dataTableEntity.keyName,
      id_field = dataTableEntity.idFieldName,
      group_id = dataTableEntity.groupId,
      group_name = dataTableEntity.groupName,
      is_edit = dataTableEntity.edit,
      is_write = dataTableEntity.write,
      is_read = dataTableEntity.read,
      have_service_objects = dataTableEntity.serviceObjects,
      have_import_objects = dataTableEntity.importObjects,
      titleFormatId = titleFormatId,
      subtitleFormatId = subtitleFormatId,
      layer_type = dataTableEntity.layerType,
      style = dataTableEntity.style,
      geometry_field = dataTableEntity.geometryField,
      type_name = dataTableEntity.typeName,
    )
    // This row id becomes data_table_primary_key on every attribute inserted below.
    val dataTableInfoPrimaryKey =
      utilsQueries.lastInsertedRowId().executeAsOne()

    dataTableEntity.attributes.forEach { attribute ->
      attributeQueries.insert(
        acc_id = accId,
        data_table_primary_key = dataTableInfoPrimaryKey,
        data_table_id = id,
        keyName = attribute.keyName,
        title = attribute.title,
        visible = attribute.visible,
        type = attribute.type,
        escapeHtmlSymbols = attribute.escapeHtmlSymbols,
        visibleForBrowse = attribute.visibleForBrowse,
        visibleForEdit = attribute.visibleForEdit,
      )
      // Read before the reference values are inserted, since those inserts would replace the last
      // inserted row id.
      val attributeId = utilsQueries.lastInsertedRowId().executeAsOne()

      attribute.fieldValues?.forEach { referenceValue ->
        referenceValueQueries.insert(
          acc_id = accId,
          data_table_id = id,
          attribute_primary_key = attributeId,
          value = referenceValue.value,
          valueName = referenceValue.valueName
        )
      }
    }
  }

  /**
   * Each attribute row carries at most one reference value, so an attribute with several values
   * arrives as several rows with the same keyName. groupBy keeps the order in which each keyName
   * first appears.
   */
  private fun mapToDataTableEntity(
    attributesQueryList: List<AttributeSelectBy>,
    dataTableInfoQuery: SelectBy
  ): DataTableEntity {
    val attributes = attributesQueryList
      .groupBy { it.keyName }
      .map { (_, attributesQuery) ->
        val attributeQuery = attributesQuery[0]
        val referenceValues =
          if (attributesQuery.isNotEmpty()) attributesQuery
            .map { attributeElement ->
              attributeElement.run {
                // A row whose value is null, such as an attribute with no reference values,
                // contributes no ReferenceValueEntity. For rows (color, "1", "Red") and (color,
                // null, null) the result is one attribute with a single value.
                value?.let { ReferenceValueEntity(it, valueName) }
              }
            }
            .filterNotNull() else
            listOf()

        attributeQuery.run {
          AttributeEntity(
            keyName = keyName,
            visible = visible,
            type = type,
            fieldValues = referenceValues,
            title = title,
            escapeHtmlSymbols = escapeHtmlSymbols,
            visibleForBrowse = visibleForBrowse,
            visibleForEdit = visibleForEdit
          )
        }
      }
    // The table row supplies primary_key as dbId, so entities read back carry their database key.
    return dataTableInfoQuery.run {
      DataTableEntity(
        attributes = attributes,
        dbId = primary_key,
        id = id,
        systemCode = system_code,
        title = title,
        keyName = key_name,
        idFieldName = id_field,
        groupId = group_id,
        groupName = group_name,
        read = is_read,
        edit = is_edit,
        write = is_write,
        serviceObjects = have_service_objects,
        importObjects = have_import_objects,
        titleFields = if (titleFormat == null || titleFields == null) null else
          TitleFormatEntity(titleFormat, titleFields),
        subtitleFields = if (subtitleFormat == null || subtitleFields == null) null else
          TitleFormatEntity(subtitleFormat, subtitleFields),
        layerType = layer_type,
        style = style,
        geometryField = geometry_field,
        geometryType = geometry_type,
        typeName = type_name
      )
    }
  }

  /**
   * Columns are bound by position, so the parameter order must match the column order of the table
   * queries. The resulting SelectBy is the same shape that selectBy returns, so
   * mapToDataTableEntity can take rows from any table query.
   */
  private val dataTableInfoMapper: (
    Long,
    Long,
    String,
    Long,
    String,
    String,
    String,
    Int?,
    String?,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    String?,
    String?,
    String?,
    String?,
    String?,
    String?,
    String?,
    String?,
    String?
  ) -> SelectBy =
    { primary_key, acc_id, system_code, id, title, key_name, id_field, group_id, group_name, edit, write, read, service_objects, import_objects, titleFormat, titleFields, subtitleFormat, subtitleFields, layer_type, style, geometry_field, geometry_type, type_name ->
      SelectBy(
        primary_key = primary_key,
        acc_id = acc_id,
        system_code = system_code,
        id = id,
        title = title,
        key_name = key_name,
        id_field = id_field,
        group_id = group_id,
        group_name = group_name,
        is_edit = edit,
        is_write = write,
        is_read = read,
        have_service_objects = service_objects,
        have_import_objects = import_objects,
        layer_type = layer_type,
        style = style,
        titleFormat = titleFormat,
        titleFields = titleFields,
        subtitleFormat = subtitleFormat,
        subtitleFields = subtitleFields,
        geometry_field = geometry_field,
        geometry_type = geometry_type,
        type_name = type_name
      )
    }

  /**
   * Binds the twelve columns of the attribute and reference value rows by position. The last two
   * are nullable because an attribute may have no reference value row.
   */
  private val attributeMapper: (
    Long,
    Long,
    Long,
    String,
    String,
    Boolean,
    String?,
    Boolean,
    Boolean,
    Boolean,
    String?,
    String?
  ) -> AttributeSelectBy =
    { primary_key, acc_id, data_table_primary_key, keyName, title, visible, type, escapeHtmlSymbols, visibleForBrowse, visibleForEdit, value, valueName ->
      AttributeSelectBy(
        primary_key = primary_key,
        acc_id = acc_id,
        data_table_primary_key = data_table_primary_key,
        keyName = keyName,
        title = title,
        visible = visible,
        type = type,
        escapeHtmlSymbols = escapeHtmlSymbols,
        visibleForBrowse = visibleForBrowse,
        visibleForEdit = visibleForEdit,
        value = value,
        valueName = valueName
      )
    }

  /**
   * The first two columns, the row key and the account id, are ignored. The section code is stored
   * in systemCode.
   */
  private val selectedDataTableMapper: (
    Long,
    Long,
    Long,
    String,
    Boolean,
  ) -> SelectedDataTableEntity =
    { _, _, data_table_id, app_section, is_single_selection ->
      SelectedDataTableEntity(
        dataTableId = data_table_id,
        systemCode = app_section,
        isSingleSelection = is_single_selection
      )
    }
}
