/*
 * Gson-mapped last known position of a user, with the same keys as points/Location except that
 * user_id is read as Long rather than Int.
 */
package ru.gs.sscclient.arch.remote.map.users.points.lastlocations

import com.google.gson.annotations.SerializedName

data class Point(
        @SerializedName("active")
        val active: Boolean,
        @SerializedName("date")
        val date: Long,
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lon")
        val lon: Double,
        @SerializedName("user_id")
        val userId: Long,
        @SerializedName("direction")
        val direction: Int,
        @SerializedName("speed")
        val speed: Int
)
