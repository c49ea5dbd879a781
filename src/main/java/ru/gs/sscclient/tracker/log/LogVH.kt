/*
 * Looks up the date and text views of one log row once, when the row is created, so each bind
 * reuses them.
 */
package ru.gs.sscclient.tracker.log

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.R

class LogVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var date: TextView = itemView.findViewById(R.id.date)
    var text: TextView = itemView.findViewById(R.id.text)
}
