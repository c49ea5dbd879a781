/*
 * Lets ListAdapter match elements of the mixed list: a group matches by its id, and an item
 * matches by dataTableInfo.id. A group never matches an item, even when the ids are equal.
 */
package ru.gs.sscclient.ui.base.datatables

import androidx.recyclerview.widget.DiffUtil
import ru.gs.layerobjectslib.ui.datatables.model.UiDataTableItem
import ru.gs.sscclient.ui.base.map.layers.ExpandableDataTableGroup

object LayerCheckableAndGroupDiff : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (oldItem) {
            is ExpandableDataTableGroup -> {
                newItem is ExpandableDataTableGroup && newItem.id == oldItem.id
            }

            is UiDataTableItem -> {
                newItem is UiDataTableItem && newItem.dataTableInfo.id == oldItem.dataTableInfo.id
            }

            else -> false
        }
    }

    /**
     * Items are compared only by isSelected, so an item whose title changes while its id and
     * selection stay the same is not rebound. Groups are compared by expansion, both counts and
     * name.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is UiDataTableItem && newItem is UiDataTableItem -> {
                newItem.isSelected == oldItem.isSelected
            }
            oldItem is ExpandableDataTableGroup && newItem is ExpandableDataTableGroup -> {
                newItem.isExpanded == oldItem.isExpanded
                        && newItem.dataTablesCount == oldItem.dataTablesCount
                        && newItem.selectedDataTablesCount == oldItem.selectedDataTablesCount
                        && newItem.name == oldItem.name
            }
            else -> false
        }
    }
}
