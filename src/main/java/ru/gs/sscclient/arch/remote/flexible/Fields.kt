/*
 * Holds an optional rating section read from the JSON key rating.
 */
package ru.gs.sscclient.arch.remote.flexible

import com.google.gson.annotations.SerializedName

data class Fields(
    @SerializedName("rating")
    val rating: Rating?
)
