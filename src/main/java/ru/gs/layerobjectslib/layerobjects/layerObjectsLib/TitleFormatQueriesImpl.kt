/*
 * Runs SQLDelight statements against the TitleFormat table: a select of format and fields by
 * primary key, an insert, and two deletes filtered by acc_id. Each write runs through the driver
 * and then calls notifyQueries, so live Query objects registered in select and in several
 * dataTableInfoQueries lists run again. SelectQuery keeps its key and turns cursor columns 0 and 1
 * into a result through a mapper supplied by the caller.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import ru.gs.layerobjectslib.datatables.TitleFormatQueries
import ru.gs.layerobjectslib.datatables.titleFormat.Select

internal class TitleFormatQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), TitleFormatQueries {
  /**
   * Listener list shared by every SelectQuery; each write method passes it to notifyQueries so
   * that open queries are refreshed.
   */
  internal val select: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The !! asserts that both columns are non-null; a null in either column throws
   * NullPointerException while mapping.
   */
  override fun <T : Any> select(primary_key: Long, mapper: (format: String, fields: String) ->
      T): Query<T> = SelectQuery(primary_key) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun select(primary_key: Long): Query<Select> = select(primary_key) { format, fields ->
      Select(
    format,
    fields
  )
  }

  override fun insert(
    acc_id: Long,
    data_table_id: Long,
    format: String,
    fields: String
  ) {
    // The same integer identifies this statement both to the driver and to the notifyQueries call
    // below.
    driver.execute(358386126, """
        |INSERT INTO TitleFormat(
        |   acc_id,
        |   data_table_id,
        |   format,
        |   fields
        |) VALUES (?,?,?,?)
        """.trimMargin(), 4) {
          bindLong(1, acc_id)
          bindLong(2, data_table_id)
          bindString(3, format)
          bindString(4, fields)
        }
    // The lambda joins this select list with six dataTableInfoQueries lists, so observers of those
    // queries also re-run after a TitleFormat change.
    notifyQueries(358386126, {database.titleFormatQueries.select + 
            database.dataTableInfoQueries.selectAll + 
            database.dataTableInfoQueries.selectAllBySystemCode + 
            database.dataTableInfoQueries.selectBy + 
            database.dataTableInfoQueries.selectServiceDataTable + 
            database.dataTableInfoQueries.selectServiceDataTableBy + 
            database.dataTableInfoQueries.selectAllBy})
  }

  override fun deleteAll(acc_id: Long) {
    // Every row for the account goes; if none match, notification still runs.
    driver.execute(-581796671, """DELETE FROM TitleFormat WHERE acc_id =?""", 1) {
          bindLong(1, acc_id)
        }
    notifyQueries(-581796671, {database.titleFormatQueries.select + 
            database.dataTableInfoQueries.selectAll + 
            database.dataTableInfoQueries.selectAllBySystemCode + 
            database.dataTableInfoQueries.selectBy + 
            database.dataTableInfoQueries.selectServiceDataTable + 
            database.dataTableInfoQueries.selectServiceDataTableBy + 
            database.dataTableInfoQueries.selectAllBy})
  }

  override fun deleteByDataTableId(acc_id: Long, data_table_id: Long) {
    driver.execute(376441032, """DELETE FROM TitleFormat WHERE acc_id =? AND data_table_id=?""", 2)
        {
          bindLong(1, acc_id)
          bindLong(2, data_table_id)
        }
    notifyQueries(376441032, {database.titleFormatQueries.select + 
            database.dataTableInfoQueries.selectAll + 
            database.dataTableInfoQueries.selectAllBySystemCode + 
            database.dataTableInfoQueries.selectBy + 
            database.dataTableInfoQueries.selectServiceDataTable + 
            database.dataTableInfoQueries.selectServiceDataTableBy + 
            database.dataTableInfoQueries.selectAllBy})
  }

  /**
   * Declared inner so that it can reach driver and the select listener list of the outer object.
   */
  private inner class SelectQuery<out T : Any>(
    public val primary_key: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(select, mapper) {
    public override fun execute(): SqlCursor =
        driver.executeQuery(636156945, """SELECT format,fields FROM TitleFormat WHERE primary_key = ?""",
        1) {
          // The key is bound again on every execute, so a query that runs again after a
          // notification reads the current rows.
          bindLong(1, primary_key)
        }

    public override fun toString(): String = "TitleFormat.sq:select"
  }
}
