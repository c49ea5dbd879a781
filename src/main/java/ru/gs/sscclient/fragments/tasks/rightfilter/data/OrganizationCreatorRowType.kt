/*
 * Builds the department filter row. Its button launches ChooseDepartmentsActivity for the account
 * with REQUEST_CODE_CHOOSE_DEPARTMENTS, so TaskListFragment receives the choice. updateSelected
 * turns the selected department ids into the button label via RightFilterDrawer.updateForChoose,
 * and names the department only when exactly one is chosen.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.data

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.R
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.TaskListFragment
import ru.gs.sscclient.fragments.tasks.choosedepartments.ChooseDepartmentsActivity
import ru.gs.sscclient.fragments.tasks.rightfilter.factory.RightFilterViewHolderFactory.Companion.OrganizationCreatorViewHolder
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType
import ru.gs.sscclient.jext.multi.DepartmentList

class OrganizationCreatorRowType(
    private val accId: Long,
    private val departmentList: DepartmentList,
    private val taskListFragment: TaskListFragment,
    private val rightFilterDrawer: RightFilterDrawer
) : RightFilterRowType, SelectItemsRowType<Int?> {

    /**
     * This is captured on each bind, so updateSelected relabels the button currently shown;
     * calling it before any bind throws.
     */
    private lateinit var button: Button

    override fun getItemViewType() = RightFilterRowType.ORGANIZATION_ROW_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        val organizationCreatorViewHolder = holder as OrganizationCreatorViewHolder
        val depIds = RightFilterDrawer.getSelectedDepartments()

        organizationCreatorViewHolder.chooseButton.let {
            it.setText(R.string.choose)
            it.isEnabled = RightFilterDrawer.isEnabled()
            it.setOnClickListener {
                taskListFragment.startActivityForResult(ChooseDepartmentsActivity.getIntent(it.context, accId), TaskListFragment.REQUEST_CODE_CHOOSE_DEPARTMENTS)
            }
            button = it
        }

        // A null selection throws here, while an empty one reaches the count <= 0 branch.
        updateSelected(depIds!!.count(), depIds.firstOrNull())
    }

    override fun updateSelected(count: Int, selectedId: Int?) {
        when {
            // Zero or negative counts reset the label. Two or more show only the count, so 3
            // selected departments pass (button, 3, null).
            count <= 0 -> rightFilterDrawer.updateForChoose(button, 0, null)
            count == 1 -> {
                departmentList.items.forEach {
                    if (selectedId != null && selectedId == it.depId) {
                        rightFilterDrawer.updateForChoose(button, count, it.name)
                        return
                    }
                }
            }
            else -> rightFilterDrawer.updateForChoose(button, count, null)
        }
    }
}
