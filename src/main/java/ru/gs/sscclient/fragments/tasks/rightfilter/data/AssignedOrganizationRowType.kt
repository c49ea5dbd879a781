/*
 * Binds the assigned-department filter row. Its button opens ChooseAssignedDepartmentsActivity for
 * a result, and its label reflects the department ids stored on RightFilterDrawer. The bound
 * button is kept in a field so that updateSelected, declared by SelectItemsRowType, can relabel it
 * later through the RightFilterDrawer instance. A bind must therefore happen before any
 * updateSelected call.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.data

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.TaskListFragment
import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.ChooseAssignedDepartmentsActivity
import ru.gs.sscclient.fragments.tasks.rightfilter.factory.RightFilterViewHolderFactory
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType
import ru.gs.sscclient.jext.multi.DepartmentList

class AssignedOrganizationRowType(
    private val accId: Long,
    private val departmentList: DepartmentList,
    private val taskListFragment: TaskListFragment,
    private val rightFilterDrawer: RightFilterDrawer
) : RightFilterRowType, SelectItemsRowType<Int> {

    /**
     * Set on each bind, so it holds the last bound button; calling updateSelected before the first
     * bind throws UninitializedPropertyAccessException.
     */
    private lateinit var button: Button

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        with(holder as RightFilterViewHolderFactory.Companion.AssignedOrganizationViewHolder) {

            val selectedAssignedDepartments = RightFilterDrawer.getSelectedAssignedDepartments()

            with(chooseButton) {
                setOnClickListener {
                    // The fragment, not this row, starts the activity, so the result arrives in
                    // the fragment's onActivityResult under
                    // REQUEST_CODE_CHOOSE_ASSIGNED_DEPARTMENTS.
                    taskListFragment.startActivityForResult(
                        ChooseAssignedDepartmentsActivity.getIntent(this.context, accId),
                        TaskListFragment.REQUEST_CODE_CHOOSE_ASSIGNED_DEPARTMENTS
                    )
                }
                isEnabled = RightFilterDrawer.isEnabled()
                button = this
            }

            // The stored selection must be non-null or !! throws NullPointerException; its first
            // id is used only when exactly one department is selected.
            updateSelected(selectedAssignedDepartments!!.size, selectedAssignedDepartments.firstOrNull())
        }

    }

    // Shows the count when several are selected, the department name for a single one
    override fun updateSelected(count: Int, selectedId: Int?) {
        if (count > 1) {
            rightFilterDrawer.updateForChoose(button, count, null)
        } else if (count == 1) {
            // Linear search by depId. Example: ids [7] with department 7 in the list gives
            // updateForChoose(button, 1, its name). If no department matches, nothing is updated
            // and the button keeps its previous label.
            for (department in departmentList.items) {
                if (department.depId == selectedId) {
                    rightFilterDrawer.updateForChoose(button, count, department.name)
                    return
                }
            }
        } else {
            // Reached for zero and for any negative count.
            rightFilterDrawer.updateForChoose(button, 0, null)
        }
    }

    override fun getItemViewType() = RightFilterRowType.ASSIGNED_ORG_ROW_TYPE

}
