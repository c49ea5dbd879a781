/*
 * Runs a debounced search over the objects of one data table and publishes the outcome as UI
 * state. init resolves the table through the repository on a main-thread scope. Each query change
 * restarts a search job that waits 500 ms, then feeds the use case's results to
 * processSearchResult, which updates loading, list, emptiness and count together. Selections and
 * sheet-expansion requests become one-shot events, and all work stops once the scope is cancelled.
 */
package ru.gs.sscclient.ui.datatableobjectssearch

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.sscclient.analytics.AnalyticsHelper
import ru.gs.sscclient.domain.searchserviceobjects.SearchDataTableObjectsUseCase
import ru.gs.sscclient.domain.searchserviceobjects.SearchObjectsUseCaseParams
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclinet.shared.result.successOr

class SearchObjectsViewModelDelegateImpl @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    val serviceObjectSearchUseCase: SearchDataTableObjectsUseCase,
    private val dataTableObjectsRepository: DataTableObjectsRepository
) : SearchObjectsViewModelDelegate {

    /**
     * Set by init and read by every search and by openObjectDetails, so init's coroutine has to
     * finish before either runs.
     */
    private lateinit var dataTableInfo: DataTableInfo
    private var searchJob: Job? = null
    private val mSearchResults = MutableStateFlow<List<DataTableObjectItem>>(emptyList())
    override val searchResults: StateFlow<List<DataTableObjectItem>> = mSearchResults
    private val mIsEmpty = MutableStateFlow(true)
    override val isEmpty = mIsEmpty.asLiveData()
    /**
     * Conflated: a newer selection replaces one not yet delivered, and trySend never suspends.
     */
    private val mSelectObjectEvents = Channel<LaunchParams>(Channel.CONFLATED)
    override val selectObjectEvents = mSelectObjectEvents.receiveAsFlow()

    override val expandSearchLayerObjectsSheet: MutableLiveData<Event<ExpandSearchSheetParams>> = MutableLiveData()
    override val errorHappenedEvent = MediatorLiveData<Event<Throwable>>()

    //region Coroutine
    val viewModelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    //endregion

    override val searchObjectsResultCount: MutableStateFlow<Int> = MutableStateFlow(0)
    private var textQuery = ""
    private val mIsLoading = MutableStateFlow(false)
    override val isLoading = mIsLoading.asLiveData()

    /**
     * A failure while resolving the table is logged and emitted as an error event instead of
     * thrown, and dataTableInfo then stays unset.
     */
    override fun init(layerId: Long, offlineModeActive: Boolean) {
        viewModelScope.launch {
            try {
                dataTableInfo = dataTableObjectsRepository.setDataTableId(layerId)
                dataTableObjectsRepository.isOffline(offlineModeActive)
            } catch(exception: Exception) {
                FileLog.e(exception)
                errorHappenedEvent.value = Event(exception)
            }

        }
    }

    override val isOfflineModeActive: Boolean
        get() = dataTableObjectsRepository.isOffline()

    private fun executeSearch() {
        // Cancelling first keeps only the newest query, so typing a, ab and abc within 500 ms runs
        // one search, for abc.
        searchJob?.cancel()
        // An empty query resets every output instead of searching, which also clears a loading
        // flag left by the cancelled job.
        if(textQuery.isEmpty()) {
            clearSearchResults()
            return
        }
        searchJob = viewModelScope.launch {
            // To avoid too frequent search queries, add a delay
            delay(500)
            serviceObjectSearchUseCase(SearchObjectsUseCaseParams(dataTableInfo.id, textQuery)).collect {
                processSearchResult(it)
            }
        }
    }

    override fun onObjectsSearchQueryChanged(query: String) {
        // For example, " abc " becomes "abc"; if "abc" is already the current query, no analytics
        // event is logged and no search restarts.
        val trimmedQuery = query.trim()
        if(textQuery != trimmedQuery) {
            textQuery = trimmedQuery
            analyticsHelper.logUiEvent(
                itemId = "Query: $trimmedQuery",
                actionDescriprion = "trying to search service objects :search query submitted "
            )
            executeSearch()
        }
    }

    override fun clearSearchObjectsViewModelDelegate() {
        // Cancels the shared scope and any search in it; coroutines launched later in this scope
        // do not run, so the delegate cannot be reused afterwards.
        viewModelScope.cancel()
    }

    private fun clearSearchResults() {
        mSearchResults.value = emptyList()
        mIsEmpty.value = true
        mIsLoading.value = false
        searchObjectsResultCount.value = 0
    }

    @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
    private fun processSearchResult(searchResult: Result<List<DataTableObjectItem>>) {
        // Loading only raises the flag and returns, which leaves the previous list on screen;
        // Error emits its exception and then falls through.
        when(searchResult) {
            is Result.Loading -> {
                mIsLoading.value = true
                return
            }
            is Result.Error -> {
                errorHappenedEvent.value = Event(searchResult.exception)
            }
            else -> {}
        }
        mIsLoading.value = false
        // An Error result falls through to the empty-list fallback here, so the list clears and
        // the count goes to 0; a success of 3 items gives isEmpty false and a count of 3.
        searchResult.successOr(emptyList()).also {
            mSearchResults.value = it
            mIsEmpty.value = it.isEmpty()
            searchObjectsResultCount.value = it.size
        }
    }

    override fun openObjectDetails(dataTableObjectItem: DataTableObjectItem) {
        // The table title comes from dataTableInfo, and the offline flag is read when the call is
        // made.
        mSelectObjectEvents.trySend(LaunchParams(dataTableObjectItem.dataTableId, dataTableObjectItem.objectId,dataTableObjectItem.title, dataTableInfo.title, dataTableObjectsRepository.isOffline()))
    }

    override fun expandLayerObjectsSearchSheet(selectedLayerId: Long?) {
        // A null layer id is ignored; otherwise the event carries that id as objectId, together
        // with the current offline flag.
        selectedLayerId?.let { expandSearchLayerObjectsSheet.value = Event(ExpandSearchSheetParams(objectId = it, isOfflineModeActive = dataTableObjectsRepository.isOffline())) }
    }

}
