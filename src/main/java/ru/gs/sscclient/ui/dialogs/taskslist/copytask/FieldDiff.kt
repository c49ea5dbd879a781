/*
 * Compares UiField rows for list diffing: two rows are the same item when their fields share a
 * title resource, and their contents match when the checked state is equal.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.copytask

import androidx.recyclerview.widget.DiffUtil

object FieldDiff : DiffUtil.ItemCallback<UiField>() {
    override fun areItemsTheSame(oldItem: UiField, newItem: UiField): Boolean =
        oldItem.field.titleRes == newItem.field.titleRes

    override fun areContentsTheSame(oldItem: UiField, newItem: UiField): Boolean =
        oldItem.isChecked == newItem.isChecked
}
