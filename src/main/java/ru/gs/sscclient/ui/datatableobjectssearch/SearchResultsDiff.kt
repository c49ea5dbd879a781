package ru.gs.sscclient.ui.datatableobjectssearch

import androidx.recyclerview.widget.DiffUtil
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem

/**
 * Search results match by table and object id; their contents by data class equality.
 */
object SearchResultsDiff : DiffUtil.ItemCallback<DataTableObjectItem>() {
    override fun areItemsTheSame(oldItem: DataTableObjectItem, newItem: DataTableObjectItem): Boolean =
        oldItem.dataTableId == newItem.dataTableId && oldItem.objectId == newItem.objectId

    override fun areContentsTheSame(oldItem: DataTableObjectItem, newItem: DataTableObjectItem): Boolean =
        oldItem == newItem
}
