/*
 * Holds one media entry of an object: a name, an Int type and a URL or path string. It is scoped
 * by account, data table, object id and draft flag.
 */
package ru.gs.layerobjectslib.datatableobjects

data class LocalObjectMedia(
        val primary_key: Long,
        val acc_id: Long,
        val data_table_id: Long,
        val object_id: Long,
        val is_draft: Boolean,
        val name: String,
        val type: Int,
        val url_or_path: String
) {
    /**
     * Prints type as its raw Int value.
     */
    override fun toString(): String = """
  |LocalObjectMedia [
  |  primary_key: $primary_key
  |  acc_id: $acc_id
  |  data_table_id: $data_table_id
  |  object_id: $object_id
  |  is_draft: $is_draft
  |  name: $name
  |  type: $type
  |  url_or_path: $url_or_path
  |]
  """.trimMargin()
}
