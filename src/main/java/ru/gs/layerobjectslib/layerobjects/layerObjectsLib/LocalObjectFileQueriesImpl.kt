/*
 * Removes all LocalObjectFile rows for the given acc_id in one DELETE, with transactions inherited
 * from TransacterImpl.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

import ru.gs.layerobjectslib.layerobjects.LocalObjectFileQueries

internal class LocalObjectFileQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), LocalObjectFileQueries {
  override fun deleteAll(acc_id: Long) {
    driver.execute(-1784511659, """DELETE FROM LocalObjectFile WHERE acc_id = ?""", 1) {
      // An acc_id with no rows is not an error; the statement simply deletes nothing.
      bindLong(1, acc_id)
    }
  }
}
