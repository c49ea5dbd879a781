/*
 * Shows the user-filter options as a recycler list, giving each row the delegate once when it is
 * created and its FilterDataItem on every bind. The binding adapter setFilterList creates and
 * feeds this adapter, and ListAdapter diffs each submitted list with FilterTypeDiff.
 */
package ru.gs.sscclient.ui.base.map.users.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.ItemUsersFilterVariantBinding
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate

class FilterDataAdapter(
    private val viewModelDelegate: MapUsersViewModelDelegate
) : ListAdapter<FilterDataItem, FilterDataAdapter.FilterItemViewHolder>(FilterTypeDiff) {

    /**
     * Every row uses one layout, so every FilterDataItem maps to the same view type.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is FilterDataItem -> VIEW_TYPE_FILTER
        else -> throw IllegalArgumentException("Unknown item type")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = when (viewType) {
        VIEW_TYPE_FILTER -> createActiveHeaderViewHolder(parent)
        else -> throw IllegalArgumentException("Unknown item type")
    }

    /**
     * The delegate is set only here, once per holder, because it is the same for every row; only
     * the item changes when a holder is recycled.
     */
    private fun createActiveHeaderViewHolder(parent: ViewGroup) = FilterItemViewHolder(
        ItemUsersFilterVariantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).also { binding ->
            binding.viewModel = viewModelDelegate
        }
    )

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class FilterItemViewHolder(val binding: ItemUsersFilterVariantBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new item right away, so a recycled row never shows
         * the previous item's name or check state while it is laid out.
         */
        internal fun bind(item: FilterDataItem) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * The layout resource id serves as the view-type int, so it cannot clash with another
         * layout's type.
         */
        private val VIEW_TYPE_FILTER = R.layout.item_users_filter_variant
    }
}
