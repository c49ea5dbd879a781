/*
 * Extends Transacter with a deleteAll keyed on an acc_id value.
 */
package ru.gs.layerobjectslib.layerobjects

import com.squareup.sqldelight.Transacter

interface LocalObjectFileQueries : Transacter {
  fun deleteAll(acc_id: Long)
}
