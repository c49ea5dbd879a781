/*
 * Supplies the concrete view holders for BaseExpandableDataTablesAdapter: group headers bound to
 * an ExpandableDataTableGroup and rows bound to a UiDataTableItem. Both layouts are inflated
 * through data binding. Both are wired to the same DataTableObjectsViewModel: the group layout
 * reaches it through its viewModel variable, and each row reaches it through a click on its title.
 */
package ru.gs.sscclient.ui.datatables

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ItemDataTableTouchableBinding
import ru.gs.sscclient.databinding.ItemDatatableGroupExpandableBinding
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel
import ru.gs.sscclient.ui.base.datatables.BaseExpandableDataTablesAdapter
import ru.gs.sscclient.ui.base.map.layers.ExpandableDataTableGroup

class ExpandableDataTablesAdapter(
    private val viewModel: DataTableObjectsViewModel
): BaseExpandableDataTablesAdapter(viewModel) {
    /**
     * Layout resource ids double as the view type ids, which keeps the two types distinct.
     */
    override val viewTypeLayerGroup: Int = R.layout.item_datatable_group_expandable
    override val viewTypeLayer: Int = R.layout.item_data_table_touchable

    override fun createLayerGroupViewHolder(parent: ViewGroup): BaseDataTableGroupViewHolder {
        val binding = ItemDatatableGroupExpandableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The ViewModel is set once, when the holder is created; bind only swaps in the group.
        binding.viewModel = viewModel
        return GroupViewHolder(binding)
    }

    override fun createLayerViewHolder(parent: ViewGroup): BaseDataTableViewHolder {
        val binding = ItemDataTableTouchableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DataTableViewHolder(binding, viewModel)
    }

    class DataTableViewHolder(private val binding: ItemDataTableTouchableBinding, private val viewModel: DataTableObjectsViewModel): BaseDataTableViewHolder(binding) {
        override fun bind(item: UiDataTableItem) {
            binding.uiItem = item
            binding.title.text = item.dataTableInfo.title
            // Each bind replaces the listener, so a recycled row selects the table it shows now,
            // not the one it showed before.
            binding.title.setOnClickListener {
                viewModel.selectMainDataTable(item.dataTableInfo,false)
            }
            // Applies the bindings immediately, so the title and item state are current before the
            // row is drawn.
            binding.executePendingBindings()
        }
    }

    class GroupViewHolder(val binding: ItemDatatableGroupExpandableBinding): BaseDataTableGroupViewHolder(binding) {
        override fun bind(item: ExpandableDataTableGroup) {
            binding.group = item
            binding.executePendingBindings()
        }
    }

}
