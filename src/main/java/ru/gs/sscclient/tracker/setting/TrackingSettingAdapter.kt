/*
 * Shows a list of Android monitoring modes as rows of title and description. Tapping a row saves
 * that mode through SscClientTrackerManager.setSetting and finishes the host activity. The row
 * whose hardLevel equals the level read when the adapter is built gets the theme's
 * colorControlHighlight as its background.
 */
package ru.gs.sscclient.tracker.setting

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.R
import ru.gs.sscclient.arch.remote.flexible.monitoring.Android
import ru.gs.sscclient.tracker.SscClientTrackerManager

/**
 * The context must be an Activity, because a click calls finish() on it and highlighting reads its
 * theme.
 */
class TrackingSettingAdapter(val context: Activity,
                             private val monitoringModes: List<Android>) : RecyclerView.Adapter<TrackingSettingAdapter.TrackingSettingViewHolder>() {

    class TrackingSettingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = itemView.findViewById(R.id.title)
        var desc: TextView = itemView.findViewById(R.id.desc)
    }

    /**
     * Read once, when the adapter is constructed. It is not re-read after a selection, since the
     * activity finishes right after one.
     */
    val currentHardLevel = SscClientTrackerManager.getCurrentHardLevel(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackingSettingViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // still passed so the layout params resolve.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.activity_tracking_setting_item, parent, false)
        return TrackingSettingViewHolder(v)
    }

    override fun getItemCount() = monitoringModes.size

    override fun onBindViewHolder(holder: TrackingSettingViewHolder, position: Int) {
        // A null title or description falls back to fixed placeholder text instead of leaving the
        // view empty.
        holder.title.text = monitoringModes[position].title ?: "Title not found"
        holder.desc.text = monitoringModes[position].description ?: "Description not found"
        holder.itemView.setOnClickListener {
            // The position is read when the click happens rather than captured at bind time, so
            // the listener uses the holder's current position.
            SscClientTrackerManager.setSetting(context, monitoringModes[holder.adapterPosition])
            context.finish()
        }
        // Only a matching row sets a background. For example, if currentHardLevel is 2, only modes
        // with hardLevel 2 are highlighted.
        if (monitoringModes[holder.adapterPosition].hardLevel == currentHardLevel) {
            val outValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.colorControlHighlight, outValue, true)
            holder.itemView.setBackgroundColor(outValue.data)
        }
    }
}
