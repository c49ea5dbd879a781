/*
 * Shows a schedule's start times in a RecyclerView. The adapter keeps its own list of Time items
 * and inflates a StartTimeItemBinding row for each one. Every holder gets the same view model and
 * lifecycle owner the adapter was built with.
 */
package ru.gs.sscclient.ui.scheduledetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import ru.gs.sscclient.databinding.StartTimeItemBinding
import ru.gs.sscclient.model.schedule.Time

class StartTimeListAdapter constructor(
    private val scheduleDetailViewModel: ScheduleDetailViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<AlarmListViewHolder>() {
    val list = ArrayList<Time>()

    /**
     * Copies the items into the adapter's own list, so later edits to the caller's list don't
     * reach the rows; every row is then rebound, with no per-item animation.
     */
    fun setData(newList: List<Time>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmListViewHolder {
        val binding = StartTimeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AlarmListViewHolder(binding, scheduleDetailViewModel, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: AlarmListViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    companion object {
        const val TAG = "StartTimeListAdapter"
    }
}
