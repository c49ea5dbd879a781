/*
 * Gson-deserialized gauge reading: an analog value per port and user.
 */
package ru.gs.sscclient.arch.remote.map.users.gauges.ws

import com.google.gson.annotations.SerializedName

data class GaugeWS(
        @SerializedName("analog_value")
        val analogValue: Double,
        @SerializedName("date")
        val date: Long,
        @SerializedName("port")
        val port: Int,
        @SerializedName("user_id")
        val userId: Long,
) {
    /**
     * Scales date by 1000 in Long arithmetic, so 5 becomes 5000.
     */
    fun getDateInMills() = date * 1000
}
