/*
 * Routes each HTML generator result. Success launches EmitHtmlDetailsAction in the view model's
 * scope, since emitting suspends and invoke does not; an error is written to the file log and
 * posted as an error event.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.gs.layerobjectslib.result.Result
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Event

internal class HtmlGeneratorResultHandler(private val viewModel: DataTableObjectDetailsViewModel) : (Result<String>) -> Unit {

    override fun invoke(it: Result<String>) {
        if (it is Result.Success) {
            viewModel.viewModelScope.launch {
                EmitHtmlDetailsAction(viewModel, it)()
            }
        }
        if (it is Result.Error) {
            FileLog.e(it.exception)
            viewModel.mErrorMessage.postValue(Event(it.exception))
        }
    }
}
