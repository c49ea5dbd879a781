package ru.gs.sscclient.arch.remote.map.users.styles

import com.google.gson.annotations.SerializedName

/**
 * One colour band of UsersListStyle: a location no older than beforeTime (ms) is drawn fading from
 * startColor to endColor. isActive is the user's own filter choice, kept on the device. Every
 * parameter has a default, so Gson builds a server's band through the no-argument constructor and
 * it starts active.
 */
data class Rule(
    @SerializedName("beforeTime")
    val beforeTime: Long = 0,
    @SerializedName("startColor")
    val startColor: String = "",
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("endColor")
    val endColor: String = "",
    @SerializedName("isDefault")
    val isDefault: Boolean = false,
    @SerializedName("isCustom")
    val isCustom: Boolean = false,
    @SerializedName("isActive")
    val isActive: Boolean = true
)
