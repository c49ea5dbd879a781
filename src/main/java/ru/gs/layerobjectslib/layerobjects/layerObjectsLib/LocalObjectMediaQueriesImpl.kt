/*
 * Reads and writes rows of the LocalObjectMedia table through an SqlDriver. The two select methods
 * build Query objects that turn each cursor row into a value, using either a mapper the caller
 * supplies or the LocalObjectMedia constructor. Each write method runs one bound statement and
 * then notifies both listener lists. A write therefore re-triggers listeners of both selects,
 * whichever rows it touched. is_draft is stored as 1 or 0, and type is stored as a Long.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList
import ru.gs.layerobjectslib.datatableobjects.LocalObjectMedia
import ru.gs.layerobjectslib.datatableobjects.LocalObjectMediaQueries

internal class LocalObjectMediaQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), LocalObjectMediaQueries {
  /**
   * Listener registry shared by every SelectAllQuery. Because it is a copy-on-write list,
   * notifying can iterate a snapshot while listeners are added or removed.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Plays the same role for every SelectAllByObjectIdQuery.
   */
  internal val selectAllByObjectId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by index 0 to 7 in the table's SELECT * order. Each !! throws if that column
   * is NULL. is_draft is true only when the stored value is exactly 1, so a stored 2 maps to
   * false. type is narrowed with toInt, so values outside the Int range wrap.
   */
  public override fun <T : Any> selectAll(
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
  ): Query<T> = SelectAllQuery(acc_id, data_table_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!! == 1L,
      cursor.getString(5)!!,
      cursor.getLong(6)!!.toInt(),
      cursor.getString(7)!!
    )
  }

  /**
   * Passes the LocalObjectMedia constructor as the mapper. The trailing underscores keep the
   * lambda parameters from shadowing the method's own.
   */
  public override fun selectAll(acc_id: Long, data_table_id: Long): Query<LocalObjectMedia> =
      selectAll(acc_id, data_table_id) { primary_key, acc_id_, data_table_id_, object_id, is_draft,
          name, type, url_or_path ->
    LocalObjectMedia(primary_key, acc_id_, data_table_id_, object_id, is_draft, name, type,
        url_or_path)
  }

  /**
   * Maps rows exactly as selectAll does, but also filters by object and draft state.
   */
  public override fun <T : Any> selectAllByObjectId(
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
  ): Query<T> = SelectAllByObjectIdQuery(acc_id, data_table_id, object_id, is_draft) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!! == 1L,
      cursor.getString(5)!!,
      cursor.getLong(6)!!.toInt(),
      cursor.getString(7)!!
    )
  }

  public override fun selectAllByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean
  ): Query<LocalObjectMedia> = selectAllByObjectId(acc_id, data_table_id, object_id,
      is_draft) { primary_key, acc_id_, data_table_id_, object_id_, is_draft_, name, type,
      url_or_path ->
    LocalObjectMedia(primary_key, acc_id_, data_table_id_, object_id_, is_draft_, name, type,
        url_or_path)
  }

  /**
   * primary_key is left out of the column list, so the database assigns it.
   */
  public override fun insert(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    name: String,
    type: Int,
    url_or_path: String
  ) {
    // The first argument is the key under which the driver may cache this prepared statement.
    // notifyQueries below reuses the same key.
    driver.execute(1055762856, """
        |INSERT INTO LocalObjectMedia(acc_id,data_table_id,object_id,is_draft,name,type,url_or_path) VALUES (?, ?, ?,?,?, ?,?)
        """.trimMargin(), 7) {
          bindLong(1, acc_id)
          bindLong(2, data_table_id)
          bindLong(3, object_id)
          // Writes 1 for true and 0 for false, which matches the == 1L test used when reading.
          bindLong(4, if (is_draft) 1L else 0L)
          bindString(5, name)
          bindLong(6, type.toLong())
          bindString(7, url_or_path)
        }
    // Inside a transaction, this notification waits until commit; outside one, it fires at once.
    notifyQueries(1055762856) { database.localObjectMediaQueries.selectAll +
        database.localObjectMediaQueries.selectAllByObjectId }
  }

  public override fun deleteAllByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean
  ) {
    // Removes every media row of one object in one draft state and leaves rows of the other draft
    // state untouched.
    driver.execute(-625995720, """DELETE FROM LocalObjectMedia WHERE acc_id = ? AND data_table_id=? AND object_id=? AND is_draft=?""",
        4) {
          bindLong(1, acc_id)
          bindLong(2, data_table_id)
          bindLong(3, object_id)
          bindLong(4, if (is_draft) 1L else 0L)
        }
    notifyQueries(-625995720) { database.localObjectMediaQueries.selectAll +
        database.localObjectMediaQueries.selectAllByObjectId }
  }

  /**
   * Deletes at most one row. If no row matches, listeners are still notified.
   */
  public override fun deleteById(primary_key: Long) {
    driver.execute(-2031657076, """DELETE FROM LocalObjectMedia WHERE primary_key=?""", 1) {
          bindLong(1, primary_key)
        }
    notifyQueries(-2031657076) { database.localObjectMediaQueries.selectAll +
        database.localObjectMediaQueries.selectAllByObjectId }
  }

  /**
   * Removes all media of an account, across every data table and both draft states.
   */
  public override fun deleteAll(acc_id: Long) {
    driver.execute(211556007, """DELETE FROM LocalObjectMedia WHERE acc_id = ?""", 1) {
          bindLong(1, acc_id)
        }
    notifyQueries(211556007) { database.localObjectMediaQueries.selectAll +
        database.localObjectMediaQueries.selectAllByObjectId }
  }

  public override fun deleteByUrlOrPath(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    url_or_path: String
  ) {
    // The path must match exactly, and every duplicate row with that path in the same object and
    // draft state is removed.
    driver.execute(367401830, """DELETE FROM LocalObjectMedia WHERE acc_id = ? AND data_table_id=? AND object_id=? AND is_draft=? AND url_or_path=?""",
        5) {
          bindLong(1, acc_id)
          bindLong(2, data_table_id)
          bindLong(3, object_id)
          bindLong(4, if (is_draft) 1L else 0L)
          bindString(5, url_or_path)
        }
    notifyQueries(367401830) { database.localObjectMediaQueries.selectAll +
        database.localObjectMediaQueries.selectAllByObjectId }
  }

  /**
   * Parameters are fixed when the query is built. Each call to execute reruns the SQL, so a
   * notified listener can fetch fresh rows.
   */
  private inner class SelectAllQuery<out T : Any>(
    public val acc_id: Long,
    public val data_table_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAll, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1145710154, """
    |SELECT * FROM LocalObjectMedia WHERE acc_id = ? AND data_table_id = ?
    """.trimMargin(), 2) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
    }

    /**
     * The label names the source .sq file and the query, for logs and debugging.
     */
    public override fun toString(): String = "LocalObjectMedia.sq:selectAll"
  }

  /**
   * Holds all four filter values, so re-execution after a notification uses the same object and
   * draft state.
   */
  private inner class SelectAllByObjectIdQuery<out T : Any>(
    public val acc_id: Long,
    public val data_table_id: Long,
    public val object_id: Long,
    public val is_draft: Boolean,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllByObjectId, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(739806343, """
    |SELECT * FROM LocalObjectMedia WHERE acc_id = ? AND data_table_id=? AND object_id=? AND is_draft=?
    """.trimMargin(), 4) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      bindLong(3, object_id)
      // Binds the flag as 1 or 0, so it matches rows written by insert.
      bindLong(4, if (is_draft) 1L else 0L)
    }

    public override fun toString(): String = "LocalObjectMedia.sq:selectAllByObjectId"
  }
}
