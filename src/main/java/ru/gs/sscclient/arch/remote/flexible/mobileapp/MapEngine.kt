/*
 * Holds the alternative-map switch from JSON, which reads as false when the key is absent.
 */
package ru.gs.sscclient.arch.remote.flexible.mobileapp

import com.google.gson.annotations.SerializedName

data class MapEngine(
    @SerializedName("is_use_alternative_map")
    val isUseAlternativeMap: Boolean
)
