/*
 * Binds the two radio buttons of the sort-direction row to the direction stored in
 * RightFilterDrawer. Checking one stores "ASC" or "DESC" and asks TaskListFragment to reload its
 * data. Both buttons follow the drawer's enabled state.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.data

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.TaskListFragment
import ru.gs.sscclient.fragments.tasks.rightfilter.factory.RightFilterViewHolderFactory.Companion.DirectionSortViewHolder
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType

class DirectionSortRowType(private val taskListFragment: TaskListFragment) : RightFilterRowType {

    private lateinit var sortDirectionAsk: RadioButton
    private lateinit var sortDirectionDesc: RadioButton

    override fun getItemViewType() = RightFilterRowType.DIRECTION_SORT_ROW_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        val directionSortViewHolder = (holder as DirectionSortViewHolder)

        // The value may be null or another string, and then neither button is checked.
        val sortDirection: String? = RightFilterDrawer.getSelectedSortDirection()

        sortDirectionAsk = directionSortViewHolder.sortDirectionAsk
        // A disabled drawer greys out both directions, so the stored direction cannot be changed
        // from this row.
        sortDirectionAsk.isEnabled = RightFilterDrawer.isEnabled()

        sortDirectionDesc = directionSortViewHolder.sortDirectionDesc
        sortDirectionDesc.isEnabled = RightFilterDrawer.isEnabled()

        sortDirectionAsk.isChecked = (sortDirection == "ASC")
        sortDirectionDesc.isChecked = (sortDirection == "DESC")

        // An uncheck passes false and is ignored, so only a newly chosen direction is stored and
        // triggers a refresh.
        sortDirectionAsk.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                RightFilterDrawer.setSelectedSortDirection("ASC")
                taskListFragment.refreshData()
            }
        }

        sortDirectionDesc.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                RightFilterDrawer.setSelectedSortDirection("DESC")
                taskListFragment.refreshData()
            }
        }
    }
}
