/*
 * Gson-mapped position report for one user, carrying latitude, longitude, an activity flag, a raw
 * date, direction and speed; points/Point pairs it with a User.
 */
package ru.gs.sscclient.arch.remote.map.users.points

import com.google.gson.annotations.SerializedName

data class Location(
        @SerializedName("active")
        val active: Boolean,
        @SerializedName("date")
        val date: Long,
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lon")
        val lon: Double,
        @SerializedName("user_id")
        val userId: Int,
        @SerializedName("direction")
        val direction: Int,
        @SerializedName("speed")
        val speed: Int
)
