/*
 * Declares the state and actions that data table list screens share, typed by the DataTableInfo
 * subtype T that mainDataTable and getDataTableInfo return. Lists, counts, flags and loading state
 * come as LiveData, and one-shot errors and sheet changes are wrapped in Event. The functions
 * change search, filters, sorting, group expansion and app section.
 */
package ru.gs.sscclient.ui.base.datatables

import androidx.lifecycle.LiveData
import ru.gs.layerobjectslib.domain.datatables.model.AppSectionType
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem
import ru.gs.sscclient.ui.base.map.layers.ExpandableDataTableGroup
import ru.gs.sscclient.ui.base.map.layers.SortDirection
import ru.gs.sscclinet.shared.result.Event

interface DataTablesViewModelDelegate<T: DataTableInfo> {
    val uiListData: LiveData<List<UiDataTableItem>>
    val appSectionType: AppSectionType
    val mainDataTable: LiveData<T>
    val dataTablesViewModelErrorEvent: LiveData<Event<Throwable>>
    val dataTablesCount: LiveData<Int>
    val groupsCount: LiveData<Int>
    val isOnlySelectedDataTables: LiveData<Boolean>
    val isOnlyServiceDataTables: LiveData<Boolean>
    val isDataTablesLoading: LiveData<Boolean>
    val dataTablesSheetChangedEvent: LiveData<Event<Boolean>>
    val listSortDirection: LiveData<SortDirection>
    /**
     * The adapter reads this list directly on every submit, so it is a plain List and not
     * LiveData.
     */
    val expandedIds: List<Int>

    fun downloadDataTables()
    /**
     * Returns null when no info is available for the id.
     */
    suspend fun getDataTableInfo(id: Long): T?
    fun selectMainDataTable(dataTableInfo: DataTableInfo, isDisposable: Boolean = false)
    fun onSearchQueryChanged(query: String)
    fun onSheetExpanded()
    fun onSheetHidden()
    fun expandGroup(group: ExpandableDataTableGroup)
    fun setSortVariant(sortDirection: SortDirection)
    fun collapseAllGroups()
    fun expandAllGroups()
    fun isOnlySelectedDataTables(show: Boolean)
    fun toggleOnlyServiceDataTables(enabled: Boolean)
    fun setAppSection(appSectionType: AppSectionType)

    /**
     * Очистить ViewModelDelegate.
     */
    fun clearDataTablesViewModelDelegate()
}
