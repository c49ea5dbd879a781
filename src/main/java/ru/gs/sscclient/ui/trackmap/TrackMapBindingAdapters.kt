/*
 * Data binding adapters that turn fields of a track point or gauge into text, visibility and icons
 * on row views. Each one returns early on a null item and leaves the view as it was. Zero in
 * batteryPercentage and locationAccuracy is treated as no value: the battery text goes blank and
 * its icon switches, and the accuracy text is hidden. hasInternet, and a gauge's port and value,
 * are mapped through fixed tables to drawables and string resources.
 */
package ru.gs.sscclient.ui.trackmap

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import ru.gs.sscclient.R
import ru.gs.sscclient.arch.remote.map.users.gauges.lastgauges.Gauge
import ru.gs.sscclient.utils.DateFormatter

@BindingAdapter("formatTime")
fun setTime(textView: TextView, trackPoint: TrackPoint?) {
    if (trackPoint == null) return
    // The same formatter that builds the adapter's time headers, so a point's time text matches
    // its header.
    val textToSet = DateFormatter.getFormattedTime(trackPoint.dateInMills)
    textView.text = textToSet
}

@BindingAdapter("batteryPercentage")
fun batteryPercentage(textView: TextView, trackPoint: TrackPoint?) {
    if (trackPoint == null) return
    val batteryLevel = trackPoint.batteryPercentage
    // 0 leaves the text empty; 57 becomes num_percent formatted with "57".
    textView.text = if (batteryLevel == 0) "" else textView.context.getString(R.string.num_percent, batteryLevel.toString())
}

@BindingAdapter("hasInternet")
fun hasInternet(appCompatImageView: AppCompatImageView, trackPoint: TrackPoint?) {
    if (trackPoint == null) return
    val hasInternet = trackPoint.hasInternet
    // 1 picks ic_wifi_off, 2 picks ic_wifi, and any other value clears the image.
    val imageDrawable =
           when (hasInternet) {
               1 -> ResourcesCompat.getDrawable(appCompatImageView.context.resources, R.drawable.ic_wifi_off, appCompatImageView.context.theme)
               2 -> ResourcesCompat.getDrawable(appCompatImageView.context.resources, R.drawable.ic_wifi, appCompatImageView.context.theme)
               else -> null
           }
    appCompatImageView.setImageDrawable(imageDrawable)
}

@BindingAdapter("batteryPercentageIsUnknown")
fun batteryPercentageIsUnknown(appCompatImageView: AppCompatImageView, trackPoint: TrackPoint?) {
    if (trackPoint == null) return
    val imageDrawable =
            when (trackPoint.batteryPercentage == 0) {
                true -> ResourcesCompat.getDrawable(appCompatImageView.context.resources, R.drawable.ic_battery_unknown, appCompatImageView.context.theme)
                else -> ResourcesCompat.getDrawable(appCompatImageView.context.resources, R.drawable.ic_battery_full, appCompatImageView.context.theme)
            }
    appCompatImageView.setImageDrawable(imageDrawable)
}

@BindingAdapter("locationAccuracy")
fun locationAccuracy(textView: TextView, trackPoint: TrackPoint?) {
    if (trackPoint == null) return
    val locationAccuracy = trackPoint.locationAccuracy
    if(locationAccuracy == 0) {
        textView.visibility = View.GONE
        return
    }
    // VISIBLE is set again because a recycled row may have been hidden for an earlier point with
    // accuracy 0; an accuracy of 19 is shown through location_accuracy with "19".
    textView.visibility = View.VISIBLE
    textView.text = textView.context.getString(R.string.location_accuracy, locationAccuracy.toString())
}


@BindingAdapter("gaugeValue")
fun gaugeValue(textView: TextView, gauge: Gauge?) {
    gauge?.let {
        val context = textView.context
        // Fallback text for a value outside a port's table: 5.0 shows "5.0".
        val analogValue = it.analogValue.toString()
        // For a port not listed below, the function returns without assigning, so the text keeps
        // what it held before.
        textView.text =
            when (it.port) {
                59 -> when (it.analogValue) {
                    1.0 -> context.getString(R.string.user_signed_out_of_account)
                    2.0 -> context.getString(R.string.user_is_signed)
                    0.0 -> context.getString(R.string.data_unknown)
                    else -> analogValue
                }
                58 -> when (it.analogValue) {
                    1.0 -> context.getString(R.string.location_permission_denied)
                    2.0 -> context.getString(R.string.allowed_only_gps)
                    3.0 -> context.getString(R.string.allowed_only_network)
                    4.0 -> context.getString(R.string.allowed_by_all_source)
                    0.0 -> context.getString(R.string.data_unknown)
                    else -> analogValue
                }
                57 -> when (it.analogValue) {
                    1.0 -> context.getString(R.string.user_deactivated_monitoring)
                    2.0 -> context.getString(R.string.user_activated_monitoring)
                    0.0 -> context.getString(R.string.data_unknown)
                    else -> analogValue
                }
                62 -> when (it.analogValue) {
                    1.0 -> context.getString(R.string.service_of_android_has_been_stopped)
                    2.0 -> context.getString(R.string.service_of_android_has_been_started)
                    0.0 -> context.getString(R.string.data_unknown)
                    else -> analogValue
                }
                else -> return
            }
    }
}
