/*
 * Holds one object of a data table, scoped by account. It has an identifier field, an optional
 * geometry field, a draft flag and a timestamp.
 */
package ru.gs.layerobjectslib.datatableobjects

data class DataTableObject(
        val primary_key: Long,
        val acc_id: Long,
        val object_id: Long,
        val data_table_id: Long,
        val id_field: String,
        val geometry_field: String?,
        val is_draft: Boolean,
        val timestamp: Long
) {
    /**
     * Lists each property on its own line once trimMargin strips the leading bars.
     */
    override fun toString(): String = """
  |DataTableObject [
  |  primary_key: $primary_key
  |  acc_id: $acc_id
  |  object_id: $object_id
  |  data_table_id: $data_table_id
  |  id_field: $id_field
  |  geometry_field: $geometry_field
  |  is_draft: $is_draft
  |  timestamp: $timestamp
  |]
  """.trimMargin()
}
