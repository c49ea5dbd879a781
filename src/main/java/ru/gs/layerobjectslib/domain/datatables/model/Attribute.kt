/*
 * Description of one table column: its key, title, type, reference values and visibility flags.
 */
package ru.gs.layerobjectslib.domain.datatables.model

data class Attribute(
    val keyName: String,
    val title: String,
    val visible: Boolean,
    val type: String?,
    var fieldValues: List<ReferenceValue>?,
    val escapeHtmlSymbols: Boolean,
    var visibleForBrowse: Boolean,
    var visibleForEdit: Boolean,
)
