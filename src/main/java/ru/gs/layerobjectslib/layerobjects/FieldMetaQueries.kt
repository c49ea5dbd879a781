/*
 * Declares account-level reads and writes for field metadata rows, and each method takes acc_id
 * first. Lookups come in two forms. One takes a caller's mapper and the other returns FieldMeta.
 * Both give SQLDelight Query objects that run only when executed, for example with executeAsList.
 * As a Transacter, several calls can be grouped into one transaction.
 */
package ru.gs.layerobjectslib.layerobjects

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

@Suppress("EXPERIMENTAL_API_USAGE")
interface FieldMetaQueries : Transacter {
  /**
   * Takes every column except id, which reads still hand back as an Int.
   */
  fun insert(
    acc_id: Long,
    key_name: String,
    layer_id: Long,
    human_name: String,
    is_title: Boolean,
    is_visible: Boolean,
    type_name: String,
    escape_html_symbols: Boolean,
    reference_field: Boolean,
    for_upsert: Boolean,
    is_visible_for_browse: Boolean,
    is_visible_for_edit: Boolean,
    for_search: Boolean
  )

  fun deleteByLayerId(acc_id: Long, layer_id: Long)

  fun deleteAll(acc_id: Long)

  /**
   * The mapper gets the columns in this order, starting with id, and its result becomes each
   * element of the Query; T : Any means it cannot return null.
   */
  fun <T : Any> getAll(acc_id: Long, mapper: (
    id: Int,
    acc_id: Long,
    key_name: String,
    layer_id: Long,
    human_name: String,
    is_title: Boolean,
    is_visible: Boolean,
    type_name: String,
    escape_html_symbols: Boolean,
    reference_field: Boolean,
    for_upsert: Boolean,
    is_visible_for_browse: Boolean,
    is_visible_for_edit: Boolean,
    for_search: Boolean
  ) -> T): Query<T>

  fun getAll(acc_id: Long): Query<FieldMeta>

  fun <T : Any> getAllByLayerId(
    acc_id: Long,
    layer_id: Long,
    mapper: (
      id: Int,
      acc_id: Long,
      key_name: String,
      layer_id: Long,
      human_name: String,
      is_title: Boolean,
      is_visible: Boolean,
      type_name: String,
      escape_html_symbols: Boolean,
      reference_field: Boolean,
      for_upsert: Boolean,
      is_visible_for_browse: Boolean,
      is_visible_for_edit: Boolean,
      for_search: Boolean
    ) -> T
  ): Query<T>

  fun getAllByLayerId(acc_id: Long, layer_id: Long): Query<FieldMeta>

}
