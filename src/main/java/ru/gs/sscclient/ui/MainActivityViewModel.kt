/*
 * Backs the main screen with state and one-shot actions for the activity. The class merges four
 * delegates through Kotlin interface delegation and exposes Event-wrapped LiveData that the
 * activity consumes once per emission. The init block mirrors monitoring state, flags servers
 * whose version is too old, sets up flexible settings for non-ghost accounts, reports billing
 * availability and asks for notification permission. Later calls from the activity either post
 * further actions or, in launchMonitoringIfNeed, start or stop the tracker service.
 */
package ru.gs.sscclient.ui

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import ru.gs.draralor.tracker.TrackerManager
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.AccountFlexibleSettingManager
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.fcm.FcmRegistrationManager
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.ui.billing.BillingViewModelDelegate
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegate
import ru.gs.sscclinet.shared.result.Event

/**
 * Interface members not declared here, such as setMonitoringState, logout and
 * accountInteractError, are forwarded to the constructor delegates or inherited from
 * BaseViewModel.
 */
class MainActivityViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    monitoringViewModelDelegate: MonitoringViewModelDelegate,
    navigationHeaderViewModelDelegate: NavigationHeaderViewModelDelegate,
    accountInteractDelegate: AccountInteractDelegate,
    billingViewModelDelegate: BillingViewModelDelegate,
) : BaseViewModel(),
    NavigationHeaderViewModelDelegate by navigationHeaderViewModelDelegate,
    MonitoringViewModelDelegate by monitoringViewModelDelegate,
    AccountInteractDelegate by accountInteractDelegate,
    BillingViewModelDelegate by billingViewModelDelegate
{

    private val mLaunchUpdateCatalogsAction = MutableLiveData<Event<Unit>>()
    val launchUpdateCatalogsAction: LiveData<Event<Unit>> = mLaunchUpdateCatalogsAction

    private val mServerNotSupportedEvent = MutableLiveData<Event<Unit>>()
    val serverNotSupportedEvent: LiveData<Event<Unit>> = mServerNotSupportedEvent

    private val mRequestNotificationEvent = MutableLiveData<Event<Unit>>()
    val requestNotificationEvent: LiveData<Event<Unit>> = mRequestNotificationEvent

    private val mOpenQrCodeReaderAction = MutableLiveData<Event<Unit>>()
    val openQrCodeReaderAction: LiveData<Event<Unit>> = mOpenQrCodeReaderAction

    // Carries the task id read from a scanned task link; the id may be null.
    private val mLaunchTaskActivityAction = MutableLiveData<Event<Int?>>()
    val launchTaskActivityAction: LiveData<Event<Int?>> = mLaunchTaskActivityAction

    // Plain LiveData, not an Event, so any observer that subscribes later still gets the last
    // reported value.
    private val mIsBillingAvailable = MutableLiveData<Boolean>()
    val isBillingAvailable: LiveData<Boolean> = mIsBillingAvailable

    init {
        val monitoringMutableData = monitoringViewModelDelegate.observeMonitoringOn()
        // The observer is not bound to a lifecycle, so every monitoring value is pushed into
        // setMonitoringState while the delegate keeps emitting.
        monitoringMutableData.observeForever {
            setMonitoringState(it)
        }

        val account = AppAccount.get()
        if (account != null) {
            // When versionAbove returns false for the account's server version against 0.30.0, the
            // activity is told that the server is not supported.
            if (!SscRestServer.versionAbove(account.getCerebellumServerVersion(), "0.30.0")) {
                showProhibitMessage()
            }
        }

        // Ghost accounts skip the flexible-settings setup; the billing check runs even when there
        // is no account.
        viewModelScope.launch {
            if (account != null) {
                if (!account.isGhost()) {
                    val flexSettingsAccount = AccountFlexibleSettingManager.Account(
                        account.toUser(),
                        account.getSenderId(),
                        account.getGlonassId(),
                        account.isTrackingEnabled
                    )
                    AccountFlexibleSettingManager.init(flexSettingsAccount)
                }
            }
            checkBillingAvailable(account)
        }
        requestNotificationPermission()

        // Account errors are copied into the shared error stream, so the activity shows them the
        // same way as the errors raised here.
        mErrorMessage.addSource(
            accountInteractError
        ) {
            mErrorMessage.value = it
        }
    }

    fun logOutCurrentAccount(account: AppAccount) {
        // The tracker's running state is saved under the sender id before logout; the !! throws if
        // tracking is on but the sender id is null.
        if (account.isTrackingEnabled()) {
            putState(account.getSenderId()!!, TrackerManager.isServiceRunning())
        }
        logout(account)
    }

    fun openQrCodeReader() {
        mOpenQrCodeReaderAction.value = Event(Unit)
    }

    fun launchMonitoringIfNeed() {
        // checkNotNull is inline, so the return in its lambda leaves this method whenever there is
        // no current account.
        checkNotNull(AppAccount.get()) { return }
        val senderId = AppAccount.get().getSenderId()
        if (AppAccount.get() != null) {
            // A data update is triggered only when the database reports it is stale and the device
            // is online.
            if (DB.isNeedUpdate()) {
                if (MyApp.getInstance().isNetworkStateOnline()) {
                    AppAccount.get().actionsIfNeedDataUpdate()
                }
            }
        }
        if (AppAccount.get() != null) {
            // Tracking runs only when the account allows it and monitoring was on last time; if
            // the service is already running it is stopped when base settings are missing,
            // otherwise it is given the sender id.
            if (AppAccount.get().isTrackingEnabled() && monitoringWasEnabledLastTime(senderId)) {
                TrackerManager.saveUserSignIn(senderId)
                if (TrackerManager.isServiceRunning()) {
                    if (!TrackerManager.areBaseSettingsSet(senderId)) TrackerManager.stopTracker()
                    else {
                        TrackerManager.setSenderIdAndNotify(senderId)
                    }
                } else {
                    TrackerManager.startTracker(senderId)
                }
            } else {
                TrackerManager.stopTracker()
            }
        } else {
            TrackerManager.stopTracker()
        }
    }

    // Billing is always reported as unavailable.
    fun checkBillingAvailable(account: AppAccount?) {
        mIsBillingAvailable.postValue(false)
    }

    private fun showProhibitMessage() {
        mServerNotSupportedEvent.value = Event(Unit)
    }

    private fun requestNotificationPermission() {
        mRequestNotificationEvent.value = Event(Unit)
    }

    // Any exception, for example a malformed server URL, becomes an IncorrectLinkException in the
    // error stream.
    fun parseUrlFromQrCode(url: URL) {
        try {
            val account = AppAccount.get()
            if (account != null) {
                val serverUrl = URL(account.getServerUrl())
                if (url.host == serverUrl.host) {
                    // Links to the right host whose path lacks tasks are ignored silently; links
                    // to another host only show a toast.
                    if (url.path.contains("tasks")) {
                        val taskId: Int? = TaskActivity.readTaskIdFromUrl(Uri.parse(url.toString()))
                        mLaunchTaskActivityAction.setValue(Event(taskId))
                    }
                } else {
                    mToastMessage.value =
                        Event(R.string.message_server_is_different)
                }
            }
        } catch (e: Exception) {
            mErrorMessage.value = Event(IncorrectLinkException())
        }
    }

    fun updateCatalogs() {
        mLaunchUpdateCatalogsAction.value = Event(Unit)
    }

    fun toUser(account: AppAccount?): User? {
        if (account == null) return null
        // The user row is looked up by the account's local id together with its user id.
        return DB.USERS.getUserById(account.get_Id(), account.getUserId())
    }

    fun launchPush() {
        // Server registration runs on the injected IO dispatcher and is cancelled along with
        // viewModelScope.
        viewModelScope.launch(ioDispatcher) {
            FcmRegistrationManager.registerOnServer()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The billing delegate is cleared together with the ViewModel, after the base cleanup.
        clearBillingViewModelDelegate()
    }
}
