/*
 * Tells a RecyclerView list of filter rows which rows stand for the same entry and which need
 * rebinding. Identity is decided per row kind, and content comparison for variant rows looks at
 * three FilterValue fields.
 */
package ru.gs.sscclient.ui.base.datatableobjects.filter

import androidx.recyclerview.widget.DiffUtil

internal object LayerObjectsFilterDiff : DiffUtil.ItemCallback<UiLayerObjectFilterItem>() {
    override fun areItemsTheSame(
        oldItem: UiLayerObjectFilterItem,
        newItem: UiLayerObjectFilterItem
    ): Boolean =
        when {
            // The header and add-configuration rows are singletons, so any pair of the same kind
            // counts as one item.
            oldItem is UiLayerObjectFilterItem.OrHeader && newItem is UiLayerObjectFilterItem.OrHeader -> true
            oldItem is UiLayerObjectFilterItem.AddNewConfigurationButton && newItem is UiLayerObjectFilterItem.AddNewConfigurationButton -> true
            oldItem is UiLayerObjectFilterItem.AddNewConditionButton && newItem is UiLayerObjectFilterItem.AddNewConditionButton -> oldItem == newItem
            // Identity relies on data-class equality, which compares both the configuration and
            // the filter value.
            oldItem is UiLayerObjectFilterItem.FilterVariant && newItem is UiLayerObjectFilterItem.FilterVariant -> {
                oldItem == newItem
            }
            else -> {
                false
            }
        }

    override fun areContentsTheSame(
        oldItem: UiLayerObjectFilterItem,
        newItem: UiLayerObjectFilterItem
    ): Boolean {
        when {
            oldItem is UiLayerObjectFilterItem.AddNewConditionButton && newItem is UiLayerObjectFilterItem.AddNewConditionButton -> {
                return oldItem == newItem
            }

            oldItem is UiLayerObjectFilterItem.OrHeader && newItem is UiLayerObjectFilterItem.OrHeader -> {
                return oldItem == newItem
            }

            oldItem is UiLayerObjectFilterItem.FilterVariant && newItem is UiLayerObjectFilterItem.FilterVariant -> {
                // Only the operation, key and type are compared; a change in any other FilterValue
                // field does not by itself trigger a rebind.
                if (oldItem.filterVariant.currentOperation != newItem.filterVariant.currentOperation ||
                    oldItem.filterVariant.filterKey != newItem.filterVariant.filterKey ||
                    oldItem.filterVariant.type != newItem.filterVariant.type
                ) return false
                else return true
            }
            else -> {
                // DiffUtil asks this only for pairs already judged the same item, so in practice
                // this branch handles the add-configuration button.
                return true
            }
        }
    }
}
