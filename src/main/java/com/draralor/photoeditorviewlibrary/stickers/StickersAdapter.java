/*
 * RecyclerView adapter for Sticker lists submitted through ListAdapter, which diffs each new list
 * against the old with StickersDiff. Every view holder gets the shared StickersViewModel, so a tap
 * reports the chosen sticker there.
 */
package com.draralor.photoeditorviewlibrary.stickers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.draralor.photoeditorviewlibrary.R;
import com.draralor.photoeditorviewlibrary.models.Sticker;

public class StickersAdapter extends ListAdapter<Sticker, StickersViewHolder> {


    StickersViewModel stickersViewModel;

    protected StickersAdapter(StickersViewModel stickersViewModel) {
        super(new StickersDiff());
        this.stickersViewModel = stickersViewModel;
    }

    @NonNull
    @Override
    public StickersViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false so the RecyclerView adds the view itself; StickersViewHolder casts
        // this root to a TextView, so item_sticker's root must be one.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_sticker, viewGroup, false);


        return new StickersViewHolder(itemView,stickersViewModel);
    }

    @Override
    public void onBindViewHolder(@NonNull StickersViewHolder stickersViewHolder, int i) {
        // getItem reads from the list most recently submitted to the adapter.
        final Sticker sticker = getItem(i);
        stickersViewHolder.bind(sticker);

    }

}
