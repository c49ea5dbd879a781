/*
 * Holds the auto_close on flag as a nullable Boolean read from JSON.
 */
package ru.gs.sscclient.arch.remote.flexible

import com.google.gson.annotations.SerializedName

data class AutoClose(
    @SerializedName("on")
    val on: Boolean?
)
