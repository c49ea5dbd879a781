/*
 * Contract for the layer screen's view model, extending the generic data-tables delegate for
 * LayerInfo. Layer rows bind to it as viewModel, and checkbox clicks reach toggleLayer through it.
 * It adds selection state as LiveData, one-shot Event notices, a flow of IDs to redraw, and
 * websocket connect and disconnect calls.
 */
package ru.gs.sscclient.ui.base.map.layers

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.SharedFlow
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate
import ru.gs.sscclinet.shared.result.Event

interface LayersViewModelDelegate : DataTablesViewModelDelegate<LayerInfo> {
    val selectedLayers: LiveData<List<LayerInfo>>
    val selectedLayersCount: LiveData<Int>

    val layersClearedEvent: LiveData<Event<Unit>>
    val layersNeedRedrawing: SharedFlow<List<Long>?>
    val showLayerItemsEvent: LiveData<Event<LayerInfo>>

    val isLayersCountLabelVisible: LiveData<Boolean>
    val hasAnySelectedLayer: LiveData<Boolean>


    fun connectLayersWebsocket()
    fun disconnectLayersWebsocket()

    fun openLayer(dataTableInfo: DataTableInfo)

    fun clearToggledLayers(saveToBd: Boolean)

    /**
     * isDisposable defaults to false, and the checkbox adapter also passes false explicitly.
     */
    fun toggleLayer(layerInfo: LayerInfo, enabled: Boolean, isDisposable: Boolean = false)
}
