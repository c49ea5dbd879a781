/*
 * Reads and writes the SelectedLayer table one account id at a time, turning rows into
 * SelectedLayer objects or into whatever a caller's mapper builds. Each read returns a Query
 * registered in one of two listener lists held here. Every write runs its SQL and then notifies
 * both lists, so all live reads re-run. The boolean flag is stored as 1 or 0 and read back by
 * comparing with 1.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import ru.gs.layerobjectslib.layerobjects.SelectedLayer
import ru.gs.layerobjectslib.layerobjects.SelectedLayerQueries

internal class SelectedLayerQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), SelectedLayerQueries {
  /**
   * Live getAll queries that writes must refresh; the copy-on-write list lets notification iterate
   * while queries are added or removed.
   */
  internal val getAll: MutableList<Query<*>> = copyOnWriteList()

  internal val getSingleSelected: MutableList<Query<*>> = copyOnWriteList()

  public override fun <T : Any> getAll(acc_id: Long,
      mapper: (
    acc_id: Long,
    layer_id: Long,
    group_id: Long,
    is_single_selection: Boolean
  ) -> T): Query<T> = GetAllQuery(acc_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!! == 1L
    )
  }

  public override fun getAll(acc_id: Long): Query<SelectedLayer> = getAll(acc_id) { acc_id, layer_id, group_id, is_single_selection ->
    SelectedLayer(
      acc_id,
      layer_id,
      group_id,
      is_single_selection
    )
  }

  /**
   * Same positional mapping as getAll, but the SQL keeps only rows whose flag is 1.
   */
  public override fun <T : Any> getSingleSelected(acc_id: Long,
      mapper: (
    acc_id: Long,
    layer_id: Long,
    group_id: Long,
    is_single_selection: Boolean
  ) -> T): Query<T> = GetSingleSelectedQuery(acc_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!! == 1L
    )
  }

  public override fun getSingleSelected(acc_id: Long): Query<SelectedLayer> =
      getSingleSelected(acc_id) { acc_id, layer_id, group_id, is_single_selection ->
    SelectedLayer(
      acc_id,
      layer_id,
      group_id,
      is_single_selection
    )
  }

  public override fun insert(
    acc_id: Long,
    layer_id: Long,
    group_id: Long,
    is_single_selection: Boolean
  ): Unit {
    // With INSERT OR REPLACE, a row clashing with a unique constraint is replaced instead of
    // failing, so repeating an insert overwrites rather than errors.
    driver.execute(-2127941271, """INSERT OR REPLACE INTO SelectedLayer (acc_id, layer_id, group_id,is_single_selection) VALUES (?, ?, ?,?)""",
        4) {
      bindLong(1, acc_id)
      bindLong(2, layer_id)
      bindLong(3, group_id)
      bindLong(4, if (is_single_selection) 1L else 0L)
    }
    // Notifying after the write lets re-run queries see the new row; both lists are notified
    // because an insert can change either result set.
    notifyQueries(-2127941271) {database.selectedLayerQueries.getAll + database.selectedLayerQueries.getSingleSelected}
  }

  public override fun deleteByLayerId(
    acc_id: Long,
    layer_id: Long,
    group_id: Long
  ): Unit {
    // Removes only the row matching all three of account, layer and group, not every row with that
    // layer id.
    driver.execute(-998704166, """DELETE FROM SelectedLayer WHERE  acc_id =? AND layer_id =? AND group_id=?""",
        3) {
      bindLong(1, acc_id)
      bindLong(2, layer_id)
      bindLong(3, group_id)
    }
    notifyQueries(-998704166) {database.selectedLayerQueries.getAll +
        database.selectedLayerQueries.getSingleSelected}
  }

  public override fun deleteAll(acc_id: Long): Unit {
    driver.execute(244706118, """DELETE FROM SelectedLayer WHERE acc_id=?""", 1) {
      bindLong(1, acc_id)
    }
    notifyQueries(244706118) {database.selectedLayerQueries.getAll +
        database.selectedLayerQueries.getSingleSelected}
  }

  public override fun deleteAllByMultipleSelection(acc_id: Long): Unit {
    // Clears only rows with flag 0 for the account, leaving single-selection rows in place.
    driver.execute(-602020705, """DELETE FROM SelectedLayer WHERE acc_id=? AND is_single_selection = 0""",
        1) {
      bindLong(1, acc_id)
    }
    notifyQueries(-602020705) {database.selectedLayerQueries.getAll +
        database.selectedLayerQueries.getSingleSelected}
  }

  public override fun deleteAllBySingleSelection(acc_id: Long): Unit {
    // Removes only rows with flag 1, the opposite of the delete above.
    driver.execute(-4228569, """DELETE FROM SelectedLayer WHERE acc_id=? AND is_single_selection = 1""",
        1) {
      bindLong(1, acc_id)
    }
    notifyQueries(-4228569) {database.selectedLayerQueries.getAll +
        database.selectedLayerQueries.getSingleSelected}
  }

  /**
   * Passing the getAll list to Query is what makes this query reachable by notifyQueries; being an
   * inner class gives it the driver and that list.
   */
  private inner class GetAllQuery<out T : Any>(
    @JvmField
    public val acc_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAll, mapper) {
    /**
     * The acc_id captured at creation is bound again on every execute, so a re-run after a write
     * reads the same account.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(2101451035, """SELECT * FROM SelectedLayer WHERE acc_id =?""",
        1) {
      bindLong(1, acc_id)
    }

    public override fun toString(): String = "SelectedLayer.sq:getAll"
  }

  private inner class GetSingleSelectedQuery<out T : Any>(
    @JvmField
    public val acc_id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getSingleSelected, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(1107518281,
        """SELECT * FROM SelectedLayer WHERE acc_id =? AND is_single_selection = 1""", 1) {
      bindLong(1, acc_id)
    }

    public override fun toString(): String = "SelectedLayer.sq:getSingleSelected"
  }
}
