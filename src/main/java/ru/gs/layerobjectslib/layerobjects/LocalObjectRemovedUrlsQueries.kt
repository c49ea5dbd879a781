/*
 * Transaction support plus a deleteAll whose only argument is acc_id.
 */
package ru.gs.layerobjectslib.layerobjects

import com.squareup.sqldelight.Transacter

interface LocalObjectRemovedUrlsQueries : Transacter {
  fun deleteAll(acc_id: Long)
}
