/*
 * Declares account-scoped queries over selected-layer rows, each taking acc_id; reads return
 * SQLDelight Query objects, and as a Transacter the writes can be grouped inside one transaction.
 */
package ru.gs.layerobjectslib.layerobjects

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface SelectedLayerQueries : Transacter {
  fun getAll(acc_id: Long): Query<SelectedLayer>

  /**
   * The mapper gets the four column values in declaration order and builds any non-null T in place
   * of SelectedLayer.
   */
  fun <T : Any> getAll(acc_id: Long, mapper: (
    acc_id: Long,
    layer_id: Long,
    group_id: Long,
    is_single_selection: Boolean
  ) -> T): Query<T>

  fun getSingleSelected(acc_id: Long): Query<SelectedLayer>

  fun <T : Any> getSingleSelected(acc_id: Long, mapper: (
    acc_id: Long,
    layer_id: Long,
    group_id: Long,
    is_single_selection: Boolean
  ) -> T): Query<T>

  fun insert(
    acc_id: Long,
    layer_id: Long,
    group_id: Long,
    is_single_selection: Boolean
  )

  fun deleteAll(acc_id: Long)

  fun deleteAllByMultipleSelection(acc_id: Long)

  fun deleteAllBySingleSelection(acc_id: Long)

  fun deleteByLayerId(
    acc_id: Long,
    layer_id: Long,
    group_id: Long
  )
}
