/*
 * One data-table object listed under an RFID, where every field after the two ids may be null.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

data class ObjectWithRFID(
    val dataTableId: Long,
    val objectId: Long,
    val dataTableTitle: String?,
    val title: String?,
    val subTitle: String?,
    val insertedDate: Long?,
)
