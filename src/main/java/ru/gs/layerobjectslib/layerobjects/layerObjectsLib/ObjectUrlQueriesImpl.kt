/*
 * Clears the ObjectUrl rows belonging to the given acc_id through one parameterised DELETE.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

import ru.gs.layerobjectslib.layerobjects.ObjectUrlQueries

internal class ObjectUrlQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ObjectUrlQueries {
  override fun deleteAll(acc_id: Long) {
    // Several deleteAll calls wrapped in Transacter's transaction apply together.
    driver.execute(522246862, """DELETE FROM ObjectUrl WHERE acc_id = ?""", 1) {
      bindLong(1, acc_id)
    }
  }
}
