/*
 * Holds one immutable record of identifiers, access flags, title/subtitle format settings and
 * optional geometry and style values, with a readable multi-line text form for logging or
 * debugging.
 */
package ru.gs.layerobjectslib.datatables.dataTableInfo

/**
 * As a data class, equals, hashCode, copy and componentN are generated over every constructor
 * property; the nullable ones may be absent without failing construction.
 */
data class SelectBy (
    val primary_key: Long,
    val acc_id: Long,
    val system_code: String,
    val id: Long,
    val title: String,
    val key_name: String,
    val id_field: String,
    val group_id: Int?,
    val group_name: String?,
    val is_edit: Boolean,
    val is_write: Boolean,
    val is_read: Boolean,
    val have_service_objects: Boolean,
    val have_import_objects: Boolean,
    val titleFormat: String?,
    val titleFields: String?,
    val subtitleFormat: String?,
    val subtitleFields: String?,
    val layer_type: String?,
    val style: String?,
    val geometry_field: String?,
    val geometry_type: String?,
    val type_name: String?
) {
    /**
     * Replaces the generated single-line toString with one property per line, in declaration
     * order.
     */
    override fun toString(): String {
        // trimMargin strips each line's indentation up to and including the bar and drops the
        // blank first and last lines, so output starts with "SelectBy [" and null fields print as
        // "null".
        return """
        |SelectBy [
        |  primary_key: $primary_key
        |  acc_id: $acc_id
        |  system_code: $system_code
        |  id: $id
        |  title: $title
        |  key_name: $key_name
        |  id_field: $id_field
        |  group_id: $group_id
        |  group_name: $group_name
        |  is_edit: $is_edit
        |  is_write: $is_write
        |  is_read: $is_read
        |  have_service_objects: $have_service_objects
        |  have_import_objects: $have_import_objects
        |  titleFormat: $titleFormat
        |  titleFields: $titleFields
        |  subtitleFormat: $subtitleFormat
        |  subtitleFields: $subtitleFields
        |  layer_type: $layer_type
        |  style: $style
        |  geometry_field: $geometry_field
        |  geometry_type: $geometry_type
        |  type_name: $type_name
        |]
        """.trimMargin()
    }
}
