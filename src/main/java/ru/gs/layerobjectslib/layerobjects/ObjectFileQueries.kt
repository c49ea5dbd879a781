/*
 * Adds deleteAll, which takes an acc_id, to Transacter's transaction methods.
 */
package ru.gs.layerobjectslib.layerobjects

import com.squareup.sqldelight.Transacter

interface ObjectFileQueries : Transacter {
  fun deleteAll(acc_id: Long)
}
