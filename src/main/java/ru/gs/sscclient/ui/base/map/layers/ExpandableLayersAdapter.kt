/*
 * Supplies the shared expandable data-tables adapter with the layer list's two row kinds: group
 * headers and checkable layer rows. Each row's data-binding layout is given the same
 * LayersViewModelDelegate as its viewModel variable, so the layout's expressions can reach it.
 * Each holder's bind sets that row's item and then flushes the bindings at once.
 */
package ru.gs.sscclient.ui.base.map.layers

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ItemLayerCheckableBinding
import ru.gs.sscclient.databinding.ItemLayerGroupExpandableBinding
import ru.gs.sscclient.ui.base.datatables.BaseExpandableDataTablesAdapter

class ExpandableLayersAdapter(
    private val viewModelDelegate: LayersViewModelDelegate,
) : BaseExpandableDataTablesAdapter(viewModelDelegate) {

    /**
     * Layout resource IDs serve as the view type values for the two row kinds.
     */
    override val viewTypeLayerGroup = R.layout.item_layer_group_expandable
    override val viewTypeLayer = R.layout.item_layer_checkable

    override fun createLayerGroupViewHolder(parent: ViewGroup): BaseDataTableGroupViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val itemLayerGroupBinding = ItemLayerGroupExpandableBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).apply {
            // The group layout gets the same delegate instance as the layer rows, so both row
            // kinds act on one shared state.
            viewModel = viewModelDelegate
        }
        return MapLayerGroupViewHolder(itemLayerGroupBinding)
    }

    override fun createLayerViewHolder(parent: ViewGroup): BaseDataTableViewHolder {
        val itemLayerBinding = ItemLayerCheckableBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).apply {
            viewModel = viewModelDelegate
        }
        return MapLayerViewHolder(itemLayerBinding)
    }


    class MapLayerGroupViewHolder(val binding: ItemLayerGroupExpandableBinding) :
        BaseDataTableGroupViewHolder(binding) {
        override fun bind(item: ExpandableDataTableGroup) {
            // executePendingBindings applies the new item now rather than on the next frame, so a
            // recycled row does not briefly show the previous item's values.
            binding.layerGroup = item
            binding.executePendingBindings()
        }
    }

    class MapLayerViewHolder(val binding: ItemLayerCheckableBinding) :
        BaseDataTableViewHolder(binding) {
        override fun bind(item: UiDataTableItem) {
            // A table that is not a LayerInfo, or a layer of any type other than "vector", gets
            // the button hidden by the check below.
            binding.uiDataTable = item
            // Only vector layers have a list of items to show
            binding.isShowItemsButtonVisible =
                item.dataTableInfo.let { it is LayerInfo && it.layerType == "vector" }

            binding.executePendingBindings()
        }
    }

}
