/*
 * Data-binding adapters that write schedule fields into TextViews. The author and organization
 * adapters hide the view when the value is null and show it otherwise. setTime formats epoch
 * milliseconds as a short local time. setWorkTime shows a fallback string for a missing or zero
 * work time, or else a labelled period.
 */
package ru.gs.sscclient.ui.scheduledetails

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.util.Locale
import ru.gs.sscclient.R
import ru.gs.sscclient.model.schedule.Organization
import ru.gs.sscclient.model.schedule.User
import ru.gs.sscclient.mymodels.utils.Utils

/**
 * The text has the form "<author label>: <fio>".
 */
@BindingAdapter("authorName")
fun setAuthorName(view: TextView, author: User?) {
    if(author == null) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = String.format("%s: %s", view.context.getString(R.string.author),
            author.fio)
    }
}

/**
 * Same hide-on-null rule as authorName, with the organization label before the name.
 */
@BindingAdapter("orgName")
fun setOrganizationName(view: TextView, organization: Organization?) {
    if(organization == null) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = String.format("%s: %s", view.context.getString(R.string.organization),
            organization.name)
    }
}

/**
 * Unlike orgName, this shows only the bare name, with no label.
 */
@BindingAdapter("organizationName")
fun organizationName(view: TextView, organization: Organization?) {
    if(organization == null) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = organization.name
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter("time")
fun setTime(textView: TextView, time: Long) {
    // A new SHORT-style formatter is built on each call, so output follows the current default
    // locale, such as "14:05" or "2:05 PM".
    val simpleDateFormat =  java.text.DateFormat.getTimeInstance(
        java.text.DateFormat.SHORT, Locale.getDefault())
    textView.text = simpleDateFormat.format(time)
}

@BindingAdapter("workTime")
fun setWorkTime(textView: TextView, workTime: Long?) {
    // Null and 0 both show the same task_deadline_individual string.
    if (workTime == null || workTime == 0.toLong()) {
        textView.text =
            textView.context.getString(R.string.task_deadline_individual)
    } else {
        // workTime is in seconds; the period passed on is workTime × 1000 ms.
        val deadlineInMillis = workTime * 1000
        // Result reads "<deadline label>: <period text>"; for example, workTime 90 passes 90000 ms
        // to getPeriodTextBetweenDates.
        val sDeadlineTime = String.format(
            "%s: %s",
            textView.context.getString(R.string.deadline_date),
            Utils.getPeriodTextBetweenDates(textView.context.resources, deadlineInMillis)
        )
        textView.text = sDeadlineTime
    }
}
