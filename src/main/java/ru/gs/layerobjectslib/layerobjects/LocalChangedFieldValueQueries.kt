/*
 * Transacter plus one deleteAll whose only argument is an acc_id.
 */
package ru.gs.layerobjectslib.layerobjects

import com.squareup.sqldelight.Transacter

interface LocalChangedFieldValueQueries : Transacter {
  fun deleteAll(acc_id: Long)
}
