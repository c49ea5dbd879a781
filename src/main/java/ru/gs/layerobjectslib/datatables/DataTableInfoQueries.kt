/*
 * Declares the SQLDelight query contract for data-table description rows, and every method takes
 * acc_id to scope it to one account. Rows are written by insert, removed per account or per table
 * id, and read through several select families. Each read comes as a pair: one overload returns a
 * generated row type, and a generic one hands every column by position to a caller's mapper and
 * returns Query<T>. Because the interface extends Transacter, callers can run a deleteAll and a
 * series of insert calls inside one transaction.
 */
package ru.gs.layerobjectslib.datatables

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import ru.gs.layerobjectslib.datatables.dataTableInfo.SelectAll
import ru.gs.layerobjectslib.datatables.dataTableInfo.SelectAllBy
import ru.gs.layerobjectslib.datatables.dataTableInfo.SelectBy

interface DataTableInfoQueries : Transacter {
  /**
   * Takes only acc_id, so it acts on one account rather than the whole table; deleteByDataTableId
   * narrows the same deletion to one id.
   */
  public fun deleteAll(acc_id: Long)

  public fun deleteByDataTableId(acc_id: Long, id: Long)

  /**
   * There is no primary_key parameter, so the caller never supplies it, yet it appears in every
   * row passed to a mapper. The nullable arguments match the nullable fields of DataTableInfo.
   */
  public fun insert(
    acc_id: Long,
    system_code: String,
    id: Long,
    title: String,
    key_name: String,
    id_field: String,
    group_id: Int?,
    group_name: String?,
    is_edit: Boolean,
    is_write: Boolean,
    is_read: Boolean,
    have_service_objects: Boolean,
    have_import_objects: Boolean,
    titleFormatId: Long?,
    subtitleFormatId: Long?,
    layer_type: String?,
    style: String?,
    geometry_field: String?,
    geometry_type: String?,
    type_name: String?,
  )

  /**
   * This is the mapper-less form, and its rows use the generated SelectAll type rather than
   * DataTableInfo.
   */
  public fun selectAll(acc_id: Long): Query<SelectAll>

  /**
   * The mapper receives 23 columns in this exact order. They include titleFormat, titleFields,
   * subtitleFormat and subtitleFields where DataTableInfo has only the two format ids, so these
   * rows cannot go straight into DataTableInfo's constructor. T is non-null, so the mapper must
   * return a value for every row.
   */
  public fun <T : Any> selectAll(acc_id: Long, mapper: (
    primary_key: Long,
    acc_id: Long,
    system_code: String,
    id: Long,
    title: String,
    key_name: String,
    id_field: String,
    group_id: Int?,
    group_name: String?,
    is_edit: Boolean,
    is_write: Boolean,
    is_read: Boolean,
    have_service_objects: Boolean,
    have_import_objects: Boolean,
    titleFormat: String?,
    titleFields: String?,
    subtitleFormat: String?,
    subtitleFields: String?,
    layer_type: String?,
    style: String?,
    geometry_field: String?,
    geometry_type: String?,
    type_name: String?
  ) -> T): Query<T>

  /**
   * Narrows selectAll to one system_code within the account, and its row type differs from
   * selectAll's.
   */
  public fun selectAllBySystemCode(acc_id: Long, system_code: String):
      Query<SelectAllBySystemCode>

  /**
   * Has the same 23-column mapper shape as selectAll, so one mapper function can serve both.
   */
  public fun <T : Any> selectAllBySystemCode(
    acc_id: Long,
    system_code: String,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      system_code: String,
      id: Long,
      title: String,
      key_name: String,
      id_field: String,
      group_id: Int?,
      group_name: String?,
      is_edit: Boolean,
      is_write: Boolean,
      is_read: Boolean,
      have_service_objects: Boolean,
      have_import_objects: Boolean,
      titleFormat: String?,
      titleFields: String?,
      subtitleFormat: String?,
      subtitleFields: String?,
      layer_type: String?,
      style: String?,
      geometry_field: String?,
      geometry_type: String?,
      type_name: String?
    ) -> T
  ): Query<T>

  /**
   * Looks a row up by the id column, which is separate from primary_key.
   */
  public fun selectBy(acc_id: Long, id: Long): Query<SelectBy>

  /**
   * The mapper has the same 23-column order as selectAll.
   */
  public fun <T : Any> selectBy(
    acc_id: Long,
    id: Long,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      system_code: String,
      id: Long,
      title: String,
      key_name: String,
      id_field: String,
      group_id: Int?,
      group_name: String?,
      is_edit: Boolean,
      is_write: Boolean,
      is_read: Boolean,
      have_service_objects: Boolean,
      have_import_objects: Boolean,
      titleFormat: String?,
      titleFields: String?,
      subtitleFormat: String?,
      subtitleFields: String?,
      layer_type: String?,
      style: String?,
      geometry_field: String?,
      geometry_type: String?,
      type_name: String?
    ) -> T
  ): Query<T>

  /**
   * This is the multi-id counterpart of selectBy: it takes a collection of ids instead of a single
   * one.
   */
  public fun selectAllBy(acc_id: Long, id: Collection<Long>): Query<SelectAllBy>

  public fun <T : Any> selectAllBy(
    acc_id: Long,
    id: Collection<Long>,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      system_code: String,
      id: Long,
      title: String,
      key_name: String,
      id_field: String,
      group_id: Int?,
      group_name: String?,
      is_edit: Boolean,
      is_write: Boolean,
      is_read: Boolean,
      have_service_objects: Boolean,
      have_import_objects: Boolean,
      titleFormat: String?,
      titleFields: String?,
      subtitleFormat: String?,
      subtitleFields: String?,
      layer_type: String?,
      style: String?,
      geometry_field: String?,
      geometry_type: String?,
      type_name: String?
    ) -> T
  ): Query<T>

  /**
   * This is the only query that yields DataTableInfo.
   * group_id is nullable, like the field it matches.
   */
  public fun selectAllByGroup(acc_id: Long, group_id: Int?): Query<DataTableInfo>

  /**
   * Unlike every other mapper here, this one gets titleFormatId and subtitleFormatId instead of
   * four format and field strings. That gives 21 columns in the order of DataTableInfo's
   * constructor, so ::DataTableInfo can serve as the mapper.
   */
  public fun <T : Any> selectAllByGroup(
    acc_id: Long,
    group_id: Int?,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      system_code: String,
      id: Long,
      title: String,
      key_name: String,
      id_field: String,
      group_id: Int?,
      group_name: String?,
      is_edit: Boolean,
      is_write: Boolean,
      is_read: Boolean,
      have_service_objects: Boolean,
      have_import_objects: Boolean,
      titleFormatId: Long?,
      subtitleFormatId: Long?,
      layer_type: String?,
      style: String?,
      geometry_field: String?,
      geometry_type: String?,
      type_name: String?,
    ) -> T,
  ): Query<T>

  /**
   * Takes only acc_id, and its mapper matches selectAll's 23 columns.
   */
  public fun selectServiceDataTable(acc_id: Long): Query<SelectServiceDataTable>

  public fun <T : Any> selectServiceDataTable(acc_id: Long, mapper: (
    primary_key: Long,
    acc_id: Long,
    system_code: String,
    id: Long,
    title: String,
    key_name: String,
    id_field: String,
    group_id: Int?,
    group_name: String?,
    is_edit: Boolean,
    is_write: Boolean,
    is_read: Boolean,
    have_service_objects: Boolean,
    have_import_objects: Boolean,
    titleFormat: String?,
    titleFields: String?,
    subtitleFormat: String?,
    subtitleFields: String?,
    layer_type: String?,
    style: String?,
    geometry_field: String?,
    geometry_type: String?,
    type_name: String?
  ) -> T): Query<T>

  public fun selectServiceDataTableBy(acc_id: Long, system_code: String):
      Query<SelectServiceDataTableBy>

  /**
   * Adds a system_code argument to selectServiceDataTable, in the same way that
   * selectAllBySystemCode extends selectAll.
   */
  public fun <T : Any> selectServiceDataTableBy(
    acc_id: Long,
    system_code: String,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      system_code: String,
      id: Long,
      title: String,
      key_name: String,
      id_field: String,
      group_id: Int?,
      group_name: String?,
      is_edit: Boolean,
      is_write: Boolean,
      is_read: Boolean,
      have_service_objects: Boolean,
      have_import_objects: Boolean,
      titleFormat: String?,
      titleFields: String?,
      subtitleFormat: String?,
      subtitleFields: String?,
      layer_type: String?,
      style: String?,
      geometry_field: String?,
      geometry_type: String?,
      type_name: String?
    ) -> T
  ): Query<T>
}
