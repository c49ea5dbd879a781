/*
 * List entry naming an object in its table, with display texts and flags.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

data class DataTableObjectItem (
    val dataTableId: Long,
    val objectId: Long,
    val title: String,
    val subTitle: String,
    val isDraft: Boolean,
    val hasChanges: Boolean
)
