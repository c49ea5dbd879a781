/*
 * Loads a per-account flexible settings JSON through FlexibleDataRepositoryImpl, caches the raw
 * string in shared object state, and offers helpers that deserialize it with Gson and pull out
 * single configuration sections. init or updateAccount must run first, since load reads the
 * lateinit account and getFlexible parses whatever flexibleJson last held.
 * updateAccountAndSetSettings chains the load with pushing the monitoring modes' android settings
 * to SscClientTrackerManager. On an exception it falls back to loadLegacySettings, which
 * configures and starts TrackerManager from a JServerConfiguration filled from the server.
 */
package ru.gs.sscclient

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gs.draralor.tracker.TrackerManager
import ru.gs.sscclient.arch.data.commonexternal.User
import ru.gs.sscclient.arch.data.flexible.FlexibleDataRepositoryImpl
import ru.gs.sscclient.arch.remote.flexible.Flexible
import ru.gs.sscclient.arch.remote.flexible.mobileapp.Camera
import ru.gs.sscclient.arch.remote.flexible.mobileapp.GalleryAttach
import ru.gs.sscclient.arch.remote.flexible.mobileapp.Mobileapp
import ru.gs.sscclient.arch.remote.flexible.mobileapp.TimeLapseVideo
import ru.gs.sscclient.arch.remote.flexible.mobileapp.WebView
import ru.gs.sscclient.arch.remote.flexible.monitoring.MonitoringModes
import ru.gs.sscclient.arch.remote.flexible.taskfunctions.TaskFunctions
import ru.gs.sscclient.jext.multi.JServerConfiguration
import ru.gs.sscclient.mngrs.dialogs.DialogActivity
import ru.gs.sscclient.tracker.SscClientTrackerManager
import ru.gs.sscclient.utils.logs.FileLog
import timber.log.Timber

object AccountFlexibleSettingManager {
    val TAG = "AccountFlexibleManager"

    /**
     * Set by init and updateAccount; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var account: Account

    /**
     * Holds the raw JSON from the last successful load; it stays null until then.
     */
    var flexibleJson: String? = null

    class Account(
        val user: User,
        val senderId: String?,
        val glonassId: Long?,
        val trackerState: Boolean
    )

    /**
     * Loads without forcing a refresh; a failure is only logged, so the caller cannot tell whether
     * flexibleJson was filled.
     */
    suspend fun init(account: Account) {
        this.account = account
        val accountID = account.user.accId
        Timber.tag(TAG).d("init flexible settings manager")
        try {
            updateAccount(account, false)
            Timber.tag(TAG)
                .i("при запуске ActiveMap Mobile для account $accountID успешно загрузились FlexibleSettings")
        } catch (e: Throwable) {
            Timber.tag(TAG)
                .e("при запуске ActiveMap Mobile для account $accountID прозошла ошибка загрузки FlexibleSettings")
            e.printStackTrace()
        }
    }

    /**
     * Returns the fetched JSON and lets any repository failure propagate to the caller.
     */
    suspend fun updateAccount(account: Account, refresh: Boolean): String {
        Timber.tag(TAG).d("updateAccount")
        this.account = account
        return load(refresh)
    }

    fun updateAccountAndSetSettings(
        scope: CoroutineScope,
        context: Context,
        account: Account,
        refresh: Boolean
    ) {
        Timber.i("updateAccountAndSetSettings with coroutine scope")
        // Runs the suspend overload on the IO dispatcher, so this call returns at once.
        scope.launch(Dispatchers.IO) {
            updateAccountAndSetSettings(context, account, refresh)
        }
    }

    suspend fun updateAccountAndSetSettings(context: Context, account: Account, refresh: Boolean) {
        try {
            Timber.i("updateAccountAndSetSettings")
            updateAccount(account, refresh)
            // getFlexible returns null instead of throwing on bad JSON, so nothing is applied here
            // and the legacy fallback is not reached; the same holds when monitoringModes is
            // absent.
            parseMonitoringModesData(getFlexible())?.let {
                SscClientTrackerManager.setSetting(context, it.android)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FileLog.e(e)
            // Fall back to the server configuration when flexible settings are unavailable
            loadLegacySettings()
        }
    }

    private suspend fun load(refresh: Boolean): String {
        Timber.tag(TAG).d("load")
        val repo = FlexibleDataRepositoryImpl(account.user)
        val flexibles = repo.get(refresh)
        // The cache is written only after repo.get returns, so a failed fetch leaves the previous
        // JSON in place.
        flexibleJson = flexibles
        Timber.tag(TAG).d("onSuccess")
        return flexibles
    }

    fun loadLegacySettings() {
        try {
            Timber.tag(TAG).d("loadLegacySettings")
            val cfg = JServerConfiguration()
            cfg.fillDataFromServer()
            // A missing glonassId is passed as 0L.
            TrackerManager.setBaseSettings(
                account.senderId, account.glonassId ?: 0L, cfg.daemonHost, cfg.daemonPort
            )
            TrackerManager.setLocationSendingInterval(account.senderId, cfg.timerSendingFrequency)
            TrackerManager.setUseGeoFenceForSleepMode(account.senderId, true, 0)
            TrackerManager.setActivityProperties(
                account.senderId,
                cfg.activityFastTime,
                cfg.activityFastDistance,
                cfg.activityWalkingTime,
                cfg.activityWalkingDistance
            )
            // The tracker starts only after every setting above is applied; an exception earlier
            // skips the start and is only logged.
            TrackerManager.startTracker(account.senderId)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e.toString())
        }
    }

    /**
     * Like the other parse helpers, this walks only nullable properties, so any null link yields
     * null rather than an exception.
     */
    fun parseMonitoringModesData(flexible: Flexible?): MonitoringModes? {
        return flexible?.configuration?.geolocation?.monitoringModes
    }

    fun parseCameraData(flexible: Flexible?): Camera? {
        return flexible?.configuration?.mobileapp?.camera
    }

    fun parseWebViewData(flexible: Flexible?): WebView? {
        return flexible?.configuration?.mobileapp?.webView
    }

    /**
     * Drops null entries and entries without a urlTemplate; the result is null only when a section
     * on the chain is missing.
     */
    fun parseWebViewMenusData(flexible: Flexible?): List<WebView>? {
        return flexible
            ?.configuration?.mobileapp?.webViewMenus
            ?.filter { menuItem -> menuItem?.urlTemplate != null }
    }

    /**
     * Parses afresh on each call; a null flexibleJson gives null from Gson, while malformed JSON
     * shows an error dialog and returns null.
     */
    fun getFlexible(): Flexible? {
        return try {
            Gson().fromJson(flexibleJson, Flexible::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            FileLog.e(e)
            DialogActivity.showError(
                MyApp.context,
                MyApp.context.getString(R.string.error_updating_catalog),
                MyApp.context.getString(R.string.error_updating_catalog), e
            )
            null
        }
    }

    fun parseGalleryAttachData(flexible: Flexible?): GalleryAttach? {
        return flexible?.configuration?.mobileapp?.galleryAttach
    }

    fun parseMobileAppData(flexible: Flexible?): Mobileapp? {
        return flexible?.configuration?.mobileapp
    }

    fun parseTaskFunctions(flexible: Flexible?): TaskFunctions? {
        return flexible?.configuration?.taskFunctions
    }

    fun parseTimeLapseData(flexible: Flexible?): TimeLapseVideo? {
        return flexible?.configuration?.mobileapp?.timeLapseVideo
    }
}
