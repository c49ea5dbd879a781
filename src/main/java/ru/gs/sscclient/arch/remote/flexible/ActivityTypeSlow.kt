/*
 * Has the same three nullable integer fields and JSON keys as ActivityTypeFast, but is declared as
 * a separate type.
 */
package ru.gs.sscclient.arch.remote.flexible

import com.google.gson.annotations.SerializedName

data class ActivityTypeSlow(
    @SerializedName("desiredAccuracy")
    val desiredAccuracy: Int?,
    @SerializedName("distanceFilter")
    val distanceFilter: Int?,
    @SerializedName("headingFilter")
    val headingFilter: Int?
)
