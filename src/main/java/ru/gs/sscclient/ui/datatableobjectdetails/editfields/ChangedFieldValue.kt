/*
 * One pending edit: a field key and its new value, possibly null.
 */
package ru.gs.sscclient.ui.datatableobjectdetails.editfields

data class ChangedFieldValue(val keyName: String,
                             val value: String?)
