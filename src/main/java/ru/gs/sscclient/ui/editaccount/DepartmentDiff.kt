/*
 * Tells ListAdapter how to compare departments: rows count as the same item when depId matches,
 * and a matched row is redrawn only when its name differs.
 */
package ru.gs.sscclient.ui.editaccount

import androidx.recyclerview.widget.DiffUtil

import ru.gs.sscclient.jext.multi.Department

internal object DepartmentDiff : DiffUtil.ItemCallback<Department>() {

    override fun areItemsTheSame(oldItem: Department, newItem: Department): Boolean =
        oldItem.depId == newItem.depId

    override fun areContentsTheSame(oldItem: Department, newItem: Department): Boolean =
        oldItem.name == newItem.name

}
