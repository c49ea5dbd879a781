/*
 * An immutable record of one field's metadata, tied to acc_id and layer_id, with its key_name,
 * human_name, type_name and boolean flags for display, editing, upsert and search.
 */
package ru.gs.layerobjectslib.layerobjects

data class FieldMeta(
    val id: Int,
    val acc_id: Long,
    val key_name: String,
    val layer_id: Long,
    val human_name: String,
    val is_title: Boolean,
    val is_visible: Boolean,
    val type_name: String,
    val escape_html_symbols: Boolean,
    val reference_field: Boolean,
    val for_upsert: Boolean,
    val is_visible_for_browse: Boolean,
    val is_visible_for_edit: Boolean,
    val for_search: Boolean
) {
    /**
     * Replaces the data-class default with one property per line inside FieldMeta [ ]; trimMargin
     * removes the indentation up to each leading bar.
     */
    override fun toString(): String =
        """
        |FieldMeta [
        |  id: $id
        |  acc_id: $acc_id
        |  key_name: $key_name
        |  layer_id: $layer_id
        |  human_name: $human_name
        |  is_title: $is_title
        |  is_visible: $is_visible
        |  type_name: $type_name
        |  escape_html_symbols: $escape_html_symbols
        |  reference_field: $reference_field
        |  for_upsert: $for_upsert
        |  is_visible_for_browse: $is_visible_for_browse
        |  is_visible_for_edit: $is_visible_for_edit
        |  for_search: $for_search
        |]
        """.trimMargin()
}
