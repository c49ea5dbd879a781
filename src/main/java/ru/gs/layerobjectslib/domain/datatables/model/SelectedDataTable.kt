/*
 * Pairs a data table id with a single-selection flag.
 */
package ru.gs.layerobjectslib.domain.datatables.model

data class SelectedDataTable(
    val dataTableId: Long,
    val isSingleSelection: Boolean
)
