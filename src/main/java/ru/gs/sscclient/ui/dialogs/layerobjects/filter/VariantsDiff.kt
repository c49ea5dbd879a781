/*
 * Filter values are the same row only when both id and filter key match, so equal ids under
 * different filters stay apart. A row redraws when its value or chosen operation changes.
 */
package ru.gs.sscclient.ui.dialogs.layerobjects.filter

import androidx.recyclerview.widget.DiffUtil
import ru.gs.layerobjectslib.domain.datatableobjects.filter.FilterValue

object VariantsDiff : DiffUtil.ItemCallback<FilterValue>() {
    override fun areItemsTheSame(oldItem: FilterValue, newItem: FilterValue): Boolean =
        oldItem.id == newItem.id && oldItem.filterKey == newItem.filterKey

    override fun areContentsTheSame(oldItem: FilterValue, newItem: FilterValue): Boolean =
        oldItem.getValue() == newItem.getValue() && oldItem.currentOperation == newItem.currentOperation
}
