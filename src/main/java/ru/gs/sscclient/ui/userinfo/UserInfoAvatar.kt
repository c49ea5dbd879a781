/*
 * Avatar row data: a user plus nullable battery percentage, map position, speed and location
 * values.
 */
package ru.gs.sscclient.ui.userinfo

import com.google.android.gms.maps.model.LatLng

import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.ui.base.map.users.UserLocation

data class UserInfoAvatar(
    val user: User,
    val batteryPercentage: Int?,
    val position: LatLng?,
    val speed: Int?,
    val userLocation: UserLocation?
)
