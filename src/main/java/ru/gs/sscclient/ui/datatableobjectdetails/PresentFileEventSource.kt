/*
 * Wraps a String path result in a new LiveData that emits a single File Event when the result
 * holds a path.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import java.io.File
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclinet.shared.result.getData

object PresentFileEventSource : (Result<String>) -> LiveData<Event<File>> {
    override operator fun invoke(imagePath: Result<String>): LiveData<Event<File>> {
        return liveData {
            // With no data, the LiveData never emits.
            imagePath.getData()?.let {
                emit(Event(File(it)))
            }
        }
    }
}
