/*
 * Tells the paging adapter how to match rows between lists: object rows are the same item when
 * their objectId matches and unchanged when the data classes are equal.
 */
package ru.gs.sscclient.ui.base.datatableobjects

import androidx.recyclerview.widget.DiffUtil

object ServiceObjectsDiff: DiffUtil.ItemCallback<ServiceObjectsUiModel>() {
    /**
     * Any pair involving a separator or divider counts as different.
     */
    override fun areItemsTheSame(oldItem: ServiceObjectsUiModel, newItem: ServiceObjectsUiModel): Boolean = if (oldItem is ServiceObjectsUiModel.DataTableObjectItemModel && newItem is ServiceObjectsUiModel.DataTableObjectItemModel) {
        oldItem.dataTableObjectItem.objectId == newItem.dataTableObjectItem.objectId
    } else false

    override fun areContentsTheSame(
        oldItem: ServiceObjectsUiModel,
        newItem: ServiceObjectsUiModel
    ) = if (oldItem is ServiceObjectsUiModel.DataTableObjectItemModel && newItem is ServiceObjectsUiModel.DataTableObjectItemModel) {
        oldItem == newItem
    } else false
}
