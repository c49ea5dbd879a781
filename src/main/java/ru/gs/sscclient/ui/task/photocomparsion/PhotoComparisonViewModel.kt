/*
 * Runs a photo comparison through a use case and turns its result stream into state for the
 * screen. startComparison builds the download parameters from the account's comparison config and
 * posts them to an event LiveData. switchMap starts a new use-case flow for each posted value.
 * That one result stream then feeds the percentage, the loading flag and the error events.
 */
package ru.gs.sscclient.ui.task.photocomparsion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.domain.task.ComparePhotoDownloadParameters
import ru.gs.sscclient.domain.task.ComparePhotosUseCase
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclinet.shared.result.data
import ru.gs.sscclinet.shared.result.succeeded

class PhotoComparisonViewModel @Inject constructor(comparePhotosUseCase: ComparePhotosUseCase): BaseViewModel() {

    private val mComparePhotosEvent = MutableLiveData<ComparePhotoDownloadParameters>()
    private val comparePhotosResult: LiveData<Result<Float>> =
        mComparePhotosEvent.switchMap { parameters ->
            comparePhotosUseCase(parameters).asLiveData()
        }

    /**
     * Only a successful result emits a value; for Loading or Error results the inner liveData
     * emits nothing, so observers keep the last percentage.
     */
    val percentage: LiveData<Float?> = comparePhotosResult.switchMap { result ->
        liveData<Float?> {
            if (result.succeeded) {
                emit(result.data)
            }
        }
    }

    val isLoading: LiveData<Boolean> = comparePhotosResult.map { it is Result.Loading }

    init {
        // Errors are routed into the base class's error LiveData wrapped in Event, so the result
        // stream is also observed through mErrorMessage.
        mErrorMessage.addSource(comparePhotosResult) { result ->
            if (result is Result.Error) {
                mErrorMessage.value = Event((result).exception)
            }
        }
    }

    fun startComparison(patternPath: String, outputPath: String) {
        // If the config or its service URL is missing, this throws a NullPointerException before
        // any parameters are posted, so no comparison starts.
        val serverUrl = AppAccount.get().getPhotoComparisonConfig(MyApp.getAppContext())?.onlineConfig?.serviceUrl
        val parameters = ComparePhotoDownloadParameters(
            url = RestFactory.getFormattedServerUrl(serverUrl ?: throw NullPointerException("photo comparison config is null")),
            patternPath = patternPath,
            outputPath = outputPath
        )
        // setValue must run on the main thread; every posted value makes switchMap build a fresh
        // use-case LiveData.
        mComparePhotosEvent.value = parameters
    }

}
