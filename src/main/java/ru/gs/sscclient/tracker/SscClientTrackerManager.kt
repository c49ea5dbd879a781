/*
 * Turns a server-supplied tracking mode into calls that configure the tracker library for the
 * current account's sender id. It also stores the mode's hard level in private preferences so it
 * can be read back later. A list of modes is reduced to its first default entry, which then goes
 * through the single-mode path. Nothing is configured when the list is null, has no default, or
 * tracking is disabled for the account. Messages go to both the file log and the tracker's sender
 * log.
 */
package ru.gs.sscclient.tracker

import android.content.Context
import ru.gs.draralor.tracker.TrackerManager
import ru.gs.draralor.tracker.core.enums.FusedPriority
import ru.gs.draralor.tracker.core.enums.LmProviderType
import ru.gs.sscclient.arch.remote.flexible.monitoring.Android
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.logs.FileLog

class SscClientTrackerManager {
    companion object {
        const val TAG = "SscClientTrackerManager"

        fun log(message: String) {
            FileLog.d("$TAG $message")
            TrackerManager.saveLogForSender(message)
        }

        /**
         * Returns -1 until a mode with a non-null hard level has been applied.
         */
        fun getCurrentHardLevel(context: Context): Int = context.getSharedPreferences("tracker_settings", Context.MODE_PRIVATE).getInt("hardLevel", -1)

        private fun setCurrentHardLevel(context: Context, newHardLevel: Int) {
            context.getSharedPreferences("tracker_settings", Context.MODE_PRIVATE).edit().putInt("hardLevel", newHardLevel).apply()
        }

        fun setSetting(context: Context, modes: List<Android>?) {
            setSetting(context, modes) {}
        }

        // Applies the first mode marked as default, then runs setAlso
        fun setSetting(context: Context, modes: List<Android>?, setAlso: () -> Unit) {
            // Only the first mode whose isDefault is exactly true is used. setAlso runs after that
            // mode is passed on, even if the call returns early because tracking is off.
            modes?.firstOrNull { it.isDefault == true }?.let {
                setSetting(context, it)
                setAlso.invoke()
            }
        }

        fun setSetting(context: Context, mode: Android) {
            val account = AppAccount.get() ?: return

            if (!account.isTrackingEnabled) return

            val senderId = account.senderId

            if (mode.automapDaemonHost != null && mode.automapDaemonPort != null) {
                // glonassId is read only when both host and port are present, and it must then be
                // non-null or this throws.
                TrackerManager.setBaseSettings(senderId, account.glonassId!!, mode.automapDaemonHost, mode.automapDaemonPort)
            } else {
                log("Отсутствует daemonHost и daemonPort")
            }

            if (mode.hardLevel != null) {
                // The hard level is stored before the provider is checked. An unknown provider
                // type or mode that throws below therefore still leaves this level and the base
                // settings applied.
                setCurrentHardLevel(context, mode.hardLevel)
            } else {
                log("не могу запомнить hardLevel текущего режима, потому что он null")
            }

            log("$TAG#setSetting Установка режима ${mode.title} для senderId = $senderId")

            mode.provider?.let { provider ->

                when (provider.type) {
                    "fused_api" -> {

                        // For example, mode "low_power" maps to PRIORITY_LOW_POWER. Any unlisted
                        // string throws IllegalArgumentException out of setSetting.
                        val priority = when (provider.mode) {
                            "high_accuracy" -> FusedPriority.PRIORITY_HIGH_ACCURACY
                            "low_power" -> FusedPriority.PRIORITY_LOW_POWER
                            "balanced_power_accuracy" -> FusedPriority.PRIORITY_BALANCED_POWER_ACCURACY
                            else -> throw IllegalArgumentException("Not found provider mode ${provider.mode}")
                        }

                        log("$TAG#setSetting setFusedProvider $priority")

                        TrackerManager.setFusedProvider(senderId, priority)
                    }
                    "location_manager" -> {
                        val type = when (provider.mode) {
                            "passive" -> LmProviderType.PASSIVE_PROVIDER
                            "gps" -> LmProviderType.GPS_PROVIDER
                            "network" -> LmProviderType.NETWORK_PROVIDER
                            else -> throw IllegalArgumentException("Not found provider mode ${provider.mode}")
                        }

                        log("$TAG#setSetting setLocationManagerProvider $provider")

                        TrackerManager.setLocationManagerProvider(senderId, type)
                    }

                    else -> throw IllegalArgumentException("Not found provider type ${provider.type}")
                }
            }

            // This runs even when provider is null. Each remaining field must be non-null. The
            // first null one throws NullPointerException and leaves the later settings unapplied.
            TrackerManager.setUseActivityRecognition(senderId, mode.useActivityRecognition!!)

            TrackerManager.setStillToSleepThreshold(senderId, mode.stillToSleepThreshold!!)

            TrackerManager.setUseGeoFenceForSleepMode(senderId, mode.useGeoFence!!, mode.geoFenceRadius!!)

            TrackerManager.setActivityProperties(senderId, mode.fastActTimeInt!!, mode.fastActDistanceInt!!, mode.walkingActTimeInt!!, mode.walkingActDistanceInt!!)

            // This two-argument overload passes timeIntWithoutAr and distanceIntWithoutAr, which
            // are separate from the four fast and walking values set just above.
            TrackerManager.setActivityProperties(senderId, mode.timeIntWithoutAr!!, mode.distanceIntWithoutAr!!)

            TrackerManager.setInPlaceAreaToSleepThreshold(senderId, mode.inPlaceAreaForSleepThreshold!!)


            TrackerManager.setMaxPlaceRadiusForGeoFence(senderId, mode.maxPlaceRadiusForGeoFence!!)

            TrackerManager.setMaxAccuracyError(senderId, mode.maxAccuracyError!!)

            TrackerManager.setUsePlacesForSleepMode(senderId, mode.usePlacesForSleep!!)

            TrackerManager.setLocationSendingInterval(senderId, mode.locationSendingInterval!!)
        }
    }
}
