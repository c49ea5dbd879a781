package ru.gs.sscclient.arch.remote.flexible.monitoring

import com.google.gson.annotations.SerializedName

/**
 * One entry of MonitoringModes.android, filled by Gson: a tracking mode the tracker can be set to.
 * A key absent from the JSON leaves its field null.
 */
data class Android(
    @SerializedName("automapDaemonHost")
    val automapDaemonHost: String?,
    @SerializedName("automapDaemonPort")
    val automapDaemonPort: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("distanceIntWithoutAr")
    val distanceIntWithoutAr: Int?,
    @SerializedName("fastActDistanceInt")
    val fastActDistanceInt: Int?,
    @SerializedName("fastActTimeInt")
    val fastActTimeInt: Int?,
    @SerializedName("geoFenceRadius")
    val geoFenceRadius: Int?,
    @SerializedName("hardLevel")
    val hardLevel: Int?,
    @SerializedName("inPlaceAreaForSleepThreshold")
    val inPlaceAreaForSleepThreshold: Int?,
    @SerializedName("isDefault")
    val isDefault: Boolean?,
    @SerializedName("locationSendingInterval")
    val locationSendingInterval: Int?,
    @SerializedName("maxAccuracyError")
    val maxAccuracyError: Int?,
    @SerializedName("maxPlaceRadiusForGeoFence")
    val maxPlaceRadiusForGeoFence: Int?,
    @SerializedName("provider")
    val provider: Provider?,
    @SerializedName("stillToSleepThreshold")
    val stillToSleepThreshold: Int?,
    @SerializedName("timeIntWithoutAr")
    val timeIntWithoutAr: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("useActivityRecognition")
    val useActivityRecognition: Boolean?,
    @SerializedName("useGeoFence")
    val useGeoFence: Boolean?,
    @SerializedName("usePlacesForSleep")
    val usePlacesForSleep: Boolean?,
    @SerializedName("walkingActDistanceInt")
    val walkingActDistanceInt: Int?,
    @SerializedName("walkingActTimeInt")
    val walkingActTimeInt: Int?
)
