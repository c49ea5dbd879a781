/*
 * Holds one named attribute value of an object, scoped by account, data table, object id and draft
 * flag.
 */
package ru.gs.layerobjectslib.datatableobjects

data class AttributeValue(
        val primary_key: Long,
        val acc_id: Long,
        val data_table_id: Long,
        val object_id: Long,
        val is_draft: Boolean,
        val key_name: String,
        val value: String?
) {
    /**
     * Prints one property per line after trimMargin strips the bars; a null value prints as null.
     */
    override fun toString(): String = """
  |AttributeValue [
  |  primary_key: $primary_key
  |  acc_id: $acc_id
  |  data_table_id: $data_table_id
  |  object_id: $object_id
  |  is_draft: $is_draft
  |  key_name: $key_name
  |  value: $value
  |]
  """.trimMargin()
}
