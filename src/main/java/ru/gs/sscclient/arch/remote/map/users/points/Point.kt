/*
 * Gson-mapped pairing of a Location with its User, listed by LivePointsResponse.
 */
package ru.gs.sscclient.arch.remote.map.users.points

import com.google.gson.annotations.SerializedName

data class Point(
        @SerializedName("location")
        val location: Location,
        @SerializedName("user")
        val user: User
)
