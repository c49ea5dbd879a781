package ru.gs.sscclient.ui.trackmap

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import ru.gs.sscclient.arch.remote.map.users.gauges.lastgauges.Gauge

/**
 * Rows of the track list: a point is the same point at the same time and place, a gauge the same
 * port at the same time, a header the same time text.
 */
object TrackMapAdapterDiff : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is TrackPoint && newItem is TrackPoint ->
            oldItem.data == newItem.data && oldItem.lat == newItem.lat && oldItem.lng == newItem.lng
        oldItem is Gauge && newItem is Gauge -> oldItem.date == newItem.date && oldItem.port == newItem.port
        oldItem is TimeHeader && newItem is TimeHeader -> oldItem.time == newItem.time
        else -> false
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is TrackPoint && newItem is TrackPoint -> areItemsTheSame(oldItem, newItem) &&
            oldItem.batteryPercentage == newItem.batteryPercentage &&
            oldItem.locationAccuracy == newItem.locationAccuracy &&
            oldItem.hasInternet == newItem.hasInternet
        else -> oldItem == newItem
    }
}
