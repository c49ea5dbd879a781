/*
 * Immutable state for the settings screen; every flag defaults to false and lastDataSync defaults
 * to null.
 */
package ru.gs.sscclient.ui.settings

data class SettingsUiModel(
   val enableNotifications : Boolean = false,
   val isGhost : Boolean = false,
   val lastDataSync: Long? = null,
   val isTrackingEnabled: Boolean = false,
   val hasMapOverlaysFeature : Boolean = false
)
