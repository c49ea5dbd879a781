/*
 * Declares account-level operations on locally changed geometries: insert, deletes for one object
 * in a layer or for a whole account, and lookups by layer or by object within a layer. Each lookup
 * has a mapper overload and a LocalObjectChangedGeometry overload, and both return SQLDelight
 * Query objects.
 */
package ru.gs.layerobjectslib.layerobjects

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

@Suppress("EXPERIMENTAL_API_USAGE")
interface LocalObjectChangedGeometryQueries : Transacter {
  fun insert(
    acc_id: Long,
    layer_object_id: Long?,
    coordinates_as_json: String?,
    layer_id: Long,
    is_geometry_removed: Boolean
  )

  /**
   * Takes layer_object_id and layer_id together, the same pair that getAllByLayerObjectId filters
   * on.
   */
  fun deleteByObjectId(acc_id: Long, layer_object_id: Long, layer_id: Long)

  fun deleteAll(acc_id: Long)

  fun <T : Any> getAll(
    acc_id: Long,
    layer_id: Long,
    mapper: (
      acc_id: Long,
      layer_object_id: Long,
      coordinates_as_json: String?,
      layer_id: Long,
      is_geometry_removed: Boolean
    ) -> T
  ): Query<T>

  fun getAll(acc_id: Long, layer_id: Long): Query<LocalObjectChangedGeometry>

  fun <T : Any> getAllByLayerObjectId(
    acc_id: Long,
    layer_object_id: Long,
    layer_id: Long,
    mapper: (
      acc_id: Long,
      layer_object_id: Long,
      coordinates_as_json: String?,
      layer_id: Long,
      is_geometry_removed: Boolean
    ) -> T
  ): Query<T>

  fun getAllByLayerObjectId(
    acc_id: Long,
    layer_object_id: Long,
    layer_id: Long
  ): Query<LocalObjectChangedGeometry>

}
