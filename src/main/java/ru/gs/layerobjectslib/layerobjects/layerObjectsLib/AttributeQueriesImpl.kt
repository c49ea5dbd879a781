/*
 * Reads and writes attribute rows for one acc_id through an SqlDriver. Each read joins Attribute
 * to ReferenceValue and is built as a Query whose mapper turns one cursor row into a caller-chosen
 * type; the fixed-type overloads simply pass a constructor of SelectAll, SelectBy or SelectAllBy
 * as that mapper. Live queries are kept in three copy-on-write lists, one per read shape. After
 * every write, notifyQueries passes all three lists so observers of any attribute read are told to
 * re-run.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import ru.gs.layerobjectslib.datatables.AttributeQueries
import ru.gs.layerobjectslib.datatables.attribute.SelectAll
import ru.gs.layerobjectslib.datatables.attribute.SelectAllBy
import ru.gs.layerobjectslib.datatables.attribute.SelectBy

internal class AttributeQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AttributeQueries {
  /**
   * A Query joins the list matching its shape while it has listeners, so notifyQueries can reach
   * it after a write; copy-on-write lets writers iterate while listeners are added or removed.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectBy: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAllBy: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column indexes match the SELECT order in SelectAllQuery. Booleans are stored as integers, so
   * only 1 reads as true. Columns 6, 10 and 11 stay nullable; 10 and 11 come from the LEFT JOIN
   * and are null when no ReferenceValue row matches. An attribute with two reference values yields
   * two rows.
   */
  override fun <T : Any> selectAll(acc_id: Long, mapper: (
    primary_key: Long,
    acc_id: Long,
    data_table_primary_key: Long,
    keyName: String,
    title: String,
    visible: Boolean,
    type: String?,
    escapeHtmlSymbols: Boolean,
    visibleForBrowse: Boolean,
    visibleForEdit: Boolean,
    value: String?,
    valueName: String?
  ) -> T): Query<T> = SelectAllQuery(acc_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!! == 1L,
      cursor.getString(6),
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10),
      cursor.getString(11)
    )
  }

  /**
   * Passes a constructor of SelectAll as the mapper, reusing the generic overload's column
   * decoding; the lambda's acc_id_ avoids shadowing the outer parameter.
   */
  override fun selectAll(acc_id: Long): Query<SelectAll> = selectAll(acc_id) { primary_key,
      acc_id_, data_table_primary_key, keyName, title, visible, type, escapeHtmlSymbols,
      visibleForBrowse, visibleForEdit, value, valueName ->
    SelectAll(
      primary_key,
      acc_id_,
      data_table_primary_key,
      keyName,
      title,
      visible,
      type,
      escapeHtmlSymbols,
      visibleForBrowse,
      visibleForEdit,
      value,
      valueName
    )
  }

  /**
   * Same column decoding as selectAll, but rows are also filtered by a single data_table_id.
   */
  override fun <T : Any> selectBy(
    acc_id: Long,
    data_table_id: Long,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      data_table_primary_key: Long,
      keyName: String,
      title: String,
      visible: Boolean,
      type: String?,
      escapeHtmlSymbols: Boolean,
      visibleForBrowse: Boolean,
      visibleForEdit: Boolean,
      value: String?,
      valueName: String?
    ) -> T
  ): Query<T> = SelectByQuery(acc_id, data_table_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!! == 1L,
      cursor.getString(6),
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10),
      cursor.getString(11)
    )
  }

  override fun selectBy(acc_id: Long, data_table_id: Long): Query<SelectBy> = selectBy(acc_id,
      data_table_id) { primary_key, acc_id_, data_table_primary_key, keyName, title, visible,
      type, escapeHtmlSymbols, visibleForBrowse, visibleForEdit, value, valueName ->
    SelectBy(
      primary_key,
      acc_id_,
      data_table_primary_key,
      keyName,
      title,
      visible,
      type,
      escapeHtmlSymbols,
      visibleForBrowse,
      visibleForEdit,
      value,
      valueName
    )
  }

  /**
   * Filters by any id in data_table_id; the IN list grows with the collection size.
   */
  override fun <T : Any> selectAllBy(
    acc_id: Long,
    data_table_id: Collection<Long>,
    mapper: (
      primary_key: Long,
      acc_id: Long,
      data_table_primary_key: Long,
      keyName: String,
      title: String,
      visible: Boolean,
      type: String?,
      escapeHtmlSymbols: Boolean,
      visibleForBrowse: Boolean,
      visibleForEdit: Boolean,
      value: String?,
      valueName: String?
    ) -> T
  ): Query<T> = SelectAllByQuery(acc_id, data_table_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!! == 1L,
      cursor.getString(6),
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10),
      cursor.getString(11)
    )
  }

  override fun selectAllBy(acc_id: Long, data_table_id: Collection<Long>): Query<SelectAllBy> =
      selectAllBy(acc_id, data_table_id) { primary_key, acc_id_, data_table_primary_key, keyName,
      title, visible, type, escapeHtmlSymbols, visibleForBrowse, visibleForEdit, value, valueName ->
    SelectAllBy(
      primary_key,
      acc_id_,
      data_table_primary_key,
      keyName,
      title,
      visible,
      type,
      escapeHtmlSymbols,
      visibleForBrowse,
      visibleForEdit,
      value,
      valueName
    )
  }

  /**
   * The Attribute table also stores data_table_id, which the returned rows do not include, though
   * selectBy and selectAllBy filter on it.
   */
  public override fun insert(
    acc_id: Long,
    data_table_primary_key: Long,
    data_table_id: Long,
    keyName: String,
    title: String,
    visible: Boolean,
    type: String?,
    escapeHtmlSymbols: Boolean,
    visibleForBrowse: Boolean,
    visibleForEdit: Boolean
  ) {
    // The numeric first argument identifies this statement to the driver so it can be prepared
    // once and reused; each distinct SQL text here has its own identifier.
    driver.execute(-1758975557,
        """
    |INSERT INTO Attribute(
    |    acc_id,
    |    data_table_primary_key,
    |    data_table_id,
    |    keyName,
    |    title,
    |    visible,
    |    type,
    |    escapeHtmlSymbols,
    |    visibleForBrowse,
    |    visibleForEdit) VALUES(?,?,?,?,?,?,?,?,?,?)""".trimMargin(), 10) {
          bindLong(1, acc_id)
          bindLong(2, data_table_primary_key)
          bindLong(3, data_table_id)
          bindString(4, keyName)
          bindString(5, title)
          // Booleans are written as 1 or 0, the same encoding the mappers compare against 1L when
          // reading back.
          bindLong(6, if (visible) 1L else 0L)
          bindString(7, type)
          bindLong(8, if (escapeHtmlSymbols) 1L else 0L)
          bindLong(9, if (visibleForBrowse) 1L else 0L)
          bindLong(10, if (visibleForEdit) 1L else 0L)
        }
    // The lists are read through database.attributeQueries, and all three are notified because a
    // new row can appear in any of the select shapes.
    notifyQueries(-1758975557, {
      database.attributeQueries.selectAll + database.attributeQueries.selectBy +
          database.attributeQueries.selectAllBy
    })
  }

  /**
   * Removes only Attribute rows for this acc_id; ReferenceValue rows are not touched by this
   * statement.
   */
  public override fun deleteAll(acc_id: Long) {
    driver.execute(1280981428,
        """DELETE FROM Attribute WHERE acc_id =?""", 1) {
          bindLong(1, acc_id)
        }
    notifyQueries(1280981428, {
      database.attributeQueries.selectAll + database.attributeQueries.selectBy +
          database.attributeQueries.selectAllBy
    })
  }

  /**
   * Narrower than deleteAll: both acc_id and data_table_id must match before a row is removed.
   */
  public override fun deleteByDataTableId(acc_id: Long, data_table_id: Long) {
    driver.execute(-250449413,
        """DELETE FROM Attribute WHERE acc_id =? AND data_table_id=?""", 2) {
          bindLong(1, acc_id)
          bindLong(2, data_table_id)
        }
    notifyQueries(-250449413, {
      database.attributeQueries.selectAll + database.attributeQueries.selectBy +
          database.attributeQueries.selectAllBy
    })
  }

  /**
   * Holds its bound acc_id so each re-execution after a notification runs the same filter;
   * registering in selectAll is what links it to writes.
   */
  private inner class SelectAllQuery<out T : Any>(
    public val acc_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAll, mapper) {
    /**
     * Ordering by at.primary_key keeps all joined rows of one attribute next to each other.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-76284733,
        """
    |SELECT
    |    at.primary_key,
    |    at.acc_id,
    |    at.data_table_primary_key,
    |    at.keyName,
    |    at.title,
    |    at.visible,
    |    at.type,
    |    at.escapeHtmlSymbols,
    |    at.visibleForBrowse,
    |    at.visibleForEdit,
    |    rf.value,
    |    rf.valueName
    |FROM
    |    Attribute at
    |LEFT JOIN
    |    ReferenceValue rf
    |ON
    |    rf.attribute_primary_key = at.primary_key
    |WHERE
    |    at.acc_id= ?
    |ORDER BY
    |    at.primary_key""".trimMargin(), 1) {
          bindLong(1, acc_id)
        }

    /**
     * The name identifies the query's source and kind when a Query is printed.
     */
    override fun toString(): String = "Attribute.sq:selectAll"
  }

  /**
   * Same join and ordering as SelectAllQuery, with a second bound parameter for data_table_id.
   */
  private inner class SelectByQuery<out T : Any>(
    public val acc_id: Long,
    public val data_table_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectBy, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1803576075,
        """
    |SELECT
    |    at.primary_key,
    |    at.acc_id,
    |    at.data_table_primary_key,
    |    at.keyName,
    |    at.title,
    |    at.visible,
    |    at.type,
    |    at.escapeHtmlSymbols,
    |    at.visibleForBrowse,
    |    at.visibleForEdit,
    |    rf.value,
    |    rf.valueName
    |FROM
    |    Attribute at
    |LEFT JOIN
    |    ReferenceValue rf
    |ON
    |    rf.attribute_primary_key = at.primary_key
    |WHERE
    |    at.acc_id= ? AND at.data_table_id = ?
    |ORDER BY
    |    at.primary_key""".trimMargin(), 2) {
          bindLong(1, acc_id)
          bindLong(2, data_table_id)
        }

    override fun toString(): String = "Attribute.sq:selectBy"
  }

  /**
   * The id collection is captured at creation, so later changes to it would alter the placeholder
   * count used on the next execution.
   */
  private inner class SelectAllByQuery<out T : Any>(
    public val acc_id: Long,
    public val data_table_id: Collection<Long>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllBy, mapper) {
    /**
     * A null identifier keeps the driver from caching this statement, since its SQL text changes
     * with the number of ids; createArguments emits one placeholder per id, for example three ids
     * give (?,?,?) and 1 + 3 = 4 parameters.
     */
    override fun execute(): SqlCursor = driver.executeQuery(null,
        """
      |SELECT
      |    at.primary_key,
      |    at.acc_id,
      |    at.data_table_primary_key,
      |    at.keyName,
      |    at.title,
      |    at.visible,
      |    at.type,
      |    at.escapeHtmlSymbols,
      |    at.visibleForBrowse,
      |    at.visibleForEdit,
      |    rf.value,
      |    rf.valueName
      |FROM
      |    Attribute at
      |LEFT JOIN
      |    ReferenceValue rf
      |ON
      |    rf.attribute_primary_key = at.primary_key
      |WHERE
      |    at.acc_id= ? AND at.data_table_id IN ${createArguments(count = data_table_id.size)}
      |ORDER BY
      |    at.primary_key
      """.trimMargin(), 1 + data_table_id.size) {
          // acc_id takes parameter 1, so the ids start at index 2: with ids [7, 9], 7 binds to 2
          // and 9 binds to 3.
          bindLong(1, acc_id)
          data_table_id.forEachIndexed { index, data_table_id_ ->
            bindLong(2 + index, data_table_id_)
          }
        }

    /**
     * Lets a printed Query show which of the three select shapes it runs.
     */
    override fun toString(): String = "Attribute.sq:selectAllBy"
  }
}
