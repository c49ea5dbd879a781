/*
 * Drops the LocalObjectUrl rows whose acc_id matches, using a single parameterised DELETE.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

import ru.gs.layerobjectslib.layerobjects.LocalObjectUrlQueries

internal class LocalObjectUrlQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), LocalObjectUrlQueries {
  override fun deleteAll(acc_id: Long) {
    driver.execute(184376268, """DELETE FROM LocalObjectUrl WHERE acc_id = ?""", 1) {
      // Index 1 is the first and only placeholder in the statement above.
      bindLong(1, acc_id)
    }
  }
}
