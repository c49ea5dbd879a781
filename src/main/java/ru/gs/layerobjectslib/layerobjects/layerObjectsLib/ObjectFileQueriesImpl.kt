/*
 * Deletes the ObjectFile rows of the given acc_id with one bound statement; transactions come from
 * TransacterImpl.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

import ru.gs.layerobjectslib.layerobjects.ObjectFileQueries

internal class ObjectFileQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ObjectFileQueries {
  override fun deleteAll(acc_id: Long) {
    // Nothing is returned, so callers learn neither whether rows existed nor how many were
    // removed.
    driver.execute(2075738104, """DELETE FROM ObjectFile WHERE acc_id = ?""", 1) {
      bindLong(1, acc_id)
    }
  }
}
