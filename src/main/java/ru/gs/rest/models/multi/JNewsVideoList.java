/*
 * Fetches the videos of one news item from "news/<id>/video" and reads them from the "video"
 * array.
 */
package ru.gs.rest.models.multi;

import android.util.Log;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ParsableJson;
import ru.gs.rest.json.ReceivableArrayJson;

public class JNewsVideoList extends ReceivableArrayJson {

    /**
     * Fixed at construction; it is the only part of the request path that varies.
     */
    protected int newsId;

    public JNewsVideoList(int newsId) {
        this.newsId = newsId;
    }

    @Override
    protected ParsableJson createNewItem() {
        return new JNewsVideo();
    }

    @Override
    public String getRestPath() {
        return String.format("news/%s/video", newsId);
    }

    @Override
    public String getInnerTag() {
        return "video";
    }


    /**
     * A RestException, for example when the news item has no video, is logged and mapped to false.
     * Other exceptions pass through.
     */
    @Override
    public boolean fillDataFromServer() throws Exception {

        try{
            return super.fillDataFromServer();

        }catch (RestException e){
            Log.w("JNewsVideoList no data", e);
            return false;
        }

    }
}
