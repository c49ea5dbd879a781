/*
 * Offers transactions and one deleteAll whose sole parameter is acc_id.
 */
package ru.gs.layerobjectslib.layerobjects

import com.squareup.sqldelight.Transacter

interface LocalObjectRemovedFilesQueries : Transacter {
  fun deleteAll(acc_id: Long)
}
