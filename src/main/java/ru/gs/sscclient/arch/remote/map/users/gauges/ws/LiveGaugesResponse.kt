/*
 * Wraps the Gson-parsed gauges list, whose declared type allows null.
 */
package ru.gs.sscclient.arch.remote.map.users.gauges.ws

import com.google.gson.annotations.SerializedName

data class LiveGaugesResponse(
        @SerializedName("gauges")
        val gauges: List<GaugeWS>?,
)
