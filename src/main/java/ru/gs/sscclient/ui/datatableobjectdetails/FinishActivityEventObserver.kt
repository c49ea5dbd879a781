/*
 * Posts a one-shot Event to a MediatorLiveData when a Unit result holds data, so its observers get
 * a finish signal.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import androidx.lifecycle.MediatorLiveData
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclinet.shared.result.getData

class FinishActivityEventObserver(private val liveData: MediatorLiveData<Event<Unit>>) :
    (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        // A null payload posts nothing.
        if (result.getData() != null) {
            // Setting value requires the main thread.
            liveData.value = Event(Unit)
        }
    }
}
