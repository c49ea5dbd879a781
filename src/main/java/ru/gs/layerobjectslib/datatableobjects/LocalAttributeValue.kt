/*
 * Has the same columns as AttributeValue but is a distinct data class. Because of that, instances
 * of the two types never compare equal.
 */
package ru.gs.layerobjectslib.datatableobjects

data class LocalAttributeValue(
        val primary_key: Long,
        val acc_id: Long,
        val data_table_id: Long,
        val object_id: Long,
        val is_draft: Boolean,
        val key_name: String,
        val value: String?
) {
    /**
     * The header names LocalAttributeValue, so printed rows can be told apart from AttributeValue
     * ones.
     */
    override fun toString(): String = """
  |LocalAttributeValue [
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
