/*
 * Parses multiline text into a list of non-blank lines and exposes it three ways: as state, as a
 * derived count and as an event fired on done. Each text change launches a coroutine that
 * re-parses the whole text. The done click sends whatever list the last finished parse stored.
 */
package ru.gs.sscclient.ui.input

import android.text.Editable
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.utils.whileViewSubscribed

class MultilineInputViewModel @Inject constructor() : BaseViewModel() {

    private val mResult = MutableStateFlow(emptyList<String>())
    val result: StateFlow<List<String>>
        get() = mResult

    private val mDoneClickedEvent = MutableSharedFlow<List<String>>()

    val doneClickedEvent: SharedFlow<List<String>>
        get() = mDoneClickedEvent

    /**
     * The count starts at 0 and follows result only while the whileViewSubscribed sharing policy
     * keeps it collected.
     */
    val resultCount = result
        .map { it.size }
        .stateIn(
            viewModelScope,
            whileViewSubscribed,
            0
        )

    fun afterTextChanged(s: Editable) {
        viewModelScope.launch {
            // Trimming first drops leading and trailing newlines. Blank inner lines are filtered
            // out, so "a\n\n b \n" gives ["a", " b"], and empty text gives an empty list.
            val list = s.trim().split("\n").filter { it.isNotBlank() }
            mResult.emit(list)
        }
    }

    fun onDoneButtonClicked() {
        viewModelScope.launch {
            mDoneClickedEvent.emit(mResult.value)
        }
    }
}
