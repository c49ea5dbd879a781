/*
 * Lists departments and filters them by name. departments holds the full data, while
 * departmentsFiltered is what the rows and the item count read. The two start out as the same list
 * object. setData refills departments in place, so its changes show until a filter run publishes a
 * separate list. After that, new data is shown only once the filter runs again. An empty query
 * hands back departments itself, which makes the two the same object again.
 */
package ru.gs.sscclient.ui.signin.choosedepartment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.gs.sscclient.databinding.DepartmentListItemBinding
import ru.gs.sscclient.ui.base.auth.loadlist.BaseListAdapter
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListFragment.Department

class DepartmentsListAdapter(
    private val adapterLifecycleOwner: LifecycleOwner,
    private val departmentsListViewModel: DepartmentsListViewModel
) :
    BaseListAdapter() {

    var departments: MutableList<Department> = mutableListOf()

    /**
     * Starts as an alias of departments, not a copy, so filling departments also fills the
     * displayed list.
     */
    private var departmentsFiltered: MutableList<Department> = departments

    @Suppress("UNCHECKED_CAST")
    override
    fun setData(newData: ArrayList<Any>) {
        // Clears and refills in place instead of reassigning, which keeps the alias with
        // departmentsFiltered intact.
        departments.clear()
        departments.addAll(newData as ArrayList<Department>)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this on a worker thread and publishResults on the main thread, so the
             * list swap and the notify happen on the UI thread.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val filtered: MutableList<Department> = if (charString.isEmpty()) {
                    departments
                } else {
                    val filteredList: MutableList<Department> =
                        mutableListOf()
                    for (row in departments) {
                        // The match is a substring match that ignores case, lowercasing both sides
                        // in the default locale. For example, "Sales Office" with the query "OFF"
                        // becomes "sales office" containing "off", so the row is kept.
                        if (row.name.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                departmentsFiltered = filterResults.values as ArrayList<Department>
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentViewHolder {
        // Inflated with attachToParent false, because RecyclerView attaches the row itself.
        return DepartmentViewHolder(
            DepartmentListItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            ), departmentsListViewModel, adapterLifecycleOwner
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DepartmentViewHolder).bind(
            departmentsFiltered[position])
    }

    override fun getItemCount(): Int {
        return departmentsFiltered.size
    }

}
