/*
 * Shows a user's work-group departments as rows of one view type. Each row binds its Department
 * through data binding. A click on a row is passed to the delegate's showUserTasksBy. ListAdapter
 * diffs each submitted list with DepartmentChipDiff.
 */
package ru.gs.sscclient.ui.userinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ItemDepartmentBinding
import ru.gs.sscclient.jext.multi.Department

class WorkGroupDepartmentsAdapter(private val viewModelDelegate: UserInfoViewModelDelegate) :
    ListAdapter<Department, WorkGroupDepartmentsAdapter.DepartmentViewHolder>(DepartmentChipDiff) {

    companion object {
        /**
         * The row layout's resource id is reused as the view type value.
         */
        private const val VIEW_TYPE_DEPARTMENT = R.layout.item_department
    }

    override fun getItemViewType(position: Int): Int {
        // Every non-null item maps to the single department type.
        return when (getItem(position)) {
            null -> throw IllegalArgumentException("Unknown item type")
            else -> VIEW_TYPE_DEPARTMENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentViewHolder {
        // getItemViewType only ever returns VIEW_TYPE_DEPARTMENT, so any other type throws.
        return when (viewType) {
            VIEW_TYPE_DEPARTMENT -> createDepartmentViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    private fun createDepartmentViewHolder(parent: ViewGroup): DepartmentViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        return DepartmentViewHolder(
            ItemDepartmentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewModelDelegate
        )
    }

    override fun onBindViewHolder(holder: DepartmentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class DepartmentViewHolder(private val binding: ItemDepartmentBinding, private val viewModelDelegate: UserInfoViewModelDelegate) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A new click listener is set on each bind and replaces the one from the row's previous
         * item. Without this, a recycled row would open the wrong department.
         */
        internal fun bind(item: Department) {
            binding.department = item
            binding.root.setOnClickListener {
                viewModelDelegate.showUserTasksBy(item)
            }
            // Applies the binding now, so a recycled row shows the new department at once rather
            // than after the next frame.
            binding.executePendingBindings()
        }

    }

}
