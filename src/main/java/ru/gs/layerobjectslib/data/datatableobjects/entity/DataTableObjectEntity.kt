/*
 * Bundles one table object's field values, id and geometry field names, draft flag and timestamp.
 */
package ru.gs.layerobjectslib.data.datatableobjects.entity

data class DataTableObjectEntity(
    val dataTableId: Long,
    val objectId: Long,
    val fields: List<FieldValueEntity>,
    val geomFieldName: String?,
    val idFieldName: String,
    val isDraft: Boolean,
    val timestamp: Long,
)
