/*
 * Data-binding adapters for the schedules list: one swaps an indicator icon by a boolean, two
 * format label text, and one feeds a start-times RecyclerView. The start-times grid gets its
 * adapter on first binding and reuses it afterwards, receiving the times sorted ascending with
 * entries that would display the same short time collapsed to the first one.
 */
package ru.gs.sscclient.ui.schedules

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import java.text.DateFormat
import java.util.Date
import java.util.Locale

import ru.gs.sscclient.R
import ru.gs.sscclient.mngrs.schedules.SchedulesCard
import ru.gs.sscclient.model.schedule.Time

@BindingAdapter("onUnless")
fun onUnless(view: ImageView, on: Boolean) {
    // True shows the enabled indicator drawable and false the disabled one, so every binding sets
    // an image.
    if (on)
        view.setImageDrawable(
            view.context.resources.getDrawable(R.drawable.ic_schedule_enabled_indicator))
    else
        view.setImageDrawable(
            view.context.resources.getDrawable(R.drawable.ic_schedule_disabled_indicator))
}

@BindingAdapter("scheduleTemplatesCount")
fun scheduleTemplatesCount(view: TextView, schedulesCount: Int) {
    // Produces the templates string resource, a colon and the count, e.g. "<label>: 3" for 3.
    view.text = String.format("%s: %s", view.resources.getString(R.string.templates), schedulesCount)
}

@BindingAdapter("scheduleDuration")
fun scheduleDuration(view: TextView, schedules: SchedulesCard) {
    // The schedule id and the remaining time are separated by three spaces.
    view.text = String.format("%s   %s", schedules.stringScheduleId, schedules.getTimeLeft(view.context))
}

@BindingAdapter("startTimeChipsItems")
fun startTimeChipsItems(recyclerView: RecyclerView, list: List<Time>?) {
    // A null list returns early and leaves whatever the grid already shows.
    if (list == null) return
    // The default locale's short time format decides which times count as duplicates.
    val format = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())

    // The adapter is created only when missing, so later bindings submit to the same instance.
    if (recyclerView.adapter == null) {
        recyclerView.adapter = StartTimesGridAdapter()
    }

    // Sorted by time, keeping only one entry per displayed (short-format) time
    (recyclerView.adapter as StartTimesGridAdapter).submitList(
        list.sortedBy { it.time }.distinctBy { format.format(Date(it.time)) })
}
