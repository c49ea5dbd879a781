/*
 * DiffUtil callback that compares start-time items.
 */
package ru.gs.sscclient.ui.schedules

import androidx.recyclerview.widget.DiffUtil
import ru.gs.sscclient.model.schedule.Time

object TimesDiff : DiffUtil.ItemCallback<Time>() {
  /**
   * All three fields must match, so toggling on counts as a removal plus an insertion, not a
   * change.
   */
  override fun areItemsTheSame(oldItem: Time, newItem: Time): Boolean =
    oldItem.on==newItem.on && oldItem.id == newItem.id && oldItem.time==newItem.time

  /**
   * Relies on Time's own equals.
   */
  override fun areContentsTheSame(oldItem: Time, newItem: Time): Boolean =
    oldItem.equals(newItem)
}
