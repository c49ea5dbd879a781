/*
 * Tells ListAdapter which stickers are the same item, by id, and whether an item's shown content
 * changed, by title.
 */
package com.draralor.photoeditorviewlibrary.stickers;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.draralor.photoeditorviewlibrary.models.Sticker;

public class StickersDiff extends DiffUtil.ItemCallback<Sticker>{
    @Override
    public boolean areItemsTheSame(@NonNull Sticker sticker, @NonNull Sticker t1) {
        return sticker.getId()==t1.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull Sticker sticker, @NonNull Sticker t1) {
        // Only the title is compared because it is the only field the view holder shows.
        return sticker.getTitle().equals(t1.getTitle());
    }
}
