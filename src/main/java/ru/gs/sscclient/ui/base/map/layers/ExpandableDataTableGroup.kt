/*
 * Row state for one collapsible group: its data table count, selected count and expansion flag.
 */
package ru.gs.sscclient.ui.base.map.layers

data class ExpandableDataTableGroup(
    var id: Int,
    val name: String,
    var dataTablesCount: Int,
    var selectedDataTablesCount: Int,
    var isExpanded: Boolean
)
