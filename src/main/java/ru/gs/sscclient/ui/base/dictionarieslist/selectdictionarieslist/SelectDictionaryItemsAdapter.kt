/*
 * RecyclerView adapter that draws dictionary rows with a single-check or multiple-check layout,
 * following the view model's mode. Each holder uses data binding to bind its row item and the view
 * model. A row click asks the view model to flip that item's selection.
 */
package ru.gs.sscclient.ui.base.dictionarieslist.selectdictionarieslist

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gs.sscclient.databinding.ItemDictionaryMultipleCheckBinding
import ru.gs.sscclient.databinding.ItemDictionarySingleCheckBinding
import ru.gs.sscclient.ui.base.dictionarieslist.DictionaryItem
import ru.gs.sscclient.ui.base.dictionarieslist.DictionaryValuesAdapter
import ru.gs.sscclient.ui.base.dictionarieslist.UiDictionaryValueItem

class SelectDictionaryItemsAdapter<D : DictionaryItem>(
    override val dictionaryValueViewModel: BaseSelectDictionariesListViewModel<D>
) : DictionaryValuesAdapter<D>(dictionaryValueViewModel) {

    /**
     * isMultipleSelection picks one layout for the whole adapter, and viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DictionaryItemViewHolder {
        return if (dictionaryValueViewModel.isMultipleSelection) {
            val binding = ItemDictionaryMultipleCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MultiChooseViewHolder(binding)
        } else {
            val binding = ItemDictionarySingleCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SingleChooseViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: DictionaryItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private inner class MultiChooseViewHolder(
        val binding: ItemDictionaryMultipleCheckBinding
    ) : DictionaryItemViewHolder(binding.root) {
        override fun bind(item: UiDictionaryValueItem) {
            with(binding) {
                setItem(item)
                setViewModel(dictionaryValueViewModel)
                // Passes the opposite of the bound state, so clicking a selected row deselects it.
                // viewModel is the one set on the binding just above.
                root.setOnClickListener {
                    viewModel?.onItemClicked((item.dictionaryValue as D), !item.isSelected)
                }
                // Applies the new item at once, so a recycled row does not briefly show the data
                // of its previous item.
                executePendingBindings()
            }
        }
    }

    private inner class SingleChooseViewHolder(
        val binding: ItemDictionarySingleCheckBinding
    ) : DictionaryItemViewHolder(binding.root) {
        override fun bind(item: UiDictionaryValueItem) {
            with(binding) {
                setItem(item)
                setViewModel(dictionaryValueViewModel)

                root.setOnClickListener {
                    // Same toggle as the multiple-check row; in single mode the view model then
                    // also passes the click to its base handler.
                    viewModel?.onItemClicked((item.dictionaryValue as D), !item.isSelected)
                }
                executePendingBindings()
            }
        }
    }
}
