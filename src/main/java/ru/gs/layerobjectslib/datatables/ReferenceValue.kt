/*
 * Holds one reference value tied to a data table and, optionally, to an attribute, and overrides
 * toString to print each field on its own line.
 */
package ru.gs.layerobjectslib.datatables

data class ReferenceValue(

  val primary_key: Long,
  val acc_id: Long,
  val data_table_id: Long,
  val attribute_primary_key: Long?,
  val value: String,
  val valueName: String?,
) {
  override fun toString(): String {
    return """
    |ReferenceValue [
    |  primary_key: $primary_key
    |  acc_id: $acc_id
    |  data_table_id: $data_table_id
    |  attribute_primary_key: $attribute_primary_key
    |  value: $value
    |  valueName: $valueName
    |]
    """.trimMargin()
  }
}
