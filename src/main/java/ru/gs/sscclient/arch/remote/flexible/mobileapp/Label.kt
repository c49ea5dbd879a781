/*
 * Holds one text parsed from JSON, tagged with its language.
 */
package ru.gs.sscclient.arch.remote.flexible.mobileapp

import com.google.gson.annotations.SerializedName

/**
 * Because both parameters have defaults, missing keys keep these defaults, but an explicit JSON
 * null still sets the field to null.
 */
data class Label(
    @SerializedName("lang")
    val lang: String? = "en",
    @SerializedName("text")
    val text: String? = "Not translated"
)
