/*
 * Fills one schedule row through data binding, handing it the card, lifecycle owner and event
 * handler, and turns a finger lift anywhere over the nested start-time list into a click on that
 * card. Because rows are recycled, each bind first detaches the touch listener from the previous
 * bind, then installs a new one tied to the current card's id.
 */
package ru.gs.sscclient.ui.schedules

import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import ru.gs.sscclient.databinding.SchedulesListItemBinding
import ru.gs.sscclient.mngrs.schedules.SchedulesCard

@ExperimentalCoroutinesApi
@FlowPreview
class SchedulesViewHolder(private val binding: SchedulesListItemBinding, private val schedulesEventListener: SchedulesEventActions, private val lifecycleOwner: LifecycleOwner): RecyclerView.ViewHolder(binding.root)
{
  /**
   * Kept so the next bind can remove it; otherwise listeners would pile up and one tap would
   * report several stale schedule ids.
   */
  private var startTimeTouchListener: RecyclerView.OnItemTouchListener? = null

  fun bind(scheduleCard: SchedulesCard) {
    binding.apply {
      setScheduleCard(scheduleCard)
      this.lifecycleOwner = this@SchedulesViewHolder.lifecycleOwner
      this.eventAction=schedulesEventListener
      startTimeTouchListener?.let { scheduleStartTimeRv.removeOnItemTouchListener(it) }
      startTimeTouchListener = object : RecyclerView.OnItemTouchListener {
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        // Claiming ACTION_UP with true stops the nested list from also handling the tap; every
        // other action passes through.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
          if (e.action == MotionEvent.ACTION_UP) {
            schedulesEventListener.onScheduleCardClicked(scheduleCard.scheduleId)
            return true
          }
          return false
        }
      }.also { scheduleStartTimeRv.addOnItemTouchListener(it) }
    }
    // Applies the bindings now rather than on the next frame, so the row shows the new card at
    // once.
    binding.executePendingBindings()
  }
}
