/*
 * Binds one department row, handing the layout its Department, the shared list view model and the
 * adapter's lifecycle owner so the LiveData in the layout updates.
 */
package ru.gs.sscclient.ui.signin.choosedepartment

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.databinding.DepartmentListItemBinding
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListFragment.Department

class DepartmentViewHolder(
    val binding: DepartmentListItemBinding,
    private val departmentsListViewModel: DepartmentsListViewModel,
    private val adapterLifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        department: Department
    ) {
        binding.department = department
        binding.viewModel = departmentsListViewModel
        binding.lifecycleOwner = adapterLifecycleOwner
        // Applies the bindings at once, so a recycled row never shows the previous department for
        // a frame.
        binding.executePendingBindings()
    }


}
