/*
 * Gson model for geolocation settings that wraps the nullable "monitoring_modes" object as
 * MonitoringModes.
 */
package ru.gs.sscclient.arch.remote.flexible

import com.google.gson.annotations.SerializedName

import ru.gs.sscclient.arch.remote.flexible.monitoring.MonitoringModes

data class Geolocation(

		@field:SerializedName("monitoring_modes")
        val monitoringModes: MonitoringModes?
)
