/*
 * Its one method, deleteAll, takes an acc_id; transactions come from Transacter.
 */
package ru.gs.layerobjectslib.layerobjects

import com.squareup.sqldelight.Transacter

interface ObjectUrlQueries : Transacter {
  fun deleteAll(acc_id: Long)
}
