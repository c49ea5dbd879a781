/*
 * Empties LocalObjectRemovedUrls for one acc_id through a single bound DELETE on the driver.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

import ru.gs.layerobjectslib.layerobjects.LocalObjectRemovedUrlsQueries

internal class LocalObjectRemovedUrlsQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), LocalObjectRemovedUrlsQueries {
  override fun deleteAll(acc_id: Long) {
    // Rows with other acc_id values are left untouched by the statement.
    driver.execute(1642637207, """DELETE FROM LocalObjectRemovedUrls WHERE acc_id = ?""", 1) {
      bindLong(1, acc_id)
    }
  }
}
