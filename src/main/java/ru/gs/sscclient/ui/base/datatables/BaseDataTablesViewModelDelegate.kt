/*
 * Holds the state behind a data-table list: it loads the tables of one app section, filters and
 * searches them, and tracks the main table, exposing everything as LiveData. Writing a request to
 * the event flow starts a load through the use case. The collector in init turns each success into
 * the stored tables and each error into an error event. User actions change one piece of state and
 * then call publish, which rebuilds uiListData from the stored tables. setAppSection must run
 * first, because later calls read the lateinit appSectionType, and
 * clearDataTablesViewModelDelegate cancels the scope along with its collector.
 */
package ru.gs.sscclient.ui.base.datatables

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import ru.gs.layerobjectslib.data.datatables.repository.DataTableNotFoundException
import ru.gs.layerobjectslib.domain.datatables.model.AppSectionType
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository
import ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListParameters
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase
import ru.gs.sscclient.ui.base.map.layers.ExpandableDataTableGroup
import ru.gs.sscclient.ui.base.map.layers.SortDirection
import ru.gs.sscclient.utils.setValueIfNull
import ru.gs.sscclient.utils.whileViewSubscribed
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

abstract class BaseDataTablesViewModelDelegate<T : DataTableInfo>(
    private val dataTableRepository: DataTableRepository,
    loadDataTablesListUseCase: LoadDataTablesListUseCase,
) : DataTablesViewModelDelegate<T> {

    override lateinit var appSectionType: AppSectionType

    /**
     * Main.immediate lets coroutines launched here assign LiveData values directly, and
     * SupervisorJob keeps a failed child from cancelling the other children.
     */
    val viewModelDelegateScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Null means nothing has been requested yet and is dropped by filterNotNull; each request is a
     * new Event, so a repeated request with equal parameters starts a new load too.
     */
    private val loadLayerGroupListEvent = MutableStateFlow<Event<LoadDataTablesListParameters>?>(null)

    /**
     * transformLatest cancels an unfinished load when a new event arrives, so only the newest
     * request's results come through. The initial value null means no request has been made yet.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val loadLayerGroupListResult: StateFlow<Result<Map<DataTableInfo, Boolean>>?> =
        loadLayerGroupListEvent.filterNotNull().transformLatest { parameters ->
            emitAll(loadDataTablesListUseCase(parameters.peekContent()))
        }.stateIn(viewModelDelegateScope, whileViewSubscribed, null)

    override val uiListData = MutableLiveData<List<UiDataTableItem>>(emptyList())
    override val isOnlySelectedDataTables = MutableLiveData<Boolean>()
    override val mainDataTable = MutableLiveData<T>()

    override val isOnlyServiceDataTables = MutableLiveData<Boolean>(false)
    /**
     * A null result, meaning nothing has been requested yet, maps to false.
     */
    override val isDataTablesLoading: LiveData<Boolean> =
        loadLayerGroupListResult.map { it == Result.Loading }.asLiveData()
    override val dataTablesCount: LiveData<Int> = uiListData.map { it.size }
    /**
     * Tables without a group all count as a single null group, so group ids [1, 1, null, 2] give a
     * count of 3.
     */
    override val groupsCount: LiveData<Int> = uiListData.map { list ->
        list.map { it.dataTableInfo.groupInfo?.id }.distinct().size
    }
    override val listSortDirection = MutableLiveData<SortDirection>(SortDirection.BY_ALPHABET)
    override val dataTablesSheetChangedEvent = MutableLiveData<Event<Boolean>>()
    override val dataTablesViewModelErrorEvent = MediatorLiveData<Event<Throwable>>()
    /**
     * Holds the full table list from the last non-empty load; publish filters it and never changes
     * it.
     */
    private val mDataTables = mutableListOf<DataTableInfo>()

    /**
     * Group ids in this set stay there across reloads; expandedIds hands out a copy of the set.
     */
    private val mExpandedGroupIds = mutableSetOf<Int>()

    override val expandedIds: List<Int>
        get() = mExpandedGroupIds.toList()

    /**
     * The query is stored trimmed so that onSearchQueryChanged can skip a publish when only the
     * surrounding spaces changed.
     */
    private var textQuery = ""

    init {
        viewModelDelegateScope.launch {
            loadLayerGroupListResult.collect { result ->
                when (result) {
                    is Result.Success -> {
                        // The map's keys are all loaded tables, and the entries whose value is
                        // true are the selected ones.
                        val tableList = result.data.keys.toList() as List<T>
                        val selected =
                            result.data.filter { it.value == true }.keys.toList() as List<T>
                        setDataTables(tableList, selected)
                    }
                    is Result.Error -> {
                        dataTablesViewModelErrorEvent.value = Event(result.exception)
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun downloadDataTables() {
        // The first parameter is true here and false in setAppSection; the second is true for
        // every section except LAYER.
        loadLayerGroupListEvent.value =
            Event(LoadDataTablesListParameters(true,
                appSectionType != AppSectionType.LAYER,
                appSectionType))
    }

    protected open fun setDataTables(
        dataTables: List<T>,
        selectedDataTables: List<T>,
    ) {
        // An empty load is reported as DataTableNotFoundException, and the tables already stored
        // and published stay as they were.
        if (dataTables.isEmpty()) {
            dataTablesViewModelErrorEvent.value = Event(DataTableNotFoundException())
            return
        }
        mDataTables.clear()
        mDataTables.addAll(dataTables)
        // Both branches take the first selected table, and setValueIfNull is handed that table as
        // the main-table candidate.
        if (selectedDataTables.isNotEmpty()) {
            val selectedTable = if (isOnlyServiceDataTables.value == true &&
                selectedDataTables.iterator().next().access.serviceObjects
            ) {
                selectedDataTables.iterator().next()
            } else {
                selectedDataTables.iterator().next()
            }
            mainDataTable.setValueIfNull(selectedTable)
        }
        // After every load, the groups of all loaded tables are added to the expanded set before
        // the list is published.
        expandAllGroupsInternal()
        publish()
    }

    override fun selectMainDataTable(dataTableInfo: DataTableInfo, isDisposable: Boolean) {
        // Selecting the current main table again (compared with equals) does nothing, including
        // skipping the save.
        if (dataTableInfo == mainDataTable.value) return
        viewModelDelegateScope.launch {
            // A disposable selection changes only the in-memory main table; otherwise the save
            // runs first, in the same coroutine, before the value and the list are updated.
            if (!isDisposable)
                dataTableRepository.saveSelectDataTable(dataTableInfo.id, appSectionType)
            mainDataTable.value = dataTableInfo as T
            publish()
        }
    }

    override fun toggleOnlyServiceDataTables(enabled: Boolean) {
        isOnlyServiceDataTables.value = enabled
        publish()
    }

    override fun isOnlySelectedDataTables(show: Boolean) {
        this.isOnlySelectedDataTables.value = show
        publish()
    }

    override fun expandGroup(group: ExpandableDataTableGroup) {
        // While only selected tables are shown, expanding or collapsing groups is ignored.
        if (isOnlySelectedDataTables.value == true) return
        // isExpanded is the group's current state, so this call flips it.
        if (!group.isExpanded)
            mExpandedGroupIds.add(group.id)
        else
            mExpandedGroupIds.remove(group.id)
        publish()
    }

    override fun expandAllGroups() {
        expandAllGroupsInternal()
        publish()
    }

    private fun expandAllGroupsInternal() {
        mDataTables.forEach {
            it.groupInfo?.let { groupInfo -> mExpandedGroupIds.add(groupInfo.id) }
        }
    }

    override fun collapseAllGroups() {
        mExpandedGroupIds.clear()
        publish()
    }

    override fun onSearchQueryChanged(query: String) {
        val newTextQuery = query.trim()
        if (textQuery != newTextQuery) {
            textQuery = newTextQuery
            publish()
        }
    }

    override fun setSortVariant(sortDirection: SortDirection) {
        listSortDirection.value = sortDirection
        publish()
    }

    override fun onSheetExpanded() {
        dataTablesSheetChangedEvent.value = Event(true)
    }

    override fun onSheetHidden() {
        dataTablesSheetChangedEvent.value = Event(false)
    }

    /**
     * Returns null when the repository returns anything other than a DataTableInfo.
     */
    override suspend fun getDataTableInfo(id: Long): T? {
        val dataTableInfo = dataTableRepository.getDataTableInfo(id)
        return if (dataTableInfo is DataTableInfo) {
            dataTableInfo as T
        } else null
    }

    override fun clearDataTablesViewModelDelegate() {
        viewModelDelegateScope.cancel()
    }

    protected open fun publish() {
        val selectedDataTable = mainDataTable.value
        // Filters by the service flag first and then by search terms. An item is marked selected
        // when its id equals the main table's id.
        var listFilteredByService = if (isOnlyServiceDataTables.value == true) {
            mDataTables.filter { it.access.serviceObjects }
        } else mDataTables
        val isSearching = textQuery.isNotBlank()
        if (isSearching) {
            // The query is split on single spaces with empty pieces dropped, so "road  map" gives
            // the terms ["road", "map"].
            listFilteredByService = search(
                listFilteredByService,
                textQuery.split(" ").filter { it != "" }
            )
        }
        this.uiListData.value = listFilteredByService.map {
            UiDataTableItem(
                it,
                (selectedDataTable != null && selectedDataTable.id == it.id))
        }
    }

    /**
     * Case-insensitive match on group name or title; a table is added once if it matches any
     * term.
     */
    private fun search(list: List<DataTableInfo>, target: List<String>): List<DataTableInfo> {
        val resultList = mutableListOf<DataTableInfo>()
        list.forEach { table ->
            target.forEach { searchTerm ->
                if (table.groupInfo?.name?.contains(searchTerm,
                        true) == true || table.title.contains(searchTerm,
                        true)
                ) {
                    // The term loop runs inside the table loop, so repeated matches of one table
                    // are consecutive and checking the last entry is enough. For example, "Roads"
                    // with the terms ["ro", "ads"] is added once.
                    if (resultList.lastOrNull() !== table) resultList.add(table)
                }
            }
        }
        return resultList
    }

    override fun setAppSection(appSectionType: AppSectionType) {
        this.appSectionType = appSectionType
        // Turning on the service filter here calls publish before any data has loaded, which
        // yields an empty list until the load completes.
        if (appSectionType == AppSectionType.SERVICE_OBJECTS) toggleOnlyServiceDataTables(true)
        loadLayerGroupListEvent.value =
            Event(LoadDataTablesListParameters(false,
                appSectionType != AppSectionType.LAYER,
                appSectionType))
    }
}
