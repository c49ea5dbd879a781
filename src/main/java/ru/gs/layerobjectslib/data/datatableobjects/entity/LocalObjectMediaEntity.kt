/*
 * Describes one object media item by name, integer type and URL or path.
 */
package ru.gs.layerobjectslib.data.datatableobjects.entity

data class LocalObjectMediaEntity(
    val dataTableId: Long,
    val objectId: Long,
    val isDraft: Boolean,
    val name: String,
    val type: Int,
    val urlOrPath: String
)
