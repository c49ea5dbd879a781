/*
 * Binds one start time of a schedule to a row with an on/off switch and a delete button, and sends
 * both actions to ScheduleDetailViewModel. Toggling needs a network connection. Without one, a
 * toast event is posted and the switch is flipped back.
 */
package ru.gs.sscclient.ui.scheduledetails

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.StartTimeItemBinding
import ru.gs.sscclient.model.schedule.Time
import ru.gs.sscclinet.shared.result.Event
import timber.log.Timber

class AlarmListViewHolder(private val startTimeItemBinding: StartTimeItemBinding,
                          private val scheduleDetailViewModel: ScheduleDetailViewModel,
                          private val lifecycleOwner: LifecycleOwner) : RecyclerView.ViewHolder(startTimeItemBinding.root) {

    private val deleteBtn = startTimeItemBinding.startTimeDeleteButton
    private val alarmActiveSwitch = startTimeItemBinding.startTimeSwitch

    fun bind(item: Time) {
        startTimeItemBinding.time = item
        startTimeItemBinding.viewModel = scheduleDetailViewModel
        startTimeItemBinding.lifecycleOwner = lifecycleOwner
        alarmActiveSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked == item.on) return@setOnCheckedChangeListener
            if (scheduleDetailViewModel.networkUtils.hasNetworkConnection()) {
                // adapterPosition is read when the switch changes, not at bind time, so it
                // reflects the row's current place in the list.
                scheduleDetailViewModel.toggleEnableStartTime(isChecked, adapterPosition)
            } else {
                Timber.d("No network connection, ignoring delete click.")
                scheduleDetailViewModel.mToastMessage.postValue(Event(R.string.connect_to_internet_and_try_again))
                buttonView.isChecked = !isChecked
            }
        }
        deleteBtn.setOnClickListener {
            scheduleDetailViewModel.deleteStartTime(item)
        }

        startTimeItemBinding.executePendingBindings()
    }
}
