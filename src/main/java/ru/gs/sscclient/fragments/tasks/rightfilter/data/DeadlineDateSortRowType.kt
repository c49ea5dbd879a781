/*
 * Binds the deadline filter row in the same way as the creation-date row, but for the deadline
 * bounds in RightFilterDrawer. Each button shows its bound, or the date_stub placeholder when the
 * bound is 0, and a DateButtonChanger callback parses the edited text back into epoch seconds. The
 * upper bound is stored one day past the shown date, so writing adds 86,400 s and display
 * subtracts 86,400,000 ms.
 */
package ru.gs.sscclient.fragments.tasks.rightfilter.data

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import java.text.ParseException
import java.util.Date
import ru.gs.sscclient.R
import ru.gs.sscclient.fragments.analytic.DateButtonChanger
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.fragments.tasks.rightfilter.factory.RightFilterViewHolderFactory
import ru.gs.sscclient.fragments.tasks.rightfilter.interfaces.RightFilterRowType

class DeadlineDateSortRowType : RightFilterRowType {

    private var deadlineDateFromSortBtn: Button? = null
    private var deadlineDateToSortBtn: Button? = null

    override fun getItemViewType(): Int {
        return RightFilterRowType.DEADLINE_DATE_SORT_ROW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        // The cast fails with ClassCastException if the adapter passes any holder other than a
        // DeadlineDateViewHolder.
        val deadlineDateHolder =
            holder as RightFilterViewHolderFactory.Companion.DeadlineDateViewHolder
        // Both bounds are read once per bind, in epoch seconds, and 0 means no bound.
        val selectedGtDeadline: Long = RightFilterDrawer.getSelectedGtDeadline()
        val selectedLtDeadline: Long = RightFilterDrawer.getSelectedLtDeadline()

        deadlineDateHolder.dateToButton.let {
            it.isEnabled = RightFilterDrawer.isEnabled()
            // The stored upper bound is exclusive (next day), so one day is subtracted for display
            it.text = if (selectedLtDeadline == 0L) it.context.getString(R.string.date_stub) else
                DateButtonChanger.dateFormat.format(Date(selectedLtDeadline * 1000 - 1000 * 60 * 60 * 24))
            it.setOnClickListener(
                DateButtonChanger(
                    object : DateButtonChanger.DateButtonChangerCallback {
                        override fun onDateChanged() {
                            try {
                                // The callback reads the button again through the holder captured
                                // at bind time, so it relies on that button's text being a
                                // dateFormat date. Unparsable text is only logged, and the
                                // deadline is left unchanged.
                                val date = DateButtonChanger.dateFormat.parse(deadlineDateHolder.dateToButton.text.toString())
                                // For a day starting at 172,800,000 ms this stores 172,800 +
                                // 86,400 = 259,200 s, and display gives 259,200,000 - 86,400,000
                                // ms, the same day.
                                RightFilterDrawer.setSelectedLtDeadline(date.time / 1000 + 60 * 60 * 24)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }

                        }

                        override fun onDateResetted() {
                            // Reset clears the bound by passing null, not 0.
                            RightFilterDrawer.setSelectedLtDeadline(null)
                        }
                    }, it.context, 0
                )
            )
            // Keeps the button from the latest bind; every bind overwrites it.
            deadlineDateToSortBtn = it
        }

        deadlineDateHolder.dateFromButton.let {
            it.isEnabled = RightFilterDrawer.isEnabled()
            it.text = if (selectedGtDeadline == 0L) it.context.getString(R.string.date_stub) else
                DateButtonChanger.dateFormat.format(Date(selectedGtDeadline * 1000))
            it.setOnClickListener(
                DateButtonChanger(
                    object : DateButtonChanger.DateButtonChangerCallback {
                        override fun onDateChanged() {
                            try {
                                val date = DateButtonChanger.dateFormat.parse(deadlineDateHolder.dateFromButton.text.toString())
                                // The lower bound is stored without a shift, as the start of the
                                // parsed day in seconds.
                                RightFilterDrawer.setSelectedGtDeadline(date.time / 1000)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }

                        }

                        override fun onDateResetted() {
                            RightFilterDrawer.setSelectedGtDeadline(null)
                        }
                    }, it.context, 0
                )
            )
            deadlineDateFromSortBtn = it
        }
    }
}
