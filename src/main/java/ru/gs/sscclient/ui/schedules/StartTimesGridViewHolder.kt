/*
 * Shows one start time as a chip in a grid, formatting its millisecond value as a short time in
 * the device locale and checking the chip when the time is on.
 */
package ru.gs.sscclient.ui.schedules

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import java.text.SimpleDateFormat
import java.util.Locale
import ru.gs.sscclient.R
import ru.gs.sscclient.model.schedule.Time

class StartTimesGridViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {

  private val startTime: Chip = itemView.findViewById(R.id.start_time_capsule)


  fun bind(item: Time)
  {
    startTime.text=getDate(item.time)
    startTime.isChecked = item.on
  }
  @SuppressLint("SimpleDateFormat")
  private fun getDate(milliSeconds:Long):String
  {
    // A new formatter on each call; only the time of day is shown, so two values a whole day apart
    // display the same text.
    val formatter = SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT, Locale.getDefault())
    return formatter.format(milliSeconds)
  }
}
