/*
 * Runs the ReferenceValue table's SQL through an SqlDriver: one lookup by primary key that maps
 * its two columns into a caller-chosen type, one insert and two deletes. Every write runs its
 * statement, then calls notifyQueries with the same identifier. That call passes this class's
 * select list and three attribute query lists held on the shared database object, so queries built
 * on any of them re-run. Each SelectQuery registers in the select list, which is what ties it to
 * those notifications.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import ru.gs.layerobjectslib.datatables.ReferenceValueQueries
import ru.gs.layerobjectslib.datatables.referenceValue.Select

internal class ReferenceValueQueriesImpl(private val database: LayerObjectsDBImpl, private val driver: SqlDriver) : TransacterImpl(driver),
    ReferenceValueQueries {
  /**
   * Holds the live SelectQuery instances; every write hands this list to notifyQueries so their
   * listeners learn of the change.
   */
  internal val select: MutableList<Query<*>> = copyOnWriteList()

  override fun <T : Any> select(primary_key: Long, mapper: (value: String, valueName: String?) ->
      T): Query<T> = SelectQuery(primary_key) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)
    )
  }

  /**
   * Default mapper that wraps both columns into the Select row type.
   */
  override fun select(primary_key: Long): Query<Select> = select(primary_key) { value, valueName
      ->
    Select(
      value,
      valueName
    )
  }

  override fun insert(
    acc_id: Long,
    data_table_id: Long,
    attribute_primary_key: Long?,
    `value`: String,
    valueName: String?
  ) {
    // The integer identifies this statement to the driver and is reused in the notifyQueries call
    // below; 5 is the number of bound parameters.
    driver.execute(
        771710997,
        """
    |INSERT INTO ReferenceValue(
    |    acc_id,
    |    data_table_id,
    |    attribute_primary_key,
    |    value,
    |    valueName) VALUES(?,?,?,?,?)
    """.trimMargin(), 5
    ) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
      // bindLong takes a nullable Long, so a missing attribute_primary_key is stored as SQL NULL.
      bindLong(3, attribute_primary_key)
      bindString(4, value)
      bindString(5, valueName)
    }
    notifyQueries(771710997, {	database.referenceValueQueries.select + database.attributeQueries.selectAll + database.attributeQueries.selectBy + database.attributeQueries.selectAllBy })
  }

  override fun deleteAll(acc_id: Long) {
    // Removes every row of the account; deleteByDataTableId narrows the same delete to one data
    // table.
    driver.execute(-891802342, """DELETE FROM ReferenceValue WHERE acc_id =?""", 1) {
      bindLong(1, acc_id)
    }
    notifyQueries(-891802342, {	database.referenceValueQueries.select + database.attributeQueries.selectAll + database.attributeQueries.selectBy + database.attributeQueries.selectAllBy })
  }

  override fun deleteByDataTableId(acc_id: Long, data_table_id: Long) {
    driver.execute(-1608786463, """DELETE FROM ReferenceValue WHERE acc_id =? AND data_table_id=?""", 2) {
      bindLong(1, acc_id)
      bindLong(2, data_table_id)
    }
    notifyQueries(-1608786463, {	database.referenceValueQueries.select + database.attributeQueries.selectAll + database.attributeQueries.selectBy + database.attributeQueries.selectAllBy })
  }

  private inner class SelectQuery<out T : Any>(
    public val primary_key: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(select, mapper) {
    /**
     * Runs again on each execution, binding the key this instance was built with.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1049481816,
        """SELECT value,valueName FROM ReferenceValue WHERE primary_key = ?""", 1) {
      bindLong(1, primary_key)
    }

    /**
     * Label shown when the query is printed or logged.
     */
    override fun toString(): String = "ReferenceValue.sq:select"
  }
}
