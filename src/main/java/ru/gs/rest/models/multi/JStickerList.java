/*
 * Lists stickers from "sticker/list" and reads each element of the "stickers" array into a
 * JSticker.
 */
package ru.gs.rest.models.multi;

import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;

public class JStickerList extends ReceivableArrayJson {

    @Override
    protected ParsableJson createNewItem() {
        return new JSticker();
    }

    @Override
    public String getRestPath() {
        return "sticker/list";
    }

    @Override
    public String getInnerTag() {
        return "stickers";
    }
}
