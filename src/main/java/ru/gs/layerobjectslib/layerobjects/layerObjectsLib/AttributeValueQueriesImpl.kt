/*
 * Runs SQL against the AttributeValue table through a SqlDriver and turns result rows into
 * AttributeValue objects or a caller-supplied type. The two select methods return Query objects
 * that attach their listeners to the selectAll or selectAllByObjectId lists. Every insert and
 * delete then calls notifyQueries on both lists, so any listening query re-runs. Booleans are
 * stored as 1 or 0, and every statement is filtered by or writes acc_id.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import ru.gs.layerobjectslib.datatableobjects.AttributeValue
import ru.gs.layerobjectslib.datatableobjects.AttributeValueQueries

internal class AttributeValueQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AttributeValueQueries {
  /**
   * Holds listeners of every SelectAllQuery, since the list is passed to the Query constructor;
   * notifyQueries walks it after each write.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAllByObjectId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads columns by position, so it depends on SELECT * returning acc_id, data_table_id,
   * object_id, id, is_draft, key_name, value in that order. The non-null assertions throw if any
   * column except value is NULL. An is_draft value of 1 maps to true, and 0 or any other number
   * maps to false.
   */
  public override fun <T : Any> selectAll(
    acc_id: Long,
    data_table_id: Long,
    mapper: (
      acc_id: Long,
      data_table_id: Long,
      object_id: Long,
      id: Long,
      is_draft: Boolean,
      key_name: String,
      `value`: String?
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

  /**
   * Uses the generic overload with a mapper that builds AttributeValue directly from the seven
   * columns.
   */
  public override fun selectAll(acc_id: Long, data_table_id: Long): Query<AttributeValue> =
      selectAll(acc_id, data_table_id) { acc_id_, data_table_id_, object_id, id, is_draft,
          key_name, value_ ->
    AttributeValue(acc_id_, data_table_id_, object_id, id, is_draft, key_name, value_)
  }

  /**
   * Applies the same positional mapping as selectAll, but only to rows that match one object and
   * one draft flag.
   */
  public override fun <T : Any> selectAllByObjectId(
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
      `value`: String?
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

  public override fun selectAllByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean
  ): Query<AttributeValue> = selectAllByObjectId(acc_id, data_table_id, object_id, is_draft) { acc_id_, data_table_id_, object_id_, id, is_draft_,
      key_name, value_ ->
    AttributeValue(acc_id_, data_table_id_, object_id_, id, is_draft_, key_name, value_)
  }

  public override fun insert(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean,
    key_name: String,
    `value`: String?
  ) {
    // The same integer is passed to notifyQueries, and the driver may use it to cache the prepared
    // statement. The id column is not bound here.
    driver.execute(-159701405,
        """INSERT INTO AttributeValue(acc_id,data_table_id,object_id,is_draft,key_name, value ) VALUES (?,?,?,?,?, ?)""",
        6) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      bindLong(3, object_id)
      // Encodes the flag as 1 or 0, the same form the readers decode.
      bindLong(4, if (is_draft) 1L else 0L)
      bindString(5, key_name)
      // A null value is bound as SQL NULL, which is why value is the only nullable column in the
      // mappers.
      bindString(6, value)
    }
    // Both lists are notified because a new row can change the results of either select.
    notifyQueries(-159701405, {database.attributeValueQueries.selectAll +
        database.attributeValueQueries.selectAllByObjectId})
  }

  /**
   * Removes every row of the account across all data tables and objects.
   */
  public override fun deleteAll(acc_id: Long) {
    driver.execute(1185029132, """DELETE FROM AttributeValue WHERE acc_id = ?""", 1) {
      bindLong(1, acc_id)
    }
    notifyQueries(1185029132, {database.attributeValueQueries.selectAll +
        database.attributeValueQueries.selectAllByObjectId})
  }

  /**
   * Only rows with the given draft flag are deleted, so draft and non-draft rows of the same
   * object are removed separately.
   */
  public override fun deleteByObjectId(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    is_draft: Boolean
  ) {
    driver.execute(-1869094554,
        """DELETE FROM AttributeValue WHERE acc_id = ? AND data_table_id = ? AND object_id = ? AND is_draft = ?""",
        4) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      bindLong(3, object_id)
      bindLong(4, if (is_draft) 1L else 0L)
    }
    notifyQueries(-1869094554, {database.attributeValueQueries.selectAll +
        database.attributeValueQueries.selectAllByObjectId})
  }

  public override fun deleteByDataTableId(acc_id: Long, data_table_id: Long) {
    driver.execute(319112787, """DELETE FROM AttributeValue WHERE acc_id = ? AND data_table_id = ?""",
        2) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
    }
    notifyQueries(319112787, {database.attributeValueQueries.selectAll +
        database.attributeValueQueries.selectAllByObjectId})
  }

  /**
   * No is_draft filter is applied, so both draft and non-draft rows with this key are removed.
   */
  public override fun deleteByKeyName(
    acc_id: Long,
    data_table_id: Long,
    object_id: Long,
    key_name: String
  ) {
    driver.execute(-1433045154,
        """DELETE FROM AttributeValue WHERE acc_id = ? AND data_table_id = ? AND object_id = ? AND key_name = ?""",
        4) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      bindLong(3, object_id)
      bindString(4, key_name)
    }
    notifyQueries(-1433045154, {database.attributeValueQueries.selectAll +
        database.attributeValueQueries.selectAllByObjectId})
  }

  /**
   * Query calls execute each time results are requested, including after a notification, and
   * reuses the stored parameters.
   */
  private inner class SelectAllQuery<out T : Any>(
    public val acc_id: Long,
    public val data_table_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAll, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-172237029,
        """SELECT * FROM AttributeValue WHERE acc_id = ? AND data_table_id = ?""", 2) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
    }

    /**
     * The label names the query for logging and debugging.
     */
    public override fun toString(): String = "AttributeValue.sq:selectAll"
  }

  private inner class SelectAllByObjectIdQuery<out T : Any>(
    public val acc_id: Long,
    public val data_table_id: Long,
    public val object_id: Long,
    public val is_draft: Boolean,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllByObjectId, mapper) {
    /**
     * The flag is bound as 1 or 0, so it matches rows written by insert.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1280759724,
        """SELECT * FROM AttributeValue WHERE acc_id = ? AND data_table_id = ? AND object_id = ? AND is_draft = ?""",
        4) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      bindLong(3, object_id)
      bindLong(4, if (is_draft) 1L else 0L)
    }

    public override fun toString(): String = "AttributeValue.sq:selectAllByObjectId"
  }
}
