/*
 * Runs one DELETE on LocalObjectRemovedFiles, limited to rows carrying the given acc_id; rows with
 * other values stay.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

import ru.gs.layerobjectslib.layerobjects.LocalObjectRemovedFilesQueries

internal class LocalObjectRemovedFilesQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), LocalObjectRemovedFilesQueries {
  override fun deleteAll(acc_id: Long) {
    driver.execute(257030517, """DELETE FROM LocalObjectRemovedFiles WHERE acc_id = ?""", 1) {
      // The acc_id fills the statement's only placeholder, so the value is bound and never spliced
      // into the SQL text.
      bindLong(1, acc_id)
    }
  }
}
