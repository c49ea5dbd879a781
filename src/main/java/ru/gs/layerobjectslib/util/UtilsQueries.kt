/*
 * Declares a transacter query that returns the last inserted row id.
 */
package ru.gs.layerobjectslib.util

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

@Suppress("EXPECTED_DECLARATION_WITH_DEFAULT_PARAMETER")
interface UtilsQueries : Transacter {
  public fun lastInsertedRowId(): Query<Long>
}
