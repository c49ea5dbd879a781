/*
 * Shows Time values as capsules inflated from item_start_time_capsule, using TimesDiff to compare
 * old and new lists. Each position's Time is handed to the holder's bind.
 */
package ru.gs.sscclient.ui.schedules

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.gs.sscclient.R
import ru.gs.sscclient.model.schedule.Time

class StartTimesGridAdapter : ListAdapter<Time, StartTimesGridViewHolder>(TimesDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StartTimesGridViewHolder =
        StartTimesGridViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_start_time_capsule, parent, false)
        )

    override fun onBindViewHolder(holder: StartTimesGridViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
