/*
 * Maps a news item's photo list from the server. The request path is built from the news id given
 * to the constructor, items are read from the "photos" array, and a missing or failed response
 * yields an empty outcome instead of an error.
 */
package ru.gs.rest.models.multi;

import android.util.Log;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.ReceivableArrayJson;

public class JNewsPhotoList extends ReceivableArrayJson {

    /**
     * Id of the news item whose photos are fetched; it is set once by the constructor and only
     * read afterwards.
     */
    protected int newsId;

    public JNewsPhotoList(int newsId) {
        this.newsId = newsId;
    }

    @Override
    protected JNewsPhoto createNewItem() {
        return new JNewsPhoto();
    }


    @Override
    public String getRestPath() {
        // With newsId 42 this gives "news/42/photos".
        return String.format("news/%s/photos", newsId);
    }

    @Override
    public String getInnerTag() {
        return "photos";
    }

    /**
     * Only a RestException is caught here: it is logged as a warning and reported as false. Any
     * other exception still reaches the caller.
     */
    @Override
    public boolean fillDataFromServer() throws Exception {

        try{
            return super.fillDataFromServer();

        }catch (RestException e){
            Log.w("news no photo", e);
            return false;
        }

    }
}
