/*
 * Feeds the tracker library's global state into LiveData for the monitoring UI and remembers, per
 * sender id, which accounts had monitoring switched on. The init block registers tracker callbacks
 * that update the three LiveData fields. switchMonitoringState starts or stops the tracker and
 * records the choice through putState. putState keeps the ids in a string set in the general
 * preferences, and monitoringWasEnabledLastTime reads that set back.
 */
package ru.gs.sscclient.ui.monitoring

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import ru.gs.draralor.tracker.TrackerManager.getProvidersStatus
import ru.gs.draralor.tracker.TrackerManager.isServiceRunning
import ru.gs.draralor.tracker.TrackerManager.saveMonitoringState
import ru.gs.draralor.tracker.TrackerManager.setActivityForNotificationClickClass
import ru.gs.draralor.tracker.TrackerManager.setTrackerManagerMockLocationCallback
import ru.gs.draralor.tracker.TrackerManager.setTrackerManagerProvidersStatusTypeCallback
import ru.gs.draralor.tracker.TrackerManager.setTrackerManagerServiceConnectionCallback
import ru.gs.draralor.tracker.TrackerManager.startTracker
import ru.gs.draralor.tracker.TrackerManager.stopTracker
import ru.gs.draralor.tracker.core.ColorsManager
import ru.gs.draralor.tracker.core.ColorsManager.getMonitoringStatusColor
import ru.gs.draralor.tracker.core.providersStatus.ProvidersStatusType
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.analytics.AnalyticsHelper
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainActivity

class GeoMonitoringViewModelDelegate @Inject constructor(
  private val analyticsHelper: AnalyticsHelper
) : MonitoringViewModelDelegate {

  /**
   * Each field is seeded from the tracker's current state, so observers get a value before any
   * callback fires.
   */
  private val monitoringStateColor = MutableLiveData(getMonitoringStatusColor())
  private val isMonitoringOn = MutableLiveData(isServiceRunning())
  private val monitoringState = MutableLiveData(getProvidersStatus().statusType)

  init {
    setTrackerManagerMockLocationCallback(this)
    setActivityForNotificationClickClass(MainActivity::class.java)
    // Whenever monitoring is reported off, the color is forced to the offline color, overriding
    // whatever the provider status callback last set.
    isMonitoringOn.observeForever {
      if (!it)
        monitoringStateColor.value = R.color.tracker_lib_offline_color
    }
    // Uses postValue, so this callback may arrive on any thread; ColorsManager maps the status
    // type to a color.
    setTrackerManagerProvidersStatusTypeCallback { status ->
      monitoringStateColor.postValue(ColorsManager.getColorByType(status))
      monitoringState.postValue(status)
    }
    setTrackerManagerServiceConnectionCallback {
      // Uses setValue, unlike the callback above, so this one must be called on the main thread.
      isMonitoringOn.value = it
    }
  }

  override fun observeMonitoringOn(): LiveData<Boolean> =
    isMonitoringOn

  override fun observeMonitoringStateColor(): LiveData<Int> =
    monitoringStateColor

  override fun observeMonitoringState(): LiveData<ProvidersStatusType> =
    monitoringState


  /**
   * The LiveData always takes the requested state, but the tracker and the stored set are touched
   * only when the running state differs. For example, with the service running and state false, it
   * saves the state, logs, stops the tracker and removes senderId from the stored set.
   */
  override fun switchMonitoringState(state: Boolean, senderId: String) {
    val isEnabled = isServiceRunning()
    isMonitoringOn.value = state
    if (isEnabled == state) return
    saveMonitoringState(state, senderId)

    if (isEnabled) {
      analyticsHelper.logUiEvent("onClick monitoring disabled", "User monitoring switched")
      stopTracker()
    } else {
      analyticsHelper.logUiEvent("onClick monitoring enabled", "User monitoring switched")
      // Repeats the registrations made in init before every start.
      setActivityForNotificationClickClass(MainActivity::class.java)
      setTrackerManagerMockLocationCallback(this)
      startTracker(senderId)
    }

    // remember the state per sender id
    putState(senderId, state)
  }

  override fun isAllowedToUseTrackerService(isMockLocationEnabledInSystem: Boolean): Boolean {
    // Debug builds may always use the tracker; other builds only when mock location is off in the
    // system.
    return MyApp.isDebug() || !isMockLocationEnabledInSystem
  }

  override fun onTrackerStoppedBecauseOfMockLocation() {
    val currentAccount: AppAccount? = AppAccount.get()
    // Only an existing account with tracking enabled has its sender id dropped, so it is not read
    // back as enabled later.
    if (currentAccount != null && currentAccount.isTrackingEnabled) {
      putState(currentAccount.senderId!!, false)
    }
  }

  /**
   * Reads the stored set, adds or removes senderId, and writes the set back under the same key.
   * Adding an id already present, or removing one that is absent, leaves the contents unchanged.
   */
  override fun putState(senderId: String, monitoringIsEnabled: Boolean) {
    val monitoringEnabledForAccounts = MyApp.getGeneralPreference()
      .getStringSet(KEY_ENABLED_MONITORING_ACCOUNT_IDS, hashSetOf())!!

    if (monitoringIsEnabled) monitoringEnabledForAccounts.add(senderId)
    else monitoringEnabledForAccounts.remove(senderId)
    MyApp.getGeneralPreference().edit().apply {
      remove(KEY_ENABLED_MONITORING_ACCOUNT_IDS)
      apply()
      putStringSet(KEY_ENABLED_MONITORING_ACCOUNT_IDS, monitoringEnabledForAccounts).apply()
      apply()
    }
  }

  /**
   * False when no set is stored or the id is not in it; a null senderId is never found.
   */
  override fun monitoringWasEnabledLastTime(senderId: String?): Boolean =
    MyApp.getGeneralPreference().getStringSet(KEY_ENABLED_MONITORING_ACCOUNT_IDS, hashSetOf())
      ?.contains(senderId) ?: false

  /**
   * Null when there is no current account.
   */
  override fun getCurrentSenderId(): String? = AppAccount.get()?.getSenderId()

  companion object {
    private const val KEY_ENABLED_MONITORING_ACCOUNT_IDS = "KEY_ENABLED_MONITORING_ACCOUNT_IDS"
  }
}
