/*
 * Shows map users grouped under dividers. Each submitted user list is regrouped on the view
 * model's coroutine scope into one divider per style rule, followed by the users whose rule label
 * matches. The flattened list then goes to ListAdapter diffing. Items are either users or
 * dividers, mapped to two view types. Bound user holders are kept in a shared list, and while the
 * adapter is attached a one-minute timer walks that list on the main thread to refresh each
 * relative-time label.
 */
package ru.gs.sscclient.ui.base.map.users

import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ItemMapUserBinding
import ru.gs.sscclient.databinding.ItemUsersDividerBinding
import ru.gs.sscclient.ui.base.map.MapViewModel
import ru.gs.sscclient.utils.DateFormatter
import ru.gs.sscclient.utils.logs.FileLog
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

class MapUsersAdapter(private val viewModelDelegate: MapViewModel) :
    ListAdapter<Any, RecyclerView.ViewHolder>(LayerCheckableAndGroupDiff) {

    companion object {
        /**
         * Layout resource ids serve as view type ids, so the two types are distinct and each names
         * the layout it inflates.
         */
        private val VIEW_TYPE_DIVIDER: Int = R.layout.item_users_divider
        private val VIEW_TYPE_USER: Int = R.layout.item_map_user
    }

    /**
     * Holds the latest regrouping so a newer submission can cancel it before a stale result is
     * submitted.
     */
    private var mergeJob: Job? = null
    /**
     * Holders are added on bind and never removed here, so this list grows only up to the number
     * of user holders created; it is accessed under its own lock.
     */
    private val usersViewHolders = mutableListOf<UserItemViewHolder>()
    private var timer: Timer? = null

    private fun startTimePastTimer() {
        // Refresh the "time past" label of bound users every minute
        timer = Timer().also { it.schedule(object : TimerTask() {
            override fun run() {
                Handler(Looper.getMainLooper()).post {
                    synchronized(usersViewHolders) {
                        usersViewHolders.forEach { it.updateTimePast() }
                    }
                }
            }
        }, 60000, 60000) }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The null check avoids starting a second timer if attach happens again without a detach.
        if (timer == null) startTimePastTimer()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        timer?.cancel()
        // A cancelled Timer cannot be rescheduled, so clearing it lets the next attach create a
        // fresh one.
        timer = null
    }

    fun submitUsersList(list: List<MapUser>) {
        insertGroups(list) { submitList(it) }
    }

    private fun insertGroups(
        list: List<MapUser>,
        onGroupsInserted: (List<Any>) -> Unit
    ) {
        // Cancelling first means only the most recent list reaches submitList.
        mergeJob?.cancel()
        mergeJob = viewModelDelegate.viewModelScope.launch {
            flow {
                // With no style set the flow emits nothing, so no list is submitted and the
                // previous one stays shown.
                viewModelDelegate.userListStyle.value?.let { style ->
                    val listItems = mutableListOf<Any>()
                    // Example: rules A and B with users u1(A), u2(B), u3(A) gives [divider A (2),
                    // u1, u3, divider B (1), u2]; users with a null or unmatched rule are dropped,
                    // and rules with no users still get a divider.
                    for (rule in style.rules) {
                        val usersList = list.filter { it.rule?.label == rule.label }
                        val userGroup = UserDivider(rule, listCount = usersList.size)
                        listItems += userGroup
                        listItems.addAll(listItems.size, usersList)
                    }
                    emit(listItems)
                }
            }.catch { error ->
                Timber.i("insertGroups is failed")
                FileLog.e(error)
            }.collect {
                onGroupsInserted(it)
                Timber.i("insertGroups is success")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MapUser -> VIEW_TYPE_USER
            is UserDivider -> VIEW_TYPE_DIVIDER
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_USER -> createUserItemViewHolder(parent)
            VIEW_TYPE_DIVIDER -> createActiveHeaderViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    private fun createUserItemViewHolder(parent: ViewGroup): UserItemViewHolder {
        return UserItemViewHolder(
            ItemMapUserBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                viewModel = viewModelDelegate
            }
        )
    }

    private fun createActiveHeaderViewHolder(parent: ViewGroup): ActiveUsersDividerViewHolder {
        return ActiveUsersDividerViewHolder(
            ItemUsersDividerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                viewModel = viewModelDelegate
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UserItemViewHolder -> {
                synchronized(usersViewHolders) {
                    // The contains check keeps a recycled holder from being listed twice when it
                    // is rebound to another position.
                    if (!usersViewHolders.contains(holder)) usersViewHolders.add(holder)
                }
                val mapUser = getItem(position) as MapUser
                holder.bind(mapUser)
            }
            is ActiveUsersDividerViewHolder -> {
                val divider = getItem(position) as UserDivider
                holder.bind(divider)
            }
        }
    }

    class ActiveUsersDividerViewHolder(val binding: ItemUsersDividerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bind(
            userDivider: UserDivider
        ) {
            binding.divider = userDivider
            binding.executePendingBindings()
        }
    }

    class UserItemViewHolder(val binding: ItemMapUserBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bind(item: MapUser) {
            binding.user = item
            binding.executePendingBindings()
        }

        public fun updateTimePast() {
            // Users without a location keep whatever label the data binding last set.
            if (binding.user?.userLocation != null) {
                binding.pastTimeTextView.text =
                    DateFormatter.getRelativeDateTime(binding.user?.userLocation!!.date.time,
                        DateUtils.HOUR_IN_MILLIS,
                        DateUtils.FORMAT_ABBREV_ALL)
            }
        }
    }

}
