/*
 * Records a table by id and system code, plus a single-selection flag.
 */
package ru.gs.layerobjectslib.data.datatables.entity

data class SelectedDataTableEntity(
    val dataTableId: Long,
    val systemCode: String,
    val isSingleSelection: Boolean
)
