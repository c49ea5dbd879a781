/*
 * Loads the video list of one news item from the server. Each array entry becomes a NewsVideo
 * bound to this list's newsId. The entry is filled from JSON, given its post-fill step and
 * appended to items. Unlike the other media lists, it keeps no copy of the response and has no way
 * to load from a stored string.
 */
package ru.gs.sscclient.jext.media;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.gs.rest.models.multi.JNewsVideoList;
import ru.gs.rest.server.RestServer;

public class NewsVideoList extends JNewsVideoList {
    public NewsVideoList(int newsId) {
        super(newsId);
    }

    @Override
    protected NewsVideo createNewItem() {
        return new NewsVideo(newsId);
    }

    @Override
    public List<NewsVideo> getItems() {
        return (List<NewsVideo>) super.getItems();
    }

    @Override
    public boolean fillDataFromServer(RestServer restServer) throws Exception {
            // The response is parsed directly and not stored.
            return fillFromJSONObject(restServer.requestGet(getRestPath()).getData(null));
    }

    private boolean fillFromJSONObject(JSONObject jsonObject) throws JSONException, Exception {
        JSONArray jsonArray = jsonObject.getJSONArray(getInnerTag());

        if (jsonArray==null) return false;

        // Items are appended to any earlier contents. An exception from an entry stops the loop
        // with the previous entries kept.
        for (int pos=0; pos<jsonArray.length(); pos++){
                NewsVideo item = createNewItem();
                item.fillWithJsonData(jsonArray.getJSONObject(pos));   //кладем в созданный объет данные из JSON
                item.someWorkAfterFillWithJsonData();
                items.add(item);                       //добавлеяем созданный объект в массив
            }
        return true;
    }
}
