/*
 * Shows SchedulesCard items in a RecyclerView, with ScheduleDiff deciding which rows change when a
 * new list is submitted. Each view holder receives its inflated row binding, the handler for card
 * events and the lifecycle owner. Binding a position only passes that card to the holder's bind.
 */
package ru.gs.sscclient.ui.schedules

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import ru.gs.sscclient.databinding.SchedulesListItemBinding
import ru.gs.sscclient.mngrs.schedules.SchedulesCard

@ExperimentalCoroutinesApi
@FlowPreview
class SchedulesAdapter(
    private val schedulesEventActions: SchedulesEventActions,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<SchedulesCard, SchedulesViewHolder>(ScheduleDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchedulesViewHolder =
        SchedulesViewHolder(
            SchedulesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            schedulesEventActions,
            lifecycleOwner
        )

    override fun onBindViewHolder(holder: SchedulesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
