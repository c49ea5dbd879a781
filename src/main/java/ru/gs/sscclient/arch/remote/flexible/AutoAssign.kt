/*
 * Wraps one nullable flag, which is null when the JSON key on is missing or null.
 */
package ru.gs.sscclient.arch.remote.flexible

import com.google.gson.annotations.SerializedName

data class AutoAssign(
    @SerializedName("on")
    val on: Boolean?
)
