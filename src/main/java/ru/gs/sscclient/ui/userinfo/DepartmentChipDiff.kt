/*
 * DiffUtil callback for Department items that treats two items as the same row when their depId
 * values match.
 */
package ru.gs.sscclient.ui.userinfo

import androidx.recyclerview.widget.DiffUtil

import ru.gs.sscclient.jext.multi.Department

internal object DepartmentChipDiff : DiffUtil.ItemCallback<Department>() {
    override fun areItemsTheSame(oldItem: Department, newItem: Department) = oldItem.depId == newItem.depId

    /**
     * Always false, so every matched department is rebound on each update.
     */
    override fun areContentsTheSame(oldItem: Department, newItem: Department) = false
}
