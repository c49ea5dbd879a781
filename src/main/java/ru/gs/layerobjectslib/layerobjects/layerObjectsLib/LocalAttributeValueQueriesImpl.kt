/*
 * Runs SQL against the LocalAttributeValue table through a SqlDriver, with two parameterized reads
 * and four writes. Each read returns a Query object that stores its filter values. Its execute
 * runs a SELECT, and a mapper turns each cursor row into either a caller-chosen type or a
 * LocalAttributeValue. Each Query joins one of two listener lists. Every write runs its statement
 * and then calls notifyQueries with both lists, so every open read of this table is told to run
 * again after any insert or delete.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import ru.gs.layerobjectslib.datatableobjects.LocalAttributeValue
import ru.gs.layerobjectslib.datatableobjects.LocalAttributeValueQueries

internal class LocalAttributeValueQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), LocalAttributeValueQueries {
  /**
   * Holds the listeners of each SelectAllByObjectIdQuery made here. Passing this list to the Query
   * constructor is what lets notifyQueries reach those queries.
   */
  internal val selectAllByObjectId: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads columns by position and passes them in the order acc_id, data_table_id, object_id, id,
   * is_draft, key_name, value. Column 4 counts as true only when it equals 1L, so any other stored
   * number reads as false. Only value may be null: the !! on the other columns throws if one of
   * them holds NULL.
   */
  override fun <T : Any> selectAllByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    mapper: (
      acc_id: Long,
      data_table_id: Long,
      object_id: Long,
      id: Long,
      is_draft: Boolean,
      key_name: String,
      value: String?
    ) -> T
  ): Query<T> = SelectAllByObjectIdQuery(acc_id, data_table_id, object_id, is_draft) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!! == 1L,
      cursor.getString(5)!!,
      cursor.getString(6)
    )
  }

  /**
   * Uses the generic overload and builds a LocalAttributeValue from the seven mapped fields in the
   * same order.
   */
  override fun selectAllByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean
  ): Query<LocalAttributeValue> = selectAllByObjectId(acc_id, data_table_id, object_id, is_draft)
      { acc_id_, data_table_id_, object_id_, id, is_draft_, key_name, value ->
    LocalAttributeValue(
      acc_id_,
      data_table_id_,
      object_id_,
      id,
      is_draft_,
      key_name,
      value
    )
  }

  /**
   * Maps rows the same way as selectAllByObjectId but filters only by account and data table. The
   * result therefore covers every object and both draft and non-draft rows.
   */
  override fun <T : Any> selectAll(
    acc_id: Long,
    data_table_id: Long,
    mapper: (
      acc_id: Long,
      data_table_id: Long,
      object_id: Long,
      id: Long,
      is_draft: Boolean,
      key_name: String,
      value: String?
    ) -> T
  ): Query<T> = SelectAllQuery(acc_id, data_table_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!! == 1L,
      cursor.getString(5)!!,
      cursor.getString(6)
    )
  }

  override fun selectAll(acc_id: Long, data_table_id: Long): Query<LocalAttributeValue> =
      selectAll(acc_id, data_table_id) { acc_id_, data_table_id_, object_id_, id, is_draft_,
      key_name, value ->
    LocalAttributeValue(
      acc_id_,
      data_table_id_,
      object_id_,
      id,
      is_draft_,
      key_name,
      value
    )
  }

  override fun insert(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    key_name: String,
    value: String?
  ) {
    // The id column is not in the insert list, so its value comes from the table definition rather
    // than from this call.
    driver.execute(-1527956928, """INSERT INTO LocalAttributeValue(acc_id,data_table_id,object_id,is_draft,key_name, value) VALUES (?,?, ?, ?,?,?)""", 6) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      bindLong(3, object_id)
      // Stores the flag as a number: true becomes 1L and false becomes 0L, which the readers turn
      // back into a Boolean with == 1L.
      bindLong(4, if (is_draft) 1L else 0L)
      bindString(5, key_name)
      bindString(6, value)
    }
    // Passes both lists whole, so every open query of either kind is marked for a re-run,
    // including queries filtered on other accounts or objects.
    notifyQueries(-1527956928) {database.localAttributeValueQueries.selectAllByObjectId +
        database.localAttributeValueQueries.selectAll}
  }

  override fun deleteAll(acc_id: Long) {
    // Removes the rows for one account across all data tables and objects, whether draft or not.
    driver.execute(-1275617521, """DELETE FROM LocalAttributeValue WHERE acc_id = ?""", 1) {
      bindLong(1, acc_id)
    }
    notifyQueries(-1275617521) {database.localAttributeValueQueries.selectAllByObjectId +
        database.localAttributeValueQueries.selectAll}
  }

  override fun deleteByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean
  ) {
    // The is_draft condition means the draft set and the non-draft set of one object are deleted
    // separately. Calling this with true leaves the non-draft rows untouched.
    driver.execute(-616790781, """DELETE FROM LocalAttributeValue WHERE acc_id = ? AND data_table_id = ? AND object_id=? AND is_draft=?""", 4) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      bindLong(3, object_id)
      bindLong(4, if (is_draft) 1L else 0L)
    }
    notifyQueries(-616790781) {database.localAttributeValueQueries.selectAllByObjectId +
        database.localAttributeValueQueries.selectAll}
  }

  override fun deleteByKeyName(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    key_name: String
  ) {
    // Removes every row that matches, so if several rows share one key name for the object, all of
    // them go.
    driver.execute(1932487713, """DELETE FROM LocalAttributeValue WHERE acc_id = ? AND data_table_id = ? AND object_id=? AND is_draft=? AND key_name = ?""", 5) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      bindLong(3, object_id)
      bindLong(4, if (is_draft) 1L else 0L)
      bindString(5, key_name)
    }
    notifyQueries(1932487713) {database.localAttributeValueQueries.selectAllByObjectId +
        database.localAttributeValueQueries.selectAll}
  }

  /**
   * Keeps its filter values as fields, and execute binds them again on each run. A re-run after a
   * notification therefore uses the same filter.
   */
  private inner class SelectAllByObjectIdQuery<out T : Any>(
    @JvmField
    public val acc_id: Long,
    @JvmField
    public val data_table_id: Long,
    @JvmField
    public val object_id: Long,
    @JvmField
    public val is_draft: Boolean,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllByObjectId, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1718439185, """SELECT * FROM LocalAttributeValue WHERE acc_id = ? AND data_table_id = ? AND object_id=? AND is_draft=?""", 4) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      bindLong(3, object_id)
      bindLong(4, if (is_draft) 1L else 0L)
    }

    public override fun toString(): String = "LocalAttributeValue.sq:selectAllByObjectId"
  }

  private inner class SelectAllQuery<out T : Any>(
    @JvmField
    public val acc_id: Long,
    @JvmField
    public val data_table_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAll, mapper) {
    /**
     * Binds only two parameters. Any object_id and either draft state match, as long as the
     * account and data table match.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1662083614, """SELECT * FROM LocalAttributeValue WHERE acc_id = ? AND data_table_id = ?""", 2) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
    }

    public override fun toString(): String = "LocalAttributeValue.sq:selectAll"
  }
}
