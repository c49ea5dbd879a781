package ru.gs.sscclient.ui.stickers

import androidx.recyclerview.widget.DiffUtil
import ru.gs.sscclient.jext.multi.Sticker

/**
 * Rows are the same sticker by id, and show the same content while the title is unchanged.
 */
object StickersDiff : DiffUtil.ItemCallback<Sticker>() {
    override fun areItemsTheSame(oldItem: Sticker, newItem: Sticker): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Sticker, newItem: Sticker): Boolean = oldItem.title == newItem.title
}
