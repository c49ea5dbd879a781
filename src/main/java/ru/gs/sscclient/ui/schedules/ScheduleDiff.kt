/*
 * Lets DiffUtil compare SchedulesCard lists: cards match by schedule id, and their content is
 * equal when five schedule fields are equal.
 */
package ru.gs.sscclient.ui.schedules

import androidx.recyclerview.widget.DiffUtil
import ru.gs.sscclient.mngrs.schedules.SchedulesCard

object ScheduleDiff : DiffUtil.ItemCallback<SchedulesCard>() {

    override fun areItemsTheSame(oldItem: SchedulesCard, newItem: SchedulesCard): Boolean {
        return oldItem.schedule.id == newItem.schedule.id
    }

    override fun areContentsTheSame(oldItem: SchedulesCard, newItem: SchedulesCard): Boolean {
        // A change only in a schedule field not listed here does not rebind the row.
        return oldItem.schedule.title == newItem.schedule.title
                && oldItem.schedule.times == newItem.schedule.times
                && oldItem.schedule.on == newItem.schedule.on
                && oldItem.schedule.workTime == newItem.schedule.workTime
                && oldItem.schedule.user == newItem.schedule.user
    }

}
