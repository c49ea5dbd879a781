/*
 * Holds one mapped user's profile and location, and exposes that location as a clusterable map
 * position by reading and writing the shared UserLocation object.
 */
package ru.gs.sscclient.ui.base.map.users

import com.google.android.gms.maps.model.LatLng

import java.util.Date

import ru.gs.sscclient.arch.remote.map.users.styles.Rule
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.Tag
import ru.gs.sscclient.jext.multi.UserType
import ru.gs.sscclient.ui.base.map.OwnClusterItem

data class MapUser(
    val name: String,
    val login: String,
    val organizationName: String,
    val roleName: String,
    val userType: UserType,
    val id: Long,
    var batteryPercentage: Int,
    var speed: Int,
    val avatarUpdateDate: Long,
    val locationPermissionDenied: Boolean,
    val monitoringDisabled: Boolean,
    var tasksCount: Int,
    val phoneNumber: String,
    val email: String,
    val isTracking: Boolean,
    val direction: Int,
    val address: String,
    val passport: String,
    val tags: List<Tag>,
    val rule: Rule? = null,
    val additionalOrganizations: List<Department>,
    val userLocation: UserLocation?,
    val organizationId: Int = 0,
    val inviteLink: String? = null,
    val lastAuthentication: Date?,
    val isBlocked: Boolean = false
) : OwnClusterItem {
    /**
     * Writes into the existing UserLocation in place, so any MapUser copy sharing that object sees
     * the move; without a location nothing happens.
     */
    override fun setPosition(latLng: LatLng) {
        userLocation?.let {
            it.lat = latLng.latitude
            it.lon = latLng.longitude
        }
    }

    /**
     * A missing location is reported as 0,0 rather than null, so a user without coordinates still
     * yields a position.
     */
    override fun getPosition(): LatLng =
        if (userLocation != null) LatLng(userLocation.lat, userLocation.lon)
        else LatLng(0.0, 0.0)

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    /**
     * Prints only name and id, leaving out contact and passport fields.
     */
    override fun toString(): String = "MapMobileUser(name = $name, id = $id)"
}
