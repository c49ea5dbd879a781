/*
 * Loads a dictionary through the use case and publishes a filtered list of UI items for a
 * searchable list screen. A refresh flag flows from refreshSignal through fetchDictionariesEvent,
 * which switchMaps to the use case's flow. Each Error result becomes an error message. Each
 * Success result replaces internalList and schedules publish. Search changes also go through
 * publish, which debounces and filters internalList by name, while clicks and closing are exposed
 * as one-shot Event values.
 */
package ru.gs.sscclient.ui.base.dictionarieslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.gs.sscclient.domain.fetchdictionary.FetchDictionaryUseCase
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

abstract class BaseDictionariesListViewModel<D : DictionaryItem>(
    fetchDictionaryUseCase: FetchDictionaryUseCase<D>) : BaseViewModel() {

    /**
     * Pending debounce coroutine; each publish cancels and replaces it, so only the latest update
     * writes listData.
     */
    private var filterJob: Job? = null

    private val mHasEditRights = MutableLiveData<Boolean>()
    val hasEditRights: LiveData<Boolean>
        get() = mHasEditRights

    /**
     * Trimmed search text; the empty value matches every item, since any name contains the empty
     * string.
     */
    private var textQuery: String = ""

    private val mListData = MediatorLiveData<List<UiDictionaryValueItem>>()
    val listData: LiveData<List<UiDictionaryValueItem>>
        get() = mListData

    private val mDispatchSingleSelectionEvent = MediatorLiveData<Event<D>>()
    val dispatchSingleSelectionEvent: LiveData<Event<D>>
        get() = mDispatchSingleSelectionEvent

    private val mCreateButtonClickedEvent = MediatorLiveData<Event<Unit>>()
    val createButtonClickedEvent: LiveData<Event<Unit>>
        get() = mCreateButtonClickedEvent

    protected val mCloseFragmentEvent = MediatorLiveData<Event<Unit>>()

    val closeFragmentEvent: LiveData<Event<Unit>>
        get() = mCloseFragmentEvent

    /**
     * Unfiltered items from the last successful load, possibly adjusted by subclasses in
     * onDictionariesLoaded; publish always filters from this list.
     */
    protected val internalList: MutableList<D> = mutableListOf()

    private val refreshSignal = MutableLiveData<Boolean>()
    private val fetchDictionariesEvent = MediatorLiveData<Boolean>()

    /**
     * switchMap drops the previous flow's LiveData when a new flag arrives, so only the newest
     * fetch feeds errors and the list.
     */
    private val fetchDictionariesResult: LiveData<Result<List<D>>> =
       fetchDictionariesEvent.switchMap {
        fetchDictionaryUseCase(it).asLiveData()
    }

    init {
        mHasEditRights.value = AppAccount.get().hasEditRights()

        fetchDictionariesEvent.addSource(refreshSignal) {
            fetchDictionariesEvent.value = it
        }

        mErrorMessage.addSource(fetchDictionariesResult) {
            if (it is Result.Error) {
                mErrorMessage.value = Event(it.exception)
            }
        }

        // Update list on new data
        mListData.addSource(fetchDictionariesResult) {
            // Loading and Error results leave the shown list untouched.
            if (it is Result.Success) {
                viewModelScope.launch {
                    onDictionariesLoaded(it)
                    publish()
                }
            }
        }
    }

    open protected fun onDictionariesLoaded(result: Result.Success<List<D>>) {
        internalList.clear()
        internalList.addAll(result.data)
    }

    /**
     * True only while the current fetch reports Loading; each call builds a new mapped LiveData.
     */
    fun isRefreshing(): LiveData<Boolean> = fetchDictionariesResult.map {
           return@map it == Result.Loading
        }

    /**
     * The flag is passed unchanged to the use case; setValue must run on the main thread.
     */
    fun refresh(forceRefresh: Boolean) = refreshSignal
        .setValue(forceRefresh)

    fun onCreateButtonClicked() {
        mCreateButtonClickedEvent.value = Event(Unit)
    }

    fun onSearchQueryChanged(query: String) {
        val newQuery = query.trim()
        // Skips republishing when trimming leaves the query unchanged, e.g. "ab " typed after
        // "ab".
        if (textQuery != newQuery) {
            textQuery = newQuery
            publish()
        }
    }

    /**
     * The base ignores enabled and always emits the item as a single selection.
     */
    open fun onItemClicked(item: D, enabled: Boolean) {
        mDispatchSingleSelectionEvent.value = Event(item)
    }

    protected fun publish() {
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            // Debounce consecutive updates before filtering
            delay(500)
            // Each match passes through buildUiDictionaryValueItem, so subclasses can change the
            // UI wrapper.
            mListData.value = filter(internalList).map { original ->
                buildUiDictionaryValueItem(original)
            }
        }
    }

    protected open fun buildUiDictionaryValueItem(original: DictionaryItem)  =
        UiDictionaryValueItem(original)

    // Case-insensitive match of the item name against the current query
    private fun filter(list: List<DictionaryItem>): List<DictionaryItem> {
        return list.filter {
            it.name.lowercase(Locale.getDefault())
                .contains(textQuery.lowercase(Locale.getDefault()))
        }
    }

}
