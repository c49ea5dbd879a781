/*
 * Binds one status row of the right filter: a checkable text plus a colored icon for one Status.
 * Its checked state and clicks go through the shared RightFilterDrawer, keyed by statusId in the
 * passed-in statusesMap. Binding stores the holder and registers the checkbox in the holder's
 * checkBoxArray, which setEnabled later walks. setEnabled relies on onBindViewHolder having run
 * first, because viewHolder is lateinit and would throw otherwise.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.data

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.R
import ru.gs.sscclient.charts.ColorSource
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.rightfilter.factory.RightFilterViewHolderFactory
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType
import ru.gs.sscclient.jext.multi.Status

class StatusRowType(private val selectedStatuses: String,
                    private val statusesMap: MutableMap<Int, Boolean>,
                    private val rightFilterDrawer: RightFilterDrawer,
                    val status: Status,
                    private val statusId: Int) : RightFilterRowType {

    private lateinit var viewHolder: RightFilterViewHolderFactory.Companion.StatusViewHolder
    private lateinit var statusCheckBox: CheckedTextView

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        val statusViewHolder = holder as RightFilterViewHolderFactory.Companion.StatusViewHolder
        this.viewHolder = statusViewHolder
        statusCheckBox = statusViewHolder.statusCheckBox

        statusCheckBox.isEnabled = RightFilterDrawer.isEnabled()
        statusCheckBox.visibility = View.VISIBLE
        // The initial checked state is set from the drawer's selected statuses before the text and
        // listener are applied.
        rightFilterDrawer.initCheckBoxViewState(statusCheckBox, RightFilterDrawer.getSelectedStatuses(), statusId, statusesMap)

        statusCheckBox.apply {
            this.text = selectedStatuses
            this.setCheckMarkDrawable(R.drawable.checkedtextview_selector)
            this.isFocusable = true
            setOnClickListener {
                // A click delegates toggling and storage to the drawer, passing the view, this
                // row's id, a string tag and the shared map.
                rightFilterDrawer.onSelect(this, statusId, "SELECTED_STATUSES_", statusesMap)
            }
        }

        with(viewHolder.statusIcon) {
            setBackgroundResource(R.drawable.rectangle)
            (background as GradientDrawable).setColor(ColorSource.getColor(status))
        }

        // This registers the checkbox so that setEnabled can reach it.
        viewHolder.checkBoxArray.add(statusCheckBox)
    }

    fun setEnabled(isEnabled: Boolean) {
        // This covers every checkbox in the holder's array, not only the one bound last.
        for (statusCheckBox in viewHolder.checkBoxArray) {
            statusCheckBox.isEnabled = isEnabled
        }
    }

    override fun getItemViewType(): Int {
        return RightFilterRowType.STATUS_ROW_TYPE
    }
}
