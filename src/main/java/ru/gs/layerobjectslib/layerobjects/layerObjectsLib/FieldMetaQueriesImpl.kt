/*
 * Reads and writes FieldMeta rows for one account, listing them either all at once or for a single
 * layer, and adding or deleting them. Each read returns a Query whose execute binds the filter
 * ids. Its cursor columns go to a mapper by position, and boolean columns are stored as 0/1
 * integers. Every Query joins one of the two listener lists passed to its constructor. After each
 * insert or delete, notifyQueries is given both lists, so their queries are notified whichever
 * filter they use.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import ru.gs.layerobjectslib.layerobjects.FieldMeta
import ru.gs.layerobjectslib.layerobjects.FieldMetaQueries

internal class FieldMetaQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), FieldMetaQueries {
  /**
   * Holds the live getAllByLayerId queries; GetAllByLayerIdQuery passes it to Query so the writes
   * below can reach them through notifyQueries.
   */
  internal val getAllByLayerId: MutableList<Query<*>> = copyOnWriteList()

  internal val getAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by index 0–13, so they must match the column order of the SELECT * in
   * GetAllByLayerIdQuery. Every column uses !!, so a NULL anywhere throws instead of reaching the
   * mapper. Column 0 is narrowed with toInt. A boolean is true only for exactly 1, so a stored 2
   * becomes false.
   */
  override fun <T : Any> getAllByLayerId(
    acc_id: Long,
    layer_id: Long,
    mapper: (Int, Long, String, Long, String, Boolean, Boolean, String, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean) -> T
  ): Query<T> = GetAllByLayerIdQuery(acc_id, layer_id) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getString(7)!!,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getLong(10)!! == 1L,
      cursor.getLong(11)!! == 1L,
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L
    )
  }

  /**
   * Uses the FieldMeta constructor as the mapper, passing the 14 values in the same order they
   * were read.
   */
  override fun getAllByLayerId(acc_id: Long, layer_id: Long): Query<FieldMeta> =
      getAllByLayerId(acc_id, layer_id) { id, acc_id_, key_name, layer_id_, human_name,
        is_title, is_visible, type_name, escape_html_symbols, reference_field, for_upsert,
        is_visible_for_browse, is_visible_for_edit, for_search ->
    FieldMeta(
      id,
      acc_id_,
      key_name,
      layer_id_,
      human_name,
      is_title,
      is_visible,
      type_name,
      escape_html_symbols,
      reference_field,
      for_upsert,
      is_visible_for_browse,
      is_visible_for_edit,
      for_search
    )
  }

  /**
   * Same positional mapping as the layer overload, but GetAllQuery filters only on acc_id, so rows
   * from every layer of the account are returned.
   */
  override fun <T : Any> getAll(acc_id: Long, mapper: (Int, Long, String, Long, String, Boolean, Boolean, String, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean) -> T): Query<T> = GetAllQuery(acc_id) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getString(7)!!,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getLong(10)!! == 1L,
      cursor.getLong(11)!! == 1L,
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L
    )
  }

  override fun getAll(acc_id: Long): Query<FieldMeta> = getAll(acc_id) { id, acc_id_, key_name,
      layer_id, human_name, is_title, is_visible, type_name, escape_html_symbols, reference_field,
      for_upsert, is_visible_for_browse, is_visible_for_edit, for_search ->
    FieldMeta(
      id,
      acc_id_,
      key_name,
      layer_id,
      human_name,
      is_title,
      is_visible,
      type_name,
      escape_html_symbols,
      reference_field,
      for_upsert,
      is_visible_for_browse,
      is_visible_for_edit,
      for_search
    )
  }

  /**
   * No id is bound, so this statement never sets the row's id column.
   */
  override fun insert(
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
  ) {
    // The same number is passed to notifyQueries below, and 13 must equal the count of ?
    // placeholders.
    driver.execute(-673080622, """
    |INSERT INTO FieldMeta(
    |    acc_id,
    |    key_name,
    |    layer_id,
    |    human_name,
    |    is_title,
    |    is_visible,
    |    type_name,
    |    escape_html_symbols,
    |    reference_field,
    |    for_upsert,
    |    is_visible_for_browse,
    |    is_visible_for_edit,
    |    for_search
    |) VALUES (?,?,?, ?, ?, ?,?,?,?,?,?,?,?)
    """.trimMargin(), 13) {
      bindLong(1, acc_id)
      bindString(2, key_name)
      bindLong(3, layer_id)
      bindString(4, human_name)
      // Booleans are written as 1L or 0L so the readers' == 1L comparison returns the original
      // value.
      bindLong(5, if (is_title) 1L else 0L)
      bindLong(6, if (is_visible) 1L else 0L)
      bindString(7, type_name)
      bindLong(8, if (escape_html_symbols) 1L else 0L)
      bindLong(9, if (reference_field) 1L else 0L)
      bindLong(10, if (for_upsert) 1L else 0L)
      bindLong(11, if (is_visible_for_browse) 1L else 0L)
      bindLong(12, if (is_visible_for_edit) 1L else 0L)
      bindLong(13, if (for_search) 1L else 0L)
    }
    // Both lists are notified because the new row can appear in an account-wide listing and in its
    // layer's listing.
    notifyQueries(-673080622) { database.fieldMetaQueries.getAllByLayerId + database.fieldMetaQueries.getAll }
  }

  override fun deleteAll(acc_id: Long) {
    // Deletes every row for the account. Zero matching rows is not an error, and listeners are
    // still notified.
    driver.execute(1483316541, """DELETE FROM FieldMeta WHERE acc_id =?""", 1) {
      bindLong(1, acc_id)
    }
    notifyQueries(1483316541) { database.fieldMetaQueries.getAllByLayerId + database.fieldMetaQueries.getAll }
  }

  override fun deleteByLayerId(acc_id: Long, layer_id: Long) {
    // Both conditions must match, so rows with the same layer_id in other accounts stay.
    driver.execute(1562843281, """DELETE FROM FieldMeta WHERE acc_id =? AND layer_id=?""", 2) {
      bindLong(1, acc_id)
      bindLong(2, layer_id)
    }
    notifyQueries(1562843281) { database.fieldMetaQueries.getAllByLayerId + database.fieldMetaQueries.getAll }
  }

  /**
   * execute rebinds acc_id and layer_id each time the query runs, so re-running after a
   * notification reads the current table with the same filter.
   */
  private inner class GetAllByLayerIdQuery<out T : Any>(
    public val acc_id: Long,
    public val layer_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllByLayerId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-793588783, """SELECT  * FROM FieldMeta WHERE acc_id =? AND layer_id=?""",
        2) {
      bindLong(1, acc_id)
      bindLong(2, layer_id)
    }

    override fun toString(): String = "FieldMeta.sq:getAllByLayerId"
  }

  /**
   * Like GetAllByLayerIdQuery, but it registers in the getAll list and binds only acc_id.
   */
  private inner class GetAllQuery<out T : Any>(
    public val acc_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAll, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-738655612, """SELECT  * FROM FieldMeta WHERE acc_id =?""", 1) {
      bindLong(1, acc_id)
    }

    override fun toString(): String = "FieldMeta.sq:getAll"
  }
}
