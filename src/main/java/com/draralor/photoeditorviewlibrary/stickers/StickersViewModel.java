/*
 * Keeps the full sticker list and a search query, and publishes the filtered list and the selected
 * sticker as LiveData. setStickerList and onSearchQueryChanged both recompute through releaseList,
 * which filters a copy of the stored stickers by title. Because setValue is used, these methods
 * must be called on the main thread.
 */
package com.draralor.photoeditorviewlibrary.stickers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draralor.photoeditorviewlibrary.models.Sticker;

import java.util.ArrayList;
import java.util.List;

public class StickersViewModel extends ViewModel {

    private final MutableLiveData<Sticker> mSelectedSticker = new MutableLiveData<>();
    private final MutableLiveData<List<Sticker>> mStickersList = new MutableLiveData<>();
    /**
     * Stored trimmed; the empty string means no filtering.
     */
    private String textQuery="";
    private ArrayList<Sticker> stickers = new ArrayList<>();

    public void setStickerList(List<Sticker> listStickers){
        stickers.clear();
        stickers.addAll(listStickers);
        releaseList();
    }

    /**
     * Matches case-insensitively by title substring: query "Cat" keeps "cat" and "Bobcat" but
     * drops "Dog"; an empty query returns the given list itself.
     */
    public List<Sticker> filter(List<Sticker> listAll){

        if (textQuery.isEmpty()){
            return listAll;
        }else {
            /**
             * Filter items
             */
            List<Sticker> filteredModelList = new ArrayList<>();
            for (Sticker model : listAll) {
                final String text = model.getTitle().toLowerCase();
                if (text.contains(textQuery.toLowerCase())) {
                    filteredModelList.add(model);
                }
            }

            return filteredModelList;
        }

    }

    public void onSearchQueryChanged(String query){
        // Trimming first makes "cat " and "cat" the same query, so no needless republish happens.
        query = query.trim();
        if (!this.textQuery.equals(query)){
            this.textQuery = query;
            releaseList();
        }
    }

    private void releaseList(){
        // Passing a copy keeps the published list separate from the internal one, which
        // setStickerList clears later.
        mStickersList.setValue(filter(new ArrayList<>(stickers)));
    }

    public void onItemSelected(Sticker sticker) {
        // Setting the same sticker again still notifies observers.
        mSelectedSticker.setValue(sticker);
    }

    public MutableLiveData<Sticker> getSelectedSticker() {
        return mSelectedSticker;
    }

    public MutableLiveData<List<Sticker>> getStickersList() {
        return mStickersList;
    }
}
