/*
 * Holds a sticker row, shows the sticker's title and forwards taps on it to the view model.
 */
package com.draralor.photoeditorviewlibrary.stickers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draralor.photoeditorviewlibrary.models.Sticker;

public class StickersViewHolder extends RecyclerView.ViewHolder  {

    View view;
    StickersViewModel stickersViewModel;
    public StickersViewHolder(@NonNull View itemView,StickersViewModel stickersViewModel) {
        super(itemView);
        view = itemView;
       this.stickersViewModel = stickersViewModel;
    }

    void bind(Sticker item){
        // The item view itself must be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView)view;
        textView.setText(item.getTitle());
        // The listener is replaced on every bind, so a recycled row reports the sticker it
        // currently shows.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stickersViewModel.onItemSelected(item);
            }
        });
    }

}
