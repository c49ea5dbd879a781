/*
 * Holds one named field value of a table object; value may be null.
 */
package ru.gs.layerobjectslib.data.datatableobjects.entity

data class FieldValueEntity(
    val dataTableId: Long,
    val objectId: Long,
    val isDraft: Boolean,
    val keyName: String,
    val value: String?
)
