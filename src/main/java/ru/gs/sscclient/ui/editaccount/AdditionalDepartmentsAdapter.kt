/*
 * Shows departments in a RecyclerView, one data-bound row each, inflated from
 * ItemAdditionalDepartmentBinding. When a new list is submitted, ListAdapter uses DepartmentDiff
 * to work out which rows changed. Tapping a row's remove icon passes that department to the view
 * model's removeAdditionalDepartment.
 */
package ru.gs.sscclient.ui.editaccount

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Job

import ru.gs.sscclient.databinding.ItemAdditionalDepartmentBinding
import ru.gs.sscclient.jext.multi.Department

class AdditionalDepartmentsAdapter(val viewModel: EditAccountViewModel) :
    ListAdapter<Department, AdditionalDepartmentsAdapter.DepartmentViewHolder>(DepartmentDiff) {

    private lateinit var job: Job

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentViewHolder {
        val itemBinding = ItemAdditionalDepartmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DepartmentViewHolder(itemBinding)

    }

    override fun onBindViewHolder(holder: DepartmentViewHolder, position: Int) {

        val item = getItem(position)
        holder.bind(item)
    }

    inner class DepartmentViewHolder(val binding: ItemAdditionalDepartmentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(department: Department){
            binding.apply {
                this.department = department
                // Applies the new department to the views at once, so a recycled row never shows
                // its previous item for a frame.
                executePendingBindings()

                // The listener is set again on every bind, so a reused holder removes the
                // department it now shows.
                removeIcon.setOnClickListener {
                    viewModel.removeAdditionalDepartment(department)
                }
            }
        }

    }
}
