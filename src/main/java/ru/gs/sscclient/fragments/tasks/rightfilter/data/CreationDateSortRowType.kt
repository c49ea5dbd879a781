/*
 * Binds the creation-date filter row, where two buttons show and edit the lower and upper
 * creation-time bounds kept in RightFilterDrawer. On each bind the current bounds are read and
 * formatted onto the buttons with DateButtonChanger.dateFormat. Each button gets a
 * DateButtonChanger listener whose callback parses the button text back into epoch seconds and
 * writes it to the drawer. The upper bound is stored one day past the shown date, so writing adds
 * a day and displaying subtracts one.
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

class CreationDateSortRowType : RightFilterRowType {

    private var creationDateFromSortBtn: Button? = null
    private var creationDateToSortBtn: Button? = null

    override fun getItemViewType(): Int {
        return RightFilterRowType.CREATION_DATE_SORT_ROW_TYPE
    }

    /**
     * Expects a CreationDateViewHolder; any other holder type fails the cast with
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as RightFilterViewHolderFactory.Companion.CreationDateViewHolder).let {
            // Both bounds are epoch seconds, and a value of 0 is treated as no bound, so the
            // button shows the date_stub placeholder instead of a date.
            val selectedGtCreation: Long =
                RightFilterDrawer.getSelectedGtCreation()
            val selectedLtCreation: Long =
                RightFilterDrawer.getSelectedLtCreation()


            val dateToButton = holder.dateToButton
            // Both buttons follow RightFilterDrawer.isEnabled(), so while the drawer is disabled
            // the bounds cannot be edited from this row.
            dateToButton.isEnabled = RightFilterDrawer.isEnabled()
            // The stored upper bound is exclusive (next day), so one day is subtracted for display
            dateToButton.text =
                if (selectedLtCreation == 0L) dateToButton
                    .context.getString(R.string.date_stub) else DateButtonChanger.dateFormat
                    .format(
                        Date(
                            selectedLtCreation * 1000 - 1000 * 60 * 60 * 24
                        )
                    )
            // The callback reads the date from the button text, not from an argument, so it
            // depends on that text being in dateFormat when onDateChanged runs. Placeholder or
            // other unparsable text is only logged, and the stored bound stays as it was.
            dateToButton.setOnClickListener(
                DateButtonChanger(
                    object : DateButtonChanger.DateButtonChangerCallback {
                        override fun onDateChanged() {
                            try {
                                val date = DateButtonChanger.dateFormat.parse(
                                    dateToButton.text.toString()
                                )
                                // For example, if the text parses to a day starting at 86,400,000
                                // ms, then 86,400 + 86,400 = 172,800 s is stored, and display
                                // turns 172,800,000 - 86,400,000 back into the same day.
                                RightFilterDrawer.setSelectedLtCreation(
                                    date.time / 1000 + 60 * 60 * 24
                                )
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }

                        override fun onDateResetted() {
                            // Reset clears the bound by passing null rather than 0.
                            RightFilterDrawer.setSelectedLtCreation(null)
                        }
                    }, dateToButton.context, 0
                )
            )
            // Keeps the button from the latest bind; each bind overwrites it.
            creationDateToSortBtn = dateToButton
            val dateFromButton = holder.dateFromButton
            dateFromButton.isEnabled = RightFilterDrawer.isEnabled()
            dateFromButton.text =
                if (selectedGtCreation == 0L) dateFromButton
                    .context.getString(R.string.date_stub) else DateButtonChanger.dateFormat
                    .format(
                        Date(
                            selectedGtCreation * 1000
                        )
                    )
            dateFromButton.setOnClickListener(
                DateButtonChanger(
                    object : DateButtonChanger.DateButtonChangerCallback {
                        override fun onDateChanged() {
                            try {
                                val date = DateButtonChanger.dateFormat.parse(
                                    dateFromButton.text.toString()
                                )
                                // The lower bound is stored as the parsed day's start with no
                                // one-day shift, so display and storage use the same instant.
                                RightFilterDrawer.setSelectedGtCreation(
                                    date.time / 1000
                                )
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }

                        override fun onDateResetted() {
                            RightFilterDrawer.setSelectedGtCreation(null)
                        }
                    }, dateFromButton.context, 0
                )
            )
            creationDateFromSortBtn = dateFromButton
        }
    }
}
