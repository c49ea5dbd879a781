/*
 * Groups monitoring modes by platform, each a nullable list decoded from JSON.
 */
package ru.gs.sscclient.arch.remote.flexible.monitoring

import com.google.gson.annotations.SerializedName

data class MonitoringModes(
    @SerializedName("android")
    val android: List<Android>?,
    @SerializedName("iOS")
    val iOS: List<IOS>?
)
