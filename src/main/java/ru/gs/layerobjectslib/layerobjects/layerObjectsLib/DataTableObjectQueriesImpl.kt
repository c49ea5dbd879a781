/*
 * Runs SQL reads and writes against the DataTableObject table through a SqlDriver, with every
 * statement limited to one acc_id. Each select comes in two forms: a generic one that hands the
 * eight columns to a caller-supplied mapper, and a shorthand that builds a DataTableObject from
 * them. Each select's Query is bound to one of five listener lists held by this object. Every
 * write runs its SQL and then calls notifyQueries with all five lists, so live queries reached
 * through database.dataTableObjectQueries are told to re-run. Drafts are rows whose is_draft is
 * stored as 1; other rows store 0.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import ru.gs.layerobjectslib.datatableobjects.DataTableObject
import ru.gs.layerobjectslib.datatableobjects.DataTableObjectQueries
import ru.gs.layerobjectslib.datatableobjects.LastPrimiryKey

/**
 * Shares the driver with TransacterImpl, so writes made inside transaction {} defer their
 * notifications until the transaction ends.
 */
internal class DataTableObjectQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), DataTableObjectQueries {
  /**
   * Holds the Query objects of lastPrimiryKey that currently have listeners; every write method
   * passes this list to notifyQueries.
   */
  internal val lastPrimiryKey: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for selectAllByDataTableId queries, notified by every write.
   */
  internal val selectAllByDataTableId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for selectAllDrafts queries, notified by every write.
   */
  internal val selectAllDrafts: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for selectAllByObjectId queries, notified by every write.
   */
  internal val selectAllByObjectId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for selectAll queries, notified by every write.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * MAX over all rows, not just one account; on an empty table MAX yields NULL, so the mapper
   * receives null, which is why MAX is Long?. With keys 3 and 7 present it receives 7.
   */
  override fun <T : Any> lastPrimiryKey(mapper: (MAX: Long?) -> T): Query<T> = Query(1_595_193_749,
      lastPrimiryKey, driver, "DataTableObject.sq", "lastPrimiryKey",
      "SELECT MAX(primary_key) FROM DataTableObject") { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  /**
   * Wraps the possibly-null maximum in LastPrimiryKey.
   */
  override fun lastPrimiryKey(): Query<LastPrimiryKey> = lastPrimiryKey { MAX ->
    LastPrimiryKey(
      MAX
    )
  }

  /**
   * Reads the columns by index 0 to 7 in the order the mapper lists them. The !! calls throw if a
   * non-null column comes back NULL. Only geometry_field may be null. is_draft becomes true only
   * when the stored value is exactly 1.
   */
  override fun <T : Any> selectAllByDataTableId(
    acc_id: Long,
    data_table_id: Long,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      data_table_id: Long,
      object_id: Long,
      id_field: String,
      geometry_field: String?,
      is_draft: Boolean,
      timestamp: Long
    ) -> T
  ): Query<T> = SelectAllByDataTableIdQuery(acc_id, data_table_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!
    )
  }

  /**
   * The trailing underscores in the lambda keep the row's values apart from the method's own
   * acc_id and data_table_id parameters.
   */
  override fun selectAllByDataTableId(acc_id: Long, data_table_id: Long): Query<DataTableObject>
      = selectAllByDataTableId(acc_id, data_table_id) { primary_key, acc_id_, data_table_id_,
      object_id, id_field, geometry_field, is_draft, timestamp ->
    DataTableObject(
      primary_key,
      acc_id_,
      data_table_id_,
      object_id,
      id_field,
      geometry_field,
      is_draft,
      timestamp
    )
  }

  /**
   * Same column mapping as selectAllByDataTableId, but it goes through SelectAllDraftsQuery, which
   * returns only draft rows.
   */
  override fun <T : Any> selectAllDrafts(
    acc_id: Long,
    data_table_id: Long,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      data_table_id: Long,
      object_id: Long,
      id_field: String,
      geometry_field: String?,
      is_draft: Boolean,
      timestamp: Long
    ) -> T
  ): Query<T> = SelectAllDraftsQuery(acc_id, data_table_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!
    )
  }

  /**
   * Builds a DataTableObject from each draft row.
   */
  override fun selectAllDrafts(acc_id: Long, data_table_id: Long): Query<DataTableObject> =
      selectAllDrafts(acc_id, data_table_id) { primary_key, acc_id_, data_table_id_, object_id,
      id_field, geometry_field, is_draft, timestamp ->
    DataTableObject(
      primary_key,
      acc_id_,
      data_table_id_,
      object_id,
      id_field,
      geometry_field,
      is_draft,
      timestamp
    )
  }

  /**
   * Matches one object_id with an exact draft flag, so a draft and a non-draft row for the same
   * object are fetched separately.
   */
  override fun <T : Any> selectAllByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      data_table_id: Long,
      object_id: Long,
      id_field: String,
      geometry_field: String?,
      is_draft: Boolean,
      timestamp: Long
    ) -> T
  ): Query<T> = SelectAllByObjectIdQuery(acc_id, data_table_id, object_id, is_draft) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!
    )
  }

  /**
   * Builds a DataTableObject from each matching row.
   */
  override fun selectAllByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean
  ): Query<DataTableObject> = selectAllByObjectId(acc_id, data_table_id, object_id, is_draft) {
      // object_id_ and is_draft_ carry underscores because the method already has parameters with
      // those names.
      primary_key, acc_id_, data_table_id_, object_id_, id_field, geometry_field, is_draft_,
      timestamp ->
    DataTableObject(
      primary_key,
      acc_id_,
      data_table_id_,
      object_id_,
      id_field,
      geometry_field,
      is_draft_,
      timestamp
    )
  }

  /**
   * Returns every row of the account, drafts and non-drafts alike, using the same eight-column
   * mapping.
   */
  override fun <T : Any> selectAll(acc_id: Long,
      mapper: (
        primary_key: Long,
        acc_id: Long,
        data_table_id: Long,
        object_id: Long,
        id_field: String,
        geometry_field: String?,
        is_draft: Boolean,
        timestamp: Long
      ) -> T
  ): Query<T> = SelectAllQuery(acc_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!!
    )
  }

  /**
   * Builds a DataTableObject from each of the account's rows.
   */
  override fun selectAll(acc_id: Long): Query<DataTableObject> = selectAll(acc_id) {
      primary_key, acc_id_, data_table_id, object_id, id_field, geometry_field, is_draft,
      timestamp ->
    DataTableObject(
      primary_key,
      acc_id_,
      data_table_id,
      object_id,
      id_field,
      geometry_field,
      is_draft,
      timestamp
    )
  }

  /**
   * primary_key is left out of the column list, so the database assigns it; lastPrimiryKey can
   * read the newest value afterwards.
   */
  override fun insert(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    id_field: String,
    is_draft: Boolean,
    geometry_field: String?,
    timestamp: Long
  ) {
    // The same identifier is passed to notifyQueries below, so the statement and its notification
    // stay paired.
    driver.execute(2_000_803_107, """
        |INSERT INTO DataTableObject (acc_id,data_table_id,object_id,id_field,is_draft,geometry_field,timestamp) VALUES (?, ?,?, ?,?,?,?)
        """.trimMargin(), 7) {
          bindLong(1, acc_id)
          bindLong(2, data_table_id)
          bindLong(3, object_id)
          // Placeholder 4 is id_field; is_draft comes next, following the SQL column list rather
          // than the parameter order.
          bindString(4, id_field)
          // Stores the flag as 1 or 0, which is the form every select and delete compares against.
          bindLong(5, if (is_draft) 1L else 0L)
          // A null geometry_field is bound as SQL NULL.
          bindString(6, geometry_field)
          bindLong(7, timestamp)
        }
    // Notifies all five lists because a new row can change any select and the maximum key.
    notifyQueries(2_000_803_107) { database.dataTableObjectQueries.lastPrimiryKey +
        database.dataTableObjectQueries.selectAllByDataTableId +
        database.dataTableObjectQueries.selectAllDrafts +
        database.dataTableObjectQueries.selectAllByObjectId +
        database.dataTableObjectQueries.selectAll }
  }

  /**
   * Removes only the table's non-draft rows for the account; drafts in that table survive.
   */
  override fun deleteAllByDataTableId(acc_id: Long, data_table_id: Long) {
    driver.execute(-512_646_212, """DELETE FROM DataTableObject WHERE (acc_id= ? AND data_table_id = ?) AND is_draft=0""", 2) {
          bindLong(1, acc_id)
          bindLong(2, data_table_id)
        }
    notifyQueries(-512_646_212) { database.dataTableObjectQueries.lastPrimiryKey +
        database.dataTableObjectQueries.selectAllByDataTableId +
        database.dataTableObjectQueries.selectAllDrafts +
        database.dataTableObjectQueries.selectAllByObjectId +
        database.dataTableObjectQueries.selectAll }
  }

  /**
   * Removes every row of the account in every table, drafts included.
   */
  override fun deleteAll(acc_id: Long) {
    driver.execute(395_048_268, """DELETE FROM DataTableObject WHERE acc_id= ?""", 1) {
          bindLong(1, acc_id)
        }
    notifyQueries(395_048_268) { database.dataTableObjectQueries.lastPrimiryKey +
        database.dataTableObjectQueries.selectAllByDataTableId +
        database.dataTableObjectQueries.selectAllDrafts +
        database.dataTableObjectQueries.selectAllByObjectId +
        database.dataTableObjectQueries.selectAll }
  }

  /**
   * Deletes only rows whose draft flag equals is_draft. For example, with is_draft = false an
   * existing draft of the same object stays.
   */
  override fun deleteByObjectId(acc_id: Long, data_table_id: Long, object_id: Long, is_draft: Boolean) {
    driver.execute(1_860_378_662, """
        |DELETE FROM DataTableObject WHERE acc_id= ? AND data_table_id = ? AND object_id = ? AND is_draft = ?
        """.trimMargin(), 4) {
          bindLong(1, acc_id)
          bindLong(2, data_table_id)
          bindLong(3, object_id)
          bindLong(4, if (is_draft) 1L else 0L)
        }
    notifyQueries(1_860_378_662) { database.dataTableObjectQueries.lastPrimiryKey +
        database.dataTableObjectQueries.selectAllByDataTableId +
        database.dataTableObjectQueries.selectAllDrafts +
        database.dataTableObjectQueries.selectAllByObjectId +
        database.dataTableObjectQueries.selectAll }
  }

  /**
   * Removes non-draft rows of the account across all data tables, leaving every draft.
   */
  override fun deleteAllWithoutDrafts(acc_id: Long) {
    driver.execute(878_913_518, """DELETE FROM DataTableObject WHERE acc_id= ? AND is_draft=0""", 1) {
          bindLong(1, acc_id)
        }
    notifyQueries(878_913_518) { database.dataTableObjectQueries.lastPrimiryKey +
        database.dataTableObjectQueries.selectAllByDataTableId +
        database.dataTableObjectQueries.selectAllDrafts +
        database.dataTableObjectQueries.selectAllByObjectId +
        database.dataTableObjectQueries.selectAll }
  }

  /**
   * Passing selectAllByDataTableId to the Query constructor puts listeners added to this query
   * into that list, which writes then notify. execute re-runs the SQL on each call, so results
   * reflect the latest writes.
   */
  private inner class SelectAllByDataTableIdQuery<out T : Any>(
    public val acc_id: Long,
    public val data_table_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllByDataTableId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(
      identifier = 1_871_417_613,
      sql =
          """SELECT * FROM DataTableObject WHERE acc_id = ? AND data_table_id = ? AND is_draft=0 ORDER BY object_id DESC""",
      parameters = 2
    ) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
    }

    /**
     * A fixed label naming the query, independent of the bound arguments.
     */
    override fun toString(): String = "DataTableObject.sq:selectAllByDataTableId"
  }

  /**
   * Registers listeners in selectAllDrafts.
   */
  private inner class SelectAllDraftsQuery<out T : Any>(
    public val acc_id: Long,
    public val data_table_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllDrafts, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(
      identifier = 969_961_261,
      sql =
          """SELECT * FROM DataTableObject WHERE acc_id = ? AND data_table_id = ? AND is_draft=1""",
      parameters = 2
    ) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
    }

    override fun toString(): String = "DataTableObject.sq:selectAllDrafts"
  }

  /**
   * Registers listeners in selectAllByObjectId and keeps all four filter values for re-execution.
   */
  private inner class SelectAllByObjectIdQuery<out T : Any>(
    public val acc_id: Long,
    public val data_table_id: Long,
    public val object_id: Long,
    public val is_draft: Boolean,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllByObjectId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(
      identifier = -491_642_644,
      sql =
          """SELECT * FROM DataTableObject WHERE acc_id = ? AND data_table_id = ? AND object_id = ? AND is_draft = ?""",
      parameters = 4
    ) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      bindLong(3, object_id)
      // Converts the flag to 1 or 0 to match how insert stored it.
      bindLong(4, if (is_draft) 1L else 0L)
    }

    override fun toString(): String = "DataTableObject.sq:selectAllByObjectId"
  }

  /**
   * Registers listeners in selectAll; the query filters only on acc_id and returns the rows in no
   * guaranteed order.
   */
  private inner class SelectAllQuery<out T : Any>(
    public val acc_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAll, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(
      identifier = -962_217_893,
      sql =
          """SELECT * FROM DataTableObject WHERE acc_id = ?""",
      parameters = 1
    ) {
      bindLong(1, acc_id)
    }

    override fun toString(): String = "DataTableObject.sq:selectAll"
  }
}
