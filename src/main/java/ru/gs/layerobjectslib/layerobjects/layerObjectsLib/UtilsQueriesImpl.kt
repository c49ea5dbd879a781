/*
 * Exposes SQLite's last_insert_rowid() as a Query that maps its single column to a Long.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import ru.gs.layerobjectslib.util.UtilsQueries

internal class UtilsQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), UtilsQueries {
  /**
   * Listeners registered on the query below; copyOnWriteList lets them change while being
   * notified.
   */
  internal val lastInsertedRowId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SQLite gives the rowid of the last insert on this connection, or 0 if none, so the column is
   * never null.
   */
  override fun lastInsertedRowId(): Query<Long> = Query(-1431355549, lastInsertedRowId, driver,
      "Utils.sq", "lastInsertedRowId", "SELECT last_insert_rowid()") { cursor ->
    cursor.getLong(0)!!
  }
}
