/*
 * Adds to Transacter a single deleteAll that takes an acc_id value.
 */
package ru.gs.layerobjectslib.layerobjects

import com.squareup.sqldelight.Transacter

interface LayerObjectDbQueries : Transacter {
  fun deleteAll(acc_id: Long)
}
