/*
 * Declares deletes and inserts of title formats keyed by account and data table, plus lookup by
 * primary key that returns only the format and fields columns, mapped or as Select.
 */
package ru.gs.layerobjectslib.datatables

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import ru.gs.layerobjectslib.datatables.titleFormat.Select

interface TitleFormatQueries : Transacter {
  fun deleteAll(acc_id: Long)

  fun deleteByDataTableId(
    acc_id: Long,
    data_table_id: Long
  )

  fun insert(
    acc_id: Long,
    data_table_id: Long,
    format: String,
    fields: String
  )

  fun <T : Any> select(primary_key: Long, mapper: (
    format: String,
    fields: String
  ) -> T): Query<T>

  fun select(primary_key: Long): Query<Select>
}
