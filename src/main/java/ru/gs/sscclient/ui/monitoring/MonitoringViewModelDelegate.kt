/*
 * Declares the monitoring state as LiveData for the on/off flag, the status colour and the
 * provider status. It adds calls that switch or store that state for a sender id, and it also
 * receives the tracker's mock-location callback.
 */
package ru.gs.sscclient.ui.monitoring

import androidx.lifecycle.LiveData
import ru.gs.draralor.tracker.TrackerManager
import ru.gs.draralor.tracker.core.providersStatus.ProvidersStatusType

/**
 * The monitoring (location tracking) switch and status that view models share.
 */
interface MonitoringViewModelDelegate : TrackerManager.TrackerManagerMockLocationCallback {

  fun observeMonitoringOn(): LiveData<Boolean>

  fun observeMonitoringStateColor(): LiveData<Int>

  fun observeMonitoringState(): LiveData<ProvidersStatusType>

  fun switchMonitoringState(state: Boolean, senderId: String)

  fun putState(senderId: String, monitoringIsEnabled: Boolean)

  fun monitoringWasEnabledLastTime(senderId: String?): Boolean

  fun getCurrentSenderId(): String?
}
