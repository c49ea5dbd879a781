/*
 * Shows servers in a RecyclerView with two kinds of row: each Server item gets a server row and
 * each String item gets an add-server row, both bound to the shared view model. setData keeps the
 * full data in `list` and passes a copy to an AsyncListDiffer. The differ's currentList is what
 * positions, view types and the item count read from. The filter searches `list` rather than the
 * shown rows, so an empty query brings back everything from the last setData, and it sends its
 * result through the same differ.
 */
package ru.gs.sscclient.ui.signin.changeserver.serverlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.AddServerListItemBinding
import ru.gs.sscclient.databinding.ItemServerListBinding
import ru.gs.sscclient.ui.base.auth.loadlist.BaseListAdapter
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewHolder.AddServerViewHolder
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewHolder.ServerViewHolder
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment.Server

class ServerListAdapter(private val adapterLifecycleOwner: LifecycleOwner,
                        private val serverListViewModel: ServerListViewModel) : BaseListAdapter() {
    /**
     * Unfiltered data. Only setData changes it, and the filter always reads from it.
     */
    private val list = mutableListOf<Any>()
    private val differ: AsyncListDiffer<Any> = AsyncListDiffer(this, DiffCallback)

    override fun setData(newData: ArrayList<Any>) {
        list.clear()
        list.addAll(newData)
        // A snapshot copy is submitted so that later clear/addAll calls on list cannot change a
        // list the differ is still comparing in the background.
        differ.submitList(list.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var holder: ServerListViewHolder
        // viewType is the layout id returned by getItemViewType, so both methods must handle the
        // same set of layouts.
        when (viewType) {
            R.layout.add_server_list_item -> {
                val binding = AddServerListItemBinding.inflate(inflater, parent, false)
                holder = AddServerViewHolder(binding)
            }
            R.layout.item_server_list -> {
                val binding = ItemServerListBinding.inflate(inflater, parent, false)
                holder = ServerViewHolder(binding)
            }
            else -> {
                throw IllegalStateException("Unknown viewType $viewType")
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddServerViewHolder) {
            val binding = holder.binding
            binding.viewModel = serverListViewModel
            binding.lifecycleOwner = adapterLifecycleOwner
            binding.executePendingBindings()
        } else if (holder is ServerViewHolder){
            val binding = holder.binding
            // position indexes differ.currentList, which may be a filtered subset, not list.
            val server = differ.currentList[position] as Server
            binding.viewModel = serverListViewModel
            binding.lifecycleOwner = adapterLifecycleOwner
            binding.server = server
            binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (differ.currentList[position]) {
            is Server -> R.layout.item_server_list
            is String-> R.layout.add_server_list_item
            else -> {
                throw IllegalStateException("Unknown view type at position $position")
            }
        }
    }

    override fun getItemCount() = differ.currentList.size

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Both sides are lowercased, so the query "ab" keeps a Server named "Lab". String
             * items are dropped whenever the query is not empty, so the add-server row hides while
             * a search is active.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                var filtered = mutableListOf<Any>()
                if (charString.isEmpty()) {
                    filtered.addAll(list)
                } else {
                    for (i in list.indices) {
                        if (list[i] is Server && (list[i] as Server).name?.lowercase(Locale.getDefault())!!.contains(charString.lowercase(
                                Locale.getDefault()))) {
                            filtered.add(list[i] as Server)
                        }
                    }
                }
                val results = FilterResults()
                results.values = filtered
                return results
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // performFiltering builds its result with mutableListOf, which on the JVM is an
                // ArrayList, so this cast holds for results from this filter.
                val filteredList = filterResults.values as ArrayList<Any>
                differ.submitList(filteredList)
            }
        }
    }
}
