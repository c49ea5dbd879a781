/*
 * Carries the ids and titles of a created data-table object as one value.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

data class CreatedObjectData(val dataTableId: Long, val objectId: Long, val dataTableTitle: String, val objectTitle: String)
