/*
 * Rebuilds the quick-sort radio group on every bind, making one button per title in
 * filter_quick_sort_fields. Each button is paired with the Elements.QuickSort constant at the same
 * index. The name stored in RightFilterDrawer decides which button is checked, and checking
 * another button stores its constant's name and refreshes the task list.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.data

import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.Elements
import ru.gs.sscclient.R
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.TaskListFragment
import ru.gs.sscclient.fragments.tasks.rightfilter.factory.RightFilterViewHolderFactory.Companion.QuickSortViewHolder
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType

class QuickSortRowType(private val taskListFragment: TaskListFragment) : RightFilterRowType {

    private lateinit var quickSortFieldsRadioGroup: RadioGroup

    override fun getItemViewType() = RightFilterRowType.QUICK_SORT_ROW_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        val quickSortViewHolder = (holder as QuickSortViewHolder)

        val sortTitles = taskListFragment.resources.getStringArray(R.array.filter_quick_sort_fields)
        val sorts = Elements.QuickSort.values()

        quickSortFieldsRadioGroup = quickSortViewHolder.radioGroup

        // Without this, each rebind would append another full set of buttons.
        quickSortFieldsRadioGroup.removeAllViews()

        // The stored name must match a constant exactly, or valueOf throws
        // IllegalArgumentException.
        val selectedQuickSort: Elements.QuickSort = Elements.QuickSort.valueOf(RightFilterDrawer.getSelectedQuickSortType())

        for (i in sortTitles.indices) {
            val radioButton = AppCompatRadioButton(taskListFragment.context)

            radioButton.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            radioButton.text = sortTitles[i]
            // Title i maps to constant i, so the string array must follow the enum's order and
            // must not be longer than it.
            radioButton.tag = sorts[i]
            radioButton.isEnabled = RightFilterDrawer.isEnabled()

            quickSortFieldsRadioGroup.addView(radioButton)
            if (selectedQuickSort == sorts[i]) {
                radioButton.isChecked = true
            }

            // The listener is attached after the initial check, so binding the stored choice does
            // not call refreshData.
            radioButton.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    RightFilterDrawer.setSelectedQuickSortType((compoundButton.tag as Elements.QuickSort).name)
                    taskListFragment.refreshData()
                }
            }
        }
    }
}
