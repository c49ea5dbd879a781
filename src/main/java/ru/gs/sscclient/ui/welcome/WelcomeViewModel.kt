/*
 * Downloads reference catalogs for the current account and then updates the account settings,
 * exposing the outcome as LiveData. Each step is chained with switchMap: setting the account into
 * mDownloadDictionariesEvent runs the dictionaries use case, and a finished download yields the
 * account id. That id drives the settings update, and its success marks the catalogs as loaded and
 * emits the account. Errors from the download and settings steps are forwarded into mErrorMessage,
 * and download progress is exposed separately.
 */
package ru.gs.sscclient.ui.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.draralor.photoeditorviewlibrary.workers.NeuronModelDownloadWorker

import java.io.File

import javax.inject.Inject

import ru.gs.sscclient.MyApp
import ru.gs.sscclient.domain.welcome.DownloadDictionariesParameters
import ru.gs.sscclient.domain.welcome.DownloadDictionariesResult
import ru.gs.sscclient.domain.welcome.DownloadDictionariesUseCase
import ru.gs.sscclient.domain.welcome.DownloadProgress
import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCase
import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCaseParameters
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegate
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclinet.shared.result.data
import ru.gs.sscclinet.shared.result.succeeded

class WelcomeViewModel @Inject constructor(
        downloadDictionariesUseCase: DownloadDictionariesUseCase,
        updateAccountSettingsUseCase: UpdateAccountSettingsUseCase,
        accountInteractDelegate: AccountInteractDelegate,
        monitoringViewModelDelegate: MonitoringViewModelDelegate
): BaseViewModel(), AccountInteractDelegate by accountInteractDelegate, MonitoringViewModelDelegate by monitoringViewModelDelegate {

    /**
     * Trigger for the whole chain: each account set here restarts the download, because switchMap
     * drops the previous inner source.
     */
    private val mDownloadDictionariesEvent = MutableLiveData<AppAccount>()
    val requestPermissionsEvent: LiveData<Event<Pair<Array<String>, Int>>>
        get() = mRequestPermissionsEvent
    private val mRequestPermissionsEvent = MutableLiveData<Event<Pair<Array<String>, Int>>>()

    /** Результат загрузки данных */
    private val mDownloadDictionariesResult: LiveData<Result<DownloadDictionariesResult>> = mDownloadDictionariesEvent.switchMap { catalogs ->
        downloadDictionariesUseCase(DownloadDictionariesParameters(catalogs, MyApp.context.cacheDir)).asLiveData()
    }

    /**
     * Emits the account id only once a successful result reports downloadIsOver; progress and
     * error results emit nothing, so the settings update is not started.
     */
    private val mDownloadFlexibleEvent: LiveData<Long> = mDownloadDictionariesResult.switchMap { result ->
        val account = AppAccount.get()
        liveData {
            if (result.succeeded) {
                if (result.data!!.downloadIsOver) emit(account.get_Id())
            }

        }
    }

    /** Результат использования UseCase [UpdateAccountSettingsUseCase]. */
    private val mDownloadFlexibleResult: LiveData<Result<Unit>> = mDownloadFlexibleEvent.switchMap {
        liveData {
            // it is the account id coming from mDownloadFlexibleEvent.
            val requestParams = UpdateAccountSettingsUseCaseParameters(MyApp.context, it)
            emit(updateAccountSettingsUseCase(requestParams))
        }
    }

    /** Данные загружены успешно, флаг успешной загрузки сохранён в preferences */
    val downloadingDataFinishedWithSuccess: LiveData<AppAccount> = mDownloadFlexibleResult.switchMap { result ->
        liveData {
            // Failed results leave this block without emitting, so observers only hear about a
            // fully successful pass.
            val account = AppAccount.get()
            when (result) {
                is Result.Success -> {
                    // Written only after the settings update succeeded; init resets it to false,
                    // so true means this session finished the whole chain.
                    MyApp.getCatalogPrefs().edit().putBoolean(CATALOGS_LOAD_FINISH_WITH_SUCCESS, true).apply()
                    // the catalogs are current: from here on a newer version header refreshes its group
                    MyApp.getInstance().getSscUpdateObservable().manualDownloadFinished(account)
                    // Скачиваем данные для работы в режиме offline
                    AppAccount.get().getPhotoComparisonConfig(MyApp.context)?.offlineConfig?.let {
                        // The neuron model file is requested only when it is not already on disk,
                        // which avoids repeated downloads on later syncs.
                        if (!File(it.neuronFilePath).exists()) {
                            NeuronModelDownloadWorker.downloadFile(MyApp.context, account.get_Id(), it.neuronFileUrl, it.neuronFilePath)
                        }
                    }
                    // Set only after the preference flag and update notification, so the sync time
                    // reflects a completed load.
                    account.lastDataSync = System.currentTimeMillis()
                    emit(account)
                }
                else -> {}
            }
        }
    }

    /**
     * Re-subscribes to the progress source of each new download result; a null progressBlock emits
     * nothing.
     */
    val progress: LiveData<DownloadProgress> = mDownloadDictionariesResult.switchMap { result ->
        liveData { result.progressBlock()?.let { emitSource(it) } }
    }

    init {
        val account = AppAccount.get()
        // The flag is cleared before any download starts, so an interrupted run never looks
        // finished.
        MyApp.getCatalogPrefs().edit().putBoolean(CATALOGS_LOAD_FINISH_WITH_SUCCESS, false).apply()

        MyApp.getInstance().getSscUpdateObservable().initializeForAccount(account, true)

        // Only Error results are forwarded, wrapped in Event so each message is handled once.
        mErrorMessage.addSource(mDownloadDictionariesResult) { result ->
            if (result is Result.Error) {
                mErrorMessage.value = Event(result.exception)
            }
        }

        mErrorMessage.addSource(mDownloadFlexibleResult) { result ->
            if (result is Result.Error) {
                mErrorMessage.value = Event(result.exception)
            }
        }

        // Queues the first download for the current account as soon as the view model is created.
        mDownloadDictionariesEvent.value = account
    }

    /**
     * Restarts the chain for the current account, for example after a failed attempt.
     */
    fun startDownLoading() {
        val account = AppAccount.get()
        mDownloadDictionariesEvent.value = account
    }

    fun requestPermissions(permissions: Array<String>, locationPermissionRequestCode: Int) {
        // Wrapped in Event so the permission request is consumed once and not replayed on
        // reobservation.
        mRequestPermissionsEvent.value = (Event(Pair(permissions, locationPermissionRequestCode)))
    }

    companion object {

        /**
         * Evaluated once when the companion object is initialized, so the key keeps the account id
         * present at that time; without an account a shared key is used.
         */
        val CATALOGS_LOAD_FINISH_WITH_SUCCESS =
            if (AppAccount.get() == null) "CATALOGS_LOAD_FINISH_WITH_SUCCESS_TIME"
            else "CATALOGS_LOAD_FINISH_WITH_SUCCESS_TIME_${AppAccount.get().get_Id()}"
    }
}
