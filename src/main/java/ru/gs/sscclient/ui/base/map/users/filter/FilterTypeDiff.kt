package ru.gs.sscclient.ui.base.map.users.filter

import androidx.recyclerview.widget.DiffUtil

/**
 * Filter rows are the same row when their ids match, and unchanged when all fields match.
 */
object FilterTypeDiff : DiffUtil.ItemCallback<FilterDataItem>() {
    override fun areItemsTheSame(oldItem: FilterDataItem, newItem: FilterDataItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FilterDataItem, newItem: FilterDataItem): Boolean = oldItem == newItem
}
