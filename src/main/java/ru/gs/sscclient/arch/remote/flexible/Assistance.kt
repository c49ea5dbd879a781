/*
 * Groups the nullable auto_assign and auto_close settings read from JSON.
 */
package ru.gs.sscclient.arch.remote.flexible

import com.google.gson.annotations.SerializedName

data class Assistance(
    @SerializedName("auto_assign")
    val autoAssign: AutoAssign?,
    @SerializedName("auto_close")
    val autoClose: AutoClose?
)
