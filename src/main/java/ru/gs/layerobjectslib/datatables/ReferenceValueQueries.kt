/*
 * Declares the reference-value queries: insert and both deletes are scoped by acc_id, while select
 * looks a row up by primary_key alone.
 */
package ru.gs.layerobjectslib.datatables

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import ru.gs.layerobjectslib.datatables.referenceValue.Select

interface ReferenceValueQueries : Transacter {
  public fun deleteAll(acc_id: Long)

  public fun deleteByDataTableId(acc_id: Long, data_table_id: Long)

  public fun insert(
    acc_id: Long,
    data_table_id: Long,
    attribute_primary_key: Long?,
    value: String,
    valueName: String?,
  )

  public fun select(primary_key: Long): Query<Select>

  /**
   * The mapper receives only value and valueName, not the full row.
   */
  public fun <T : Any> select(primary_key: Long, mapper: (value: String, valueName: String?) -> T):
      Query<T>
}
