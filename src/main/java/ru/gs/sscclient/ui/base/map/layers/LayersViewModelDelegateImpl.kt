/*
 * Keeps the set of toggled map layers, mirrors it into LiveData for the screen and saves toggles
 * through the repository in the delegate's coroutine scope. Toggling and clearing go through
 * publish, which pushes the selection into selectedLayers and re-marks the UI rows. A forever
 * observer on selectedLayers then sends the current layer ids to the layers web socket, connecting
 * first if there is no connection. Ids the socket reports come back out through
 * layersNeedRedrawing. The observer is registered at construction and removed in
 * clearDataTablesViewModelDelegate.
 */
package ru.gs.sscclient.ui.base.map.layers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository
import ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem
import ru.gs.sscclient.domain.map.layers.LoadDataTablesListUseCase
import ru.gs.sscclient.ui.base.datatables.BaseDataTablesViewModelDelegate
import ru.gs.sscclient.ui.base.map.layers.ws.LayersWebSocketClient
import ru.gs.sscclinet.shared.result.Event

class LayersViewModelDelegateImpl @Inject constructor(
    loadDataTablesListUseCase: LoadDataTablesListUseCase,
    private val dataTableRepository: DataTableRepository
) : BaseDataTablesViewModelDelegate<LayerInfo>(dataTableRepository, loadDataTablesListUseCase),
    LayersViewModelDelegate {

    private var mWebSocket: LayersWebSocketClient = LayersWebSocketClient()

    override val selectedLayers = MutableLiveData(emptyList<LayerInfo>())
    override val hasAnySelectedLayer: LiveData<Boolean> = selectedLayers.map {
        it.isNotEmpty()
    }

    /**
     * The same LiveData instance as hasAnySelectedLayer, so the count label shows exactly when at
     * least one layer is selected.
     */
    override val isLayersCountLabelVisible: LiveData<Boolean> = hasAnySelectedLayer

    override val layersClearedEvent = MutableLiveData<Event<Unit>>()

    override val showLayerItemsEvent = MutableLiveData<Event<LayerInfo>>()

    /**
     * A SharedFlow passes on every emission, so the same id list reported again is redrawn again.
     */
    override val layersNeedRedrawing = MutableSharedFlow<List<Long>?>()

    override val selectedLayersCount: LiveData<Int> = selectedLayers.map {
        it.size
    }

    /**
     * The selection itself; selectedLayers only receives it when publish runs, and receives this
     * same list object rather than a snapshot.
     */
    private var mSelectedDataTables: MutableList<LayerInfo> =
        Collections.synchronizedList(mutableListOf<LayerInfo>())

    private val selectedLayersForeverObserver =
        Observer<List<LayerInfo>> { items ->
            if (items.isEmpty()) return@Observer

            val layerIds = items.map { it.id }
            // With a live connection only the id list is replaced; otherwise a new connection is
            // opened with a callback that forwards reported ids.
            if (mWebSocket.hasConnection) {
                mWebSocket.requestNewLayerIds(layerIds)
            } else {
                mWebSocket.connect(layerIds) { outputIds ->
                    viewModelDelegateScope.launch {
                        layersNeedRedrawing.emit(outputIds)
                    }
                }
            }
        }

    init {
        selectedLayers.observeForever(selectedLayersForeverObserver)
    }

    override fun setDataTables(
        dataTables: List<LayerInfo>,
        selectedDataTables: List<LayerInfo>
    ) {
        // Only adds entries that are not already present: selection [A] with incoming [A, B]
        // becomes [A, B], and layers missing from the incoming list stay selected.
        selectedDataTables.forEach { info ->
            if (!mSelectedDataTables.contains(info)) {
                mSelectedDataTables.add(info)
            }
        }
        super.setDataTables(dataTables, selectedDataTables)
    }

    override fun clearToggledLayers(saveToBd: Boolean) {
        clearToggledLayersInternal(saveToBd)
        publish()

        layersClearedEvent.value = Event(Unit)
    }

    override fun toggleLayer(layerInfo: LayerInfo, enabled: Boolean, isDisposable: Boolean) {
        // hasChanged is false when disabling a layer that was not selected, which skips the
        // repository write; disposable toggles change the selection without saving it.
        val hasChanged = if (enabled) {
            mSelectedDataTables.add(layerInfo)
        } else {
            mSelectedDataTables.remove(layerInfo)
        }

        publish()

        if (hasChanged && !isDisposable) {
            viewModelDelegateScope.launch {
                dataTableRepository.toggleDataTable(
                    layerInfo.id,
                    layerInfo.systemCode,
                    enabled
                )
            }
        }
    }

    /**
     * With saveToBd false the selection is dropped only in memory.
     */
    private fun clearToggledLayersInternal(saveToBd: Boolean) {
        if (mSelectedDataTables.isNotEmpty()) {
            if (saveToBd) {
                viewModelDelegateScope.launch {
                    for (selectedDataTable in mSelectedDataTables) {
                        dataTableRepository.toggleDataTable(
                            selectedDataTable.id,
                            selectedDataTable.systemCode,
                            false
                        )
                    }
                }
            }
            mSelectedDataTables.clear()
        }
    }

    override fun openLayer(dataTableInfo: DataTableInfo) {
        // Other DataTableInfo types are ignored and raise no event.
        if (dataTableInfo is LayerInfo) {
            showLayerItemsEvent.value = Event(dataTableInfo)
        }
    }

    override fun connectLayersWebsocket() {
        val layerIds = mSelectedDataTables.map {
            it.id
        }
        // With nothing selected no connection is attempted.
        if (layerIds.isNotEmpty()) {
            mWebSocket.connect(layerIds) { idList ->
                viewModelDelegateScope.launch {
                    layersNeedRedrawing.emit(idList)
                }
            }
        }
    }

    override fun disconnectLayersWebsocket() {
        mWebSocket.disconnect()
    }

    override fun publish() {
        super.publish()

        // A null flag counts as false, so all rows are kept.
        val isOnlySelectedVal = isOnlySelectedDataTables.value ?: false

        selectedLayers.value = mSelectedDataTables

        // Rows are matched to the selection by id: a row for table 7 is marked selected if any
        // selected LayerInfo has id 7.
        val newItems = (uiListData.value ?: emptyList<UiDataTableItem>()).map { uiItem ->
            val selectedItem =
                mSelectedDataTables.firstOrNull { it.id == uiItem.dataTableInfo.id }
            uiItem.copy(isSelected = selectedItem != null)
        }.let { collection ->
            if (isOnlySelectedVal) {
                collection.filter { it.isSelected }
            } else {
                collection
            }
        }

        // Replaces the list that super.publish produced, so this marking and filtering is what the
        // screen shows.
        uiListData.value = newItems
    }

    override fun clearDataTablesViewModelDelegate() {
        super.clearDataTablesViewModelDelegate()
        // observeForever has no lifecycle owner, so without this removal the observer keeps the
        // delegate reachable and keeps driving the socket.
        selectedLayers.removeObserver(selectedLayersForeverObserver)
    }
}
