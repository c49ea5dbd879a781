/*
 * Backs a settings screen by publishing a state flow of notification and account flags, LiveData
 * signals that ask the view to open screens or dialogs, and setters that store compression choices
 * in the general shared preferences. uiState is rebuilt once on subscription and again whenever
 * refreshData pushes into refreshSignal, which happens after each emission of the notification
 * registration flow. The view should report the permission result through
 * isNotificationPermissionGranted before toggling, because the toggle sends false while that flag
 * is unset. Cache cleaning runs on the IO dispatcher and posts its message on Main, while the
 * database backup runs on the caller's thread.
 */
package ru.gs.sscclient.ui.settings

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.domain.settings.GetAvailableImageQualityRatesUseCase
import ru.gs.sscclient.domain.settings.GetAvailableSizeRatesUseCase
import ru.gs.sscclient.domain.settings.GetAvailableVideoQualityRatesUseCase
import ru.gs.sscclient.domain.settings.NotificationsStatusUseCase
import ru.gs.sscclient.domain.settings.RegisterNotificationsUseCase
import ru.gs.sscclient.domain.settings.RegisterNotificationsUseCaseParameters
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.utils.FileUtils
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclient.utils.whileViewSubscribed
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.getData

class SettingsViewModel @Inject constructor(
    private val networkUtils: NetworkUtils,
    getAvailableImageQualityRatesUseCase: GetAvailableImageQualityRatesUseCase,
    getAvailableSizeRatesUseCase: GetAvailableSizeRatesUseCase,
    getAvailableVideoQualityRatesUseCase: GetAvailableVideoQualityRatesUseCase,
    private val registerNotificationsUseCase: RegisterNotificationsUseCase,
    notificationsStatusUseCase: NotificationsStatusUseCase
) : BaseViewModel() {
    /**
     * Read once when the view model is built; uiState and toggleEnableNotifications use this
     * reference, while onCleanCacheClicked calls AppAccount.get() again.
     */
    private val account: AppAccount? = AppAccount.get()
    /**
     * Starts false, so until the view reports a grant every toggle registers notifications as
     * disabled.
     */
    private var isNotificationPermissionGranted = false

    private val generalPreferences: SharedPreferences = MyApp.getGeneralPreference()

    /**
     * With replay 0 and no buffer, a refresh emitted while uiState has no collector is dropped; a
     * new subscription still loads fresh data through the initial emit in loadDataSignal.
     */
    private val refreshSignal = MutableSharedFlow<Unit>(replay = 0)

    // Emits once on start and then on every refresh request
    private val loadDataSignal = flow {
        // This first emission makes uiState compute a model right away instead of waiting for a
        // refresh.
        emit(Unit)
        emitAll(refreshSignal)
    }

    /**
     * Holds the empty SettingsUiModel() until the first computation finishes.
     */
    val uiState: StateFlow<SettingsUiModel> = loadDataSignal
        .mapLatest {
            // A result carrying no data counts as notifications disabled.
            val isNotificationEnabled =
                notificationsStatusUseCase(Unit).getData() ?: false
            
            val currentAccount = account
            // Without an account the model is the same default used as the initial state.
            if (currentAccount == null) {
                SettingsUiModel()
            } else {
                // Arguments are positional and must follow the SettingsUiModel constructor order;
                // the last one comes from comparing the account's mapSurferVersion with "3.42.0".
                SettingsUiModel(
                    isNotificationEnabled,
                    currentAccount.isGhost(),
                    currentAccount.lastDataSync,
                    currentAccount.isTrackingEnabled,
                    SscRestServer.versionAbove(currentAccount.mapSurferVersion, "3.42.0")
                )
            }
        }
        .stateIn(viewModelScope, whileViewSubscribed, SettingsUiModel())

    /**
     * Each click handler below assigns its event through value, which LiveData only accepts on the
     * main thread; the paired getter hands out the read-only LiveData type.
     */
    private val mRequestNotificationEvent = MutableLiveData<Event<Unit>>()
    fun getRequestNotificationEvent(): LiveData<Event<Unit>> {
        return mRequestNotificationEvent
    }

    private val mOpenNotifyPrefsEvent = MutableLiveData<Event<Unit>>()
    fun getOpenNotifyPrefsEvent(): LiveData<Event<Unit>> {
        return mOpenNotifyPrefsEvent
    }

    private val mStartUpdateCatalogEvent = MutableLiveData<Event<Unit>>()
    fun getStartUpdateCatalogEvent(): LiveData<Event<Unit>> {
        return mStartUpdateCatalogEvent
    }

    private val mChooseMapTileEvent = MutableLiveData<Event<Unit>>()
    fun getChooseMapTileEvent(): LiveData<Event<Unit>> {
        return mChooseMapTileEvent
    }

    /**
     * The payload is a string resource id, either the success or the error text.
     */
    private val mCleaningCacheResultMessage = MutableLiveData<Event<Int>>()
    val cleaningCacheResultMessage: LiveData<Event<Int>>
        get() = mCleaningCacheResultMessage

    private val mBackupDatabaseResultMessage = MutableLiveData<Event<Int>>()
    val backupDatabaseResultMessage: LiveData<Event<Int>>
        get() = mBackupDatabaseResultMessage

    private val mOpenTrackingLogEvent = MutableLiveData<Event<Unit>>()
    fun getOpenTrackingLogEvent(): LiveData<Event<Unit>> {
        return mOpenTrackingLogEvent
    }

    private val mOpenTrackingSettingsEvent = MutableLiveData<Event<Unit>>()
    fun getOpenTrackingSettingsEvent(): LiveData<Event<Unit>> {
        return mOpenTrackingSettingsEvent
    }

    private val mOpenAppLogsEvent = MutableLiveData<Event<Unit>>()
    fun getOpenAppLogsEvent(): LiveData<Event<Unit>> {
        return mOpenAppLogsEvent
    }

    private val mOpenCompressSizeImageDialogEvent = MutableLiveData<Event<Unit>>()
    fun getOpenCompressSizeImageDialogEvent(): LiveData<Event<Unit>> {
        return mOpenCompressSizeImageDialogEvent
    }

    private val mOpenCompressQualityImageDialogEvent = MutableLiveData<Event<Unit>>()
    fun getOpenCompressQualityImageDialogEvent(): LiveData<Event<Unit>> {
        return mOpenCompressQualityImageDialogEvent
    }

    private val mOpenVideoCompressQualityImageDialogEvent = MutableLiveData<Event<Unit>>()
    fun getOpenVideoCompressQualityImageDialogEvent(): LiveData<Event<Unit>> {
        return mOpenVideoCompressQualityImageDialogEvent
    }

    /**
     * The liveData builder runs the use case when the LiveData becomes active; missing data
     * becomes an empty list.
     */
    val availableQualityRates: LiveData<List<String>> = liveData {
        emit(getAvailableImageQualityRatesUseCase(Unit).getData().orEmpty())
    }
    val availableSizeRates: LiveData<List<String>> = liveData {
        emit(getAvailableSizeRatesUseCase(Unit).getData().orEmpty())
    }
    val availableVideoQualityRates: LiveData<List<String>> = liveData {
        emit(getAvailableVideoQualityRatesUseCase(Unit).getData().orEmpty())
    }

    fun toggleEnableNotifications(isChecked: Boolean) {
        // Shadows the field with a non-null local; with no account the call does nothing.
        val account = account ?: return
        // When offline, a toast is shown and neither registration nor refresh happens.
        if (!networkUtils.hasNetworkConnection()) {
            mToastMessage.value = Event(R.string.exception_no_connection)
            return
        }
        viewModelScope.launch {
            // The flag sent is isChecked && isNotificationPermissionGranted, so checked true with
            // permission false registers false.
            registerNotificationsUseCase(
                RegisterNotificationsUseCaseParameters(
                    account,
                    isChecked && isNotificationPermissionGranted
                )
            ).collect {
                // Runs for every value the registration flow emits, so a flow with several
                // emissions reloads uiState several times.
                refreshData()
            }
        }
    }

    fun onNotifyPrefsClicked() {
        mOpenNotifyPrefsEvent.value = Event(Unit)
    }

    fun onDataSyncClicked() {
        mStartUpdateCatalogEvent.value = Event(Unit)
    }

    fun onMapTileSettingClicked() {
        mChooseMapTileEvent.value = Event(Unit)
    }

    fun onCleanCacheClicked() {
        FileLog.i("clicked clean cache button")
        // The IO dispatcher is needed because Glide's clearDiskCache must run off the main thread
        // and the file deletions block.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                Glide.get(MyApp.getAppContext()).clearDiskCache()
                
                // Without an external cache dir the coroutine ends here, skipping the catalog
                // cleanup and posting no message.
                val extCacheDir = MyApp.context.externalCacheDir ?: return@launch
                // Each top-level entry of the external cache dir is handed to FileUtils.clearDir.
                extCacheDir.listFiles().forEach { FileUtils.clearDir(it) }
                // Uses a fresh AppAccount.get() rather than the account field.
                DB.deleteOldCatalogsWithUserData(AppAccount.get().get_Id())
                
                // Switches to Main because setting LiveData value off the main thread is not
                // allowed.
                withContext(Dispatchers.Main) {
                    mCleaningCacheResultMessage.value = Event(R.string.cache_cleaned)
                }
            } catch (e: Exception) {
                // A failure in any step above is logged and reported through the error string
                // instead of the success one.
                withContext(Dispatchers.Main) {
                    FileLog.e(e)
                    mCleaningCacheResultMessage.value = Event(R.string.error_during_cache_cleaning)
                }
            }
        }
    }

    fun onBackupDatabaseClicked() {
        FileLog.i("clicked dumpdb button")
        // Runs on the calling thread; a null return means success and any other value means
        // failure.
        if (DB.backupDatabaseInRoot(MyApp.context) == null) {
            mBackupDatabaseResultMessage.value = Event(R.string.backup_success)
        } else {
            mBackupDatabaseResultMessage.value = Event(R.string.backup_error)
        }
    }

    fun onTrackingLogsClicked() {
        mOpenTrackingLogEvent.value = Event(Unit)
    }

    fun onTrackingSettingsClicked() {
        mOpenTrackingSettingsEvent.value = Event(Unit)
    }

    fun onApplicationLogsSettingClicked() {
        mOpenAppLogsEvent.value = Event(Unit)
    }

    fun onCompressSizeImageSettingClicked() {
        mOpenCompressSizeImageDialogEvent.value = Event(Unit)
    }

    fun onCompressQualityImageSettingClicked() {
        mOpenCompressQualityImageDialogEvent.value = Event(Unit)
    }

    fun onVideoQualitySettingClicked() {
        mOpenVideoCompressQualityImageDialogEvent.value = Event(Unit)
    }

    fun setImageSize(imageSize: String) {
        // apply commits asynchronously; listeners registered through
        // registerOnSharedPreferenceChangeListener are told of the change.
        generalPreferences.edit().putString("key_shrink_size_bitmap_in_px", imageSize).apply()
    }

    fun setImageQuality(quality: String) {
        generalPreferences.edit().putString("key_shrink_quality_bitmap", quality).apply()
    }

    fun setVideoQuality(setVideoQuality: String) {
        generalPreferences.edit().putString("new_capture_video", setVideoQuality).apply()
    }

    /**
     * SharedPreferences keeps listeners weakly, so the caller must hold its own reference or
     * callbacks may stop.
     */
    fun registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener) {
        generalPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
    }

    /**
     * Only stores the flag; it takes effect on the next toggleEnableNotifications call.
     */
    fun isNotificationPermissionGranted(isGranted: Boolean) {
        this.isNotificationPermissionGranted = isGranted
    }

    private fun refreshData() {
        // A coroutine is launched because emit suspends; with no active collector the signal is
        // simply lost.
        viewModelScope.launch {
            refreshSignal.emit(Unit)
        }
    }
}
