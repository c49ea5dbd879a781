/*
 * Turns each Unit result into a loading flag on a MediatorLiveData: true only for Result.Loading,
 * false for any other state.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import androidx.lifecycle.MediatorLiveData
import ru.gs.sscclinet.shared.result.Result

class MediaLoadingUnitObserver(private val liveData: MediatorLiveData<Boolean>) :
    (Result<Unit>) -> Unit {
    override fun invoke(imageLoading: Result<Unit>) {
        liveData.value = imageLoading == Result.Loading
    }
}
