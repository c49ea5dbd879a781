/*
 * Turns a list of dated items into a flat RecyclerView list of time header rows, track points and
 * gauges, and binds each kind to its own row layout. Callers pass raw items to submitGroupsList.
 * It runs insertGroups on a single background thread, waits for the result and hands it to
 * ListAdapter.submitList. getItemViewType picks a layout id from the item's class,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the item back to
 * that class. selectedPosition is shared state: only the point row at that adapter position is
 * bound as selected.
 */
package ru.gs.sscclient.ui.trackmap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import ru.gs.sscclient.R
import ru.gs.sscclient.arch.remote.map.users.gauges.lastgauges.Gauge
import ru.gs.sscclient.databinding.ItemForGaugeListBinding
import ru.gs.sscclient.databinding.ItemForPointsListBinding
import ru.gs.sscclient.databinding.ItemTimeHeaderBinding
import ru.gs.sscclient.utils.DateFormatter

/**
 * Адаптер для списков с точками треков и датчиками
 * */

class TrackMapAdapter(
        private val locationPointClickListener: LocationPointClickListener,
        private val newItemClickListener: LocationPointClickListener) : ListAdapter<Any, RecyclerView.ViewHolder>(TrackMapAdapterDiff) {

    /**
     * Adapter position of the highlighted row, counting header and gauge rows too; -1 matches no
     * row.
     */
    var selectedPosition: Int = -1
        set(value) {
            field = value
            // Rebinds every row, so both the previously selected row and the newly selected one
            // redraw.
            notifyDataSetChanged()
        }

    companion object {
        /**
         * View types are layout resource ids, so they differ from one another and can be matched
         * back to a holder in onCreateViewHolder.
         */
        private val VIEW_TYPE_GAUGE: Int = R.layout.item_for_gauge_list
        private val VIEW_TYPE_POINT_TRACK: Int = R.layout.item_for_points_list
        private val VIEW_TYPE_TIME_HEADER: Int = R.layout.item_time_header
        /**
         * One thread, so grouping jobs run one at a time in submission order.
         */
        private val groupsExecutor = Executors.newFixedThreadPool(1)

        // Вставляет заголовок времени при смене времени; из точек трека оставляет только контрольные
        private fun insertGroups(list: List<HasDate>?): List<Any> =
            groupsExecutor.submit(Callable<List<Any>> {
                val result: MutableList<Any> = mutableListOf()
                // Starts empty so the first item with a non-empty time always gets a header.
                var lastDate = ""
                list?.forEach {
                    val currentDate = DateFormatter.getFormattedTime(it.dateInMills)
                    // Example: items formatted as "10:00", "10:00", "10:05" give header 10:00, the
                    // first two items, header 10:05, then the third; an empty time adds no header
                    // but still becomes lastDate.
                    if (currentDate != lastDate) {
                        if (currentDate != "") {
                            result.add(TimeHeader(time = currentDate))
                        }
                    }
                    // The header is added before this filter, so a time whose track points are all
                    // non-control still gets its header row.
                    if (it is TrackPoint) {
                        if (it.isControl)  result.add(it)
                    } else {
                        result.add(it)
                    }
                    // Updated for every item, including track points that were dropped.
                    lastDate = currentDate
                }
                // A null list skips the loop and yields an empty result.
                result
            }).get() ?: emptyList()
    }

    /**
     * Any item outside the three known classes throws here, so the submitted list may hold only
     * these.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is TrackPoint -> VIEW_TYPE_POINT_TRACK
        is Gauge -> VIEW_TYPE_GAUGE
        is TimeHeader -> VIEW_TYPE_TIME_HEADER
        else -> throw IllegalArgumentException("Unknown item type")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_POINT_TRACK -> createPointTrackViewHolder(parent)
            VIEW_TYPE_GAUGE -> createGaugeViewHolder(parent)
            VIEW_TYPE_TIME_HEADER -> createTimeHeaderViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    private fun createTimeHeaderViewHolder(parent: ViewGroup): TimeHeaderViewHolder {
        return TimeHeaderViewHolder(ItemTimeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    private fun createPointTrackViewHolder(parent: ViewGroup): PointTrackViewHolder =
            PointTrackViewHolder(ItemForPointsListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    locationPointClickListener, newItemClickListener)

    private fun createGaugeViewHolder(parent: ViewGroup): GaugeViewHolder =
            GaugeViewHolder(ItemForGaugeListBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    /**
     * The casts rely on getItemViewType having picked the holder from the same item's class; an
     * item of another class at this position would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PointTrackViewHolder -> holder.bind(getItem(position) as TrackPoint,
                    (position == selectedPosition))
            is GaugeViewHolder -> holder.bind(getItem(position) as Gauge)
            is TimeHeaderViewHolder -> holder.bind(getItem(position) as TimeHeader)
        }
    }


    /**
     * Blocks the caller until grouping ends; commitCallback goes to submitList, which runs it once
     * the new list is committed.
     */
    fun submitGroupsList(list: List<HasDate>?, commitCallback: Runnable,) {
            submitList(insertGroups(list), commitCallback)
    }

    fun removeSelection() {
        selectedPosition = -1
    }


    class PointTrackViewHolder(val binding: ItemForPointsListBinding,
                               private val locationPointClickListener: LocationPointClickListener,
                               private val newItemClickListener: LocationPointClickListener):
            RecyclerView.ViewHolder(binding.root) {
        internal fun bind(item: TrackPoint, selectedPosition: Boolean) {
            binding.trackPoint = item
            binding.selectedPosition = selectedPosition
            // Set on each bind so the listener captures the item now shown in this recycled row;
            // both listeners receive the same item, locationPointClickListener first.
            binding.itemForPointsListLayout.setOnClickListener {
                locationPointClickListener.onItemClicked(item)
                newItemClickListener.onItemClicked(item)
            }
            // Applies the bound values at once rather than on the next frame, so a recycled row
            // never briefly shows its previous item.
            binding.executePendingBindings()
        }
    }

    class GaugeViewHolder(private val binding: ItemForGaugeListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Gauge) {
            binding.gauge = item
            binding.executePendingBindings()
        }
    }

    class TimeHeaderViewHolder(private val binding: ItemTimeHeaderBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TimeHeader) {
            binding.timeHeader = item
            binding.executePendingBindings()
        }
    }
}
