/*
 * Deletes every LayerObjectDb row whose acc_id equals the argument, as one parameterised
 * statement; transactions come from TransacterImpl.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

import ru.gs.layerobjectslib.layerobjects.LayerObjectDbQueries

internal class LayerObjectDbQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), LayerObjectDbQueries {
  override fun deleteAll(acc_id: Long) {
    driver.execute(-225295941, """DELETE FROM LayerObjectDb WHERE acc_id = ?""", 1) {
      // Binds the value to the single placeholder; binding indices start at 1.
      bindLong(1, acc_id)
    }
  }
}
