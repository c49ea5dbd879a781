/*
 * Gson model for one gauge reading: an analog value on a port for a user, with a date that HasDate
 * exposes in milliseconds.
 */
package ru.gs.sscclient.arch.remote.map.users.gauges.lastgauges

import com.google.gson.annotations.SerializedName

import ru.gs.sscclient.ui.trackmap.HasDate

/**
 * dateInMills is recomputed on every read, so reassigning date changes it; for example, date 90
 * gives 90000.
 */
data class Gauge(
    @SerializedName("analog_value")
    var analogValue: Double,
    @SerializedName("date")
    var date: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("port")
    val port: Int,
    @SerializedName("user_id")
    val userId: Long
) : HasDate {
    // date is in seconds
    override val dateInMills: Long
        get() = date * 1000
}
