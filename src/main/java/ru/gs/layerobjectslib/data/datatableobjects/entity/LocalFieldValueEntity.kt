/*
 * Same fields as FieldValueEntity in a separate type; value may be null.
 */
package ru.gs.layerobjectslib.data.datatableobjects.entity

data class LocalFieldValueEntity(
    val dataTableId: Long,
    val objectId: Long,
    val isDraft: Boolean,
    val keyName: String,
    val value: String?
)
