/*
 * Turns each String result into a loading flag on a MediatorLiveData: true for Result.Loading,
 * false for anything else.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import androidx.lifecycle.MediatorLiveData
import ru.gs.sscclinet.shared.result.Result

class MediaLoadingStringObserver(private val liveData: MediatorLiveData<Boolean>) :
    (Result<String>) -> Unit {
    override fun invoke(imageLoading: Result<String>) {
        liveData.value = imageLoading == Result.Loading
    }
}
