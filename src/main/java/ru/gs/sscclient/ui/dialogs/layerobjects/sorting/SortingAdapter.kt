/*
 * Shows the sorting variants in a RecyclerView and sends a tapped variant to the filter delegate.
 * Each ObjectSortingValue is wrapped in a UiSortingValue whose checked flag is worked out once,
 * when the list is submitted, by comparing it with the delegate's current selected sorting. Rows
 * change their checked state only when submitSortVariants runs again with a new list.
 */
package ru.gs.sscclient.ui.dialogs.layerobjects.sorting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gs.layerobjectslib.domain.datatableobjects.sorting.ObjectSortingValue
import ru.gs.sscclient.databinding.ItemLayerObjectsSortVariantBinding
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate

class SortingAdapter(
    val viewModelDelegate: FilterViewModelDelegate,
) :
    ListAdapter<UiSortingValue, SortingAdapter.VariantsViewHolder>(VariantsDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantsViewHolder {
        val binding: ItemLayerObjectsSortVariantBinding =
            ItemLayerObjectsSortVariantBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return VariantsViewHolder(binding)
    }

    fun submitSortVariants(list: List<ObjectSortingValue>) {
        // Uses equality on ObjectSortingValue. If selectedSorting.value is null, every row is
        // unchecked, because null never equals a non-null element.
        submitList(list.map {UiSortingValue(it, viewModelDelegate.selectedSorting.value == it)})
    }

    override fun onBindViewHolder(holder: VariantsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class VariantsViewHolder(
        val binding: ItemLayerObjectsSortVariantBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UiSortingValue) {
            binding.variant = item.layerObjectsSortingValue
            binding.isChecked = item.isChecked
            // Applies the new variant and checked flag right away, so a recycled row does not show
            // the previous item's values for a frame.
            binding.executePendingBindings()

            // The listener is set again on each bind and replaces the old one, so a recycled
            // holder always reports the item it shows now.
            binding.sortVariantLabel.setOnClickListener {
                viewModelDelegate.appendSorting(item.layerObjectsSortingValue)
            }
        }
    }
}
