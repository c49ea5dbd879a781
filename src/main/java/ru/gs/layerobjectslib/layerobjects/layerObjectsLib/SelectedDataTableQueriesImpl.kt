/*
 * Provides the SQL reads and writes for the SelectedDataTable table, always filtered by an acc_id.
 * Each read returns a live Query object whose mapper turns a cursor row into either a
 * caller-supplied type or a SelectedDataTable. Every write runs its statement through the shared
 * driver and then notifies all three lists of registered queries. Listeners on any read therefore
 * re-run after each insert or delete.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import ru.gs.layerobjectslib.datatables.SelectedDataTable
import ru.gs.layerobjectslib.datatables.SelectedDataTableQueries

/**
 * Implements the table's query interface on top of the shared SqlDriver; transaction support comes
 * from TransacterImpl.
 */
internal class SelectedDataTableQueriesImpl(private val database: LayerObjectsDBImpl, private val driver: SqlDriver) : TransacterImpl(driver), SelectedDataTableQueries {
  /**
   * Holds the selectAll queries that are currently registered. Each write passes this list to
   * notifyQueries so those queries are told to refresh.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectBy: MutableList<Query<*>> = copyOnWriteList()

  internal val selectSingleSelected: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads columns by position: 0 id, 1 acc_id, 2 data_table_id, 3 app_section_code, 4
   * is_single_selection. The flag is stored as an integer and maps to true only when it equals 1,
   * so a stored 2 reads as false.
   */
  override fun <T : Any> selectAll(acc_id: Long, mapper: (
    id: Long,
    acc_id: Long,
    data_table_id: Long,
    app_section_code: String,
    is_single_selection: Boolean
  ) -> T): Query<T> = SelectAllQuery(acc_id)  { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!! == 1L
    )
  }

  /**
   * Same query as the generic overload, with a mapper that builds SelectedDataTable rows directly.
   */
  override fun selectAll(acc_id: Long): Query<SelectedDataTable> = selectAll(acc_id) { id, acc_id_, data_table_id, app_section_code, is_single_selection ->
    SelectedDataTable(
      id,
      acc_id_,
      data_table_id,
      app_section_code,
      is_single_selection
    )
  }

  /**
   * All three filters must match exactly. For example, (7, "x", true) returns only rows with
   * acc_id 7, section "x" and flag 1.
   */
  override fun <T : Any> selectBy(
    acc_id: Long,
    app_section_code: String,
    is_single_selection: Boolean,
    mapper: (
      id: Long,
      acc_id: Long,
      data_table_id: Long,
      app_section_code: String,
      is_single_selection: Boolean
    ) -> T
  ): Query<T> = SelectByQuery(acc_id, app_section_code, is_single_selection)  { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!! == 1L
    )
  }

  override fun selectBy(
    acc_id: Long,
    app_section_code: String,
    is_single_selection: Boolean
  ): Query<SelectedDataTable> = selectBy(acc_id, app_section_code, is_single_selection) { id, acc_id_, data_table_id, app_section_code_, is_single_selection_ ->
    SelectedDataTable(
      id,
      acc_id_,
      data_table_id,
      app_section_code_,
      is_single_selection_
    )
  }

  /**
   * Returns only rows whose flag column is 1 for the given account.
   */
  override fun <T : Any> selectSingleSelected(acc_id: Long, mapper: (
    id: Long,
    acc_id: Long,
    data_table_id: Long,
    app_section_code: String,
    is_single_selection: Boolean
  ) -> T): Query<T> = SelectSingleSelectedQuery(acc_id)  { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!! == 1L
    )
  }

  override fun selectSingleSelected(acc_id: Long): Query<SelectedDataTable> = selectSingleSelected(acc_id) { id, acc_id_, data_table_id, app_section_code, is_single_selection ->
    SelectedDataTable(
      id,
      acc_id_,
      data_table_id,
      app_section_code,
      is_single_selection
    )
  }

  override fun insert(
    acc_id: Long,
    data_table_id: Long,
    app_section_code: String,
    is_single_selection: Boolean
  ) {
    // The id column is not bound, so the statement supplies only four values. With OR REPLACE, a
    // row that breaks a uniqueness constraint is deleted and this one is written in its place.
    driver.execute(1226198216, """INSERT OR REPLACE INTO SelectedDataTable(acc_id, data_table_id,app_section_code,is_single_selection) VALUES (?, ?,?,?)""", 4) {
          bindLong(1, acc_id)
          bindLong(2, data_table_id)
          bindString(3, app_section_code)
          // Booleans are stored as 1 or 0, which the reads and the flag-based deletes rely on.
          bindLong(4, if (is_single_selection) 1L else 0L)
        }
    // Every read depends on this table, so all three lists are notified after the write completes.
    notifyQueries(1226198216) { 
      database.selectedDataTableQueries.selectAll + 
        database.selectedDataTableQueries.selectBy + 
        database.selectedDataTableQueries.selectSingleSelected
    }
  }

  override fun deleteByDataTableId(acc_id: Long, data_table_id: Long) {
    // Removes the rows for one data table within one account.
    driver.execute(481848334, """DELETE FROM SelectedDataTable WHERE  acc_id =? AND data_table_id =?""", 2) {
          bindLong(1, acc_id)
          bindLong(2, data_table_id)
        }
    notifyQueries(481848334) { 
      database.selectedDataTableQueries.selectAll + 
        database.selectedDataTableQueries.selectBy + 
        database.selectedDataTableQueries.selectSingleSelected
    }
  }

  override fun deleteAll(acc_id: Long) {
    driver.execute(1000021895, """DELETE FROM SelectedDataTable WHERE acc_id=?""", 1) {
          bindLong(1, acc_id)
        }
    notifyQueries(1000021895) { 
      database.selectedDataTableQueries.selectAll + 
        database.selectedDataTableQueries.selectBy + 
        database.selectedDataTableQueries.selectSingleSelected
    }
  }

  override fun deleteAllByMultipleSelection(acc_id: Long) {
    // Removes only the account's rows with flag 0 and keeps the single-selection rows.
    driver.execute(1855692478, """DELETE FROM SelectedDataTable WHERE acc_id=? AND is_single_selection = 0""", 1) {
          bindLong(1, acc_id)
        }
    notifyQueries(1855692478) { 
      database.selectedDataTableQueries.selectAll + 
        database.selectedDataTableQueries.selectBy + 
        database.selectedDataTableQueries.selectSingleSelected
    }
  }

  override fun deleteAllBySingleSelection(acc_id: Long) {
    // The counterpart of deleteAllByMultipleSelection: removes only the rows with flag 1.
    driver.execute(1750282246, """DELETE FROM SelectedDataTable WHERE acc_id=? AND is_single_selection = 1""", 1) {
          bindLong(1, acc_id)
        }
    notifyQueries(1750282246) { 
      database.selectedDataTableQueries.selectAll + 
        database.selectedDataTableQueries.selectBy + 
        database.selectedDataTableQueries.selectSingleSelected
    }
  }

  /**
   * This is an inner class so it can reach the driver. Passing selectAll to Query registers it in
   * the list that notifyQueries uses.
   */
  private inner class SelectAllQuery<out T : Any>(
    public val acc_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAll, mapper) {
    /**
     * SELECT * relies on the table's column order matching the mapper indexes 0 to 4.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-357244266, """SELECT * FROM SelectedDataTable WHERE acc_id =?""", 1) {
          bindLong(1, acc_id)
        }

    override fun toString(): String  {
      return "SelectedDataTable.sq:selectAll"
    }
  }

  private inner class SelectByQuery<out T : Any>(
    public val acc_id: Long,
    public val app_section_code: String,
    public val is_single_selection: Boolean,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectBy, mapper) {
    /**
     * Binding order follows the placeholders, and the flag is converted to 1 or 0 to match how
     * insert stores it.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-2089733950, """SELECT * FROM SelectedDataTable WHERE acc_id =? AND app_section_code=? AND is_single_selection = ?""", 3) {
          bindLong(1, acc_id)
          bindString(2, app_section_code)
          bindLong(3, if (is_single_selection) 1L else 0L)
        }

    override fun toString(): String  {
      return "SelectedDataTable.sq:selectBy"
    }
  }

  /**
   * Registers in selectSingleSelected so that writes refresh it too.
   */
  private inner class SelectSingleSelectedQuery<out T : Any>(
    public val acc_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectSingleSelected, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1496510190, """SELECT * FROM SelectedDataTable WHERE acc_id =? AND is_single_selection = 1""", 1) {
          bindLong(1, acc_id)
        }

    /**
     * Returns a fixed label naming the query, not the row data.
     */
    override fun toString(): String  {
      return "SelectedDataTable.sq:selectSingleSelected"
    }
  }
}
