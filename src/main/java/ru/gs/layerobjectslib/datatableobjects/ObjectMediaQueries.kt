/*
 * Declares the database operations on object media rows shaped like ObjectMedia: scoped reads that
 * return SQLDelight Query objects, an insert, updates of the is_removed flag, and deletes. Each
 * update method takes is_removed first, followed by the arguments that pick the rows it applies
 * to. This lets a media row be flagged through updateByMediaId, updateByObjectId or updateById
 * while it stays in the table. The deleteById, deleteByUrl and deleteAllByObjectId methods remove
 * rows outright. Through Transacter, a flag update and a delete can share one transaction.
 */
package ru.gs.layerobjectslib.datatableobjects

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface ObjectMediaQueries : Transacter {
  /**
   * The mapper's parameters follow the order of the ObjectMedia constructor, so passing
   * ::ObjectMedia as the mapper gives the same result as the overload without one.
   */
  public fun <T : Any> selectAll(
    acc_id: Long,
    data_table_id: Long,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      data_table_id: Long,
      object_id: Long,
      is_draft: Boolean,
      media_id: Long,
      name: String,
      type: Int,
      url: String,
      url_absolute: String,
      is_removed: Boolean
    ) -> T
  ): Query<T>

  public fun selectAll(acc_id: Long, data_table_id: Long): Query<ObjectMedia>

  /**
   * Neither selectRemovedByObjectId overload takes is_draft, so the caller cannot narrow these
   * reads by draft state as selectAllByObjectId can.
   */
  public fun selectRemovedByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
  ): Query<ObjectMedia>

  public fun <T : Any> selectRemovedByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      data_table_id: Long,
      object_id: Long,
      is_draft: Boolean,
      media_id: Long,
      name: String,
      type: Int,
      url: String,
      url_absolute: String,
      is_removed: Boolean
    ) -> T
  ): Query<T>

  public fun selectAllRemoved(acc_id: Long, data_table_id: Long): Query<ObjectMedia>

  public fun <T : Any> selectAllRemoved(
    acc_id: Long,
    data_table_id: Long,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      data_table_id: Long,
      object_id: Long,
      is_draft: Boolean,
      media_id: Long,
      name: String,
      type: Int,
      url: String,
      url_absolute: String,
      is_removed: Boolean
    ) -> T
  ): Query<T>

  public fun <T : Any> selectAllByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      data_table_id: Long,
      object_id: Long,
      is_draft: Boolean,
      media_id: Long,
      name: String,
      type: Int,
      url: String,
      url_absolute: String,
      is_removed: Boolean
    ) -> T
  ): Query<T>

  public fun selectAllByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
  ): Query<ObjectMedia>

  /**
   * insert takes neither primary_key nor is_removed, so the caller cannot set either one here.
   * media_id is the value that updateById and deleteById match on.
   */
  public fun insert(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    media_id: Long,
    name: String,
    type: Int,
    url: String,
    url_absolute: String,
  )

  /**
   * Besides media_id, the only scope argument is acc_id. Unlike updateById, this method takes no
   * table, object or draft arguments.
   */
  public fun updateByMediaId(
    is_removed: Boolean,
    acc_id: Long,
    media_id: Long,
  )

  public fun updateByObjectId(
    is_removed: Boolean,
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
  )

  /**
   * is_removed is the new value; the media is matched by media_id within one object, table and
   * draft state, as in deleteById.
   */
  public fun updateById(
    is_removed: Boolean,
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    media_id: Long,
  )

  public fun deleteById(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    media_id: Long,
  )

  public fun deleteByUrl(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    url: String,
  )

  public fun deleteAllByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
  )

  /**
   * Takes only acc_id, with no table, object or draft arguments.
   */
  public fun deleteAll(acc_id: Long)
}
