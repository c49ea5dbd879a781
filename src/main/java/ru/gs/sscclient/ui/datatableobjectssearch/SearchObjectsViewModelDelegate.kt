/*
 * Declares the contract for searching the objects of one data table. Results and the result count
 * are state flows, while loading and emptiness are live data. Selecting an object, expanding the
 * search sheet and reporting errors are one-shot events. The init call sets the table and offline
 * mode, and the clear call ends the delegate's work.
 */
package ru.gs.sscclient.ui.datatableobjectssearch

import androidx.lifecycle.LiveData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem
import ru.gs.sscclinet.shared.result.Event

interface SearchObjectsViewModelDelegate {
    val searchResults: StateFlow<List<DataTableObjectItem>>
    val isEmpty: LiveData<Boolean>
    val selectObjectEvents: Flow<LaunchParams>
    val expandSearchLayerObjectsSheet: LiveData<Event<ExpandSearchSheetParams>>
    val errorHappenedEvent: LiveData<Event<Throwable>>
    val searchObjectsResultCount: StateFlow<Int>
    val isOfflineModeActive: Boolean
    val isLoading: LiveData<Boolean>

    fun init(layerId: Long, offlineModeActive: Boolean)
    fun onObjectsSearchQueryChanged(query: String)
    fun openObjectDetails(dataTableObjectItem: DataTableObjectItem)
    fun expandLayerObjectsSearchSheet(selectedLayerId: Long?)
    fun clearSearchObjectsViewModelDelegate()
}
