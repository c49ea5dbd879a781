/*
 * Stores a title format and its fields text for one account data table, and toString lists one
 * property per line.
 */
package ru.gs.layerobjectslib.datatables

data class TitleFormat(
    val primary_key: Long,
    val acc_id: Long,
    val data_table_id: Long,
    val format: String,
    val fields: String
) {
    override fun toString(): String = """
  |TitleFormat [
  |  primary_key: $primary_key
  |  acc_id: $acc_id
  |  data_table_id: $data_table_id
  |  format: $format
  |  fields: $fields
  |]
  """.trimMargin()
}
