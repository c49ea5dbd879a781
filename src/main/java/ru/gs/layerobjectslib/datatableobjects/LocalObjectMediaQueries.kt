/*
 * Declares the database operations on media records held locally for objects. Reads return
 * SQLDelight Query objects, which run only when the caller asks for their results, while inserts
 * and deletes run when called. Because the interface extends Transacter, a caller can group
 * several calls in one transaction, such as deleting an object's media and then inserting
 * replacements.
 */
package ru.gs.layerobjectslib.datatableobjects

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface LocalObjectMediaQueries : Transacter {
  /**
   * The mapper gets each row's eight columns and builds a T from them. The overload without a
   * mapper returns LocalObjectMedia instead.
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
      name: String,
      type: Int,
      url_or_path: String
    ) -> T
  ): Query<T>

  public fun selectAll(acc_id: Long, data_table_id: Long): Query<LocalObjectMedia>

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
      name: String,
      type: Int,
      url_or_path: String
    ) -> T
  ): Query<T>

  public fun selectAllByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
  ): Query<LocalObjectMedia>

  public fun insert(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    name: String,
    type: Int,
    url_or_path: String,
  )

  /**
   * Unlike the other delete methods, this one names a row by primary_key alone, with no account,
   * table or object arguments.
   */
  public fun deleteById(primary_key: Long)

  public fun deleteByUrlOrPath(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    url_or_path: String,
  )

  public fun deleteAllByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
  )

  public fun deleteAll(acc_id: Long)
}
