/*
 * Holds three optional integer settings, which Gson reads from the JSON keys desiredAccuracy,
 * distanceFilter and headingFilter.
 */
package ru.gs.sscclient.arch.remote.flexible

import com.google.gson.annotations.SerializedName

data class ActivityTypeFast(
    @SerializedName("desiredAccuracy")
    val desiredAccuracy: Int?,
    @SerializedName("distanceFilter")
    val distanceFilter: Int?,
    @SerializedName("headingFilter")
    val headingFilter: Int?
)
