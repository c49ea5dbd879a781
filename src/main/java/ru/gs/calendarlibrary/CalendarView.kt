package ru.gs.calendarlibrary

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.gs.calendarlibrary.extentions.CalendarGridView
import ru.gs.calendarlibrary.listeners.OnCalendarPageChangeListener
import ru.gs.calendarlibrary.listeners.OnDayClickListener

/**
 * A month calendar: a header to turn the month, a grid of days (weeks start on Monday) with the
 * selected days highlighted, and a progress overlay. Tapping a day of the month reports it.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val page: Calendar = midnight(Calendar.getInstance()).apply { set(Calendar.DAY_OF_MONTH, 1) }
    private val selected = mutableSetOf<Long>()
    private val title = TextView(context).apply {
        gravity = Gravity.CENTER
        setTypeface(typeface, Typeface.BOLD)
    }
    private val grid = CalendarGridView(context).apply { numColumns = 7 }
    private val progress = ProgressBar(context).apply { visibility = View.GONE }
    private val adapter = DaysAdapter()

    private var forwardListener: OnCalendarPageChangeListener? = null
    private var previousListener: OnCalendarPageChangeListener? = null
    private var dayClickListener: OnDayClickListener? = null

    /** The first day of the month shown. */
    val currentPageDate: Calendar
        get() = page.clone() as Calendar

    init {
        val previous = Button(context).apply { text = "<"; setOnClickListener { turn(-1) } }
        val next = Button(context).apply { text = ">"; setOnClickListener { turn(1) } }
        val header = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(previous)
            addView(title, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(next)
        }
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
            addView(grid)
        }
        addView(column)
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        grid.adapter = adapter
        grid.setOnItemClickListener { _, _, position, _ ->
            adapter.getItem(position)?.let { dayClickListener?.onDayClick(EventDay(it)) }
        }
        updateTitle()
    }

    fun setOnForwardPageChangeListener(listener: OnCalendarPageChangeListener?) {
        forwardListener = listener
    }

    fun setOnPreviousPageChangeListener(listener: OnCalendarPageChangeListener?) {
        previousListener = listener
    }

    fun setOnDayClickListener(listener: OnDayClickListener?) {
        dayClickListener = listener
    }

    fun setSelectedDates(dates: List<Calendar>) {
        selected.clear()
        dates.forEach { selected.add(midnight(it.clone() as Calendar).timeInMillis) }
        adapter.notifyDataSetChanged()
    }

    fun progressOn(on: Boolean) {
        progress.visibility = if (on) View.VISIBLE else View.GONE
        grid.isEnabled = !on
    }

    private fun turn(months: Int) {
        page.add(Calendar.MONTH, months)
        updateTitle()
        adapter.notifyDataSetChanged()
        (if (months > 0) forwardListener else previousListener)?.onChange()
    }

    private fun updateTitle() {
        title.text = SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(page.time)
    }

    private inner class DaysAdapter : BaseAdapter() {
        /** Blank cells before the first day, so the first day falls under its weekday (Monday first). */
        private val offset: Int
            get() = (page.get(Calendar.DAY_OF_WEEK) + 5) % 7

        override fun getCount(): Int = offset + page.getActualMaximum(Calendar.DAY_OF_MONTH)

        override fun getItem(position: Int): Calendar? =
            if (position < offset) null else (page.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, position - offset + 1) }

        override fun getItemId(position: Int): Long = position.toLong()

        override fun isEnabled(position: Int): Boolean = position >= offset

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val cell = (convertView as? TextView) ?: TextView(parent.context).apply {
                gravity = Gravity.CENTER
                minHeight = (40 * resources.displayMetrics.density).toInt()
            }
            val day = getItem(position)
            cell.text = day?.get(Calendar.DAY_OF_MONTH)?.toString() ?: ""
            val isSelected = day != null && day.timeInMillis in selected
            cell.setBackgroundColor(if (isSelected) SELECTED_COLOR else Color.TRANSPARENT)
            cell.setTextColor(if (isSelected) Color.WHITE else Color.BLACK)
            return cell
        }
    }

    companion object {
        private const val SELECTED_COLOR = 0xFF1976D2.toInt()

        private fun midnight(calendar: Calendar): Calendar = calendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }
}
