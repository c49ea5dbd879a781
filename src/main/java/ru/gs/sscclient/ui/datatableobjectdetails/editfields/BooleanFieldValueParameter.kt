/*
 * Immutable pairing of a field key name with a string.
 */
package ru.gs.sscclient.ui.datatableobjectdetails.editfields

data class BooleanFieldValueParameter(val keyName: String,
                                      val string: String)
