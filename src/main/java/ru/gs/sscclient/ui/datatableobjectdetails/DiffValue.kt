/*
 * Holds the before and after display text of one changed field; a null side prints as empty.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

data class DiffValue(
    val originalValue: String?, val changedValue: String?
)
