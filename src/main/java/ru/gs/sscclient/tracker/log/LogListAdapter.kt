/*
 * Shows tracker log entries in a RecyclerView, one row per entry with a formatted timestamp and
 * its text. The owner assigns logList and then calls a notify method itself. Rows are inflated
 * from tracking_log_list_item and bound through LogVH.
 */
package ru.gs.sscclient.tracker.log

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale
import ru.gs.draralor.tracker.db.entity.TrackerLog
import ru.gs.sscclient.R

class LogListAdapter : RecyclerView.Adapter<LogVH>() {

    var extendedDateFormat: SimpleDateFormat =
        SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())

    /**
     * The activity replaces this list as a whole, and assigning it does not refresh the view, so
     * notifyDataSetChanged must follow.
     */
    var logList: List<TrackerLog> = LinkedList()

    override fun onBindViewHolder(holder: LogVH, position: Int) {
        holder.date.text = extendedDateFormat.format(logList[position].date)
        holder.text.text = logList[position].value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogVH {
        return LogVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.tracking_log_list_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return logList.size
    }
}
