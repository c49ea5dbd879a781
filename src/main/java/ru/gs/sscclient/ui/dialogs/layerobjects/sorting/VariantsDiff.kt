/*
 * Sorting rows are matched by the key of their sorting value and redrawn when the whole
 * UiSortingValue is no longer equal.
 */
package ru.gs.sscclient.ui.dialogs.layerobjects.sorting

import androidx.recyclerview.widget.DiffUtil

object VariantsDiff : DiffUtil.ItemCallback<UiSortingValue>() {
    override fun areItemsTheSame(oldItem: UiSortingValue, newItem: UiSortingValue): Boolean =
        oldItem.layerObjectsSortingValue.key == newItem.layerObjectsSortingValue.key

    override fun areContentsTheSame(oldItem: UiSortingValue, newItem: UiSortingValue): Boolean =
        oldItem == newItem
}
