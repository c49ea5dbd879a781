/*
 * A serializable pair of a value and its display name, read from the refValue and refValueName
 * keys.
 */
package ru.gs.layerobjectslib.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferenceValue(
    @SerialName("refValue")
    val value: String,

    @SerialName("refValueName")
    val valueName: String,
) {
    /**
     * String conversion shows only the name and leaves the value out.
     */
    override fun toString(): String = valueName
}
