/*
 * Transacter with one extra call, deleteAll, which is given an acc_id.
 */
package ru.gs.layerobjectslib.layerobjects

import com.squareup.sqldelight.Transacter

interface LocalObjectUrlQueries : Transacter {
  fun deleteAll(acc_id: Long)
}
