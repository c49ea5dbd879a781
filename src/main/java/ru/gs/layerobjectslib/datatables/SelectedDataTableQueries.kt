/*
 * Declares database operations on selected data table rows, each scoped by account id and running
 * in transactions through Transacter. Each select has two overloads: one passes the five row
 * columns to a caller mapper, and the other returns SelectedDataTable rows. Results are read later
 * from the returned Query.
 */
package ru.gs.layerobjectslib.datatables

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface SelectedDataTableQueries : Transacter {
  fun deleteAll(acc_id: Long)

  fun deleteAllBySingleSelection(acc_id: Long)

  fun deleteAllByMultipleSelection(acc_id: Long)

  fun deleteByDataTableId(acc_id: Long, data_table_id: Long)

  /**
   * Takes no id, so the id that the selects later return is never supplied by the caller.
   */
  fun insert(
    acc_id: Long,
    data_table_id: Long,
    app_section_code: String,
    is_single_selection: Boolean
  )

  fun <T : Any> selectAll(acc_id: Long, mapper: (
    id: Long,
    acc_id: Long,
    data_table_id: Long,
    app_section_code: String,
    is_single_selection: Boolean
  ) -> T): Query<T>

  fun selectAll(acc_id: Long): Query<SelectedDataTable>

  fun <T : Any> selectBy(
    acc_id: Long,
    app_section_code: String,
    is_single_selection: Boolean,
    mapper: (
      id: Long,
      acc_id: Long,
      data_table_id: Long,
      app_section_code: String,
      is_single_selection: Boolean
    ) -> T
  ): Query<T>

  fun selectBy(
    acc_id: Long,
    app_section_code: String,
    is_single_selection: Boolean
  ): Query<SelectedDataTable>

  fun <T : Any> selectSingleSelected(acc_id: Long, mapper: (
    id: Long,
    acc_id: Long,
    data_table_id: Long,
    app_section_code: String,
    is_single_selection: Boolean
  ) -> T): Query<T>

  fun selectSingleSelected(acc_id: Long): Query<SelectedDataTable>
}
