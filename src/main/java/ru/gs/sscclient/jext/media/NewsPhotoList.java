/*
 * Builds the photo list of one news item from the server or from JSON kept earlier. Each entry
 * becomes a NewsPhoto that is validated, fetched into the cache and appended to items. The raw
 * server response stays in jsonObject for getJSONObject.
 */
package ru.gs.sscclient.jext.media;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.models.multi.JNewsPhotoList;
import ru.gs.rest.server.RestServer;

public class NewsPhotoList extends JNewsPhotoList {

    JSONObject jsonObject;

    public NewsPhotoList(int newsId) {
        super(newsId);
    }

    @Override
    protected NewsPhoto createNewItem() {
        return new NewsPhoto(newsId);
    }

    @Override
    public List<NewsPhoto> getItems() {
        return (List<NewsPhoto>) super.getItems();
    }

    public JSONObject getJSONObject(){
        return jsonObject;
    }

    @Override
    public boolean fillDataFromServer(RestServer restServer) throws Exception {
        // Saved before parsing, so it is kept even if an entry is rejected.
        jsonObject = restServer.requestGet(getRestPath()).getData(null);
        return fillFromJSONObject(jsonObject);
    }

    private boolean fillFromJSONObject(JSONObject jsonObject) throws JSONException, Exception {
        JSONArray jsonArray = jsonObject.getJSONArray(getInnerTag());

        if (jsonArray==null) return false;

            // New photos are appended to what items already holds. An exception from any entry
            // ends the loop with earlier entries kept.
            for (int pos=0; pos<jsonArray.length(); pos++){
                NewsPhoto item = createNewItem();
                item.fillWithJsonData(jsonArray.getJSONObject(pos));   //кладем в созданный объет данные из JSON
                item.someWorkAfterFillWithJsonData();

                items.add(item);                       //добавлеяем созданный объект в массив
            }
            return true;
    }

    /**
     * Does not touch jsonObject, and drops the boolean result.
     */
    public void fillFromDb(String data) throws JSONException, Exception {
        fillFromJSONObject(new JSONObject(data));
    }

    public void fillDataFromCache() {
    }
}
