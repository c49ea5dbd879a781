/*
 * Describes one object media item with its id, name, type, both URLs and a removed flag.
 */
package ru.gs.layerobjectslib.data.datatableobjects.entity

data class ObjectMediaEntity(
    val dataTableId: Long,
    val objectId: Long,
    val isDraft: Boolean,
    val mediaId: Long,
    val name: String,
    val type: Int,
    val url: String,
    val urlAbsolute: String,
    val isRemoved: Boolean
)
