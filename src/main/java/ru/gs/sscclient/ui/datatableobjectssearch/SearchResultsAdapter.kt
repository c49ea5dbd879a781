/*
 * Renders search results, one DataTableObjectItem per row, through a data-bound item layout.
 * ListAdapter compares each submitted list using SearchResultsDiff and creates or rebinds rows
 * only where the list changed. Every holder binds its item together with the shared search
 * delegate and the fragment's lifecycle owner.
 */
package ru.gs.sscclient.ui.datatableobjectssearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem
import ru.gs.sscclient.databinding.ItemSearchServiceObjectBinding

class SearchResultsAdapter(
    private val searchServiceObjectsViewModel: SearchObjectsViewModelDelegate,
    private val fragmentLifecycle: LifecycleOwner
): ListAdapter<DataTableObjectItem, SearchResultsAdapter.SearchResultsViewHolder>(SearchResultsDiff) {


    inner class SearchResultsViewHolder(private val binding: ItemSearchServiceObjectBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DataTableObjectItem) {
            binding.apply {
                // Lets LiveData expressions in the item layout observe data and refresh while the
                // fragment's lifecycle is active.
                lifecycleOwner = fragmentLifecycle
                dataTableObject = item
                viewModel = searchServiceObjectsViewModel
                // Applies the bindings now rather than on the next frame, so a recycled row does
                // not briefly show the previous item.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultsViewHolder {
        val binding = ItemSearchServiceObjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchResultsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchResultsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
