/*
 * Clears the LocalChangedFieldValue rows of one acc_id with a single parameterised DELETE on the
 * shared driver.
 */
package ru.gs.layerobjectslib.layerobjects.layerObjectsLib

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

import ru.gs.layerobjectslib.layerobjects.LocalChangedFieldValueQueries

internal class LocalChangedFieldValueQueriesImpl(
  private val database: LayerObjectsDBImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), LocalChangedFieldValueQueries {
  override fun deleteAll(acc_id: Long) {
    // The SQL has one placeholder, hence the parameter count of 1, which the binder below fills.
    driver.execute(-2021018190, """DELETE FROM LocalChangedFieldValue WHERE acc_id = ?""", 1) {
      bindLong(1, acc_id)
    }
  }
}
