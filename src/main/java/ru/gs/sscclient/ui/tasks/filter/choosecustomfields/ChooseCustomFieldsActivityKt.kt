/*
 * Adds key-value writers to JSONStringer that skip absent values, so callers can write optional
 * fields of an open object without their own null checks.
 */
@file:JvmName("ChooseCustomFieldsActivityKt")

package ru.gs.sscclient.ui.tasks.filter.choosecustomfields

import org.json.JSONStringer

/**
 * For a null value neither key nor value is written, so no key is ever left without its value.
 */
fun JSONStringer.putValue(value: Any?, tag: String) {
    if (value != null) {
        this.also { jsonStringer ->
            jsonStringer.key(tag)
            jsonStringer.value(value)
        }
    }
}

// Writes the value typed according to the custom field format; unknown formats are written as strings
fun JSONStringer.putValue(value: String?, tag: String, format: String) {
    if (!value.isNullOrBlank()) {

        when (format) {
            "int" -> {
                this.key(tag).value(value.toInt())
            }
            "float" -> {
                this.key(tag).value(value.toFloat())
            }
            "bool" -> {
                // toBoolean is true only for "true" in any letter case, so any other text writes
                // false.
                this.key(tag).value(value.toBoolean())
            }
            "date" -> {
                // A date is written as a Long, so its text must be a whole number.
                this.key(tag).value(value.toLong())
            }
            else -> {
                this.key(tag).value(value)
            }
        }
    }
}
