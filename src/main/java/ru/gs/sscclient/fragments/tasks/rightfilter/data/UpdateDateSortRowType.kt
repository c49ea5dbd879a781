/*
 * Binds the update-date range row. Two buttons show and edit the lower (gt) and upper (lt) bounds,
 * which the drawer stores as strings in DateButtonChanger.dateFormat. Each button gets a
 * DateButtonChanger click handler whose callback writes the button's current text to the drawer
 * when a date is chosen, or null when reset. The upper bound is shown one day earlier than stored
 * and saved one day later than shown, so those two shifts must stay inverse to each other.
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

class UpdateDateSortRowType : RightFilterRowType {
    private lateinit var updateDateToSortBtn: Button
    private lateinit var updateDateFromSortBtn: Button

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as RightFilterViewHolderFactory.Companion.UpdateDateViewHolder
        val gtUpdateDate = RightFilterDrawer.getSelectedGtUpdateDate()
        val ltUpdateDate = RightFilterDrawer.getSelectedLtUpdateDate()

        updateDateToSortBtn = viewHolder.dateToButton
        with(updateDateToSortBtn) {
            isEnabled = RightFilterDrawer.isEnabled()
            try {
                // The stored upper bound is exclusive, so the button shows the previous day
                text = if (ltUpdateDate == null) context.getString(R.string.date_stub) else {
                    val date: Date = DateButtonChanger.dateFormat.parse(ltUpdateDate)
                    // 24 * 3600 * 1000L is 86,400,000 ms, one day, computed as Long. For example,
                    // a stored bound of day D+1 displays as day D.
                    val newDate = Date(date.time - 24 * 3600 * 1000L)
                    DateButtonChanger.dateFormat.format(newDate)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            setOnClickListener(DateButtonChanger(object : DateButtonChanger.DateButtonChangerCallback {
                override fun onDateChanged() {
                    try {
                        // This parses the button's displayed text and stores it one day later, so
                        // showing day D saves D+1. If the text is the stub or unparsable, the
                        // catch leaves the stored bound unchanged.
                        val date: Date = DateButtonChanger.dateFormat.parse(viewHolder.dateToButton.text.toString())
                        val newDate = Date(date.time + 24 * 3600 * 1000L)
                        RightFilterDrawer.setSelectedLtUpdateDate(DateButtonChanger.dateFormat.format(newDate))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }

                override fun onDateResetted() {
                    RightFilterDrawer.setSelectedLtUpdateDate(null)
                }

            }, context, 0))
        }

        updateDateFromSortBtn = viewHolder.dateFromButton
        with(updateDateFromSortBtn) {
            isEnabled = RightFilterDrawer.isEnabled()
            // The lower bound is shown exactly as stored, with no day shift.
            text = if (gtUpdateDate == null) context.getString(R.string.date_stub) else gtUpdateDate

            setOnClickListener(DateButtonChanger(object : DateButtonChanger.DateButtonChangerCallback {
                override fun onDateChanged() {
                    // The displayed text is stored verbatim as the lower bound.
                    RightFilterDrawer.setSelectedGtUpdateDate(viewHolder.dateFromButton.text.toString())
                }

                override fun onDateResetted() {
                    RightFilterDrawer.setSelectedGtUpdateDate(null)
                }
            }, context, 0))


        }

    }

    override fun getItemViewType(): Int {
        return RightFilterRowType.UPDATE_DATE_SORT_ROW_TYPE
    }
}
