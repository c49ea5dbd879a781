/*
 * Syncs the radio buttons already inflated in the sort row with the sort type stored in
 * RightFilterDrawer, using each button's String tag as the value to store. Picking a button stores
 * its tag and starts location updates for the distance option or stops them for any other. It then
 * refreshes the task list.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.data

import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.R
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.TaskListFragment
import ru.gs.sscclient.fragments.tasks.rightfilter.factory.RightFilterViewHolderFactory.Companion.SortViewHolder
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType

class SortRowType(private val taskListFragment: TaskListFragment) : RightFilterRowType {

    override fun getItemViewType() = RightFilterRowType.SORT_ROW_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        val sortViewHolder = (holder as SortViewHolder)

        sortViewHolder.radioGroup.children.forEach {
            val button = it as AppCompatRadioButton
            // This value is stored as the sort type when the drawer has none yet.
            val emptySortValue = button.context.getString(R.string.id_for_array)
            val value = RightFilterDrawer.getSelectedSortType()
            val taskSortType: String = it.tag as String

            if (value == null) {
                button.isChecked = true
                RightFilterDrawer.setSortType(emptySortValue)
            } else {
                if (value == taskSortType) {
                    button.isChecked = true
                }
            }

            button.isEnabled = RightFilterDrawer.isEnabled()

            // The distance option is found by its visible text. It stays disabled while
            // TaskListFragment reports GPS off, even when the drawer is enabled.
            if (button.text == button.context.getString(R.string.by_distance_for_array)) {
                if (!taskListFragment.isGPSEnable) {
                    button.isEnabled = false
                }
            }

            button.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    changeSortType(button, button.text.toString(), taskSortType)
                }
            }
        }
    }

    /**
     * keyForSaving, the button text, only decides whether location updates start or stop;
     * urlValue, the button tag, is the value stored before refreshData reloads the list.
     */
    private fun changeSortType(radioButton: RadioButton, keyForSaving: String, urlValue: String) {
        if (keyForSaving == radioButton.context.getString(R.string.by_distance_for_array)) {
            taskListFragment.startLocationUpdates()
        } else {
            taskListFragment.stopLocationUpdates()
        }
        RightFilterDrawer.setSortType(urlValue)

        taskListFragment.refreshData()
    }
}
