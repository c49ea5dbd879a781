/*
 * Declares account-level operations on layer description rows: an insert of all 16 columns,
 * deletes by id or for a whole account, and lookups by several ids, by one id, by group or for the
 * whole account. Every lookup has two overloads. One takes a mapper that turns the 16 columns into
 * any non-null T, and the other returns LayerInfo. Results are SQLDelight Query objects that run
 * when executed, and the Transacter base lets calls share a transaction.
 */
package ru.gs.layerobjectslib.layerobjects

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

@Suppress("EXPERIMENTAL_API_USAGE")
interface LayerInfoQueries : Transacter {
  fun insert(
    acc_id: Long,
    id: Long,
    name: String,
    geometry_type: String,
    is_edit: Boolean,
    is_write: Boolean,
    is_read: Boolean,
    is_service_layer: Boolean,
    group_id: Long,
    style: String?,
    type_name: String?,
    layer_type: String?,
    title_format: String?,
    subtitle_format: String?,
    group_name: String,
    have_import_objects: Boolean
  )

  /**
   * The layer key here is named id, not layer_id as in FieldMetaQueries.deleteByLayerId.
   */
  fun deleteByLayerId(acc_id: Long, id: Long)

  fun deleteAll(acc_id: Long)

  /**
   * Takes a Collection of ids, so one query covers several layers; the mapper parameters follow
   * the insert order column for column.
   */
  fun <T : Any> getAllLayerInfoBy(
    acc_id: Long,
    id: Collection<Long>,
    mapper: (
      acc_id: Long,
      id: Long,
      name: String,
      geometry_type: String,
      is_edit: Boolean,
      is_write: Boolean,
      is_read: Boolean,
      is_service_layer: Boolean,
      group_id: Long,
      style: String?,
      type_name: String?,
      layer_type: String?,
      title_format: String?,
      subtitle_format: String?,
      group_name: String,
      have_import_objects: Boolean
    ) -> T
  ): Query<T>

  fun getAllLayerInfoBy(acc_id: Long, id: Collection<Long>): Query<LayerInfo>

  fun <T : Any> getAll(
    acc_id: Long,
    mapper: (
      acc_id: Long,
      id: Long,
      name: String,
      geometry_type: String,
      is_edit: Boolean,
      is_write: Boolean,
      is_read: Boolean,
      is_service_layer: Boolean,
      group_id: Long,
      style: String?,
      type_name: String?,
      layer_type: String?,
      title_format: String?,
      subtitle_format: String?,
      group_name: String,
      have_import_objects: Boolean
    ) -> T
  ): Query<T>

  fun getAll(acc_id: Long): Query<LayerInfo>

  /**
   * Keyed on a single id, yet the result is still a Query rather than a LayerInfo, so the caller
   * chooses how to read it, for example executeAsOneOrNull.
   */
  fun <T : Any> getLayerInfoBy(
    acc_id: Long,
    id: Long,
    mapper: (
      acc_id: Long,
      id: Long,
      name: String,
      geometry_type: String,
      is_edit: Boolean,
      is_write: Boolean,
      is_read: Boolean,
      is_service_layer: Boolean,
      group_id: Long,
      style: String?,
      type_name: String?,
      layer_type: String?,
      title_format: String?,
      subtitle_format: String?,
      group_name: String,
      have_import_objects: Boolean
    ) -> T
  ): Query<T>

  fun getLayerInfoBy(acc_id: Long, id: Long): Query<LayerInfo>


  /**
   * Filters on group_id, which each row carries alongside group_name.
   */
  fun <T : Any> getAllByGroup(
    acc_id: Long,
    group_id: Long,
    mapper: (
      acc_id: Long,
      id: Long,
      name: String,
      geometry_type: String,
      is_edit: Boolean,
      is_write: Boolean,
      is_read: Boolean,
      is_service_layer: Boolean,
      group_id: Long,
      style: String?,
      type_name: String?,
      layer_type: String?,
      title_format: String?,
      subtitle_format: String?,
      group_name: String,
      have_import_objects: Boolean
    ) -> T
  ): Query<T>

  fun getAllByGroup(acc_id: Long, group_id: Long): Query<LayerInfo>

}
