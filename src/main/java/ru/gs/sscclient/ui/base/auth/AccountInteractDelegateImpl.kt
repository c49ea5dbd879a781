/*
 * Runs authentication and logout as LiveData pipelines. auth() and logout() push a request into a
 * private MutableLiveData, and switchMap reruns the matching use case for each request. Results
 * are split into success events (authDone, logOutDone) and one error stream that both pipelines
 * feed.
 */
package ru.gs.sscclient.ui.base.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.gs.draralor.tracker.TrackerManager
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.domain.auth.AuthPackage
import ru.gs.sscclient.domain.auth.AuthenticateUseCase
import ru.gs.sscclient.domain.logout.LogoutUseCase
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTasksManager
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

class AccountInteractDelegateImpl @Inject constructor(
    authenticateUseCase: AuthenticateUseCase,
    logoutUseCase: LogoutUseCase
) : AccountInteractDelegate {

    /**
     * Each new AuthPackage replaces the previous one, so switchMap stops observing the earlier use
     * case flow and only the latest request's results reach observers.
     */
    private val mAuthEvent = MutableLiveData<AuthPackage>()
    override val authResult = mAuthEvent.switchMap { authPack ->
        return@switchMap authenticateUseCase(authPack).asLiveData()
    }

    /**
     * Only a Result.Success produces an Event. Any other Result emits nothing here, and errors
     * reach observers through accountInteractError instead.
     */
    override val authDone: LiveData<Event<AppAccount>> = authResult.switchMap {
        liveData {
            if(it is Result.Success) emit(Event(it.data))
        }
    }

    /**
     * postValue allows calls from any thread. Two quick calls may be merged, so only the last
     * package gets authenticated.
     */
    override fun auth(serverUrl: String, login: String?, password: String?, inviteKey: String?) {
        mAuthEvent.postValue(AuthPackage(serverUrl, login, password, inviteKey))
    }


    private val mLogOutEvent = MutableLiveData<AppAccount>()
    override val logoutResult = mLogOutEvent.switchMap {
        return@switchMap logoutUseCase(it).asLiveData()
    }

    override val logOutDone: LiveData<Event<AppAccount>> = logoutResult.switchMap {
        liveData {
            if(it is Result.Success) emit(Event(it.data))
        }
    }

    override val accountInteractError = MediatorLiveData<Event<Throwable>>().apply {
        addSource(authResult) {
            if (it is Result.Error) value = Event(it.exception)
        }
        addSource(logoutResult) {
            if (it is Result.Error) value = Event(it.exception)
        }

    }

    /**
     * Tracking, per-account updates and upload work are stopped before the logout request. Setting
     * value directly requires the main thread.
     */
    override fun logout(appAccount: AppAccount) {
        TrackerManager.stopTracker()
        MyApp.getInstance().sscUpdateObservable.destructForAccount(appAccount)
        UploadTasksManager.getInstance(MyApp.getAppContext()).stopWorking()
        if (TrackerManager.doesUnsentDataExist() && AppAccount.get().isTrackingEnabled) {
            sendMonitoringDataBeforeExit(appAccount)
        } else {
            mLogOutEvent.value = appAccount
        }
    }

    private fun sendMonitoringDataBeforeExit(appAccount: AppAccount) {
        if (appAccount.senderId == null) {
            mLogOutEvent.value = appAccount
            return
        }
        // If starting the point sending throws, no logout request is issued and the failure goes
        // to accountInteractError instead.
        try {
            TrackerManager.startPointsSending(appAccount.senderId)
            mLogOutEvent.value = appAccount
        } catch (ex: Throwable) {
            FileLog.e(ex)
            accountInteractError.value = Event(ex)
            ex.printStackTrace()
        }
    }


}
