/*
 * Loads contacts only after a load has been requested and the contacts permission is granted,
 * filters them by name with a delayed search, and tracks which contacts the user has toggled as
 * selected. Each successful load replaces a plain backing list, and the search writes the visible
 * list from it. The visible list and the selection are combined into UI items that carry a
 * selected flag. Closing publishes the final selection, or an empty list, through a signal that
 * stays null until then.
 */
package ru.gs.sscclient.ui.pickcontacts

import android.os.Trace
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.gs.sscclient.arch.data.contacts.ContactRepository.Contact
import ru.gs.sscclient.domain.contacts.LoadContactsUseCase
import ru.gs.sscclient.model.pickcontacts.UiContact
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.utils.whileViewSubscribed
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

/**
 * View model of the contact picking screen.
 */
class PickContactsViewModel @Inject constructor(
    private val loadContactsUseCase: LoadContactsUseCase
) : BaseViewModel() {
    /**
     * Holds the pending delayed search so that a newer query or a fresh load can cancel it before
     * it writes results.
     */
    private var searchJob: Job? = null

    /**
     * Full result of the last successful load; searches filter this list rather than the load
     * flow.
     */
    private val mContactsList = mutableListOf<Contact>()
    /**
     * Kept trimmed; an empty value means no filter is applied.
     */
    private var textQuery: String = ""

    private val mContactsPermissionGranted = MutableStateFlow<Boolean>(false)
    private val mContacts = MutableStateFlow<List<Contact>>(emptyList())
    private val mSelectedContacts = MutableStateFlow<List<Contact>>(emptyList())
    val selectedContacts: StateFlow<List<Contact>> = mSelectedContacts

    /**
     * Null means the screen stays open; any list, even an empty one, means close with that list.
     */
    private val mCloseWithResultSignal = MutableStateFlow<List<Contact>?>(null)
    val closeWithResultSignal: StateFlow<List<Contact>?> = mCloseWithResultSignal

    /**
     * Starts as null so the combined flow ignores it until loadContacts emits Unit. A StateFlow
     * drops a value equal to its current one, so later calls to loadContacts do not emit again.
     */
    private val mLoadContactsSignal = MutableStateFlow<Unit?>(null)

    // Contacts are loaded only once a load was requested and the permission is granted
    private var mLoadContactsResult = mLoadContactsSignal.combineTransform(mContactsPermissionGranted) { signal, granted ->
        if (granted && signal != null) {
            // Forwards every Result from the use case, including Loading, so isLoading can follow
            // the load.
            emitAll(loadContactsUseCase(signal))
        }
    }.onEach { result ->
        when (result) {
            is Result.Success -> {
                mContactsList.clear()
                mContactsList.addAll(result.data)

                // Re-applies the current query to the new data, so text typed before loading
                // finished still filters the list.
                executeSearch()
            }

            is Result.Error -> {
                mErrorMessage.value = Event(result.exception)
            }

            else -> Unit
        }
    }.stateIn(viewModelScope, whileViewSubscribed, null)

    private val mRequestContactsPermissionEvent = MutableSharedFlow<Unit>()

    /**
     * Marks selection by list equality. Example: contacts [A, B, C] with selection [B] gives A
     * unselected, B selected, C unselected.
     */
    val uiContacts: StateFlow<List<UiContact>> = mContacts.combine(mSelectedContacts) { contacts, selectedContacts ->
        val result = mutableListOf<UiContact>()
        for (contact in contacts) {
            result += UiContact(contact, selectedContacts.contains(contact))
        }
        return@combine result
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = emptyList()
    )

    val selectedContactsCount: LiveData<Int> = selectedContacts.map {
        return@map it.size
    }.asLiveData()

    /**
     * The StateFlow starts at null, so this reads false until a Loading result arrives.
     */
    val isLoading: LiveData<Boolean> = mLoadContactsResult.map { it is Result.Loading }
        .asLiveData()

    fun getContactsPermissionGranted(): LiveData<Boolean> =
        mContactsPermissionGranted.asLiveData()

    fun getRequestContactsPermissionEvent(): Flow<Unit> = mRequestContactsPermissionEvent

    fun loadContacts() {
        viewModelScope.launch {
            mLoadContactsSignal.emit(Unit)
        }
    }

    fun toggleContactSelection(contact: Contact) {
        viewModelScope.launch {
            val contacts = mSelectedContacts.value
            // Builds a new list instead of mutating the current one, so the StateFlow sees a
            // changed value and the UI list recombines.
            val newContacts = contacts.toMutableList()

            if (contacts.contains(contact)) {
                newContacts.remove(contact)
            } else {
                newContacts.add(contact)
            }

            mSelectedContacts.value = newContacts
        }
    }

    fun onDoneClicked() {
        mCloseWithResultSignal.value = mSelectedContacts.value
    }

    /**
     * Clears the current selection if there is one, otherwise closes the screen with an empty result.
     */
    fun onBackPressed() {
        // The first back press clears the selection and a second one closes the screen.
        if (mSelectedContacts.value.isNotEmpty()) {
            mSelectedContacts.value = emptyList()
        } else {
            mCloseWithResultSignal.value = emptyList()
        }
    }

    fun onRequestContactsPermissionButtonClicked() {
        viewModelScope.launch {
            mRequestContactsPermissionEvent.emit(Unit)
        }
    }

    fun setContactsPermissionGranted(isGranted: Boolean) {
        viewModelScope.launch {
            mContactsPermissionGranted.emit(isGranted)
        }
    }

    fun onSearchQueryChanged(query: String) {
        val trimmedQuery = query.trim()
        // Queries that differ only in outer spaces, such as " ann" and "ann", do not start a new
        // search.
        if (textQuery != trimmedQuery) {
            textQuery = trimmedQuery

            executeSearch()
        }
    }


    private fun executeSearch() {
        searchJob?.cancel()

        if (textQuery.isEmpty()) {
            clearSearchResults()
        } else {
            searchJob = viewModelScope.launch {
                // Waits 500 ms, so quickly typing "a", "an" and then "ann" filters only once, for
                // "ann".
                delay(500)
                Trace.beginSection("search-path-viewmodel")
                try {
                    release()
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    private fun release() {
        val lowerQuery = textQuery.lowercase(Locale.getDefault())

        // Matches case-insensitively in the default locale, and contacts with a null name never
        // match.
        mContacts.value = mContactsList.filter { contact ->
            contact.name?.lowercase(Locale.getDefault())?.contains(lowerQuery) ?: false
        }
    }

    private fun clearSearchResults() {
        // Publishes a copy, so a later clear and refill of the backing list does not change the
        // visible list.
        mContacts.value = mContactsList.toList()
    }

    private fun sendSelectedContacts(selectedContacts: List<Contact>) {

    }
}
