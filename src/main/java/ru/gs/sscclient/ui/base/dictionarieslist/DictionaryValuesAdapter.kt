/*
 * Shows UiDictionaryValueItem rows for a BaseDictionariesListViewModel, using Diff so that only
 * changed rows are rebound. Each holder is an anonymous subclass that binds the item and view
 * model into the row layout and forwards clicks to the view model.
 */
package ru.gs.sscclient.ui.base.dictionarieslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.databinding.ItemDictionaryBinding

open class DictionaryValuesAdapter<D: DictionaryItem>(open val dictionaryValueViewModel: BaseDictionariesListViewModel<D>) :
    ListAdapter<UiDictionaryValueItem,
            DictionaryValuesAdapter.DictionaryItemViewHolder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DictionaryItemViewHolder {
        val binding = ItemDictionaryBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)

        return object : DictionaryItemViewHolder(binding.root) {
            override fun bind(item: UiDictionaryValueItem) {
                binding.item = item
                binding.viewModel = dictionaryValueViewModel
                binding.root.setOnClickListener {
                    // Passes the inverse of the current selection, so clicking a selected row
                    // reports false.
                    binding.viewModel?.onItemClicked(item.dictionaryValue, !item.isSelected)
                }
                // Applies the bindings at once, so a recycled row doesn't keep its old content
                // until the next frame.
                binding.executePendingBindings()
            }
        }
    }

    override fun onBindViewHolder(holder: DictionaryItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    abstract class DictionaryItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: UiDictionaryValueItem)
    }
}
