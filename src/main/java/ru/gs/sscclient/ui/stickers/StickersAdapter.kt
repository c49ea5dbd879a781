/*
 * Displays stickers in a RecyclerView and diffs each submitted list with StickersDiff. Every row
 * binding gets the shared view model and its own sticker, and a tap reports that sticker to
 * onItemSelected.
 */
package ru.gs.sscclient.ui.stickers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.gs.sscclient.databinding.ItemStickerBinding
import ru.gs.sscclient.jext.multi.Sticker

class StickersAdapter(val stickersViewModel: StickersViewModel)
    : ListAdapter<Sticker, StickersAdapter.StickersViewHolder>(StickersDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickersViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemStickerBinding.inflate(inflater, parent, false)
        return StickersViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: StickersViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inner so that rows can reach the adapter's stickersViewModel.
     */
    inner class StickersViewHolder(val binding: ItemStickerBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on every bind, so a recycled row reports the sticker it
         * now shows.
         */
        fun bind(item: Sticker) {
            binding.vm = stickersViewModel
            binding.sticker = item
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                stickersViewModel.onItemSelected(item)
            }
        }
    }
}
