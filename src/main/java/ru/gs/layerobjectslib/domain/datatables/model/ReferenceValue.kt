/*
 * Pairs a raw value with an optional display name; toString shows only the name.
 */
package ru.gs.layerobjectslib.domain.datatables.model

data class ReferenceValue(val value: String, val valueName: String?) {
    /**
     * A missing name prints as an empty string, not as the raw value.
     */
    override fun toString(): String = (valueName ?: "")
}
