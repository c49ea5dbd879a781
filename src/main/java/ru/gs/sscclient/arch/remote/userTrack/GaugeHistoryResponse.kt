/*
 * Reads a JSON body whose "items" array is mapped by Gson's SerializedName onto the gauges list.
 */
package ru.gs.sscclient.arch.remote.userTrack

import com.google.gson.annotations.SerializedName
import ru.gs.sscclient.arch.remote.map.users.gauges.lastgauges.Gauge

data class GaugeHistoryResponse(

    @SerializedName("items")
    val gauges: List<Gauge>

)
