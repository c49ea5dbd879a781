/*
 * Declares the database operations on data table attributes: three kinds of read that return
 * SQLDelight Query objects, an insert, and two deletes, which Transacter lets a caller group in
 * one transaction. The rows these reads return are not Attribute. Their mappers receive the
 * nullable value and valueName but no data_table_id. The overloads without a mapper return the
 * SelectAll, SelectBy and SelectAllBy row types.
 */
package ru.gs.layerobjectslib.datatables

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import ru.gs.layerobjectslib.datatables.attribute.SelectAll
import ru.gs.layerobjectslib.datatables.attribute.SelectAllBy
import ru.gs.layerobjectslib.datatables.attribute.SelectBy

public interface AttributeQueries : Transacter {
  public fun <T : Any> selectAll(acc_id: Long, mapper: (
    primary_key: Long,
    acc_id: Long,
    data_table_primary_key: Long,
    keyName: String,
    title: String,
    visible: Boolean,
    type: String?,
    escapeHtmlSymbols: Boolean,
    visibleForBrowse: Boolean,
    visibleForEdit: Boolean,
    value: String?,
    valueName: String?
  ) -> T): Query<T>

  public fun selectAll(acc_id: Long): Query<SelectAll>

  public fun <T : Any> selectBy(
    acc_id: Long,
    data_table_id: Long,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      data_table_primary_key: Long,
      keyName: String,
      title: String,
      visible: Boolean,
      type: String?,
      escapeHtmlSymbols: Boolean,
      visibleForBrowse: Boolean,
      visibleForEdit: Boolean,
      value: String?,
      valueName: String?
    ) -> T
  ): Query<T>

  public fun selectBy(acc_id: Long, data_table_id: Long): Query<SelectBy>

  /**
   * Here data_table_id is a collection. SQLDelight binds it as a list of values, so one call can
   * read the attributes of several tables.
   */
  public fun <T : Any> selectAllBy(
    acc_id: Long,
    data_table_id: Collection<Long>,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      data_table_primary_key: Long,
      keyName: String,
      title: String,
      visible: Boolean,
      type: String?,
      escapeHtmlSymbols: Boolean,
      visibleForBrowse: Boolean,
      visibleForEdit: Boolean,
      value: String?,
      valueName: String?
    ) -> T
  ): Query<T>

  public fun selectAllBy(acc_id: Long, data_table_id: Collection<Long>): Query<SelectAllBy>

  /**
   * insert takes both data_table_primary_key and data_table_id but neither value nor valueName, so
   * this method cannot write the two columns that the reads return.
   */
  public fun insert(
    acc_id: Long,
    data_table_primary_key: Long,
    data_table_id: Long,
    keyName: String,
    title: String,
    visible: Boolean,
    type: String?,
    escapeHtmlSymbols: Boolean,
    visibleForBrowse: Boolean,
    visibleForEdit: Boolean,
  )

  public fun deleteAll(acc_id: Long)

  /**
   * Narrows deletion to one table id, whereas deleteAll takes only acc_id.
   */
  public fun deleteByDataTableId(acc_id: Long, data_table_id: Long)
}
