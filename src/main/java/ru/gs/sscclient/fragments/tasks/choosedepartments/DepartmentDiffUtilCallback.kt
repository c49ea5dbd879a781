/*
 * Tells DiffUtil how two department lists differ: rows are the same item when their depId values
 * match, and a matched row counts as unchanged only when the whole Department objects are equal.
 * Both lists are kept as given and indexed by the positions DiffUtil passes in.
 */
package ru.gs.sscclient.fragments.tasks.choosedepartments

import androidx.recyclerview.widget.DiffUtil

import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.model.Department

class DepartmentDiffUtilCallback(
    val oldList: List<Department>,
    val newList: List<Department>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldEntity = oldList[oldItemPosition]
        val newEntity = newList[newItemPosition]

        // compares id
        return oldEntity.depId == newEntity.depId
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * DiffUtil calls this only for pairs that already passed areItemsTheSame, so it decides
     * whether a row is rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldEntity = oldList[oldItemPosition]
        val newEntity = newList[newItemPosition]

        // compares with assist equals in Department class
        return oldEntity == newEntity
    }

}
