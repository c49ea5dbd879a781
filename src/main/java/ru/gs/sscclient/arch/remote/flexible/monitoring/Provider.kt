/*
 * Decodes a provider's mode and type as nullable JSON strings.
 */
package ru.gs.sscclient.arch.remote.flexible.monitoring

import com.google.gson.annotations.SerializedName

data class Provider(
    @SerializedName("mode")
    val mode: String?,
    @SerializedName("type")
    val type: String?
)
