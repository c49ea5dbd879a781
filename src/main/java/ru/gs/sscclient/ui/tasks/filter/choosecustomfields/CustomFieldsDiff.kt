/*
 * Tells DiffUtil how to compare filter rows.
 */
package ru.gs.sscclient.ui.tasks.filter.choosecustomfields

import androidx.recyclerview.widget.DiffUtil

object CustomFieldsDiff: DiffUtil.ItemCallback<CustomFieldFilterable>() {
    override fun areItemsTheSame(
        oldItemPosition: CustomFieldFilterable,
        newItemPosition: CustomFieldFilterable
    ): Boolean {
        // Identity here is full data class equality, so a row whose operation or value changes
        // counts as a removed and an inserted item rather than the same item updated.
        return oldItemPosition == newItemPosition
    }

    override fun areContentsTheSame(
        oldItemPosition: CustomFieldFilterable,
        newItemPosition: CustomFieldFilterable
    ): Boolean {
        return oldItemPosition.operation == newItemPosition.operation &&
                oldItemPosition.value == newItemPosition.value &&
                oldItemPosition.customFieldMeta == newItemPosition.customFieldMeta
    }
}
