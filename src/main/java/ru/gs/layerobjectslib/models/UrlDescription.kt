/*
 * A serializable link whose name maps to the description key. The identifier defaults to null when
 * the input lacks it.
 */
package ru.gs.layerobjectslib.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UrlDescription(
    @SerialName("description")
    val name: String,

    val url: String,

    val identifier: Long? = null,
)
