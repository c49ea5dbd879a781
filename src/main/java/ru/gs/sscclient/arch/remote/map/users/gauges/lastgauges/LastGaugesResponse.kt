/*
 * Gson wrapper that deserializes the JSON items array into a list of Gauge readings.
 */
package ru.gs.sscclient.arch.remote.map.users.gauges.lastgauges

import com.google.gson.annotations.SerializedName

data class LastGaugesResponse(
    @SerializedName("items")
    val items: List<Gauge>
)
