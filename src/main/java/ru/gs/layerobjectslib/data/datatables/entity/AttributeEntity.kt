/*
 * Holds one attribute's key, title, type and flags; fieldValues and both visibility flags can be
 * reassigned.
 */
package ru.gs.layerobjectslib.data.datatables.entity

data class AttributeEntity(
    val keyName: String,
    val title: String,
    val visible: Boolean,
    val type: String?,
    var fieldValues: List<ReferenceValueEntity>?,
    val escapeHtmlSymbols: Boolean,
    var visibleForBrowse: Boolean,
    var visibleForEdit: Boolean
)
