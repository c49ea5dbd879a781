/*
 * Converts stickers into photo editor Label objects, carrying over id, title and description, and
 * returns null for null input.
 */
package ru.gs.sscclient.activities.task;

import com.draralor.photoeditorviewlibrary.models.Label;

import java.util.ArrayList;
import java.util.List;

import ru.gs.sscclient.jext.multi.Sticker;

public class StickerMapper {
    public static ArrayList<Label> mapToLabels(List<Sticker> stickers){
        // Null input gives null, not an empty list.
        if(stickers == null) return null;

        ArrayList<Label> labels = new ArrayList<>();

        for(Sticker item : stickers){
            labels.add(mapToLabel(item));
        }

        return labels;
    }

    public static Label mapToLabel(Sticker item){
        if(item == null) return null;

        return new Label(item.getId(), item.getTitle(), item.getDescription());
    }
}
